/*
 * Checks a post URL as an RxJava Action. It first looks for a stored post keyed by the Base64 of
 * the URL without its query string, and falls back to extracting a fresh post. On success, meaning
 * the post has at least one media item, it inserts the post, fills the view and starts the
 * download. Otherwise it logs analytics by status, marks the presenter idle and restores the
 * earlier post. All state is shared through the presenter's post, busy, idle and view fields. When
 * the ad conditions hold, delivery is pushed to at least 3 seconds after the check began by an
 * Observable timer.
 */
package app.download;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import app.analytics.Analytics;
import app.base.PostExtractor;
import app.data.post.PostRepository;
import app.data.post.PostRepositoryImpl;
import app.post.dao.EncodedPost;
import app.post.dao.PostDao;
import app.prefs.AppPreferences;
import app.ui.base.ViewContract;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import muki.fans.ins.ui.model.PostEntity;

public final class UrlCheckTask implements Action 
{
	/**
	 * Nullable mode. Only 0 and 1 make the delayed path possible, and the value is passed
	 * unchanged to view.showMessageRes.
	 */
	public final Integer downloadMode;
	/**
	 * Holds the mutable state (post, busy, idle, view) that run and the timer callback both read
	 * and overwrite.
	 */
	public final PostDownloader presenter;
	/**
	 * May be null. A null URL skips the stored-post lookup, but both failure branches throw
	 * NullPointerException on it.
	 */
	public final String url;
	
	public UrlCheckTask(PostDownloader presenter, String url, Integer downloadMode)
	{
		this.presenter = presenter;
		this.url = url;
		this.downloadMode = downloadMode;
	}
	
	@Override
	public final void run()
	{
		String failedUrl;
		ViewContract view;
		// Baseline for the 3-second minimum delay measured further down.
		long startedAt = System.currentTimeMillis();
		PostEntity storedPost = null;
		// Look up a stored post by its Base64-encoded URL without the query string
		if (url != null)
		{
			PostRepository repository = presenter.getPostRepository();
			// Local copy that shadows the field. Only this copy is trimmed and encoded; later code
			// outside this block sees the full field.
			String url = this.url;
			if (url == null) Intrinsics.checkParameterIsNotNull(url, "url");
			PostRepositoryImpl repo = (PostRepositoryImpl) repository;
			PostDao dao = repo.database.postDao();
			Charset charset;
			String encodedUrl;
			// Drops everything from the first '?', for example "a/b?c=1" becomes "a/b", so links
			// that differ only in query parameters map to the same key.
			if (StringsKt.contains(url, "?", false))
			{
				url = url.substring(0, StringsKt.indexOf(url, "?", 0, false));
				Intrinsics.checkExpressionValueIsNotNull(url, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
			}
			charset = StandardCharsets.UTF_8;
			Intrinsics.checkExpressionValueIsNotNull(charset, "StandardCharsets.UTF_8");
			byte[] bytes = url.getBytes(charset);
			Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
			// Base64.DEFAULT output ends in a line break; stored keys must use
			// the same flag to match.
			encodedUrl = Base64.encodeToString(bytes, Base64.DEFAULT);
			if (encodedUrl == null) Intrinsics.throwNpe();
			// Returns null when no row matches the encoded key, leaving storedPost null.
			EncodedPost encodedPost = dao.findByUrl(encodedUrl);
			if (encodedPost != null)
			{
				storedPost = encodedPost.toPostEntity();
			}
		}
		// The presenter's post is overwritten even with null, and busy is cleared before the
		// status check can set it again.
		presenter.post = storedPost;
		presenter.busy = false;
		// A stored post whose status is 3, with a view attached, marks the presenter busy and logs
		// a redownload_start event.
		if (presenter.post != null && presenter.post.getStatus() == 3 && presenter.view != null)
		{
			presenter.busy = true;
			Analytics.logEvent(Analytics.companion.getInstance(), "redownload_start", null, 2);
		}
		// Remembers the stored post, or null, so both failure branches can put it back into
		// presenter.post.
		final PostEntity previousPost = presenter.post;
		if (previousPost == null)
		{
			// With no stored match, the extractor receives the full field URL, query string
			// included, not the trimmed key.
			presenter.post = PostExtractor.INSTANCE.extractPost(url);
		}
		else
		{
			// Same object as presenter.post, so the reset is visible everywhere. If its media list
			// is empty, the failure path then reports status 0 as "unknown_resource".
			previousPost.setStatus(0);
		}
		AppPreferences preferences = presenter.getUserPreferences();
		long lastInterstitial = preferences.getDownloadIntersTime();
		// Time spent on the lookup and extraction, compared against the 3000 ms floor.
		long elapsed = System.currentTimeMillis() - startedAt;
		// After two finished downloads and at least 45 minutes since the stored time,
		// results for modes 0 and 1 are delivered no sooner than 3 s after the check started
		boolean showAds = presenter.getUserPreferences().getDownloadFinishedStatus() >= 2L
				&& System.currentTimeMillis() - lastInterstitial >= 2700000
				&& this.downloadMode != null && (this.downloadMode == 0 || this.downloadMode == 1);
		// Example: with elapsed at 1200 ms the timer waits 1800 ms. If elapsed is already 3000 ms
		// or more, the immediate branch runs even when showAds is true.
		if (showAds && 3000L > elapsed)
		{
			// The timer emits once after the delay. The callback runs on the database scheduler.
			Observable<Long> timer = Observable.timer(3000L - elapsed, TimeUnit.MILLISECONDS);
			Scheduler networkScheduler = presenter.networkScheduler;
			// Throws when the presenter's networkScheduler was never assigned.
			if (networkScheduler == null) Intrinsics.throwUninitializedPropertyAccessException("networkScheduler");
			timer.subscribeOn(networkScheduler).
					observeOn(presenter.getDatabaseScheduler()).
					subscribe(new Consumer() {
						@Override
						public void accept(Object t){
							Long it = (Long) t;
							ViewContract view = presenter.view;
							// Every view call re-reads presenter.view and is skipped when it is
							// null.
							if (view != null) view.showMessageRes(downloadMode);
							view = presenter.view;
							// Unlike the immediate path, finish is called here whether or not the
							// post has media.
							if (view != null) view.finish();
							PostEntity post = presenter.post;
							// Success needs a non-null post with at least one media item.
							if (post != null && post.getMediaList().size() > 0 ? true: false) {
								view = presenter.view;
								if (view != null) view.onBackPressed();
								Analytics.companion.getInstance().logEventWithParam("check_url", "result", "success");
								PostRepository repository = presenter.getPostRepository();
								PostEntity currentPost = presenter.post;
								if (currentPost == null) Intrinsics.throwNpe();
								((PostRepositoryImpl) repository).insertPost(currentPost).subscribeOn(presenter.getDatabaseScheduler()).observeOn(presenter.getDatabaseScheduler()).subscribe(DatabaseInsertLogger.INSTANCE, DatabaseInsertErrorLogger.INSTANCE);
								view = presenter.view;
								if (view != null) view.showProgress();
								view = presenter.view;
								if (view != null) { post = presenter.post; view.setTitle(post != null ? post.getTitle() : null); }
								view = presenter.view;
								if (view != null) { post = presenter.post; view.showText(post != null ? post.getText() : null); }
								view = presenter.view;
								if (view != null) { post = presenter.post; view.setSubtitle(post != null ? post.getSubtitle() : null); }
								// Starts the download of the same post that was just inserted.
								presenter.downloadPost(presenter.post);
							} else {
								String failedUrl;
								int status;
								Analytics analytics;
								analytics = Analytics.companion.getInstance();
								failedUrl = url;
								if (failedUrl == null) Intrinsics.throwNpe();
								analytics.logEventWithParam("extractor_fail", "url", failedUrl);
								Analytics statusAnalytics = null;
								String result = null;
								// A missing post counts as status 10, which is reported as
								// "network_error".
								if ((post = presenter.post) != null)
									status = post.getStatus();
								else
									status = 10;
								// Statuses not listed log no check_url event, for example 12, but
								// still reach setTitleRes below.
								switch (status) {
									case 0: statusAnalytics = Analytics.companion.getInstance(); result = "unknown_resource"; break;
									case 10: statusAnalytics = Analytics.companion.getInstance(); result = "network_error"; break;
									case 11: statusAnalytics = Analytics.companion.getInstance(); result = "unknown_resource"; break;
									case 14: statusAnalytics = Analytics.companion.getInstance(); result = "private postEntity"; break;
									case 15: statusAnalytics = Analytics.companion.getInstance(); result = "story_post"; break;
									case 16: statusAnalytics = Analytics.companion.getInstance(); result = "user_profile"; break;
									case 17: statusAnalytics = Analytics.companion.getInstance(); result = "no_resource"; break;
									case 18: statusAnalytics = Analytics.companion.getInstance(); result = "wrong_url"; break;
									case 19: statusAnalytics = Analytics.companion.getInstance(); result = "highlight_story_post"; break;
									default: break;
								}
								if (statusAnalytics != null) statusAnalytics.logEventWithParam("check_url", "result", result);

								view = presenter.view;
								// The raw status code is passed on, not the analytics label.
								if (view != null) view.setTitleRes(status);
								presenter.idle = true;
								// Puts back the stored post (now at status 0) or null, discarding
								// any freshly extracted post.
								presenter.post = previousPost;
							}
								}
					});
		}
		else
		{
			view = presenter.view;
			if (view != null)
			{
				view.showMessageRes(downloadMode);
			}
			PostEntity post = presenter.post;
			// Here finish is called only when the media list is non-empty.
			if (post != null && post.getMediaList().size() != 0 && (view = presenter.view) != null)
			{
				view.finish();
			}
			post = presenter.post;
			if (post != null && post.getMediaList().size() > 0 ? true: false)
			{
				view = presenter.view;
				if (view != null)
				{
					view.onBackPressed();
				}
				Analytics.companion.getInstance().logEventWithParam("check_url", "result", "success");
				PostRepository repository = presenter.getPostRepository();
				PostEntity currentPost = presenter.post;
				if (currentPost == null) Intrinsics.throwNpe();
				((PostRepositoryImpl) repository).insertPost(currentPost).subscribeOn(presenter.getDatabaseScheduler()).observeOn(presenter.getDatabaseScheduler()).subscribe(InsertLogger.INSTANCE, InsertErrorLogger.INSTANCE);
				view = presenter.view;
				if (view != null)
				{
					view.showProgress();
				}
				view = presenter.view;
				if (view != null)
				{
					PostEntity shownPost = presenter.post;
					view.setTitle(shownPost != null ? shownPost.getTitle() : null);
				}
				view = presenter.view;
				if (view != null)
				{
					PostEntity shownPost = presenter.post;
					view.showText(shownPost != null ? shownPost.getText() : null);
				}
				view = presenter.view;
				if (view != null)
				{
					PostEntity shownPost = presenter.post;
					view.setSubtitle(shownPost != null ? shownPost.getSubtitle() : null);
				}
				// Same success steps as the delayed path.
				presenter.downloadPost(presenter.post);
			}
			else
			{
				Analytics analytics;
				Analytics statusAnalytics = null;
				String result = null;
				analytics = Analytics.companion.getInstance();
				failedUrl = url;
				// Unlike the lookup, this branch requires a non-null url.
				if (failedUrl == null) Intrinsics.throwNpe();
				analytics.logEventWithParam("extractor_fail", "url", failedUrl);
				int status;
				if ((post = presenter.post) != null)
					status = post.getStatus();
				else
					status = 10;
				// Same status-to-label mapping as the delayed branch. Unknown codes send no
				// check_url event.
				switch (status) {
					case 0: statusAnalytics = Analytics.companion.getInstance(); result = "unknown_resource"; break;
					case 10: statusAnalytics = Analytics.companion.getInstance(); result = "network_error"; break;
					case 11: statusAnalytics = Analytics.companion.getInstance(); result = "unknown_resource"; break;
					case 14: statusAnalytics = Analytics.companion.getInstance(); result = "private postEntity"; break;
					case 15: statusAnalytics = Analytics.companion.getInstance(); result = "story_post"; break;
					case 16: statusAnalytics = Analytics.companion.getInstance(); result = "user_profile"; break;
					case 17: statusAnalytics = Analytics.companion.getInstance(); result = "no_resource"; break;
					case 18: statusAnalytics = Analytics.companion.getInstance(); result = "wrong_url"; break;
					case 19: statusAnalytics = Analytics.companion.getInstance(); result = "highlight_story_post"; break;
					default: break;
				}
				if (statusAnalytics != null) statusAnalytics.logEventWithParam("check_url", "result", result);
				view = presenter.view;
				if (view != null)
				{
					view.setTitleRes(status);
				}
				presenter.idle = true;
				// Restores the earlier post, exactly as the delayed failure branch does.
				presenter.post = previousPost;
			}
		}
	}
	
	/**
	 * Success consumer for insertPost on the immediate path; expects a Long.
	 */
	public static final class InsertLogger<T> implements Consumer {
		public static final InsertLogger INSTANCE = new InsertLogger();
		@Override
        public void accept(Object t){
			// Throws ClassCastException if the insert emits anything other than a Long.
			Long it = (Long) t;
			String message = "insert or replace to database, id " + it;
		}
	}
	
	/**
	 * Error consumer for insertPost on the immediate path; expects a Throwable.
	 */
	public static final class InsertErrorLogger<T> implements Consumer {
		public static final UrlCheckTask.InsertErrorLogger INSTANCE = new InsertErrorLogger();
		@Override
        public void accept(Object t)	{
			Throwable it = (Throwable) t;
			String message = "insert or replace error " + it;
			// Logs the error together with its stack trace under the UrlCheckTask tag.
			Log.e("UrlCheckTask", message, it);
		}
	}
}
