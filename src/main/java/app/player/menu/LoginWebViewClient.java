/*
 * Watches page loads in the login WebView and treats a navigation to the Instagram root page as a
 * finished login.
 */
package app.player.menu;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URL;

import app.analytics.Analytics;

import muki.fans.ins.ui.activity.LoginActivity;
import muki.fans.ins.ui.activity.MainNavActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginWebViewClient extends WebViewClient {
    public LoginWebViewClient(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    public final LoginActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String urlString) {
        try {
            if (urlString != null) {
                URL url = new URL(urlString);
                String host = url.getHost();
                String path = url.getPath();
                if (Intrinsics.areEqual(host, "www.instagram.com") && Intrinsics.areEqual(path, "/")) {
                    MainNavActivity mainActivity = MainNavActivity.Companion.getInstance();
                    // The main screen's handler gets message 9 only if a main instance exists. The
                    // event is logged either way, and this activity is dismissed unless it is
                    // already being destroyed or finishing.
                    Handler handler = mainActivity != null ? mainActivity.getHandler() : null;
                    if (handler != null) handler.sendEmptyMessage(9);
                    Analytics.logEvent(Analytics.companion.getInstance(), "private_link_login_success", null, 2);
                    if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                        this.activity.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            // A malformed URL lands here and is only printed.
            e.printStackTrace();
        }
        // The result always comes from the base class, whether or not a login was detected.
        return super.shouldOverrideUrlLoading(webView, urlString);
    }
}
