// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): the acknowledgePurchase
// timeout, which tells the listener SERVICE_TIMEOUT.
package c.b.a.a;

public class e0 implements Runnable {
    private final b listener;

    public e0(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(v.m);
    }
}
