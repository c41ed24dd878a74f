// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): BillingFlowParams.
package c.b.a.a;

import java.util.ArrayList;

public class f_2 {
    /** the sku details carry a package name */
    public boolean a;
    /** obfuscated account id */
    public String b;
    /** old sku */
    public String c;
    /** old sku purchase token */
    public String d;
    /** obfuscated profile id */
    public String e;
    /** proration mode */
    public int f;
    /** sku details */
    public ArrayList<k_2> g;
    /** vr purchase flow */
    public boolean h;

    /** getVrPurchaseFlow() */
    public boolean a() {
        return h;
    }

    /** the sku details list */
    public ArrayList<k_2> b() {
        return g;
    }
}
