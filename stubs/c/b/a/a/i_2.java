// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): Purchase, read from its JSON. The stand-in client never returns one; only a test hands one to the
// app's purchases-updated listener.
package c.b.a.a;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class i_2 {
    /** original JSON */
    public final String a;
    /** parsed JSON */
    public final JSONObject c;

    /**
     * The signature is dropped here, whereas the library keeps it for getSignature.
     */
    public i_2(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.c = new JSONObject(originalJson);
    }

    /** getPurchaseState(): 2 PENDING when the JSON state is 4, else 1 PURCHASED. */
    public int a() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    /** getPurchaseToken() */
    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** getSku() */
    public String c() {
        return c.optString("productId");
    }

    /** Purchase.PurchasesResult */
    public static class a {
        /** purchases list */
        public final List<i_2> a;

        /**
         * The result is dropped here, whereas the library keeps it for getResponseCode.
         */
        public a(g billingResult, List<i_2> purchases) {
            this.a = purchases;
        }
    }
}
