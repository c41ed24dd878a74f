/*
 * Drives HttpFetcher.fetch against a local MockWebServer. The fetcher reaches the server because
 * the site.host system property redirects the site's URLs there while keeping their paths. fetch
 * returns a pair of status code and body: the code and body for ordinary answers, -200 when a
 * redirect leads to the login page, and -1 with a null body when nothing answers. It also sends
 * the cookies stored in the platform CookieManager for the site.
 */
package app.network.util

import android.webkit.CookieManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpFetcherTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        // System properties live for the whole JVM, so the host is cleared after each test to keep
        // it from redirecting requests in other test classes.
        System.clearProperty("site.host")
    }

    @Test
    fun answersTheCodeAndBodyWithTheLoginCookies() {
        // Responses are queued in call order: a 200, a 404, then a redirect to the login path and
        // the page it leads to, which together make the third fetch's -200.
        server.enqueue(MockResponse().setBody("<html>post</html>"))
        server.enqueue(MockResponse().setResponseCode(404).setBody("missing"))
        server.enqueue(MockResponse().setResponseCode(302).addHeader("Location", "/accounts/login/?next=/p/c/"))
        server.enqueue(MockResponse().setBody("<html>login</html>"))
        server.start()
        System.setProperty("site.host", server.url("/").toString())
        CookieManager.getInstance().setCookie("https://www.instagram.com", "sessionid=s1")

        assertEquals(Pair(200, "<html>post</html>"), HttpFetcher.fetch("https://www.instagram.com/p/a/", null, null))
        // takeRequest returns the first recorded request, so this checks the first fetch: its path
        // survives the host swap and the stored cookie is sent.
        val request = server.takeRequest()
        assertEquals("/p/a/", request.path)
        assertEquals("sessionid=s1", request.getHeader("Cookie"))
        assertEquals(Pair(404, "missing"), HttpFetcher.fetch("https://www.instagram.com/p/b/", null, null))
        // the login wall in front of a private post
        assertEquals(-200, HttpFetcher.fetch("https://www.instagram.com/p/c/", null, null).first)
    }

    @Test
    fun answersMinusOneWhenTheHostIsUnreachable() {
        server.start()
        val closed = server.url("/").toString()
        // Starting and then stopping the server leaves a URL whose port nothing listens on, so the
        // connection fails and fetch answers -1 instead of throwing.
        server.shutdown()
        System.setProperty("site.host", closed)

        assertEquals(Pair(-1, null), HttpFetcher.fetch("https://www.instagram.com/p/a/", null, null))
    }
}
