// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): AcknowledgePurchaseResponseListener.
package c.b.a.a;

public interface b {
    /** onAcknowledgePurchaseResponse(BillingResult) */
    void a(g billingResult);
}
