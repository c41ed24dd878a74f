/*
 * Binds one downloaded post into a list row whose actions sit in a popup menu instead of buttons,
 * and for video posts reads the local file's length to show as mm:ss. A bind sets the text,
 * indicator and images, then builds one menu listener that captures the post and the clipboard. It
 * picks a menu resource based on which of caption and hashtags are present, then wires the
 * overflow button and the whole row. Tapping the row opens a player for videos or a post viewer
 * for other types, then logs an event by type.
 */
package app.download.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern
import miku.fans.ins.report.R
import app.analytics.Analytics
import app.data.post.ShareHelper
import app.network.util.MediaStoreHelper
import app.ui.dialog.MenuHelper
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.MainNavActivity
import muki.fans.ins.ui.activity.PostActivity
import muki.fans.ins.ui.activity.VPlayerActivity
import muki.fans.ins.ui.fragment.FragmentDownload
import muki.fans.ins.ui.model.PostEntity
import player.controls.ToastUtils

internal class VideoPostHolder(itemView: View, deleteInterface: FragmentDownload.AdapterListener) :
	BasePostHolder(itemView, deleteInterface) {
	private val postImage: ImageView = itemView.findViewById(R.id.post_image2)
	private val postIndicator: ImageView = itemView.findViewById(R.id.post_indicator)
	private val author: TextView = itemView.findViewById(R.id.post_author)
	private val postHeader: ImageView = itemView.findViewById(R.id.post_header)
	private val content: TextView = itemView.findViewById(R.id.post_content)
	private val videoTime: TextView = itemView.findViewById(R.id.video_time)
	private val menuButton: View = itemView.findViewById(R.id.post_menu)
	private val selectable: CheckBox = itemView.findViewById(R.id.checkBox)
	/**
	 * Everything is recomputed on each bind because rows are recycled; the listeners capture this
	 * call's post, so a rebind replaces them.
	 */
	override fun bind(post: PostEntity) {
		author.text = post.userName
		content.text = post.caption?.let {
			val sp = SpannableString(it)
			val pStrTag = Pattern.compile("#\\S+")
			val matcherTag = pStrTag.matcher(it)
			while (matcherTag.find()) {
				val start = matcherTag.start()
				val end = matcherTag.end()
				sp.setSpan(ForegroundColorSpan(Color.rgb(14,63,104)),
						   start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			return@let sp
		}
		
		// Stays 0 unless the metadata read below succeeds, and 0 produces the "00:00" label.
		var videoDuration : Long = 0
		// post type: 0 single image, 1 multiple media, 2 video
		when(post.postType){
			// Types outside 0 to 2 leave videoTime and the indicator as the recycled row had them.
			0 ->{
				videoTime.visibility = View.GONE
				postIndicator.visibility = View.GONE
			}
			1  -> {
				videoTime.visibility = View.GONE
				postIndicator.visibility = View.VISIBLE
				postIndicator.setImageResource(R.drawable.icon_picture_nobackground)
			}
			2 -> {
				postIndicator.visibility = View.VISIBLE
				postIndicator.setImageResource(R.drawable.ic_player_start)
				// Only the first file is measured, and the !! requires that first path to be
				// non-null.
				val path = post.filePaths[0]!!

				if (!TextUtils.isEmpty(path)) {
					val mediaMetadataRetriever = MediaMetadataRetriever()
					try {
						// Read failures, including a non-numeric duration throwing
						// NumberFormatException, are caught as RuntimeException and leave the
						// duration at 0; the finally block releases the retriever in every case.
						mediaMetadataRetriever.setDataSource(path)
						val extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
						videoDuration = extractMetadata?.toLong() ?: 0
					} catch (ex: RuntimeException) {
						ex.printStackTrace()
					} finally {
						mediaMetadataRetriever.release()
					}
				}
				
				val dateFormat = SimpleDateFormat("mm:ss")
				// A length, not a time of day: formatted in UTC so no zone offset shifts it.
				dateFormat.timeZone = TimeZone.getTimeZone("UTC")
				// Date treats the milliseconds as an offset from the epoch, so 75000 ms formats as
				// "01:15". The pattern has no hour field, so 3,661,000 ms shows as "01:01".
				videoTime.text = if (videoDuration > 0) {
					dateFormat.format(Date(videoDuration))
				} else {
					"00:00"
				}
				videoTime.visibility = View.VISIBLE
			}
		}
		
		val imageUrl = if (TextUtils.isEmpty(post.thumbnailUrl)) post.displayUrl else post.thumbnailUrl
		
		// For the header only an error image is set, so the default icon appears just when loading
		// the profile picture fails.
		Glide.with(itemView.context).load(imageUrl).into(postImage)
		// load header image
		Glide.with(itemView.context)
			.load(post.profilePicUrl)
			.error(R.drawable.icon_hader_default)
			.into(postHeader)
		
		// Looked up once per bind and captured by the menu listener for its copy actions.
		val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		
		val listener: PopupMenu.OnMenuItemClickListener = object : PopupMenu.OnMenuItemClickListener{
			// Every branch returns true, unknown ids included, so each menu click is reported as
			// handled.
			override fun onMenuItemClick(item: MenuItem): Boolean {
				return when (item.itemId) {
					R.id.action_view_in_instagram ->{
						Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_viewinig")
						ShareHelper.instance.openInInstagram(itemView.context, post)
						true
					}
					R.id.action_share -> {
						Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_share")
						MediaStoreHelper.instance.shareFile(itemView.context,post.filePaths.get(0))
						
						// Sharing also copies the caption to the clipboard after handing off the
						// file, with the same toasts as the copy action.
						if (!TextUtils.isEmpty(post.caption)) {
							try {
								val clip = ClipData.newPlainText("Label", post.caption)
								clipboard.setPrimaryClip(clip)
								(ToastUtils.makeText(MyApplication.getAppContext(), R.string.copy_content_success,
												Toast.LENGTH_SHORT)).show()
							} catch (e: Exception) {
								e.printStackTrace()
								(ToastUtils.makeText(MyApplication.getAppContext(), R.string.copy_content_error, Toast.LENGTH_SHORT)).show()
							}
						}
						true
					}
					R.id.action_repost ->{
						Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_repost")
						ShareHelper.instance.shareMedia(itemView.context,post, post.filePaths.get(0))
						true
					}
					R.id.action_copy_all ->{
						Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_caption")
						if (!TextUtils.isEmpty(post.caption)) {
							try {
								val clip = ClipData.newPlainText("Label", post.caption)
								clipboard.setPrimaryClip(clip)
								(ToastUtils.makeText(MyApplication.getAppContext(), R.string.copy_content_success,
												Toast.LENGTH_SHORT)).show()
							} catch (e: Exception) {
								e.printStackTrace()
								(ToastUtils.makeText(MyApplication.getAppContext(), R.string.copy_content_error, Toast.LENGTH_SHORT)).show()
							}
						}
						true
					}
					R.id.action_copy_hashtags ->{
						Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_hashtag")
						// Null or empty hashtags make this item do nothing, with no toast.
						if (!TextUtils.isEmpty(post.hashtags)){
							val clip = ClipData.newPlainText("Label", post.hashtags)
							clipboard.setPrimaryClip(clip)
							(ToastUtils.makeText(MyApplication.getAppContext(),
												R.string.copy_tags_success,Toast.LENGTH_SHORT)).show()
						}
						true
					}
					R.id.action_delete ->{
						Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_delete")
						callback.onDelete(post)
						true
					}
					else ->{
						true
					}
				}
			}
		}
		// Empty caption and empty hashtags give post_menu_nocontent, and empty hashtags alone give
		// post_menu_notags; anything else keeps the full menu, so a post with hashtags but no
		// caption still gets the full menu.
		var menuRes: Int = R.menu.post_menu_full
		if(TextUtils.isEmpty(post.caption) && TextUtils.isEmpty(post.hashtags)){
			menuRes = R.menu.post_menu_nocontent
		}else{
			if(TextUtils.isEmpty(post.hashtags)){
				menuRes = R.menu.post_menu_notags
			}
		}

		menuButton.setOnClickListener(object : View.OnClickListener{
			override fun onClick(view: View?) {
				Analytics.getInstance().logEvent("downloads_post_more_click")
				// menuRes is read at click time, after the choice above is already fixed.
				MenuHelper.show(itemView.context,menuButton,menuRes,listener)
			}
		})

		itemView.setOnClickListener(object : View.OnClickListener{
			override fun onClick(view: View?) {
				Analytics.getInstance().logEvent("downloads_post_click")
				// With no file paths the row click opens nothing but still logs the events below.
				if(!post.filePaths.isEmpty()){
					val intent: Intent
					val context = itemView.context
					var key = "postEntity"
					// Videos go to VPlayerActivity with the first path as FILE_URL and the post
					// under "POST"; every other type goes to PostActivity with the post under
					// "postEntity".
					if(post.postType == 2){
						intent = Intent(context, VPlayerActivity::class.java)
						intent.putExtra("FILE_URL", post.filePaths[0])
						key = "POST"
					}else{
						intent = Intent(context, PostActivity::class.java)
					}
					intent.putExtra(key, post)
					context.startActivity(intent)
					// Passing 0 for both animations opens the new screen with no transition,
					// applied through the shared MainNavActivity instance.
					MainNavActivity.getInstance().overridePendingTransition(0, 0)
				}
				// Any exception from logging is swallowed so it cannot break the click.
				try{
					when(post.postType){
						1   -> Analytics.getInstance().logEvent("multiple_post_clck")
						2  -> Analytics.getInstance().logEvent("single_video_click")
						0  -> Analytics.getInstance().logEvent("single_post_click")
					}
				}catch (e : Exception ){}
			}
		})
		
	}
	
}
