/*
 * Keeps one process-wide cookie string in a companion singleton; setCook replaces it, and
 * csrftoken parses the token out of the current string on every read.
 */
package muki.fans.ins.extractor.bean

/**
 * The site's cookie string ("name=value;name=value;..."), as the cookie jar or the web login
 * left it last; the interceptors send it as the Cookie header.
 */
class Cookies {

    /**
     * Null until setCook runs, and a null value makes csrftoken null; for "a=1; csrftoken=xyz" the
     * split and trim yield "csrftoken=xyz" and csrftoken returns "xyz".
     */
    var all: String? = null

    // The value of csrftoken=..., sent as X-CSRFToken.
    val csrftoken: String?
        get() = all?.split(";")?.map { it.trim() }?.firstOrNull { it.startsWith("csrftoken=") }
            ?.substring("csrftoken=".length)

    companion object {
        private val instance = Cookies()

        @JvmStatic
        fun getInstance(): Cookies = instance

        @JvmStatic
        fun setCook(cook: String?) {
            instance.all = cook
        }
    }
}
