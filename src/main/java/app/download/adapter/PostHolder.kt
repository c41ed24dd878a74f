/*
 * Binds one downloaded post into a list row with a fixed toolbar of share, repost, open, delete
 * and copy buttons. Each bind fills the author, caption and images from the PostEntity. It then
 * attaches a fresh ActionClickListener to each button, carrying an action code plus the objects
 * that action needs. On a click the listener switches on that code, logs an analytics event and
 * passes the work to ShareHelper, MediaStoreHelper, the clipboard or the holder's delete callback.
 */
package app.download.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import java.util.regex.Pattern
import miku.fans.ins.report.R
import app.analytics.Analytics
import app.data.post.ShareHelper
import app.network.util.MediaStoreHelper
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.fragment.FragmentDownload
import muki.fans.ins.ui.model.PostEntity
import player.controls.ToastUtils

class PostHolder(
	itemView : View,
	deleteInterface: FragmentDownload.AdapterListener
) : BasePostHolder(itemView, deleteInterface) {
	
	// action: 0 share, 1 repost, 2 open in Instagram, 3 delete, 4 copy caption
	class ActionClickListener(
		private val action: Int,
		private val source: Any,
		private val extra: Any
	) : View.OnClickListener{
		override fun onClick(v : View) {
			when(action){
				4 -> {
					Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_caption")
					val post = source as PostEntity?
					val clipboard = extra as ClipboardManager
					// A null or empty caption makes this click do nothing, with no toast.
					if (!TextUtils.isEmpty(post?.caption)){
						try {
							val clip = ClipData.newPlainText("Label", post?.caption)
							clipboard.setPrimaryClip(clip)
							(ToastUtils.makeText(MyApplication.getAppContext(), R.string.copy_content_success, Toast.LENGTH_SHORT))
								.show()
						} catch (e: Exception) {
							e.printStackTrace()
							(ToastUtils.makeText(MyApplication.getAppContext(), R.string.copy_content_error, Toast.LENGTH_SHORT)).show()
						}
					}
				}
				3 -> {
					Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_delete")
					(source as PostHolder).callback.onDelete(extra as PostEntity)
				}
				1 -> {
					Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_repost")
					val context = (source as PostHolder).itemView.context
					val postEntity = extra as PostEntity?
					if (postEntity != null) {
						// Only the first stored file path is passed on, even for a multi-media
						// post.
						ShareHelper.instance.shareMedia(context,postEntity, postEntity.filePaths[0])
					}
				}
				0 -> {
					Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_share")
					val context = (source as PostHolder).itemView.context
					val postEntity = extra as PostEntity?
					if (postEntity != null) {
						MediaStoreHelper.instance.shareFile(context,postEntity.filePaths[0])
					}
				}
				2 -> {
					Analytics.getInstance().logEventWithParam("downloaded_action","action","downloads_viewinig")
					val context = (source as PostHolder).itemView.context
					ShareHelper.instance.openInInstagram(context,extra as PostEntity)
				}
			}
		}
	}
	
	private val postImage: ImageView = itemView.findViewById(R.id.post_image)
	private val postIndicator: ImageView = itemView.findViewById(R.id.post_indicator)
	private val author: TextView = itemView.findViewById(R.id.post_author)
	private val postHeader: ImageView = itemView.findViewById(R.id.post_header)
	private val content: TextView = itemView.findViewById(R.id.post_content)
	private val shareButton : ImageView = itemView.findViewById(R.id.tool_share)
	private val copyButton : ImageView = itemView.findViewById(R.id.tool_copy)
	private val hashButton : ImageView = itemView.findViewById(R.id.tool_hashtag)
	private val repostButton : ImageView = itemView.findViewById(R.id.tool_repost)
	private val openButton : ImageView = itemView.findViewById(R.id.tool_open_in_instagram)
	private val deleteButton : ImageView = itemView.findViewById(R.id.tool_delete)
	private val selectable: CheckBox = itemView.findViewById(R.id.checkBox)
	
	/**
	 * Runs again each time a recycled row is rebound, so every text, visibility and listener is
	 * reassigned here rather than left over from the previous post.
	 */
	override fun bind(post: PostEntity) {
		author.text = post.userName
		content.text = post.caption?.let {
			val sp = SpannableString(it)
			// Matches a '#' and the run of non-whitespace after it, so "hi #cat #dog!" colours
			// "#cat" and "#dog!". A null caption leaves the content text null.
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
		
		// post type: 0 single image, 1 multiple media, 2 video
		when(post.postType){
			// A postType outside 0 to 2 changes nothing, so the indicator keeps whatever state the
			// recycled row had.
			0 ->{
				postIndicator.visibility = View.GONE
			}
			1  -> {
				postIndicator.visibility = View.VISIBLE
				postIndicator.setImageResource(R.drawable.icon_picture_nobackground)
			}
			2 -> {
				postIndicator.visibility = View.VISIBLE
				postIndicator.setImageResource(R.drawable.ic_player_start)
			}
		}
		
		// Prefers the thumbnail and falls back to displayUrl when thumbnailUrl is null or empty.
		val imageUrl = if (TextUtils.isEmpty(post.thumbnailUrl)) post.displayUrl else post.thumbnailUrl
		
		Glide.with(itemView.context).load(imageUrl).into(postImage)
		// load header image
		val targetDrawableRequest = Glide.with(itemView.context)
			.load(post.profilePicUrl)
			.placeholder(R.drawable.icon_hader_default)
			
		// The default header icon shows while the profile picture loads and stays if the load
		// fails.
		targetDrawableRequest
			.error(R.drawable.icon_hader_default)
			.into(postHeader)
		
		// switch expand view
		content.setOnClickListener(object : View.OnClickListener{
			override fun onClick(v: View?) {
				// Toggles between 3 and 255 lines; any other maxLines value leaves the caption
				// unchanged.
				when(content.maxLines){
					3   -> { content.maxLines = 255}
					255 -> { content.maxLines = 3}
				}
			}
		})
		
		// Reset on every bind so a recycled row always shows these three buttons.
		shareButton.visibility = View.VISIBLE
		repostButton.visibility = View.VISIBLE
		openButton.visibility = View.VISIBLE
		
		val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		
		shareButton.setOnClickListener(ActionClickListener(0,   this,post))
		repostButton.setOnClickListener(ActionClickListener(1, this,post))
		openButton.setOnClickListener(ActionClickListener(2, this,post))
		deleteButton.setOnClickListener(ActionClickListener(3, this,post))
		// Hidden when there is no caption, so a recycled row never keeps a copy button for an
		// empty caption.
		if(!TextUtils.isEmpty(post.caption)){
			copyButton.visibility = View.VISIBLE
			// The pair is reversed here (post, then clipboard), which is the order action 4
			// expects.
			copyButton.setOnClickListener(ActionClickListener(4,post,clipboard))
		} else {
			copyButton.visibility = View.GONE
		}
	}
}
