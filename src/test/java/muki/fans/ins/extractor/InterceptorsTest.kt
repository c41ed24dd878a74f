/*
 * Checks the headers the networking layer adds to requests, with the site's hosts redirected to a
 * local MockWebServer through the site.host property. The cookie string held by Cookies is the
 * shared state. The auth API and both interceptors copy it into the Cookie header, while the plain
 * API's cookie jar fills it from the Set-Cookie headers it receives. setUp starts the server
 * before its URL is read, and tearDown resets the stored cookie with setCook(null).
 */
package muki.fans.ins.extractor

import muki.fans.ins.MyApplication
import muki.fans.ins.extractor.bean.Cookies
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // the site's hosts go to the local server
        System.setProperty("site.host", server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("site.host")
        Cookies.setCook(null)
    }

    @Test
    fun authApiSendsTheStoredCookieTokenAndSavedHeaders() {
        Cookies.setCook("sessionid=s1; ds_user_id=7; csrftoken=tok")
        // Saved headers are a JSON list of key and value pairs. The entry with an empty key must
        // not stop the request from being sent, since takeRequest below needs that request.
        MyApplication.getInstance().userPrefs.requestHead = """[{"key":"X-Extra","value":"1"},{"key":"","value":"2"}]"""
        server.enqueue(MockResponse().setBody("{}"))

        InstagramClient.getAuthApi(RuntimeEnvironment.getApplication()).getInfoAndPost("alice").execute()

        val request = server.takeRequest()
        assertEquals("/alice/?__a=1", request.path)
        assertEquals("sessionid=s1; ds_user_id=7; csrftoken=tok", request.getHeader("Cookie"))
        // The CSRF header is the csrftoken value taken out of the stored cookie string: tok from
        // csrftoken=tok.
        assertEquals("tok", request.getHeader("X-CSRFToken"))
        assertEquals("1", request.getHeader("X-Extra"))
    }

    @Test
    fun headerAndCookieInterceptorsSendTheStoredCookie() {
        Cookies.setCook("sessionid=s2")
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        // Each interceptor sends one request on its own client, in list order, so the first
        // recorded request comes from HeaderInterceptor and the second from CookieInterceptor.
        for (interceptor in listOf(HeaderInterceptor(), CookieInterceptor())) {
            OkHttpClient.Builder().addInterceptor(interceptor).build()
                .newCall(Request.Builder().url(server.url("/p/x/")).build()).execute().close()
        }

        val byHeaderInterceptor = server.takeRequest()
        assertEquals("sessionid=s2", byHeaderInterceptor.getHeader("Cookie"))
        assertEquals("https://www.instagram.com/", byHeaderInterceptor.getHeader("Referer"))
        assertEquals("en-GB,en-US;q=0.8,en;q=0.6", byHeaderInterceptor.getHeader("Accept-Language"))
        assertEquals("sessionid=s2", server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun cookieJarKeepsTheCookiesTheSiteSets() {
        // One response carries two Set-Cookie headers. The jar keeps them in arrival order as
        // name=value pairs, each followed by a semicolon, and drops attributes such as Path.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "csrftoken=abc; Path=/").addHeader("Set-Cookie", "mid=m1; Path=/").setBody("{}"))

        InstagramClient.getApi().getInfoAndPost("alice").execute()

        assertEquals("csrftoken=abc;mid=m1;", Cookies.getInstance().all)
        // csrftoken is read back out of the stored string, giving abc.
        assertEquals("abc", Cookies.getInstance().csrftoken)
    }
}
