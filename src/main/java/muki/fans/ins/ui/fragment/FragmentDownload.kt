/*
 * Shows the downloaded posts from the repository in a RecyclerView and switches to an empty layout
 * when there are none or the load fails. It lets the user delete one post, or the adapter's
 * current selection, after a confirmation dialog. Each deletion removes the post's files, asks the
 * media scanner to rescan each path, and deletes the repository row on the database scheduler.
 * Injection happens in onCreate and onViewCreated wires the list and starts the first load.
 * onHiddenChanged reloads the list, and both it and onResume may log analytics and request a
 * native ad in list mode. Selection state lives in the adapter, toolbar updates go to the host
 * activity through DownloadListener, and views are found through a cache that onDestroyView
 * clears.
 */
package muki.fans.ins.ui.fragment

import android.content.Context
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAdListener
import ads.NativeAdManager
import app.analytics.Analytics
import app.analytics.RemoteConfigManager
import app.di.module.AppComponent2
import app.prefs.AppPreferences
import muki.fans.ins.rx.SubscriptionHub
import muki.fans.ins.rx.option.Options
import app.download.adapter.PostAdapter
import app.data.post.PostRepository
import app.ui.dialog.ButtonConfig
import app.common.core.ui.dialog.DialogHelper
import app.common.core.ui.rate.BaseFragment
import app.network.util.MediaScanListener
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ad.AdBannerView
import muki.fans.ins.ui.activity.MainNavActivity
import muki.fans.ins.ui.model.PostEntity

class FragmentDownload : BaseFragment() {

    /**
     * Injected in onCreate and used to deliver repository results on the thread that updates the
     * views; it must be set before loadPostList runs from onViewCreated.
     */
    @Inject
    lateinit var mainScheduler: Scheduler
    @Inject
    lateinit var databaseScheduler: Scheduler

    /**
     * Created with the fragment, so the selection state it holds (editMode, selectAll,
     * selectedPosts) outlives view recreation; row delete requests come back through the listener
     * to deletePost.
     */
    val adapter = PostAdapter(AdapterListenerImpl(this))


    /**
     * When true, the next onHiddenChanged that shows the fragment skips showDownloadAd; that
     * method resets it to false on every call.
     */
    var adCheckPending = false

    /**
     * Holds one repository subscription per loadPostList call.
     */
    val disposables = CompositeDisposable()
    /**
     * Maps a view id to the view found for it; created lazily by getViewById and emptied when the
     * view is destroyed.
     */
    var viewCache: HashMap<Int, View>? = null
    var listener: DownloadListener? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Acts only in edit mode with a non-empty list, flipping selectAll and rebuilding
     * selectedPosts from scratch.
     */
    fun toggleSelectAll() {
        if (adapter.editMode) {
            if (adapter.editMode) {
                adapter.selectedPosts.clear()
                if (adapter.itemCount != 0) {
                    adapter.selectAllPending = true
                    adapter.selectAll = !adapter.selectAll
                    if (adapter.selectAll) {
                        // The range 1..itemCount read at i - 1 covers indexes 0 to itemCount - 1;
                        // with 3 rows, going from false to true selects currentList[0], [1] and
                        // [2], while going from true to false leaves the selection empty.
                        for (i in 1..adapter.itemCount) {
                            adapter.selectedPosts.add(adapter.currentList[i - 1])
                        }
                    } else {
                        adapter.selectedPosts.clear()
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // The adapter is redrawn even when edit mode is off.
        adapter.notifyDataSetChanged()
    }

    fun getPostList(): List<PostEntity> = adapter.selectedPosts
    fun isSelectMode(): Boolean = adapter.editMode

    /**
     * Each selected post gets its own background Completable, started without waiting, so the UI
     * steps after the loop run before the files and rows are actually gone.
     */
    fun confirmDeletePostList() {
        activity?.let {
            DialogHelper.showConfirm(
                it,
                R.string.delete_post,
                null,
                ButtonConfig(textRes = com.willy.ratingbar.R.string.ok, onClick = {
                    for (post in  getPostList()) {
                        Completable.fromAction {
                            // The file is deleted before the scan so the media scanner finds it
                            // missing; posts with an empty filePath skip this step but still have
                            // their mediaPaths removed.
                            if (!TextUtils.isEmpty(post.filePath)) {
                                File(post.filePath).delete()
                                MediaScannerConnection.scanFile(MyApplication.getInstance(), arrayOf(post.filePath), null, MediaScanListener.instance)
                            }
                            for (p in post.mediaPaths) {
                                File(p).delete()
                                MediaScannerConnection.scanFile(MyApplication.getInstance(), arrayOf(p), null, MediaScanListener.instance)
                            }
                            // Blocks only the databaseScheduler thread running this action, so the
                            // row is deleted after the files.
                            postRepository.deletePost(post).blockingAwait()
                        }.subscribeOn(databaseScheduler).subscribe()
                    }

                    refreshAdapter()
                    listener?.updateToolBar()
                    MainNavActivity.getInstance()?.fragmentHome?.hidePostViews()
                    adapter.notifyDataSetChanged()
                }),
                ButtonConfig(textRes = com.willy.ratingbar.R.string.cancel, onClick = {}),
                {})
        }
    }


    fun notifyCheckTitleInit() {
        listener?.updateCheckTitleInit()
    }


    fun notifyCheckTitle() {
        listener?.updateCheckTitle()
    }

    fun refreshEditMode() {
        listener?.updateToolBar()
    }

    /**
     * Called by adapter rows to ask for one post to be deleted.
     */
    interface AdapterListener {
        fun onDelete(post: PostEntity)
    }

    /**
     * The adapter's listener: holds the fragment, which deletes the posts the rows ask for.
     */
    class AdapterListenerImpl(@JvmField val fragment: FragmentDownload) : AdapterListener {
        override fun onDelete(post: PostEntity) {
            fragment.deletePost(post)
        }
    }

    /**
     * Implemented by the host activity; when the activity does not implement it, listener is null
     * and every call through it does nothing.
     */
    interface DownloadListener {
        fun updateToolBar()
        fun updateCheckTitle()
        fun updateCheckTitleInit()
    }

    @Inject
    lateinit var postRepository : PostRepository
    @Inject
    lateinit var userPrefs: AppPreferences

    fun setPostList(postList: List<PostEntity>) {
    }


    /**
     * Runs the same file, scan and repository deletion as confirmDeletePostList for one post, but
     * leaves edit mode and the toolbar as they are.
     */
    fun deletePost(postEntity: PostEntity) {
        activity?.let {
            DialogHelper.showConfirm(
                it,
                R.string.delete_post,
                null,
                ButtonConfig(textRes = com.willy.ratingbar.R.string.ok, onClick = {
                    Completable.fromAction {
                        if (!TextUtils.isEmpty(postEntity.filePath)) {
                            File(postEntity.filePath).delete()
                            MediaScannerConnection.scanFile(MyApplication.getInstance(), arrayOf(postEntity.filePath), null, MediaScanListener.instance)
                        }
                        for (p in postEntity.mediaPaths) {
                            File(p).delete()
                            MediaScannerConnection.scanFile(MyApplication.getInstance(), arrayOf(p), null, MediaScanListener.instance)
                        }
                        postRepository.deletePost(postEntity).blockingAwait()
                    }.subscribeOn(databaseScheduler).subscribe()
                }),
                ButtonConfig(textRes = com.willy.ratingbar.R.string.cancel, onClick = {}),
                {})
        }
    }

    /**
     * Returns the cached view for id, otherwise finds it in the fragment's view and stores it;
     * returns null before the view exists or after it is destroyed.
     */
    fun getViewById(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap<Int, View>()

        var v: View? = viewCache!![id]
        if (v == null) {
            v = this.view ?: return null
            v = v.findViewById(id)
            viewCache!![id] = v
        }
        return v

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is told when edit mode and the selection change.
        listener = activity as? DownloadListener
        // Any exception from injection is caught and onCreate ends there.
        try {
            (platform.common.ComponentHolder.from(this) as AppComponent2).injectDownload(this)
        } catch (e: Exception) {
            return
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_download, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared, not disposed, so the loads of a recreated view can be added again.
        disposables.clear()
        SubscriptionHub.companion.getInstance()?.disposeByClass(this)
        // Removes the ad callback registered under the same unit id that showDownloadAd requests,
        // so a late ad load no longer calls into this view.
        NativeAdManager.getInstance().callbacks.remove("YOUR_AD_UNIT_ID")
        // Cached views belong to the destroyed hierarchy and must not be reused by a recreated
        // view.
        clearViewCache()
    }

    /**
     * Each time the fragment is shown again the list is reloaded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadPostList()
        }

        // The condition already requires list mode, so the event logged is always
        // downloads_listmode_show.
        if (!hidden && isListMode && !MyApplication.getInstance().hasStoredFlag()) {
            Analytics.getInstance().logEvent(if (isListMode) "downloads_listmode_show" else "downloads_feedmode_show")
            if (isListMode) {
                Analytics.getInstance().logNewUserEvent("downloads_listmode_show")
            }
            if (!adCheckPending)
            showDownloadAd()
        }

        adCheckPending = false
        adapter.notifyDataSetChanged()

    }

    /**
     * submitList hands the new list to the adapter, which updates the rows from it.
     */
    fun showPostList(list: List<PostEntity>) {
        (getViewById(R.id.post_list) as RecyclerView?)?.visibility = View.VISIBLE
        (getViewById(R.id.empty_layout) as NestedScrollView?)?.visibility = View.GONE
        adapter.submitList(list)
    }

    /**
     * Reads posts on databaseScheduler and delivers them on mainScheduler; a non-empty list is
     * shown, and an empty list or an error shows the empty layout. Each call adds another
     * subscription, and all of them stay until onDestroyView.
     */
    fun loadPostList() {
        val disposable = postRepository.posts.subscribeOn(databaseScheduler)
            .observeOn(mainScheduler).subscribe({ postList ->
                if (!postList.isEmpty()) {
                    showPostList(postList)
                    setPostList(postList)

                } else {
                    showEmptyLayout()
                }
            },
                {
                    showEmptyLayout()
                })
        disposables.add(disposable)


        // Subscribe to Options events and keep the subscription under this class name so it can be disposed later
        SubscriptionHub.companion.getInstance()?.let { hub ->
            val eventDisposable = hub.subject.toFlowable(BackpressureStrategy.BUFFER)
                .ofType(Options::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
            // The map is created lazily and subscriptions are grouped under this class's name: the
            // first call creates a composite for the key and later calls add to it.
            SubscriptionHub.companion.getInstance()?.let { registry ->
                if (registry.disposables == null) {
                    registry.disposables = HashMap()
                }
                val key = FragmentDownload::class.java.name
                if (registry.disposables!![key] != null) {
                    registry.disposables!![key]!!.add(eventDisposable)
                } else {
                    val composite = CompositeDisposable()
                    composite.add(eventDisposable)
                    registry.disposables!![key] = composite
                }
            }
        }
    }


    /**
     * Unlike onHiddenChanged, this does not reload the list and does not check adCheckPending
     * before requesting an ad.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden && isListMode) {
            Analytics.getInstance().logEvent(if (isListMode) "downloads_listmode_show" else "downloads_feedmode_show")
            if (isListMode) {
                Analytics.getInstance().logNewUserEvent("downloads_listmode_show")
            }
            showDownloadAd()
        }
        // When hasStoredFlag is true, the ad container is hidden on every resume.
        if (MyApplication.getInstance().hasStoredFlag()) {
            (getViewById(R.id.ad_container) as CardView?)?.visibility = View.GONE
        }
    }

    fun showEmptyLayout() {
        (getViewById(R.id.post_list) as RecyclerView?)?.visibility = View.GONE
        (getViewById(R.id.empty_layout) as NestedScrollView?)?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty layout shows until the first load delivers posts.
        showEmptyLayout()

        (getViewById(R.id.post_list) as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (getViewById(R.id.post_list) as RecyclerView).isNestedScrollingEnabled = false
        (getViewById(R.id.post_list) as RecyclerView).adapter = adapter

        // The casts above are non-null because the view exists once onViewCreated runs.
        loadPostList()
    }

    fun refreshAdapter() {
        adapter.toggleEditMode()
    }

    /**
     * Read from preferences on each access, so it needs userPrefs injected first.
     */
    val isListMode: Boolean
        get() = userPrefs.listMode

    /**
     * Leaves edit mode with nothing selected and selectAll reset, then redraws every row.
     */
    fun clearSelection() {
        adapter.selectedPosts.clear()
        adapter.editMode = false
        adapter.selectAll = false
        adapter.notifyDataSetChanged()
    }


    /**
     * Each gate stops the request and logs how far it got: remote config off logs nothing,
     * hasStoredFlag true stops after ad_downloads_come, and no connected network stops after
     * ad_downloads_ad_open. Any exception is caught here and not passed on.
     */
    fun showDownloadAd() {
        try {
            if (!RemoteConfigManager.getBoolean("is_show_downlaod_ad")) {
                return
            }
            Analytics.getInstance().logEvent("ad_downloads_come")
            if (MyApplication.getInstance().hasStoredFlag()) return
            Analytics.getInstance().logEvent("ad_downloads_ad_open")

            val cm = MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val netInfo = cm?.activeNetworkInfo

            if (netInfo == null || !netInfo.isConnected)
                return

            Analytics.getInstance().logEvent("ad_downloads_with_network")

            // The listener is kept under this unit id, and onDestroyView removes it by the same
            // id.
            NativeAdManager.getInstance().requestNativeAd(
                "YOUR_AD_UNIT_ID",
                        object : NativeAdListener {
                            // Binding is skipped when the banner already shows this ad, so a
                            // repeated load of the same ad does not bind it again.
                            override fun onNativeAdLoaded(ad: NativeAd) {
                                (getViewById(R.id.ad_container) as CardView).visibility = View.VISIBLE
                                if ((getViewById(R.id.bannerView) as AdBannerView).getNativeAd() != ad) {
                                    (getViewById(R.id.bannerView) as AdBannerView).bindNativeAdInterceptable(ad, true)
                                }
                            }

                            // A failed load hides the whole container, including any ad shown
                            // before.
                            override fun onAdFailed() {
                                (getViewById(R.id.ad_container) as CardView).visibility = View.GONE

                            }
                        })
        } catch (e: Exception) {

        }
    }
}
