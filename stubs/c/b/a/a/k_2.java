// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): SkuDetails, read from its JSON. The stand-in client never returns one.
package c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class k_2 {
    /** original JSON */
    public final String a;
    /** parsed JSON */
    public final JSONObject b;

    public k_2(String originalJson) throws JSONException {
        this.a = originalJson;
        this.b = new JSONObject(originalJson);
    }

    /** getPrice() */
    public String a() {
        return b.optString("price");
    }

    /** getSku() */
    public String b() {
        return b.optString("productId");
    }

    /** getType() */
    public String c() {
        return b.optString("type");
    }

    /** the package name */
    public String d() {
        return b.optString("packageName");
    }

    /** the sku details token */
    public String e() {
        return b.optString("skuDetailsToken");
    }
}
