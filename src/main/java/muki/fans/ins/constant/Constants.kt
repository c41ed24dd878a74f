/*
 * Holds app-wide lookups exposed to Java as plain fields: the Locale for each language option
 * index, with null at index 0, and a set of excluded order ids.
 */
package muki.fans.ins.constant

import java.util.Locale

object Constants {
    // One entry per item of R.array.language_options; entry 0 follows the system locale.
    @JvmField
    val LANGUAGE: Array<Locale?> = arrayOf(
        null, Locale("en"), Locale("es"), Locale("pt"), Locale("fr"), Locale("de"), Locale("ru"),
        Locale("id"), Locale("hi"), Locale("ar"), Locale("fa"), Locale("ur")
    )

    // Play order ids of refunded purchases: these get no ad-free flag.
    @JvmField
    val REFOUND_USERS: Set<String> = emptySet()
}
