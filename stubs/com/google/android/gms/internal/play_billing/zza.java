// Stand-in for Google Play Billing's internal helper com.google.android.gms.internal.play_billing.zza
// (private to the billing library, which is not served at the version the app calls): the logging helpers
// log, the bundle helpers build and read the service's bundles.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import c.b.a.a.f_2;

public final class zza {

    private zza() {
    }

    /** Logs an informational message. */
    public static void zza(String tag, String message) {
        Log.i(tag, message);
    }

    /** Logs a warning. */
    public static void zzb(String tag, String message) {
        Log.w(tag, message);
    }

    /** The response code of a service bundle; 6 (ERROR) when it has none. */
    public static int zzd(Bundle bundle, String tag) {
        if (bundle == null) {
            zzb(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzb(tag, "Unexpected type for bundle response code: " + code);
        return 6;
    }

    /** The debug message of a service bundle, or "". */
    public static String zze(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    /** The extra params of a buy intent for these flow params. */
    public static Bundle zzg(f_2 flowParams, boolean iabV9Supported, boolean enablePendingPurchases, String libraryVersion) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", libraryVersion);
        if (flowParams.f != 0) {
            extras.putInt("prorationMode", flowParams.f);
        }
        if (flowParams.b != null) {
            extras.putString("accountId", flowParams.b);
        }
        if (flowParams.e != null) {
            extras.putString("obfuscatedProfileId", flowParams.e);
        }
        if (flowParams.h) {
            extras.putBoolean("vr", true);
        }
        if (iabV9Supported && enablePendingPurchases) {
            extras.putBoolean("enablePendingPurchases", true);
        }
        return extras;
    }
}
