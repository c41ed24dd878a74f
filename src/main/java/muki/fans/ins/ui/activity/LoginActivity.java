/*
 * Shows a sign-in page in a WebView with JavaScript and cookies on, and handles page events
 * through LoginWebViewClient. dismiss opens MainNavActivity and closes this screen at most once,
 * tracked by finished. fromStory records whether the caller passed "is_story". Both transitions
 * run without animation, and the WebView is torn down in onDestroy.
 */
package muki.fans.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import app.network.util.ResizeWorkaround;
import app.player.menu.LoginWebViewClient;

import java.util.HashMap;

import miku.fans.ins.report.R;

import muki.fans.ins.ui.widget.LollipopFixedWebView;

public final class LoginActivity extends AppCompatActivity {

    public LollipopFixedWebView webView;

    /**
     * Set by dismiss before it navigates, so further calls do nothing.
     */
    public boolean finished;

    public boolean fromStory;

    public final void init() {
        webView =  (LollipopFixedWebView) findViewById(R.id.webview);
        // Cookies are enabled before the page loads, so the sign-in session cookies can be stored.
        CookieManager.getInstance().setAcceptCookie(true);
        if (webView == null) {
            throw new NullPointerException();
        }
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // LoginWebViewClient is handed this activity.
            webView.setWebViewClient(new LoginWebViewClient(this));
            webView.loadUrl("https://www.instagram.com/accounts/login/");
        }
    }

    public final void dismiss() {
        try {
            if (!finished) {
                finished = true;
                // MainNavActivity is started before finish, so it replaces this screen.
                startActivity(new Intent(this, MainNavActivity.class));
                finish();
            }
        }
        catch (Exception e) { }
    }

    public final boolean isFinish() {
        return this.finished;
    }

    public final void setFinish(boolean value) {
        this.finished = value;
    }

    public final boolean isFromStory() {
        return this.fromStory;
    }

    public final void setFromStory(boolean value) {
        this.fromStory = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        init();
        // Read after init, so the page load has already started when fromStory is set; defaults to
        // false.
        fromStory = getIntent().getBooleanExtra("is_story", false);
        overridePendingTransition(0, 0);
        // The ResizeWorkaround is built for this activity and no reference to it is kept.
        new ResizeWorkaround(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy is called.
        if (webView != null) {
            webView.removeAllViews();
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the close instant, matching overridePendingTransition(0, 0) in
        // onCreate.
        overridePendingTransition(0, 0);
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Creates the map on first use. A miss calls findViewById and stores the result; a stored null
     * counts as a miss again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
