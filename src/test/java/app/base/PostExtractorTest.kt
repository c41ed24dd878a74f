/*
 * Runs PostExtractor against the local SiteServer, which is started and stopped around each test,
 * and checks what it makes of post, private, missing, story and highlight links. Login state is
 * only the three cookies logIn puts in the platform CookieManager, and tearDown clears them so
 * every test starts logged out. The last test checks that the fetched profile and the reply types
 * parsed with Gson can each be written whole by Java serialization.
 */
package app.base

import android.webkit.CookieManager
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import muki.fans.ins.extractor.bean.Cookies
import muki.fans.ins.extractor.bean.MediaInfoResponse
import muki.fans.ins.extractor.bean.PostListResponse
import muki.fans.ins.extractor.bean.SearchResponse
import muki.fans.ins.extractor.bean.StoryLightListResponse
import muki.fans.ins.extractor.bean.UserModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.SiteServer

@RunWith(RobolectricTestRunner::class)
class PostExtractorTest {
    private val extractor = PostExtractor.INSTANCE

    @Before
    fun setUp() {
        SiteServer.start()
    }

    @After
    fun tearDown() {
        SiteServer.stop()
        // Cookies live in the process-wide CookieManager, so without this a logged-in test would
        // leak its session into the next one.
        CookieManager.getInstance().removeAllCookies(null)
    }

    private fun logIn() {
        for (cookie in listOf("sessionid=s1", "ds_user_id=1001", "csrftoken=tok")) {
            // Set for the site's origin, so requests to it carry them.
            CookieManager.getInstance().setCookie("https://www.instagram.com", cookie)
        }
    }

    @Test
    fun extractsAPostFromItsPage() {
        val post = extractor.extractPost("https://www.instagram.com/p/CTrip0002/?utm_source=ig_web_copy_link")

        assertEquals(0, post.status)
        // The tracking query is dropped from the stored link, leaving the bare post path.
        assertEquals("https://www.instagram.com/p/CTrip0002/", post.postUrl)
        assertEquals("alice", post.username)
        assertEquals("#travel", post.hashtags)
        assertEquals(1, post.mediaType)
        // Media come back in page order. Only the file names are compared, because the host is the
        // local server's.
        assertEquals(listOf("CTrip0002_0.png", "CTrip0002_1.mp4", "CTrip0002_2.png"), post.mediaUrls.map { it.substringAfterLast('/') })

        // a page that hands its media to additionalDataLoaded as {"items":[...]}
        val clip = extractor.extractPost("https://www.instagram.com/p/CClip0003/")
        assertEquals("CClip0003", clip.shortcode)
        // A single-video page gives mediaType 2, where the three-item post above gives 1.
        assertEquals(2, clip.mediaType)
        assertEquals(listOf("CClip0003_0.mp4"), clip.mediaUrls.map { it.substringAfterLast('/') })
    }

    @Test
    fun aPrivateAccountsPostIsReadAsPrivate() {
        val walled = extractor.extractPost("https://www.instagram.com/p/CPriv0004/")
        // Without cookies the response code is -200 and with them it is 200, yet status is 14 both
        // times.
        assertEquals("-200", walled.responseCode)
        assertEquals(14, walled.status)

        logIn()
        val page = extractor.extractPost("https://www.instagram.com/p/CPriv0004/")
        assertEquals("200", page.responseCode)
        assertEquals(14, page.status)
    }

    @Test
    fun anUnknownLinkIsNotFound() {
        val post = extractor.extractPost("https://www.instagram.com/p/Nothing99/")

        assertEquals("404", post.responseCode)
        // A missing post keeps the server's 404 as its code and gives status 17 with no media.
        assertEquals(17, post.status)
        assertTrue(post.mediaUrls.isEmpty())
    }

    @Test
    fun storiesNeedTheLoginCookies() {
        // Without the login cookies, a story link gives status 15 rather than media.
        assertEquals(15, extractor.extractPost("https://www.instagram.com/stories/alice/3002/").status)

        logIn()
        val story = extractor.extractPost("https://www.instagram.com/stories/alice/3002/")
        assertEquals(0, story.status)
        assertEquals("alice", story.username)
        assertEquals(listOf("3002.mp4"), story.mediaUrls.map { it.substringAfterLast('/') })
        // a link with the username alone gives all of the user's stories
        val stories = extractor.extractPost("https://www.instagram.com/stories/alice/")
        assertEquals(0, stories.status)
        assertEquals("alice", stories.username)
        // The user's stories come back in id order, 3001 then 3002, and include the single story
        // fetched above.
        assertEquals(listOf("3001.png", "3002.mp4"), stories.mediaUrls.map { it.substringAfterLast('/') })

        // a short link names its highlight in og:url
        val highlight = extractor.extractPost("https://www.instagram.com/s/aGlnaGxpZ2h0MQ?story_media_id=3101")
        assertEquals(0, highlight.status)
        // The highlight id comes from the og:url of the short link's page, not from the link
        // itself, and the one item returned matches story_media_id.
        assertEquals("https://www.instagram.com/stories/highlights/17900001/", highlight.postUrl)
        assertEquals(listOf("3101.png"), highlight.mediaUrls.map { it.substringAfterLast('/') })
    }

    @Test
    fun aFetchedProfileAndTheParsedRepliesSerializeWhole() {
        logIn()
        // as the story lookup does before its calls
        Cookies.setCook(extractor.getSessionCookie("https://www.instagram.com"))
        // The result is nullable, so !! fails the test outright if no profile comes back.
        val profile = extractor.fetchInfoAndPost("alice")!!
        assertEquals("alice", profile.graphql.user.username)
        val gson = Gson()
        // Each JSON text fills the nested objects, so serialization reaches every nested class; an
        // empty JSON object still builds an instance of its type.
        val replies = listOf<Serializable>(
            profile,
            gson.fromJson("""{"data":{"shortcode_media":{"owner":{},"edge_media_to_caption":{"edges":[{"node":{}}]}}}}""", MediaInfoResponse::class.java),
            gson.fromJson("""{"data":{"user":{}}}""", PostListResponse::class.java),
            gson.fromJson("""{"data":{"user":{"edge_chaining":{"edges":[{"node":{}}]}},"viewer":{}}}""", StoryLightListResponse::class.java),
            gson.fromJson("""{"effect_config":{},"user":{}}""", UserModel::class.java),
            gson.fromJson("""{"users":[{"user":{}}],"places":[{"place":{"location":{}}}],"hashtags":[{"hashtag":{}}]}""", SearchResponse::class.java))
        // writeObject walks the whole object graph and throws NotSerializableException at the
        // first class that is not Serializable, which fails the test.
        for (reply in replies) ObjectOutputStream(ByteArrayOutputStream()).writeObject(reply)
    }
}
