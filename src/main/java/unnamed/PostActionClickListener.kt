/*
 * Handles clicks for a PostActivity, choosing what to do from an integer action code given at
 * construction: closing the screen, copying the caption or tags, opening the post in Instagram,
 * sharing or reposting the file on the current pager page, or opening a video player. The host is
 * kept as Any and cast to PostActivity in each branch, so a host of another type fails with
 * ClassCastException only when clicked. Actions 2, 4 and 5 index filePaths by the pager's current
 * position.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.analytics.Analytics
import app.data.post.ShareHelper
import app.network.util.MediaStoreHelper
import app.res.ViewIds
import app.util.MimeTypeUtils
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.PostActivity
import muki.fans.ins.ui.activity.VPlayerActivity
import muki.fans.ins.ui.widget.ShowImgViewPager
import player.controls.ToastUtils

/**
 * <p>des:Activity中的所有点击事件都由该点击事件处理</p>
 */

class PostActionClickListener(action: Int,host: Any): View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 6 are handled, and any other value throws
     * NullPointerException on click.
     */
    val action = action
    /**
     * Expected to be a PostActivity.
     */
    val host = host

    override fun onClick(v: View?) {
        when (action) {
            //返回往上
            0 -> {
                (host as PostActivity).finish()
            }

            //查看文字标题
            1 -> {
                // Actions 1 to 5 log an analytics event before acting; actions 0 and 6 log
                // nothing.
                Analytics.getInstance().logEventWithParam("downloaded_action", "action", "view_caption")
                val clipboard = (host as PostActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val postEntity = (host as PostActivity).postEntity
                // TextUtils.isEmpty is true for null, so a missing entity or caption skips the
                // copy and shows no toast.
                if (!TextUtils.isEmpty(postEntity?.caption)) {
                    try{
                        clipboard.setPrimaryClip(ClipData.newPlainText("Label", postEntity?.caption))
                        ToastUtils.makeText(MyApplication.userPrefsOrThrow, R.string.copy_content_success, Toast.LENGTH_SHORT).show()
                    }catch (e: Exception) {
                        // A clipboard failure is printed and reported with an error toast instead
                        // of crashing the click.
                        e.printStackTrace()
                        ToastUtils.makeText(MyApplication.userPrefsOrThrow, R.string.copy_content_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            //查看标签
            2 -> {
                Analytics.getInstance().logEventWithParam("downloaded_action", "action", "view_hashtag")
                val clipboard = (host as PostActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val postEntity = (host as PostActivity).postEntity
                if (!TextUtils.isEmpty(postEntity?.tags)) {
                    // Both SDK branches pass tags, and null is reached only when postEntity is
                    // null, which the emptiness check above has already excluded.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && postEntity != null) postEntity?.tags else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && postEntity != null)
                        postEntity?.tags
                    else
                        null))
                    // Unlike the caption copy, no exception handling wraps this clipboard write.
                    ToastUtils.makeText(MyApplication.userPrefsOrThrow, R.string.copy_tags_success, Toast.LENGTH_SHORT).show()
                }

            }

            3 -> {
                Analytics.getInstance().logEventWithParam("downloaded_action", "action", "view_viewinig")
                // postEntity is passed as is, so it may be null here.
                ShareHelper.instance.openInInstagram(host as PostActivity, (host as PostActivity).postEntity)
            }

            //分享文件
            4 -> {
                Analytics.getInstance().logEventWithParam("downloaded_action", "action", "view_share")

                val post = (host as PostActivity).postEntity
                // The pager position is used directly as an index into filePaths, one page per
                // saved file.
                val currentItem = (host as PostActivity).findViewById<ShowImgViewPager>(ViewIds.view_pager).currentItem
                // With a null post nothing is shared, and the caption copy below is skipped too
                // because the caption check fails.
                if (post != null){
                    MediaStoreHelper.instance.shareFile(host as PostActivity, post.filePaths[currentItem])
                }

                // After sharing starts, the caption is copied as well; failures are only printed,
                // with no toast.
                val clipboard = (host as PostActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val postEntity = (host as PostActivity).postEntity
                if (!TextUtils.isEmpty(postEntity?.caption)) {
                    try {
                        clipboard.setPrimaryClip(ClipData.newPlainText("Label", postEntity?.caption))
                    }catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }

            }

            //转发
            5 -> {
                Analytics.getInstance().logEventWithParam("downloaded_action", "action", "view_repost")
                val post = (host as PostActivity).postEntity
                val currentItem = (host as PostActivity).findViewById<ShowImgViewPager>(ViewIds.view_pager).currentItem

                // Reposts use the same page-to-file index as sharing, so a page count larger than
                // filePaths throws.
                if (post != null){
                    ShareHelper.instance.shareMedia(
                        host as PostActivity, post, post.filePaths[currentItem]
                    )
                }
            }

            // video viewer
            6 -> {
                val currentItem = (host as PostActivity).findViewById<ShowImgViewPager>(ViewIds.view_pager).currentItem
                // This is null only when postEntity is null. An out-of-range position still throws.
                var url = (host as PostActivity).postEntity?.filePaths?.get(currentItem)
                if (url != null) {
                    // Only paths whose MIME type contains "video" open the player; a null or
                    // non-video type makes the click do nothing.
                    if (MimeTypeUtils.getMimeType(url)?.contains("video") == true) {
                        val intent = Intent(host as PostActivity, VPlayerActivity::class.java)
                        // The player receives the file path and the whole post entity as extras.
                        intent.putExtra("FILE_URL", url)
                        intent.putExtra("POST", (host as PostActivity).postEntity)
                        (host as PostActivity).startActivity(intent)
                    }

                }
            }

            else -> throw NullPointerException()
        }
    }
}
