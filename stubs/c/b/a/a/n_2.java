// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): the getBuyIntent call
// behind launchBillingFlow. There is no billing service, so it answers BILLING_UNAVAILABLE.
package c.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Bundle> {

    /**
     * Ignores all arguments; the library sends them to the service.
     */
    public n_2(d client, k_2 skuDetails, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", v.c.a);
        return response;
    }
}
