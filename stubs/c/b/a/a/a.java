// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): AcknowledgePurchaseParams.
package c.b.a.a;

public class a {
    /** purchase token */
    public String a;

    /** getPurchaseToken() */
    public String a() {
        return a;
    }
}
