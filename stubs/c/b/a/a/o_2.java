// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): the getPurchases call
// behind queryPurchases. There is no billing service, so it answers BILLING_UNAVAILABLE with no purchases.
package c.b.a.a;

import java.util.concurrent.Callable;

public class o_2 implements Callable<i_2.a> {

    /**
     * Ignores both arguments; the library's call uses them.
     */
    public o_2(d client, String skuType) {
    }

    @Override
    public i_2.a call() {
        return new i_2.a(v.c, null);
    }
}
