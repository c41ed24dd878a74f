// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): PurchasesUpdatedListener.
package c.b.a.a;

import java.util.List;

public interface j_2 {
    /** onPurchasesUpdated(BillingResult, List<Purchase>) */
    void b(g billingResult, List<i_2> purchases);
}
