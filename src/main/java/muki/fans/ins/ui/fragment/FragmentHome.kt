/*
 * Builds one PostDownloader per view in onViewCreated and links the two through presenter.view;
 * onDestroyView breaks that link and clears the Rx subscriptions, so callbacks after the view is
 * gone find nothing to update. The URL field is the single input: startDownload, the retry and
 * quick-download paths, and setExternalUrl all read it through urlText. Every ViewContract
 * callback is funnelled through onMain, which checks for the view only when the posted block runs.
 * pendingUrl carries a link across the gap before the view exists, and skipResume lets a caller
 * exempt the next onResume.
 */
package muki.fans.ins.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAdManager
import app.common.core.ui.dialog.DialogHelper
import app.common.core.ui.rate.BaseFragment
import app.download.PostDownloader
import app.download.adapter.RecentUserAdapter
import app.download.post.RecentUser
import app.ui.base.DownloadContract
import app.ui.base.ViewContract
import app.ui.dialog.ButtonConfig
import app.ui.rate.NativeAdListener
import app.ui.rate.RateDialogListener
import com.bumptech.glide.Glide
import com.willy.ratingbar.FiveStarDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.LoginActivity
import muki.fans.ins.ui.activity.MainNavActivity
import player.controls.ToastUtils
import unnamed.HomeActionListener as HomeActionClick

/**
 * The Home tab: a link typed, pasted or handed in is checked and downloaded by its presenter
 * (PostDownloader, which reports back through ViewContract from its worker threads), the found
 * post is shown with its tools, and failures go to ReportErrorRunnable.
 */
class FragmentHome : BaseFragment(), ViewContract {

    /**
     * What the Home tab asks of its host activity.
     */
    interface HomeActionListener {
        fun backDownloadPage()
        fun backHomePage()
        fun shareApps()
        fun showBillDialog()
    }

    /**
     * Null before the first onViewCreated; every use goes through ?., so calls made earlier do
     * nothing.
     */
    private var downloader: PostDownloader? = null
    private var navListener: MainNavActivity.NavCallback? = null
    /**
     * Kept across views: each onViewCreated attaches this same adapter to the new list.
     */
    private val listAdapter = RecentUserAdapter()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * onDestroyView uses clear, not dispose, which keeps this container usable for the next view's
     * subscription.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the latest link handed in while the field did not exist.
     */
    private var pendingUrl: String? = null
    private var conflictPending = false
    /**
     * One-shot flag: the next onResume clears it and skips its usual work.
     */
    private var skipResume = false
    /**
     * Captured at view creation so refresh can put the field's color back.
     */
    private var urlTextColor = 0

    fun getPresenter(): DownloadContract? = downloader

    fun getListAdapter(): RecentUserAdapter = listAdapter

    fun setNavListener(listener: MainNavActivity.NavCallback) {
        navListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = PostDownloader()
        presenter.view = this
        downloader = presenter
        urlTextColor = view.findViewById<EditText>(R.id.url_edit).currentTextColor

        // Actions 0-8 of the shared click listener.
        view.findViewById<View>(R.id.download_button).setOnClickListener(HomeActionClick(0, this))
        view.findViewById<View>(R.id.paste_button).setOnClickListener(HomeActionClick(1, this))
        view.findViewById<View>(R.id.tool_hashtag).setOnClickListener(HomeActionClick(2, this))
        view.findViewById<View>(R.id.tool_copy).setOnClickListener(HomeActionClick(3, this))
        view.findViewById<View>(R.id.tool_share).setOnClickListener(HomeActionClick(4, this))
        view.findViewById<View>(R.id.tool_repost).setOnClickListener(HomeActionClick(5, this))
        view.findViewById<View>(R.id.tool_open_in_instagram).setOnClickListener(HomeActionClick(6, this))
        view.findViewById<View>(R.id.retry_button).setOnClickListener(HomeActionClick(7, this))
        view.findViewById<View>(R.id.post_image_banner).setOnClickListener(HomeActionClick(8, this))

        // The most recent users of the downloaded posts.
        val recentList = view.findViewById<RecyclerView>(R.id.recent_list)
        recentList.layoutManager = HomeGridLayoutManager(this, context, 4)
        recentList.adapter = listAdapter
        try {
            // Posts are read on the presenter's database scheduler and delivered on the main
            // thread; the error handler is empty, so a failure leaves the list as it was.
            disposables.add(presenter.postRepository.posts.subscribeOn(presenter.databaseScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ posts ->
                    val users = posts.distinctBy { it.username }.take(8).map { RecentUser(it.profilePicUrl, it.username) }
                    listAdapter.submitList(users)
                    findCachedViewById(R.id.recent_card)?.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
                }, {}))
        } catch (e: UninitializedPropertyAccessException) {
        }

        if (!isPremiumUser()) {
            NativeAdManager.getInstance().requestNativeAd("YOUR_NATIVE_AD_UNIT_ID_2", NativeAdListener(this))
        }
        // Consumed last, once the field exists and the presenter is wired, so the handed-in link
        // can be downloaded at once.
        pendingUrl?.let { setExternalUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        // Back from the login dialog's pages the link is not taken from the clipboard again.
        if (skipResume) {
            skipResume = false
            return
        }
        // Brought forward by the app (start, the copied-link notification, a link handed in), the
        // host shows Home; in quick-download mode a copied link not yet in the field is downloaded.
        if (!MainNavActivity.mIsAutoGoHome) {
            return
        }
        (activity as? HomeActionListener)?.backHomePage()
        // Cleared so the jump to Home happens once per trigger.
        MainNavActivity.mIsAutoGoHome = false
        if (downloader?.userPreferences?.isQuickDownloadMode == true) {
            val clip = downloader?.getClipboardUrl()
            // isNetworkUrl is false for null, and comparing with the field keeps a resume from
            // downloading the same link twice.
            if (URLUtil.isNetworkUrl(clip) && clip != urlText()) {
                (findCachedViewById(R.id.url_edit) as EditText?)?.setText(clip)
                startDownload()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        downloader?.view = null
    }

    /**
     * Trimmed text, or empty when the view does not exist, which startDownload treats as nothing
     * to do.
     */
    private fun urlText(): String = (findCachedViewById(R.id.url_edit) as EditText?)?.text?.toString()?.trim() ?: ""

    fun startDownload() {
        val url = urlText()
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Turned away while another link is being downloaded.
        if (downloader?.downloadUrl(url, 0) == false) {
            mainHandler.post(DownloadPendingRunnable)
        }
    }

    fun pasteLink() {
        val clip = downloader?.getClipboardUrl()
        // Paste only fills the field; downloading is left to the download button.
        if (!TextUtils.isEmpty(clip)) {
            (findCachedViewById(R.id.url_edit) as EditText?)?.setText(clip)
        }
    }

    fun retryDownload() {
        startDownload()
    }

    fun onActionClick() {
        downloader?.openPostActivity()
    }

    /**
     * A link handed in by intent goes into the field and is downloaded, once the view exists.
     */
    fun setExternalUrl(url: String) {
        // Null until the view is created; the link then waits in pendingUrl for onViewCreated.
        val edit = findCachedViewById(R.id.url_edit) as EditText?
        if (edit == null) {
            pendingUrl = url
            return
        }
        // Cleared before the download so onViewCreated will not start it a second time.
        pendingUrl = null
        edit.setText(url)
        startDownload()
    }

    /**
     * Downloads the link in the field again, e.g. after logging in.
     */
    fun parseEditedUrl() {
        startDownload()
    }

    fun showAdaptivePost() {
        startDownload()
    }

    fun showDownloadGuide() {
        findCachedViewById(R.id.download_guide)?.visibility = View.VISIBLE
    }

    fun showHowTo() {
        showDownloadGuide()
    }

    fun hidePostViews() {
        findCachedViewById(R.id.post_container_banner)?.visibility = View.GONE
    }

    fun isConflictPending(): Boolean = conflictPending

    fun setConflictPending(pending: Boolean) {
        conflictPending = pending
    }

    fun isPremiumUser(): Boolean = MyApplication.getInstance().hasStoredFlag()

    /**
     * Lets dialog callers avoid showing a dialog on a detached fragment or a closing activity.
     */
    fun canShowDialog(): Boolean {
        val activity = activity
        return isAdded && activity != null && !activity.isFinishing
    }

    fun setSkipResume(skip: Boolean) {
        skipResume = skip
    }

    // ViewContract: the presenter calls these from its worker threads, so each runs on the main
    // thread while the view exists.
    private fun onMain(block: () -> Unit) {
        // The view is checked when the block runs, not when it is posted, since it may be
        // destroyed in between.
        mainHandler.post {
            if (view != null) block()
        }
    }

    /**
     * Resets to the loading state: original text color, no guide, no post, main spinner on.
     */
    override fun refresh() = onMain {
        (findCachedViewById(R.id.url_edit) as EditText?)?.setTextColor(urlTextColor)
        findCachedViewById(R.id.download_guide)?.visibility = View.GONE
        hidePostViews()
        findCachedViewById(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    /**
     * Only hides the main spinner.
     */
    override fun showMessageRes(num: Int?) = onMain {
        findCachedViewById(R.id.progress_bar)?.visibility = View.GONE
    }

    override fun showMessage(messageRes: Int) = onMain {
        ToastUtils.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun finish() = onMain {
        findCachedViewById(R.id.url_edit)?.clearFocus()
    }

    override fun onBackPressed() = onMain {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun showProgress() = onMain {
        findCachedViewById(R.id.post_container_banner)?.visibility = View.VISIBLE
        findCachedViewById(R.id.progress_bar_banner)?.visibility = View.VISIBLE
        for (id in TOOLS) findCachedViewById(id)?.visibility = View.GONE
    }

    override fun hideProgress() = onMain {
        findCachedViewById(R.id.progress_bar_banner)?.visibility = View.GONE
        val post = downloader?.post
        // All tools are shown first, then copy and hashtag are hidden again when the post has no
        // caption or hashtags; this order lets the later lines win.
        for (id in TOOLS) findCachedViewById(id)?.visibility = View.VISIBLE
        findCachedViewById(R.id.tool_copy)?.visibility = if (TextUtils.isEmpty(post?.caption)) View.GONE else View.VISIBLE
        findCachedViewById(R.id.tool_hashtag)?.visibility = if (TextUtils.isEmpty(post?.hashtags)) View.GONE else View.VISIBLE
        // A failed download (code 12) can be retried from the post.
        findCachedViewById(R.id.retry_button)?.visibility = if (post?.status == 12) View.VISIBLE else View.GONE
        // The rating prompt comes once, with the second finished download.
        if (post?.status == 3 && downloader?.userPreferences?.downloadFinishedStatus == 2) {
            FiveStarDialog(requireActivity()).show(R.string.five_star_first, RateDialogListener(this))
        }
    }

    override fun setTitle(str: String?) = onMain {
        // The argument becomes the author line; both images come from the presenter's post, not
        // from str.
        val post = downloader?.post
        (findCachedViewById(R.id.post_author_banner) as TextView?)?.text = str
        val header = findCachedViewById(R.id.post_header_banner) as ImageView?
        if (header != null) {
            // The default head icon shows both while loading and when loading fails.
            Glide.with(this).load(post?.profilePicUrl).placeholder(R.drawable.icon_hader_default)
                .error(R.drawable.icon_hader_default).into(header)
        }
        val image = findCachedViewById(R.id.post_image_banner) as ImageView?
        if (image != null) Glide.with(this).load(post?.displayUrl).into(image)
        findCachedViewById(R.id.post_play_button_banner)?.visibility = if (post?.type == 2) View.VISIBLE else View.GONE
    }

    override fun showText(str: String?) = onMain {
        (findCachedViewById(R.id.post_content_banner) as TextView?)?.text = str
    }

    override fun setSubtitle(str: String?) = onMain {
        findCachedViewById(R.id.tool_hashtag)?.visibility = if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE
    }

    override fun showTextWithDuration(str: String?, duration: Int) = onMain {
        val image = findCachedViewById(R.id.post_image_banner) as ImageView?
        if (image != null && !TextUtils.isEmpty(str)) Glide.with(this).load(str).into(image)
        // duration is read as a media type code here: 2 shows the play button, the same code
        // setTitle tests on post.type.
        findCachedViewById(R.id.post_play_button_banner)?.visibility = if (duration == 2) View.VISIBLE else View.GONE
    }

    override fun setButtonsEnabled(enabled: Boolean, secondEnabled: Boolean) = onMain {
        findCachedViewById(R.id.download_button)?.isEnabled = enabled
        findCachedViewById(R.id.paste_button)?.isEnabled = secondEnabled
    }

    override fun dismiss() = onMain {
        hidePostViews()
    }

    override fun setTitleRes(titleRes: Int) {
        // The check's outcome code: ReportErrorRunnable shows its message, dialog or login.
        mainHandler.post {
            if (view != null) {
                findCachedViewById(R.id.progress_bar)?.visibility = View.GONE
                // Run directly, already on the main thread, after the spinner is hidden.
                ReportErrorRunnable(this, titleRes).run()
            }
        }
    }

    companion object {
        /**
         * The post tools that showProgress and hideProgress hide and show together.
         */
        private val TOOLS = intArrayOf(R.id.tool_copy, R.id.tool_hashtag, R.id.tool_share, R.id.tool_repost, R.id.tool_open_in_instagram)

        @JvmStatic
        fun showFeedbackDialog(home: FragmentHome) {
            // Returns silently when the fragment has no activity.
            val activity = home.getLifecycleActivity() ?: return
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback, null, false)
            // Taken as the field's Editable before the dialog opens, not as a String snapshot.
            val text = view.findViewById<EditText>(R.id.text_input).text
            DialogHelper.showCustomDialog(activity, R.string.feedback, view,
                ButtonConfig(textRes = R.string.submit, onClick = FeedbackSentAction(text, activity)),
                ButtonConfig(textRes = com.willy.ratingbar.R.string.cancel, onClick = FeedbackCancelButtonAction),
                FeedbackDialogCancelAction)
        }

        /**
         * Ends the link's check on screen: no progress and no post shown; the link stays in the
         * field for a retry.
         */
        @JvmStatic
        fun resetUrlState(home: FragmentHome) {
            // Touches views directly, unlike the ViewContract methods, so it must be called on the
            // main thread.
            home.findCachedViewById(R.id.progress_bar)?.visibility = View.GONE
            home.hidePostViews()
        }

        @JvmStatic
        fun openLoginPage(home: FragmentHome, isStory: Boolean) {
            // Returns silently when the fragment has no activity; isStory travels under the key
            // is_story.
            val activity = home.getLifecycleActivity() ?: return
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("is_story", isStory)
            activity.startActivity(intent)
        }
    }
}
