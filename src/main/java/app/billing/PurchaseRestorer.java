/*
 * Restores purchase state once the billing client finishes setup. On code 0 it asks for details of
 * the product id and stores each returned item through premiumStore. It then waits for the owned
 * "inapp" purchases and sets the ad-free flag from them. It works entirely through the wrapped
 * BillingManager's client and premiumStore, implementing the same e callback that connect passes
 * to the client.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import c.b.a.a.c_2;
import c.b.a.a.d;
import c.b.a.a.e;
import c.b.a.a.g;
import c.b.a.a.i_2;
import c.b.a.a.k_2;
import c.b.a.a.l_2;
import c.b.a.a.o_2;
import c.b.a.a.v;

import com.google.android.gms.internal.play_billing.zza;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import muki.fans.ins.constant.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRestorer implements e {
    public final BillingManager billingManager;

    public PurchaseRestorer(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * The no-argument callback is empty, so that event leaves the stored state alone.
     */
    @Override
    public void a() {
    }

    @Override
    public void a(g billingResult) {
        // Any nonzero setup code returns without touching the ad-free flag.
        if (billingResult.a == 0) {
            List<String> skus = new ArrayList<>();
            skus.add("inshand_billing_77");
            ArrayList<String> skuList = new ArrayList<>(skus);
            c_2 client = billingManager.billingClient;
            l_2 params = new l_2();
            params.a = "inapp";
            params.b = skuList;
            // Non-zero results or a null list store nothing.
            client.a(params, (result, list) -> {
                if (result.a == 0) {
                    if (list != null) {

                        for (Object aList : list) {
                            k_2 sku = (k_2) aList;
                            billingManager.premiumStore.saveSkuDetails(sku.a());
                        }
                    }
                }
            });
            // Synchronously query the owned in-app purchases
            d clientImpl = (d) billingManager.billingClient;
            i_2.a purchasesResult;
            // b() false gives v.l. Otherwise an o_2 task is awaited for 5000 ms, giving v.m on
            // timeout or cancellation and v.j on any other exception. Every error result carries a
            // null list.
            if (!clientImpl.b()) {
                purchasesResult = new i_2.a(v.l, null);
            } else if (TextUtils.isEmpty("inapp")) {
                zza.zzb("BillingClient", "Please provide a valid SKU type.");
                purchasesResult = new i_2.a(v.f, null);
            } else {
                Future future = clientImpl.a(new o_2(clientImpl, "inapp"), 5000L, null);
                try {
                    purchasesResult = (i_2.a) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException ex) {
                    purchasesResult = new i_2.a(v.m, null);
                } catch (Exception ex) {
                    purchasesResult = new i_2.a(v.j, null);
                }
            }
            Log.e("jsonTag", "purchaseResult :" + purchasesResult);
            if (purchasesResult != null) {
                List<i_2> purchases = purchasesResult.a;
                // A missing or empty list falls through and clears the ad-free flag at the end.
                if (purchases != null && purchases.size() != 0) {
                    for (int i = 0; i < purchasesResult.a.size(); ++i) {
                        Log.e("jsonTag", "getPurchasesState:  " + purchasesResult.a.get(i).a());
                        // State 1 is the same value b in BillingManager treats as a grant. The
                        // product is marked ad-free unless its orderId is in
                        // Constants.REFOUND_USERS.
                        if (purchasesResult.a.get(i).a() == 1) {

                            String jsonPurchaseInfo = purchasesResult.a.get(i).a;
                            Log.e("jsonTag", "getPurchasesList:  " + purchasesResult.a.get(i).c() + "\n" + jsonPurchaseInfo);
                            // If the JSON cannot be parsed or lacks orderId, "******" is kept and
                            // checked against the list instead.
                            String orderId = "******";
                            try {
                                JSONObject jsonObject = new JSONObject(jsonPurchaseInfo);
                                orderId = jsonObject.getString("orderId");
                                Log.e("jsonTag", "getPurchasesList try:  " + orderId);
                            } catch (JSONException ex) {
                                Log.e("jsonTag", "getPurchasesList error:  " + ex.toString());
                                ex.printStackTrace();
                            }
                            if ("inshand_billing_77".equals(purchasesResult.a.get(i).c())) {
                                Log.e("jsonTag", "getPurchasesList REMOVEAD CONTAINS:  " + Constants.REFOUND_USERS.contains(orderId));
                                billingManager.premiumStore.setAdFree(!Constants.REFOUND_USERS.contains(orderId));
                            }
                        } else if ("inshand_billing_77".equals(purchasesResult.a.get(i).c())) {
                            billingManager.premiumStore.setAdFree(false);
                        }

                    }
                    // Returning here skips the final clear, so a non-empty list leaves the flag as
                    // the loop set it, or unchanged if no entry matched the product.
                    return;

                }
            }
            billingManager.premiumStore.setAdFree(false);
        }
    }
}
