/*
 * Shows a saved post's files in a swipeable pager and keeps the page label and play button in step
 * with the page shown. onCreate reads the PostEntity from the intent, closes the screen at once if
 * it is missing or has no files, then wires the pager, its page listener and seven tool buttons.
 * selectItem sets the label and play button for a page and runs for page 0 at start. Views used by
 * selectItem come through a per-id cache so repeated page changes skip fresh lookups.
 */
package muki.fans.ins.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.download.adapter.PostPagerAdapter
import app.player.menu.PostPageChangeListener
import app.util.MimeTypeUtils
import miku.fans.ins.report.R
import muki.fans.ins.ui.model.PostEntity
import muki.fans.ins.ui.widget.ShowImgViewPager
import unnamed.PostActionClickListener

/**
 * The viewer of a downloaded photo or carousel post (extra "postEntity"): one page per saved
 * file, with the index, the post's tools and a play button on video pages.
 */
class PostActivity : BaseActivity() {
    /**
     * Null until onCreate accepts an entity; selectItem reads it through safe calls.
     */
    var postEntity: PostEntity? = null
    /**
     * Created on the first lookup and kept for the activity's life, keyed by view id.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Looks a view up once and reuses it; a missing id returns null and is not stored, so later
     * calls search again.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![id]
        if (v == null) {
            v = findViewById(id) ?: return null
            viewCache!![id] = v
        }
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entity = intent.getParcelableExtra<PostEntity>("postEntity")
        // Finishing before setContentView means an absent or empty entity never shows the layout.
        if (entity == null || entity.filePaths.isEmpty()) {
            finish()
            return
        }
        postEntity = entity
        setContentView(R.layout.activity_post)

        val pager = findViewById<ShowImgViewPager>(R.id.view_pager)
        // The adapter and selectItem(0) use the same entity, so pager pages and label positions
        // line up.
        pager.adapter = PostPagerAdapter(entity, this)
        pager.addOnPageChangeListener(PostPageChangeListener(this))
        // Actions 0-6 of the shared click listener.
        findViewById<View>(R.id.tool_back).setOnClickListener(PostActionClickListener(0, this))
        findViewById<View>(R.id.tool_copy).setOnClickListener(PostActionClickListener(1, this))
        findViewById<View>(R.id.tool_hashtag).setOnClickListener(PostActionClickListener(2, this))
        findViewById<View>(R.id.tool_open_in_instagram).setOnClickListener(PostActionClickListener(3, this))
        findViewById<View>(R.id.tool_share).setOnClickListener(PostActionClickListener(4, this))
        findViewById<View>(R.id.tool_repost).setOnClickListener(PostActionClickListener(5, this))
        findViewById<View>(R.id.play_button).setOnClickListener(PostActionClickListener(6, this))
        // Starts the label on the first page, e.g. three files show "1/3".
        selectItem(0, entity.filePaths.size)
    }

    /**
     * Shows "position/count" and the play button when the page's file is a video.
     */
    fun selectItem(position: Int, count: Int) {
        (`_$_findCachedViewById`(R.id.index) as TextView).text = "${position + 1}/$count"
        // getOrNull gives a null path instead of throwing when position is past the end of
        // filePaths.
        val path = postEntity?.filePaths?.getOrNull(position)
        // Only a path whose extension maps to a video type shows the button; every other path,
        // including unknown extensions, hides it with GONE so it takes no space.
        `_$_findCachedViewById`(R.id.play_button)?.visibility = if (MimeTypeUtils.isVideo(path)) View.VISIBLE else View.GONE
    }
}
