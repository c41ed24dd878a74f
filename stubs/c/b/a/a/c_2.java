// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): BillingClient.
package c.b.a.a;

public abstract class c_2 {

    /** endConnection(). */
    public abstract void a();

    /** startConnection(BillingClientStateListener). */
    public abstract void a(e listener);

    /** querySkuDetailsAsync(SkuDetailsParams, SkuDetailsResponseListener). */
    public abstract void a(l_2 params, m_2 listener);
}
