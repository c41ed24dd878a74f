/*
 * Runs a one-time purchase of a single product. connect shows a loading dialog, checks the network
 * and starts client setup. When setup returns code 0 it runs an optional callback and then
 * querySkuDetails, which looks up the product and builds and launches the buy intent inline. b is
 * the j_2 callback this object is registered as when the client is built: it sets the ad-free flag
 * in AppPreferences, acknowledges purchases and logs the outcome. loadingDialog and errorDialog
 * are created in connect and used later by the query callback and showErrorDialog, so connect has
 * to run before either can show or dismiss anything.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.analytics.Analytics;
import app.di.module.AppComponent2;
import app.prefs.AppPreferences;

import c.b.a.a.a;
import c.b.a.a.b;
import c.b.a.a.c_2;
import c.b.a.a.d;
import c.b.a.a.d0;
import c.b.a.a.e;
import c.b.a.a.e0;
import c.b.a.a.f_2;
import c.b.a.a.g;
import c.b.a.a.h0;
import c.b.a.a.i0;
import c.b.a.a.i_2;
import c.b.a.a.j_2;
import c.b.a.a.k_2;
import c.b.a.a.l_2;
import c.b.a.a.n_2;
import c.b.a.a.v;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zza;
import com.willy.ratingbar.CommonDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager implements j_2 {
    /**
     * Filled from the app component in the constructor, where any exception from that lookup is
     * swallowed. b and PurchaseRestorer write the ad-free flag and product data through it.
     */
    public AppPreferences premiumStore;
    /**
     * Host activity, required to be non-null. It is used to build the client, to show both
     * dialogs, and as the context that starts ProxyBillingActivity.
     */
    public Activity activity;
    /**
     * Built in connect with a no-service image as its body. showErrorDialog shows it, and the
     * query callback dismisses it when the product lookup succeeds.
     */
    public CommonDialog errorDialog;
    /**
     * Created in connect as cancelable, so the user can close it. Whether it is still showing
     * decides if showErrorDialog does anything.
     */
    public ProgressDialog loadingDialog;
    /**
     * Receives every acknowledge result produced in b. It ignores null and otherwise only logs
     * field a.
     */
    public b acknowledgeListener;
    /**
     * Created once in the constructor. querySkuDetails and b cast it to d to read its fields
     * directly, so it must stay a d instance.
     */
    public c_2 billingClient;
    /**
     * Builds the client at once, so a BillingManager needs a live activity before connect is
     * called.
     */
    public BillingManager(Activity context) {
        try {
            this.premiumStore = ((AppComponent2) MyApplication.getAppComponent()).prefsProvider.get();
        } catch (Exception ignored) {
        }

        this.activity = context;
        if (this.activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            // Passes this object as the j_2 argument, which is what links the client to b.
            c_2 client = new d(null, this.activity, this);
            this.billingClient = client;
            this.acknowledgeListener = result -> {
                if (result == null) {
                    return;
                }
                Log.e("jsonTag", "acknowedgePurchase:  " + result.a);
            };
        }
    }

    /**
     * Looks up the single product id. If the callback gets code 0 and a non-empty list, it closes
     * both dialogs and launches a purchase for the matching item. Any other outcome calls
     * showErrorDialog. connect calls it after setup returns 0.
     */
    public void querySkuDetails() {
        List<String> skus = new ArrayList<>();
        skus.add("inshand_billing_77");
        ArrayList<String> skuList = new ArrayList<>(skus);
        Log.e("jsonTag", "querySkuDetailsAsync ");
        c_2 client = billingClient;
        l_2 params = new l_2();
        // Item type "inapp"; the later "subs" comparison decides whether the subscription
        // capability check applies.
        params.a = "inapp";
        params.b = skuList;
        client.a(params, (result, skuDetailsList) ->  {
            // Code 0 is the value the analytics mapping in b labels "success". A null or empty
            // list is treated the same as an error code.
            if (result.a == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()){
                // The activity check means no dismiss is attempted on a dialog whose activity is
                // finishing.
                if (errorDialog != null && activity != null && !activity.isFinishing()) {
                    errorDialog.dismiss();
                }
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // Only the item whose b() equals the product id is purchased; any other items in
                // the list are ignored.
                for (Object aSkuDetailsList : skuDetailsList) {
                    k_2 skuDetails = (k_2) aSkuDetailsList;
                    if ("inshand_billing_77".equals(skuDetails.b())) {

                        Activity launchActivity = activity;

                        // The chosen item is wrapped in a list so the multi-item validation and
                        // flow parameters below can take it as input.
                        ArrayList<k_2> skuDetailsParams = new ArrayList<>();
                        skuDetailsParams.add(skuDetails);

                        // The list must be non-empty and contain no nulls, or an
                        // IllegalArgumentException ends the callback.
                        if (skuDetailsParams.isEmpty()) {
                            throw new IllegalArgumentException("SkuDetails must be provided.");
                        } else {
                            Iterator localIterator = skuDetailsParams.iterator();

                            while (localIterator.hasNext()) {
                                k_2 item = (k_2) localIterator.next();
                                if (item == null) {
                                    throw new IllegalArgumentException("SKU cannot be null.");
                                }
                            }

                            // With more than one item, all must share the first item's type and
                            // its d() value, unless either side is "play_pass_subs". For example,
                            // an "inapp" item mixed with a "subs" item throws, while a
                            // "play_pass_subs" item may mix with either.
                            if (skuDetailsParams.size() > 1) {
                                k_2 first = (k_2) skuDetailsParams.get(0);
                                String skuType = first.c();
                                Iterator iter = skuDetailsParams.iterator();

                                k_2 other;
                                while (iter.hasNext()) {
                                    other = (k_2) iter.next();
                                    if (!skuType.equals("play_pass_subs") && !other.c().equals("play_pass_subs") && !skuType.equals(other.c())) {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                }

                                String packageName = first.d();
                                iter = skuDetailsParams.iterator();

                                while (iter.hasNext()) {
                                    other = (k_2) iter.next();
                                    if (!skuType.equals("play_pass_subs") && !other.c().equals("play_pass_subs") && !packageName.equals(other.d())) {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                }
                            }

                            // Field a is true when the first item's d() is non-empty, and every
                            // other optional field is cleared. That makes a the only thing that
                            // can trip the extra-params check below.
                            f_2 flowParams = new f_2();
                            flowParams.a = !((k_2)skuDetailsParams.get(0)).d().isEmpty();
                            flowParams.b = null;
                            flowParams.e = null;
                            flowParams.c = null;
                            flowParams.d = null;
                            flowParams.f = 0;
                            flowParams.g = skuDetailsParams;
                            flowParams.h = false;
                            // Launch the purchase flow on the billing client
                            d clientImpl = (d) billingClient;
                            g billingResult;
                            // Every failure branch below records its result with
                            // clientImpl.a(billingResult) and skips the launch.
                            if (!clientImpl.b()) {
                                billingResult = v.l;
                                clientImpl.a(billingResult);
                            } else {
                                // The first item supplies the type, the package value and the item
                                // handed to the request task. The other items only travel in
                                // additionalSkus.
                                ArrayList<k_2> skuDetailsList2 = flowParams.b();
                                k_2 skuDetails2 = skuDetailsList2.get(0);
                                String skuType = skuDetails2.c();
                                String oldSku = flowParams.c;

                                // Capability checks run in order, and the first that fails ends
                                // the flow with its own constant. "subs" requires h, a non-null
                                // oldSku requires i, any extra parameter requires k, and more than
                                // one item requires r.
                                if (skuType.equals("subs") && !clientImpl.h) {
                                    zza.zzb("BillingClient", "Current client doesn't support subscriptions.");
                                    billingResult = v.n;
                                    clientImpl.a(billingResult);
                                } else if (oldSku != null && !clientImpl.i) {
                                    zza.zzb("BillingClient", "Current client doesn't support subscriptions update.");
                                    billingResult = v.o;
                                    clientImpl.a(billingResult);
                                } else if ((flowParams.h || flowParams.b != null || flowParams.e != null || flowParams.f != 0 || flowParams.a) && !clientImpl.k) {
                                    zza.zzb("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    billingResult = v.g;
                                    clientImpl.a(billingResult);
                                } else if (skuDetailsList2.size() > 1 && !clientImpl.r) {
                                    zza.zzb("BillingClient", "Current client doesn't support multi-item purchases.");
                                    billingResult = v.p;
                                    clientImpl.a(billingResult);
                                } else {
                                    // Every failure inside this block breaks out before
                                    // billingResult becomes v.k, so v.k is reached only after
                                    // startActivity returns.
                                    label439: {
                                        String skuNames = "";

                                        // Joins the item strings with ", ", so two items give "A,
                                        // B". The result is used only in log messages.
                                        for(int j = 0; j < skuDetailsList2.size(); ++j) {
                                            String prefix = String.valueOf(skuNames);
                                            String skuText = String.valueOf(skuDetailsList2.get(j));
                                            skuNames = (new StringBuilder(prefix.length() + skuText.length())).append(prefix).append(skuText).toString();
                                            if (j < skuDetailsList2.size() - 1) {
                                                skuNames = String.valueOf(skuNames).concat(", ");
                                            }
                                        }

                                        // 41 is the combined length of "Constructing buy intent
                                        // for " (28) and ", item type: " (13), so the builder is
                                        // presized exactly.
                                        StringBuilder intentMessage = new StringBuilder(String.valueOf(skuNames).length() + 41 + skuType.length());
                                        zza.zza("BillingClient", intentMessage.append("Constructing buy intent for ").append(skuNames).append(", item type: ").append(skuType).toString());
                                        Future future;
                                        // When k is set, every option goes into an extras Bundle
                                        // for an h0 task. Otherwise an i0 task is used when oldSku
                                        // is set, and an n_2 task for a plain purchase.
                                        if (clientImpl.k) {
                                            Bundle buyIntentExtras = zza.zzg(flowParams, clientImpl.m, clientImpl.s, clientImpl.b);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> offerIds = new ArrayList<>();
                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                            int skuCount = skuDetailsList2.size();
                                            boolean hasOfferIdToken = false;
                                            boolean hasOfferId = false;
                                            boolean hasOfferType = false;

                                            // Fills three parallel lists with one entry per item,
                                            // even when an entry is "" or 0. A flag per list
                                            // records whether any entry has a value, so a list is
                                            // attached only when it carries something. One item
                                            // with no token, id or type adds "", "" and 0, and
                                            // attaches none of the three.
                                            for(int j = 0; j < skuCount; ++j) {

                                                String offerIdToken = "";
                                                k_2 skuDetails3 = skuDetailsList2.get(j);
                                                // skuDetailsTokens keeps only non-empty values, so
                                                // it can be shorter than the item list.
                                                if (!skuDetails3.e().isEmpty()) {
                                                    skuDetailsTokens.add(skuDetails3.e());
                                                }

                                                // A JSON parse failure leaves offerIdToken as "" and
                                                // the loop carries on.
                                                try {
                                                    JSONObject jsonObject = new JSONObject(skuDetails3.a);
                                                    offerIdToken = jsonObject.optString("offer_id_token");
                                                } catch (JSONException ignored) {

                                                }

                                                String offerId = skuDetails3.b.optString("offer_id");
                                                int offerType = skuDetails3.b.optInt("offer_type");
                                                offerIdTokens.add(offerIdToken);
                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                offerIds.add(offerId);
                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                offerTypes.add(offerType);
                                                hasOfferType |= offerType != 0;
                                            }

                                            if (!skuDetailsTokens.isEmpty()) {
                                                buyIntentExtras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }

                                            // An offer token requires p on the client; without it
                                            // the flow stops with v.h before any task is run.
                                            if (hasOfferIdToken) {

                                                if (!clientImpl.p) {

                                                    billingResult = v.h;
                                                    clientImpl.a(billingResult);
                                                    break label439;
                                                }

                                                buyIntentExtras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            }

                                            if (hasOfferId) {
                                                buyIntentExtras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                            }

                                            if (hasOfferType) {
                                                buyIntentExtras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                            }

                                            // Records whether a package value was attached.
                                            // Combined with q, this picks the top version below.
                                            boolean hasSkuPackageName = false;
                                            if (!TextUtils.isEmpty(skuDetails2.d())) {
                                                buyIntentExtras.putString("skuPackageName", skuDetails2.d());
                                                hasSkuPackageName = true;
                                            }

                                            if (!TextUtils.isEmpty((CharSequence)null)) {
                                                buyIntentExtras.putString("accountName", null);
                                            }

                                            // Every item after the first is added, in order, to
                                            // additionalSkus and additionalSkuTypes, keeping the
                                            // two lists aligned by index.
                                            if (skuDetailsList2.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList2.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList2.size() - 1);
                                                int j = 1;

                                                for(int size = skuDetailsList2.size(); j < size; ++j) {
                                                    additionalSkus.add(skuDetailsList2.get(j).b());
                                                    additionalSkuTypes.add(skuDetailsList2.get(j).c());
                                                }

                                                buyIntentExtras.putStringArrayList("additionalSkus", additionalSkus);
                                                buyIntentExtras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }

                                            // A PROXY_PACKAGE extra on the launching activity's
                                            // intent is forwarded, together with that package's
                                            // versionName, or "package not found" when the package
                                            // manager cannot resolve it.
                                            if (!TextUtils.isEmpty(launchActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = launchActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                                buyIntentExtras.putString("proxyPackage", proxyPackage);

                                                try {
                                                    PackageInfo packageInfo = clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0);
                                                    buyIntentExtras.putString("proxyPackageVersion", packageInfo.versionName);
                                                } catch (PackageManager.NameNotFoundException ignored) {
                                                    buyIntentExtras.putString("proxyPackageVersion", "package not found");
                                                }
                                            }

                                            // Checked in order: 15 when q is set and a package
                                            // value was added, then 9 when m is set, then 7 when
                                            // flowParams.a() is true, else 6. For example, q false
                                            // and m true gives 9 whatever the package value.
                                            int apiVersion;
                                            if (clientImpl.q && hasSkuPackageName) {
                                                apiVersion = 15;
                                            } else if (clientImpl.m) {
                                                apiVersion = 9;
                                            } else if (flowParams.a()) {
                                                apiVersion = 7;
                                            } else {
                                                apiVersion = 6;
                                            }

                                            // Each task goes to clientImpl.a with 5000 ms, and its
                                            // Future is then awaited for the same 5000 ms below.
                                            future = clientImpl.a(new h0(clientImpl, apiVersion, skuDetails2, skuType, flowParams, buyIntentExtras), 5000L, null);
                                        } else if (oldSku != null) {
                                            future = clientImpl.a(new i0(clientImpl, flowParams, skuDetails2), 5000L, null);
                                        } else {
                                            future = clientImpl.a(new n_2(clientImpl, skuDetails2, skuType), 5000L, null);
                                        }

                                        // A nonzero code read by zza.zzd ends the flow with a new
                                        // g holding that code. Zero starts ProxyBillingActivity
                                        // carrying the response's BUY_INTENT PendingIntent.
                                        try {
                                            Bundle response = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = zza.zzd(response, "BillingClient");
                                            zza.zze(response, "BillingClient");
                                            if (responseCode != 0) {
                                                StringBuilder stringBuilder = new StringBuilder(52);
                                                zza.zzb("BillingClient", stringBuilder.append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                                billingResult = new g();
                                                billingResult.a = responseCode;
                                                clientImpl.a(billingResult);
                                                break label439;
                                            }
                                            launchActivity.startActivity(new Intent(launchActivity, ProxyBillingActivity.class).putExtra("BUY_INTENT", (PendingIntent)response.getParcelable("BUY_INTENT")));
                                        } catch (TimeoutException | CancellationException ex) {
                                            StringBuilder timeoutMessage = new StringBuilder(String.valueOf(skuNames).length() + 68);
                                            zza.zzb("BillingClient", timeoutMessage.append("Time out while launching billing flow: ; for sku: ").append(skuNames).append("; try to reconnect").toString());
                                            billingResult = v.m;
                                            clientImpl.a(billingResult);
                                            break label439;
                                        } catch (Exception ex) {
                                            StringBuilder errorMessage = new StringBuilder(String.valueOf(skuNames).length() + 69);
                                            zza.zzb("BillingClient", errorMessage.append("Exception while launching billing flow: ; for sku: ").append(skuNames).append("; try to reconnect").toString());
                                            billingResult = v.l;
                                            clientImpl.a(billingResult);
                                            break label439;
                                        }
                                        // Set only after the intent was handed to startActivity.
                                        billingResult = v.k;
                                    }
                                }

                            }

                            StringBuilder stringBuilder2 = (new StringBuilder("billingResult:  ")).append(billingResult.a);
                        }

                    }


                }

            } else {
                showErrorDialog();
            }
            return;
        });
    }

    /**
     * When the activity is live, this shows the loading dialog, builds the error dialog, and
     * returns without starting setup if no connected active network is found. When the activity is
     * null or finishing, all of that is skipped and setup starts directly, leaving both dialog
     * fields unset.
     */
    public void connect(Runnable onSucceessRunnable){
        if(activity != null && !activity.isFinishing()){
            loadingDialog = ProgressDialog.show(activity, "", "Loading...",false,true);

            ImageView layout = new ImageView(activity);
            layout.setImageResource(R.drawable.img_noservice);
            errorDialog = new CommonDialog(activity)
                    .setTitleText(activity.getString(R.string.purchase_error))
                    .setSingle(true)
                    .setOnClickBottomListener(new DialogDismissListener(this));
            errorDialog.setAddView(layout);
            // The Context returned here is used only to reach the connectivity service. A null
            // Context or manager leaves networkInfo null, which counts as offline.
            Context userPrefsOrThrow = muki.fans.ins.MyApplication.Companion.getUserPrefsOrThrow();
            boolean isConnected = false;
            NetworkInfo networkInfo = null;
            if (userPrefsOrThrow != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) userPrefsOrThrow.getSystemService("connectivity");
                if (connectivityManager != null) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
            }


            if (null != networkInfo && networkInfo.isConnected()) {
                isConnected = true;
            }
            // When offline, the loading dialog stays up and the error dialog is not shown, because
            // setup never starts.
            if(!isConnected){
                return;
            }
        }
        try {
            // Exceptions thrown while starting setup are swallowed, so a failure here shows no
            // dialog.
            this.billingClient.a(new e() {
                @Override
                public void a() {
                    showErrorDialog();
                }

                @Override
                public void a(g billingResult) {

                    Log.e("jsonTag", "billingSetUp  " + billingResult.a);
                    if (billingResult.a == 0) {
                        // The runnable runs before querySkuDetails, so it sees a finished setup
                        // but no product data yet.
                        if(onSucceessRunnable != null){
                            onSucceessRunnable.run();
                        }
                        querySkuDetails();

                    }else{
                        showErrorDialog();
                    }
                }

            });
        } catch (Exception ignored) {
        }

    }

    /**
     * Ends the billing connection when the host activity is destroyed.
     */
    public final void onDestroy() {
        billingClient.a();
    }

    /**
     * Dismisses loadingDialog and shows errorDialog, but only while the loading dialog is still
     * showing. If the user already cancelled it, or it was never created, nothing appears.
     * Exceptions are printed and not rethrown.
     */
    public final void showErrorDialog(){
        try {
            if(loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
                if(errorDialog != null){
                    errorDialog.show();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With code 0 and a non-null list, each purchase whose a() is 1 grants ad-free when it is the
     * product id, and is acknowledged when its JSON marks it unacknowledged. Every call that does
     * not throw ends by logging an adfree_result event, whatever the code.
     */
    public void b(g billingResult, List<i_2> purchases) {
        if (billingResult.a == 0 && purchases != null) {

                StringBuilder stringBuilder = (new StringBuilder("onPurchasesUpdated:  ")).append(billingResult.a);
                Iterator purchaseIterator = purchases.iterator();

                while(purchaseIterator.hasNext()) {
                    final i_2 purchase = (i_2) purchaseIterator.next();
                    if (purchase.a() == 1) {
                        if ("inshand_billing_77".equals(purchase.c())) {
                            this.premiumStore.setAdFree(true);
                        }

                        // optBoolean defaults to true, so a purchase without the "acknowledged"
                        // key is treated as already acknowledged and skipped.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            String purchaseToken = purchase.b();
                            // A null token throws out of b, which skips the remaining purchases
                            // and the analytics event.
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            a params = new a();
                            params.a = purchaseToken;
                            c_2 client = this.billingClient;
                            b acknowledgePurchaseResponseListener = this.acknowledgeListener;
                            d clientImpl = (d) client;
                            g acknowledgeResult;
                            // The result is chosen without starting a task when b() is false
                            // (v.l), the token is empty (v.i) or m is false (v.b). That result
                            // goes straight to the listener.
                            if (!clientImpl.b()) {
                                acknowledgeResult = v.l;
                            } else if (TextUtils.isEmpty(params.a())) {
                                zza.zzb("BillingClient", "Please provide a valid purchase token.");
                                acknowledgeResult = v.i;
                            } else if (!clientImpl.m) {
                                acknowledgeResult = v.b;
                            } else {
                                // The d0 task gets the listener, 30000 ms and an e0 built on the
                                // same listener. A non-null return moves on to the next purchase
                                // without calling the listener here; a null return sends
                                // clientImpl.c() to it instead.
                                if (clientImpl.a(new d0(clientImpl, params, acknowledgePurchaseResponseListener), 30000L, new e0(acknowledgePurchaseResponseListener)) != null) {
                                    continue;
                                }
                                acknowledgeResult = clientImpl.c();
                            }
                            acknowledgePurchaseResponseListener.a(acknowledgeResult);
                        }
                    }
                }

        } else {
            int responseCode = billingResult.a;

        }

        // Codes 0 to 4 map to fixed labels, and any other code, such as 5 or -1, maps to "".
        Bundle params = new Bundle();
        int responseCode = billingResult.a;
        String responseString;
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 2) {
                    if (responseCode != 3) {
                        if (responseCode != 4) {
                            responseString = "";
                        } else {
                            responseString = "product not available";
                        }
                    } else {
                        responseString = "billing api not support";
                    }
                } else {
                    responseString = "service unavailable";
                }
            } else {
                responseString = "user cancel";
            }
        } else {
            responseString = "success";
        }
        params.putString("result", responseString);
        Analytics.getInstance().logEvent("adfree_result", params);

    }

}
