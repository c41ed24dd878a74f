/*
 * Wraps the shared Firebase Remote Config instance. fetchConfig applies default settings, requests
 * a fetch and activates the fetched values, and getBoolean reads from whatever config is active.
 */
package app.analytics;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigManager {
    public static FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public static String tag = "RemoteConfig";

    public static String getTag() {
        return tag;
    }

    /**
     * Returns the value from the active config, so fetched values appear here only after an
     * activation has completed.
     */
    public static boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    public static void fetchConfig() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // The argument is the cache expiration in seconds: 2 * 60 * 60 = 7200, so values fetched
        // less than two hours ago are reused. On success, fetchAndActivate activates them;
        // failures are only logged under tag.
        remoteConfig.fetch(2 * 60 * 60)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        getTag();
                        remoteConfig.fetchAndActivate();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w(tag, "Fetch failed" + e);
                    }
                });
        // Starts at once, without waiting for the fetch above to finish.
        remoteConfig.fetchAndActivate();
    }
}
