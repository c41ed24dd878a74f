/*
 * Handles the video player's menu callbacks for the post open in VPlayerActivity. Each callback
 * first logs a "downloaded_action" event naming its action. It then reads activity.postEntity
 * anew, so it acts on whatever post the activity holds at that moment. Copy actions put text on
 * the clipboard under the label "Label" and confirm with a toast. View, repost and share hand the
 * entity or activity.fileUrl to ShareHelper or MediaStoreHelper.
 */
package app.player.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import app.analytics.Analytics
import player.controls.ToastUtils
import app.data.post.ShareHelper
import app.network.util.MediaStoreHelper
import com.video.player.NiceVideoPlayer
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.VPlayerActivity

class PlayerMenuActions(val activity: VPlayerActivity) : NiceVideoPlayer.OnVideoPlayerListener {
    // copies the caption of the played post
    override fun onCopyCaption() {
        Analytics.getInstance().logEventWithParam("downloaded_action", "action", "play_caption")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val entity = activity.postEntity
        // A null post or an empty caption skips the copy and shows no toast.
        if (!TextUtils.isEmpty(entity?.caption)) {
            try {
                val clip = ClipData.newPlainText("Label", entity?.caption)
                clipboard.primaryClip = clip
                ToastUtils.makeText(
                    MyApplication.userPrefsOrThrow,
                    R.string.copy_content_success,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // Any exception from setting the clip ends here and is reported with the error
                // toast.
                e.printStackTrace()
                ToastUtils.makeText(
                    MyApplication.userPrefsOrThrow,
                    R.string.copy_content_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // copies the hashtags of the played post
    override fun onCopyHashtags() {
        Analytics.getInstance().logEventWithParam("downloaded_action", "action", "play_hashtag")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val entity = activity.postEntity
        // Same skip rule as the caption. Setting the clip is not inside a try here, so an
        // exception reaches the caller.
        if (!TextUtils.isEmpty(entity?.hashtags)) {
            val clip = ClipData.newPlainText("Label", entity?.hashtags)
            clipboard.primaryClip = clip
            ToastUtils.makeText(
                MyApplication.userPrefsOrThrow, R.string.copy_tags_success,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // opens the played post for viewing
    override fun onViewPost() {
        Analytics.getInstance().logEventWithParam("downloaded_action", "action", "play_viewinig")
        val entity = activity.postEntity
        ShareHelper.instance.openInInstagram(activity, entity)
    }

    // reposts the played post
    override fun onRepost() {
        Analytics.getInstance().logEventWithParam("downloaded_action", "action", "play_repost")
        val entity = activity.postEntity
        // Repost passes both the entity and the URL of the file being played.
        ShareHelper.instance.shareMedia(activity, entity, activity.fileUrl)
    }

    // shares the played file and copies the caption
    override fun onShare() {
        Analytics.getInstance().logEventWithParam("downloaded_action", "action", "play_share")
        val url = activity.fileUrl
        // The file share is requested first; the caption copy below follows in the same call and
        // is skipped when the caption is empty.
        MediaStoreHelper.instance.shareFile(activity, url)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val entity = activity.postEntity
        if (!TextUtils.isEmpty(entity?.caption)) {
            try {
                val clip = ClipData.newPlainText("Label", entity?.caption)
                clipboard.primaryClip = clip
                ToastUtils.makeText(
                    MyApplication.userPrefsOrThrow, R.string.copy_content_success,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.makeText(
                    MyApplication.userPrefsOrThrow, R.string.copy_content_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
