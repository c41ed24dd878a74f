// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): SkuDetailsParams.
package c.b.a.a;

import java.util.List;

public class l_2 {
    /** sku type */
    public String a;
    /** skus */
    public List<String> b;
}
