// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): the acknowledgePurchase
// call. There is no billing service, so the listener hears BILLING_UNAVAILABLE.
package c.b.a.a;

import java.util.concurrent.Callable;

public class d0 implements Callable<Void> {
    private final b listener;

    /**
     * The token is dropped here, whereas the library sends it to the service.
     */
    public d0(d client, a params, b listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(v.c);
        return null;
    }
}
