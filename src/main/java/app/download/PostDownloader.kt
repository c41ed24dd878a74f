/*
 * Turns a post's cover and media URLs into one batch of OkDownload tasks, tracks when the batch
 * ends and records the outcome through PostRepository. It also copies captions, reads links from
 * the clipboard and opens the downloaded post. downloadUrl claims the idle flag and hands the link
 * to UrlCheckTask on the network scheduler. downloadPost names each file, fills entity.filePaths
 * and enqueues every task under one listener, which counts tasks out of taskProgress. When the
 * last task ends, downloadFinished stores the result and sets idle back to true, so idle is the
 * guard shared between requests.
 */
package app.download

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.Toast
import app.analytics.Analytics
import app.prefs.AppPreferences
import app.ui.base.DownloadContract
import app.ui.base.ViewContract
import player.controls.ToastUtils
import app.data.post.PostRepository
import app.network.util.DownloadPathUtil
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.MainNavActivity
import muki.fans.ins.ui.activity.PostActivity
import muki.fans.ins.ui.activity.VPlayerActivity
import muki.fans.ins.ui.model.PostEntity

/**
 * Copies post content, reads links from the clipboard and downloads the media of posts.
 */
internal class PostDownloader : DownloadContract {
    /**
     * These fields are filled by injectDownloader in init; if that was skipped, reading any of
     * them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var postRepository: PostRepository

    @Inject
    lateinit var networkScheduler: Scheduler

    @Inject
    lateinit var databaseScheduler: Scheduler

    @Inject
    lateinit var userPreferences: AppPreferences

    @JvmField
    var view: ViewContract? = null

    /**
     * False from the moment downloadUrl accepts a link; in this class only downloadFinished sets
     * it back to true.
     */
    @JvmField
    var idle = true

    /**
     * Link of the request that last cleared idle; downloadUrl compares against it, so repeating
     * the running link returns true.
     */
    private var lastUrl: String? = null

    @JvmField
    var busy = false

    /**
     * Read by openPostActivity and copyPostContent, which both do nothing when it is null.
     */
    @JvmField
    var post: PostEntity? = null

    init {
        try {
            val component = MyApplication.applicationComponent2
            component.injectDownloader(this)
        } catch (t: UninitializedPropertyAccessException) {
            // injection is skipped while the app component is not initialized
        }
    }

    fun isBusy(): Boolean {
        return busy
    }

    override fun openPostActivity(){
        // A view must be attached, since the !! throws NullPointerException otherwise.
        val context = view?.getContext()!!
        val entity = post
        if(entity == null || entity.filePaths.isEmpty()){
            return
        }

        val intent: Intent
        val extra:String
        // type 2 is a video post
        if(entity.type == 2){
            intent = Intent(context, VPlayerActivity::class.java)
            // The player gets the first path, which is the file of the first media URL because
            // downloadPost adds paths in mediaUrls order.
            intent.putExtra("FILE_URL",entity.filePaths.get(0))
            extra = "POST"
        }else{
            intent = Intent(context, PostActivity::class.java)
            extra = "postEntity"
        }
        intent.putExtra(extra,entity)
        context.startActivity(intent)
        // Passing 0 for both animations starts the screen without a transition, applied on the
        // MainNavActivity instance.
        MainNavActivity.getInstance().overridePendingTransition(0,0)
    }

    override fun copyPostContent() {
        val entity = post
        // A null post or an empty caption copies nothing and shows no toast.
        if (TextUtils.isEmpty(entity?.caption) === false) {
            val post = this.post
            val clipboard = this.clipboardManager
            if (TextUtils.isEmpty(post?.caption) === false) {
                try {
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", post?.caption))
                    ToastUtils.makeText(MyApplication.userPrefsOrThrow, R.string.copy_content_success, Toast.LENGTH_SHORT)
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.makeText(MyApplication.userPrefsOrThrow, R.string.copy_content_error, Toast.LENGTH_SHORT)
                        .show()
                }

            }
        }
    }

    override fun getClipboardUrl() : String?{
        try {
            var clip: String? = null
            val primaryClip = clipboardManager.primaryClip
            if(primaryClip != null){
                val item = primaryClip.getItemAt(0)
                val text = item?.text
                if(text != null){
                    clip = text.toString()
                }
            }
            if(clip != null && clip.contains("https:")){
                val i = clip.indexOf("https:")
                clip = clip.substring(i)
            }

            return clip
        } catch (t: Exception) {
            return ""
        }
    }

    /**
     * Saves url under name inside the folder file; a null url throws NullPointerException at the
     * !!.
     */
    private fun createTask(url: String?, file: File, name: String): DownloadTask {
        val task = DownloadTask(
            url!!,
            Uri.fromFile(file),
            0,
            4096,
            16384,
            65536,
            2000,
            true,
            30,
            null,
            name,
            true,
            false,
            null,
            1,
            null
        )
        return task
    }

    private val tasks = mutableListOf<DownloadTask>()
    /**
     * Entries are removed as tasks end, so an empty map means the batch is over; both collections
     * are cleared by each downloadPost call.
     */
    private val taskProgress = HashMap<DownloadTask, Int>()

    fun downloadPost(entity: PostEntity?) {
        if (entity == null) {
            return
        }
        tasks.clear()
        taskProgress.clear()
        val timeStampFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val folder = DownloadPathUtil.getDownloadPath("")
        val parentFile = File(folder)

        // The cover is fetched only for single-media posts with a cover url and the preference on;
        // otherwise the view is shown the cover url and type.
        if (userPreferences.downloadVideoCover && entity.mediaUrls.size == 1 && !TextUtils.isEmpty(entity.coverUrl)) {
            // The suffix runs from the first '.' of the guessed name, so "clip.jpg" gives ".jpg"
            // and "a.b.jpg" gives ".b.jpg".
            val guessedCoverName = URLUtil.guessFileName(entity.coverUrl, null, null)
            var coverFileName = guessedCoverName
            if (entity.coverUrl != null) {
                val timeStamp = timeStampFormat.format(Date())
                val suffixName = guessedCoverName.substring(guessedCoverName.indexOf('.'))
                coverFileName = entity.userName + "_" + timeStamp + suffixName
            }
            "download cover:  ${entity.coverUrl}\n" + "displayURLis: $guessedCoverName\n$coverFileName"
            val task = createTask(entity.coverUrl, parentFile, coverFileName)
            entity.coverPath = File(parentFile, coverFileName).path
            tasks.add(task)
            taskProgress[task] = 0
        }else{
            view?.showTextWithDuration(entity.coverUrl,entity.type)
        }

        // Cleared so a repeated download keeps only this batch's paths, one per media URL in
        // order.
        entity.filePaths.clear()
        if (entity.mediaUrls.size > 0) {
            entity.mediaUrls.forEach { url ->
                val guessedName = URLUtil.guessFileName(url, null, null)
                var fileName = guessedName
                // Renaming depends on coverUrl being non-null, not on the cover branch; with a
                // null coverUrl the guessed name is kept.
                if (entity.coverUrl != null) {
                    val timeStamp = timeStampFormat.format(Date())
                    val suffixName = guessedName.substring(guessedName.indexOf('.'))
                    // indexOf gives the first equal URL's position, so two .mp4 URLs for user u
                    // become u_<stamp>_0.mp4 and u_<stamp>_1.mp4; a repeated URL repeats the first
                    // index.
                    fileName =
                        entity.userName + "_" + timeStamp + "_" + entity.mediaUrls
                            .indexOf(url) + suffixName
                }
                "download:  ${entity.coverUrl}\n" + "displayURLis: $guessedName\n$fileName"
                val task = createTask(url, parentFile, fileName)
                entity.filePaths.add(File(parentFile, fileName).path)
                TextUtils.equals(url, entity.coverUrl)
                tasks.add(task)
                taskProgress[task] = 0
            }
        }
        entity.downloadState = 1
        Analytics.getInstance().logEvent("download_start")
        Analytics.getInstance().logNewUserEvent("download_start")
        // The stored row is deleted before downloading; downloadFinished later inserts or updates
        // it.
        postRepository.deletePost(entity).subscribe()
        // One listener object serves every task, so its failed flag covers the whole batch.
        DownloadTask.enqueue(tasks.toTypedArray(), object : DownloadListener1() {
            override fun connected(task: DownloadTask, blockIndex: Int, requestContentLength: Long, responseContentLength: Long) {
                val msg = "connected $task - $blockIndex - $requestContentLength/$responseContentLength"
                // A connection cancels any queued retryRunnable that would re-run downloadUrl with
                // the pending link.
                handler.removeCallbacks(retryRunnable)
            }
            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                val msg = "retry $task $cause"
                handler.removeCallbacks(retryRunnable)
            }
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
            }
            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                // 512 of 2048 bytes gives 25; a zero or unknown length keeps the last value and
                // avoids dividing by zero.
                if (totalLength > 0) taskProgress[task] = (currentOffset * 100 / totalLength).toInt()
            }
            private var failed = false
            // The post's download ends with its last task.
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                // Sticky: one task ending with any cause other than COMPLETED marks the whole post
                // failed.
                failed = failed || cause != EndCause.COMPLETED
                // remove returns null for a task not in the map, such as one from a batch cleared
                // by a later call. Three tasks ending COMPLETED, ERROR, COMPLETED call
                // downloadFinished once, on the third, with failed true.
                if (taskProgress.remove(task) != null && taskProgress.isEmpty()) {
                    downloadFinished(entity, failed)
                }
            }
        })
    }

    /**
     * Takes new links again. With every file saved the post is stored with status 3 and its file
     * paths, which the Downloads tab lists, and the finished-downloads count goes up; otherwise
     * the view reports the failure (code 12).
     */
    private fun downloadFinished(entity: PostEntity, failed: Boolean) {
        idle = true
        view?.hideProgress()
        if (failed) {
            entity.downloadState = 12
            // Both writes run on databaseScheduler, each with one logger for success and one for
            // error.
            postRepository.updatePost(entity).subscribeOn(databaseScheduler)
                .subscribe(ErrorStatusLogger.INSTANCE, ErrorStatusErrorLogger.INSTANCE)
            view?.setTitleRes(12)
            return
        }
        entity.downloadState = 3
        entity.time = System.currentTimeMillis()
        postRepository.insertPost(entity).subscribeOn(databaseScheduler)
            .subscribe(DatabaseInsertLogger.INSTANCE, DatabaseInsertErrorLogger.INSTANCE)
        // Only successful posts reach this line, since the failure branch returns above.
        userPreferences.downloadFinishedStatus = userPreferences.downloadFinishedStatus + 1
    }

    override fun downloadUrl(url: String?, index: Int?): Boolean {
        // check input
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // Recorded even while busy, so retryRunnable re-runs the latest request.
        pendingUrl = url
        pendingIndex = index
        if (!idle) {
            // While busy, the running link returns true and any other link returns false without
            // being started.
            return lastUrl == url
        }
        idle = false
        lastUrl = url

        // mark as working and refresh the view
        view?.refresh()

        // start the task
        Completable.fromAction(UrlCheckTask(this, url, index))
            .subscribeOn(networkScheduler)
            .observeOn(databaseScheduler)
            .subscribe()

        return true
    }

    /**
     * The no-argument constructor binds to the looper of the thread that creates the downloader.
     */
    private val handler = Handler()

    private var pendingUrl: String? = ""
    private var pendingIndex: Int? = 0
    /**
     * With the initial empty pendingUrl, this returns false at once from the empty check.
     */
    private val retryRunnable = Runnable { downloadUrl(pendingUrl,pendingIndex) }
}
