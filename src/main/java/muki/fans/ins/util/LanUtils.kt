/*
 * Reads the stored language choice and switches locales, either by building a new context or by
 * changing a context's resources in place. getInstance wraps the private "language" preferences
 * file, and the stored index defaults to 0. Both switch methods also change the JVM default
 * locale, so formatting that relies on Locale.getDefault follows the chosen language too.
 */
package muki.fans.ins.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale

/**
 * The chosen language: index "language_select" into Constants.LANGUAGE (0 follows the system),
 * and "first_set" once the first launch has stored it.
 */
class LanUtils private constructor(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("language", Context.MODE_PRIVATE)

    /**
     * Another name for sharedPreferences; both give the same object.
     */
    val prefs: SharedPreferences
        get() = sharedPreferences

    fun getLanguageIndex(): Int = sharedPreferences.getInt("language_select", 0)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): LanUtils = LanUtils(context)

        /** The system's locale, whatever the app has set. */
        @JvmStatic
        fun getDefaultLocale(): Locale {
            // Uses the system resources rather than the app's, so a locale set through setLocale
            // or updateLocale does not change the result.
            val configuration = Resources.getSystem().configuration
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale
        }

        /** A context whose resources use the locale; a null locale leaves the context as it is. */
        @JvmStatic
        fun setLocale(context: Context, locale: Locale?): Context {
            if (locale == null) {
                return context
            }
            Locale.setDefault(locale)
            // Copies the configuration so the passed context keeps its own settings; the change
            // lives only in the returned context.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }

        /** Switches the context's own resources to the locale. */
        @JvmStatic
        fun updateLocale(context: Context, locale: Locale?) {
            if (locale == null) {
                return
            }
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            // Changes the shared resources in place instead of returning a new context, unlike
            // setLocale.
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
