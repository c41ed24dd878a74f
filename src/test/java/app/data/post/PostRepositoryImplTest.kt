/*
 * Stores a post through PostRepositoryImpl on the test application's database and reads it back,
 * then finds it by its encoded URL, updates it and deletes it. Every repository call is subscribed
 * on the io scheduler and blocked on, so each finishes before the next assertion.
 */
package app.data.post

import app.post.dao.EncodedPost
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import muki.fans.ins.ui.model.PostEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PostRepositoryImplTest {
    private val repository = PostRepositoryImpl(RuntimeEnvironment.getApplication())

    /**
     * A post with two media and two matching file paths, so list order can be checked on the way
     * back.
     */
    private fun downloadedPost() = PostEntity().apply {
        url = "https://www.instagram.com/p/abc/"
        caption = "sunset #sea"
        type = 1
        status = 3
        time = 5L
        mediaUrls.addAll(listOf("https://cdn.example/1.jpg", "https://cdn.example/2.mp4"))
        filePaths.addAll(listOf("/sdcard/Download/a_1.jpg", "/sdcard/Download/a_2.mp4"))
    }

    @Test
    fun savedPostComesBackWithItsLinkCaptionTypeAndFiles() {
        repository.insertPost(downloadedPost()).subscribeOn(Schedulers.io()).blockingGet()

        // blockingFirst takes the first list the posts stream emits, which already holds the
        // inserted post.
        val posts = repository.posts.subscribeOn(Schedulers.io()).blockingFirst()

        assertEquals(1, posts.size)
        val post = posts[0]
        // Fields come back under the entity's other names: url as postUrl and type as mediaType.
        assertEquals("https://www.instagram.com/p/abc/", post.postUrl)
        assertEquals("sunset #sea", post.caption)
        assertEquals(1, post.mediaType)
        assertEquals(listOf("https://cdn.example/1.jpg", "https://cdn.example/2.mp4"), post.mediaUrls)
        assertEquals(listOf("/sdcard/Download/a_1.jpg", "/sdcard/Download/a_2.mp4"), post.filePaths)
    }

    @Test
    fun storedPostIsFoundByUrlUpdatedAndDeleted() {
        val post = downloadedPost()
        repository.insertPost(post).subscribeOn(Schedulers.io()).blockingGet()
        val dao = repository.database.postDao()
        // The dao is keyed by the encoded form of the URL, so the lookup uses EncodedPost's url
        // rather than the raw link.
        val key = EncodedPost(post).url

        post.status = 10
        // One row changed means the update matched the stored post.
        assertEquals(1, repository.updatePost(post).subscribeOn(Schedulers.io()).blockingGet())
        val found = Single.fromCallable { dao.findByUrl(key).toPostEntity() }.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(10, found.status)
        // The fields the update did not change, such as the caption, are kept.
        assertEquals("sunset #sea", found.caption)

        repository.deletePost(post).subscribeOn(Schedulers.io()).blockingAwait()
        // A null lookup after the delete shows the row is gone.
        assertTrue(Single.fromCallable { dao.findByUrl(key) == null }.subscribeOn(Schedulers.io()).blockingGet())
    }
}
