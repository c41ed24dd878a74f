/*
 * Holds one shared OkHttp client and a blocking fetch on top of it. fetch builds the request, adds
 * headers and cookies, runs it on the calling thread, and folds success, login redirect and
 * failure into one pair. Callers then branch on the code alone. The client's siteHost interceptor
 * sees every request first.
 */
package app.network.util

import android.text.TextUtils
import android.webkit.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the site's pages for PostExtractor. The answer is (code, body): -1 when the request
 * fails, -200 when the site answers with its login page (the wall in front of a private post),
 * else the HTTP code (200, 404, 500, ...) with the body.
 */
object HttpFetcher {

    /**
     * With the system property site.host set (e.g. http://127.0.0.1:8080, the stand-in server of
     * stubs/site), requests for the site's hosts go to that server; without it they keep their hosts.
     */
    @JvmField
    val siteHost = Interceptor { chain ->
        val request = chain.request()
        // Read on each request, so setting or clearing the property changes routing without
        // rebuilding the client; an unparsable value gives null and leaves the request unchanged.
        val target = System.getProperty("site.host")?.let { HttpUrl.parse(it) }
        val host = request.url().host()
        if (target == null || (host != "instagram.com" && !host.endsWith(".instagram.com"))) {
            chain.proceed(request)
        } else {
            // Only scheme, host and port are replaced: a subdomain request with path /p/abc/ and
            // query x=1 keeps both and just takes the property's scheme, host and port.
            chain.proceed(request.newBuilder().url(request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build())
        }
    }

    // The client the app's site requests start from (InstagramClient builds on it).
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30000L, TimeUnit.MILLISECONDS)
        .readTimeout(30000L, TimeUnit.MILLISECONDS)
        .addInterceptor(siteHost)
        .build()

    /**
     * headers are added to the request; cookie is the Cookie header, by default the cookies the
     * web login left for url.
     */
    fun fetch(url: String, headers: Map<String, String>?, cookie: String?): Pair<Int, String?> {
        return try {
            val builder = Request.Builder().url(url)
            // header() replaces any earlier value of the same name, so a duplicate name keeps only
            // the last value.
            headers?.forEach { (name, value) -> builder.header(name, value) }
            // An explicit cookie wins even when empty, and an empty one then sends no Cookie
            // header.
            val cookies = cookie ?: CookieManager.getInstance().getCookie(url)
            if (!TextUtils.isEmpty(cookies)) builder.header("Cookie", cookies)
            // use closes the response after the body is read; response.request() is the last
            // request after redirects, so a redirect to the login path is caught.
            client.newCall(builder.build()).execute().use { response ->
                if (response.request().url().encodedPath().startsWith("/accounts/login")) Pair(-200, null)
                else Pair(response.code(), response.body()?.string())
            }
        } catch (e: Exception) {
            // Any exception, including a malformed url or a timeout, becomes -1.
            Pair(-1, null)
        }
    }
}
