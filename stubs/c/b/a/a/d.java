// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): BillingClientImpl, answering unpaid. There is no billing service, so the connection reports
// BILLING_UNAVAILABLE, the client never becomes ready and no purchase is ever returned. The feature flags
// the app reads stay false.
package c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d extends c_2 {
    /** subscriptions supported */
    public boolean h;
    /** subscription update supported */
    public boolean i;
    /** extra params for the buy intent (IAB v8) supported */
    public boolean k;
    /** IAB v9 supported */
    public boolean m;
    /** offer id token supported */
    public boolean p;
    /** sku package name (IAB v15) supported */
    public boolean q;
    /** multi-item purchases supported */
    public boolean r;
    /** pending purchases enabled */
    public boolean s;
    /** library version */
    public String b;
    /** application context */
    public Context e;

    private final j_2 purchasesUpdatedListener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public d(String versionOverride, Context context, j_2 purchasesUpdatedListener) {
        this.b = versionOverride != null ? versionOverride : "3.0.3";
        this.e = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** isReady(): never, there is no billing service to connect to. */
    public boolean b() {
        // This always returns false here, whereas the library returns true once its service
        // connection is set up.
        return false;
    }

    /** Reports a result with no purchases to the purchases-updated listener. */
    public void a(g result) {
        purchasesUpdatedListener.b(result, null);
    }

    /** The result of a call that could not reach the service. */
    public g c() {
        return v.l;
    }

    /** Runs the call off the main thread; onTimeout runs (on the main thread) if it is not done in time. */
    public <T> Future<T> a(Callable<T> call, long timeoutMillis, final Runnable onTimeout) {
        final Future<T> future = executor.submit(call);
        if (onTimeout != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }
            }, timeoutMillis);
        }
        return future;
    }

    /** Nothing to end: the stand-in never connects. */
    @Override
    public void a() {
    }

    @Override
    public void a(e listener) {
        Log.w("BillingClient", "Billing service unavailable on device.");
        // This calls back at once with v.c and binds nothing, whereas the library binds the
        // billing service and reports later.
        listener.a(v.c);
    }

    @Override
    public void a(l_2 params, m_2 listener) {
        // This always answers v.l with a null list, whereas the library asks the service for the
        // sku details.
        listener.a(v.l, null);
    }
}
