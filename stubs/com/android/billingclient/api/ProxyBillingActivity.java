// Stand-in for Google Play Billing's com.android.billingclient.api.ProxyBillingActivity (the library is
// not served at the version the app calls): there is no purchase screen to show, so it finishes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends no result back, unlike the library's.
        finish();
    }
}
