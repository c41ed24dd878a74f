/*
 * Handles a setup callback: on code 0 it queries one hard-coded product id under type "inapp"
 * through manager.billingClient, and the query's lambda logs and stores each returned entry. The
 * manager's billingClient and premiumStore fields are read only when the callbacks fire, so both
 * must be set by then.
 */
package app.billing;

import android.util.Log;

import c.b.a.a.e;
import c.b.a.a.g;
import c.b.a.a.k_2;
import c.b.a.a.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests one in-app product once setup reports code 0 and passes each returned entry's a() to
 * premiumStore.saveSkuDetails; any other setup code does nothing.
 */
public class BillingSetupListener implements e {

    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(g billingResult) {
        // response code 0 means the billing setup succeeded
        if (billingResult.a == 0) {
            List<String> skuList = new ArrayList<>();
            skuList.add("inshand_billing_77");
            ArrayList<String> skuItems = new ArrayList<String>(skuList);
            l_2 params = new l_2();
            params.a = "inapp";
            params.b = skuItems;
            manager.billingClient.a(params,
                    (billingResult1, list) -> {
                        // A non-zero query code or a null list stores nothing, and an empty list
                        // also stores nothing.
                        if (billingResult1.a == 0 && list != null) {
                            for (k_2 details : list) {
                                // When the entry's JSON has no original_price key, the log repeats
                                // a() in its place.
                                Log.e("jsonTag", "get price: current: " + details.b.optString("price_currency_code") + " normal price: " + details.a() + " origin price: " + (details.b.has("original_price") ? details.b.optString("original_price") : details.a()));
                                manager.premiumStore.saveSkuDetails(details.a());
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void a() {

    }
}
