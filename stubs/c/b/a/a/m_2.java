// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): SkuDetailsResponseListener (the app only passes lambdas, so its shrunk name is not in the app code).
package c.b.a.a;

import java.util.List;

public interface m_2 {
    /** onSkuDetailsResponse(BillingResult, List<SkuDetails>) */
    void a(g billingResult, List<k_2> skuDetailsList);
}
