/*
 * Routes taps on home screen buttons to one of nine actions, chosen by type, each casting target
 * to FragmentHome. Every case except 8 first logs an analytics event. Types 0, 1, 7 and 8 then
 * call a FragmentHome method directly. Types 2 to 6 fetch the fragment's presenter, cast it to
 * PostDownloader and act on its current post, clipboard manager or view context. When the
 * presenter is null, those five cases stop after logging.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics;
import app.ui.base.DownloadContract;
import app.ui.base.ViewContract;
import app.download.PostDownloader;
import app.data.post.ShareHelper;
import player.controls.ToastUtils;
import app.network.util.MediaStoreHelper;

import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.fragment.FragmentHome;
import muki.fans.ins.ui.model.PostEntity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActionListener implements View.OnClickListener {
    // Selects which home screen action this shared listener runs.
    public final int type;
    /**
     * Cast to FragmentHome in every case, so it must be one for any accepted type.
     */
    public final Object target;

    public HomeActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Context context;
        String noText = null;
        switch (this.type) {
            case 0:
                // Types 0, 1 and 7 log a plain event and delegate straight to the fragment, and
                // type 8 delegates without logging.
                Analytics.logEvent(Analytics.companion.getInstance(), "home_download_click", null, 2);
                ((FragmentHome) this.target).startDownload();
                return;
            case 1:
                Analytics.logEvent(Analytics.companion.getInstance(), "home_pastelink_click", null, 2);
                ((FragmentHome) this.target).pasteLink();
                return;
            case 2: {
                Analytics.companion.getInstance().logEventWithParam("downloaded_action", "action", "home_hashtag");
                // Only PostDownloader presenters work here, because the cast throws
                // ClassCastException for any other DownloadContract.
                DownloadContract presenter = ((FragmentHome) this.target).getPresenter();
                if (presenter != null) {
                    PostDownloader postDownloader = (PostDownloader) presenter;
                    PostEntity post = postDownloader.post;
                    // A null post or empty hashtags skips the whole block, so nothing is copied,
                    // no toast appears and the clipboard manager is never checked.
                    if (!TextUtils.isEmpty(post != null ? post.getHashtags() : null)) {
                        PostEntity currentPost = postDownloader.post;
                        ClipboardManager clipboardManager = postDownloader.clipboardManager;
                        if (clipboardManager == null) {
                            // An unset clipboard manager raises
                            // UninitializedPropertyAccessException, but only once hashtags are
                            // known to exist.
                            Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
                            throw null;
                        }
                        if (!TextUtils.isEmpty(currentPost != null ? currentPost.getHashtags() : null)) {
                            // The clip text is the post's hashtags, and the success toast appears
                            // only after the clip has been set.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label",
                                    (Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? currentPost != null : currentPost != null)
                                            ? currentPost.getHashtags() : noText));
                            ToastUtils.makeText(MyApplication.Companion.getContext(), R.string.copy_tags_success, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            }
            case 3: {
                Analytics.companion.getInstance().logEventWithParam("downloaded_action", "action", "home_caption");
                DownloadContract presenter = ((FragmentHome) this.target).getPresenter();
                // Copying the caption is left entirely to PostDownloader.copyPostContent.
                if (presenter != null) {
                    ((PostDownloader) presenter).copyPostContent();
                }
                return;
            }
            case 4: {
                Analytics.companion.getInstance().logEventWithParam("downloaded_action", "action", "home_share");
                DownloadContract presenter = ((FragmentHome) this.target).getPresenter();
                if (presenter != null) {
                    PostDownloader postDownloader = (PostDownloader) presenter;
                    ViewContract viewContract = postDownloader.view;
                    if (viewContract != null) {
                        context = viewContract.getContext();
                    } else {
                        context = null;
                    }
                    // A null view or a view with no context throws through Intrinsics.throwNpe
                    // before anything is shared or copied.
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    PostEntity post = postDownloader.post;
                    if (post != null) {
                        // Only the first media path is shared.
                        MediaStoreHelper.instance.shareFile(context, post.getMediaPaths().get(0));
                    }
                    // The content copy runs even when post is null, so sharing always copies the
                    // caption as well.
                    postDownloader.copyPostContent();
                }
                return;
            }
            case 5: {
                Analytics.companion.getInstance().logEventWithParam("downloaded_action", "action", "home_repost");
                DownloadContract presenter = ((FragmentHome) this.target).getPresenter();
                if (presenter != null) {
                    PostDownloader postDownloader = (PostDownloader) presenter;
                    ViewContract viewContract = postDownloader.view;
                    if (viewContract != null) {
                        context = viewContract.getContext();
                    } else {
                        context = null;
                    }
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Repost passes the whole post along with its first media path, and unlike
                    // share it copies no content afterwards.
                    PostEntity post = postDownloader.post;
                    if (post != null) {
                        ShareHelper.instance.shareMedia(context, post, post.getMediaPaths().get(0));
                    }
                }
                return;
            }
            case 6: {
                Analytics.companion.getInstance().logEventWithParam("downloaded_action", "action", "home_viewinig");
                DownloadContract presenter = ((FragmentHome) this.target).getPresenter();
                if (presenter != null) {
                    PostDownloader postDownloader = (PostDownloader) presenter;
                    ShareHelper instance = ShareHelper.instance;
                    ViewContract viewContract = postDownloader.view;
                    if (viewContract != null) {
                        context = viewContract.getContext();
                    } else {
                        context = null;
                    }
                    if (context != null) {
                        // The current post is passed as it is, even if it is null.
                        instance.openInInstagram(context, postDownloader.post);
                        return;
                    }
                    // Reached only when no context was found, and it throws before returning.
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            }
            case 7:
                Analytics.logEvent(Analytics.companion.getInstance(), "home_retry_click", null, 2);
                ((FragmentHome) this.target).retryDownload();
                return;
            case 8:
                ((FragmentHome) this.target).onActionClick();
                return;
            // Any type outside 0 to 8 throws a NullPointerException via throw null.
            default:
                throw null;
        }
    }
}
