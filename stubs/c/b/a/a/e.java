// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): BillingClientStateListener.
package c.b.a.a;

public interface e {
    /** onBillingServiceDisconnected() */
    void a();

    /** onBillingSetupFinished(BillingResult) */
    void a(g billingResult);
}
