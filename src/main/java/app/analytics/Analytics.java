/*
 * Sends analytics events to Firebase Analytics through a lazily created singleton. The static
 * block binds the shared FirebaseAnalytics to the application instance when the class loads, so
 * that application object must already exist. The first getInstance call builds the object, which
 * reads the user preferences, and sets the country and channel user properties. Every logging path
 * ends in logEvent(String, Bundle), which strips spaces from the event name and always passes a
 * non-null Bundle.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import muki.fans.ins.MyApplication;

import kotlin.text.StringsKt;

public final class Analytics {
    public static final Companion companion = new Companion();
    /**
     * Created by the first Companion.getInstance call; volatile, so a reference written by one
     * thread is visible to others.
     */
    public static volatile Analytics instance;
    /**
     * Set once in the static block and shared by all instances; every logEvent call writes through
     * it.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    /**
     * Read by logNewUserEvent to decide whether the prefixed event fires; filled from
     * MyApplication in the constructor.
     */
    public AppPreferences settings;


    public Analytics() {

        this.settings = MyApplication.Companion.getInstance().getUserPrefsOrThrow();
    }

    public static final Analytics getInstance() {
        return companion.getInstance();
    }

    /**
     * Logs only when the preferences report a new user; otherwise it returns without logging.
     * Example: key "open app" becomes "newuser_open app", and logEvent then strips the space,
     * giving "newuser_openapp".
     */
    public final void logNewUserEvent(String key) {
        if (key != null) {
            AppPreferences appPreferences = this.settings;
            Boolean isNewUser = null;
            if (appPreferences != null) {
                isNewUser = Boolean.valueOf(appPreferences.getNewUser());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }

            if (isNewUser.booleanValue()) {
                logEvent("newuser_" + key, null);
                return;
            }
            return;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
    }

    // Bit 2 of the mask means the bundle argument was left out.
    public static void logEvent(Analytics analytics, String key, Bundle bundle, int mask) {
        // Example: mask 2 or 3 discards the passed bundle, so logEvent sends an empty one; mask 0
        // or 1 keeps it.
        if ((mask & 2) != 0) {
            bundle = null;
        }
        analytics.logEvent(key, bundle);
    }

    public final void logEvent(String key) {
        logEvent(key, null);
    }

    /**
     * Spaces are removed from the key, so "Share Post" becomes "SharePost". A null bundle is
     * replaced by an empty one, so Firebase always receives a Bundle.
     */
    public final void logEvent(String key, Bundle bundle) {
        if (key != null) {
            String eventName = StringsKt.replace(key, " ", "", false);
            if (bundle == null) {
                bundle = new Bundle();
            }
            firebaseAnalytics.logEvent(eventName, bundle);
            return;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
    }

    /**
     * Puts one string parameter, stored under name, into a fresh Bundle. All three arguments must
     * be non-null, or the Kotlin intrinsic throws and names the missing one.
     */
    public final void logEventWithParam(String key, String name, String param) {
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        } else if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        } else if (param != null) {
            String eventName = StringsKt.replace(key, " ", "", false);
            Bundle bundle = new Bundle();
            bundle.putString(name, param);
            logEvent(eventName, bundle);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "param");
            throw null;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Only the first call, while instance is null, builds the object and sets the user
         * properties; later calls return the stored instance.
         */
        public final Analytics getInstance() {
            if (Analytics.instance == null) {
                Analytics.instance = new Analytics();

                Context context = MyApplication.Companion.getInstance();

                if (context == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                Resources resources = context.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
                // mcc is the mobile country code from the device configuration, so 310 becomes the
                // property value "310"; it is 0 when undefined.
                firebaseAnalytics.setUserProperty("countrymcc", String.valueOf(resources.getConfiguration().mcc));
                // The channel property is set only when the build label contains a 'P', compared
                // ignoring case.
                if (StringsKt.contains("V1.07.20220222", 'P', true)) {
                    Analytics.firebaseAnalytics.setUserProperty("channel", "palmstore");
                }
            }
            Analytics analytics = Analytics.instance;
            if (analytics != null) {
                return analytics;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    static {
        // Runs when the class first loads, so MyApplication's instance must already be set before
        // any Analytics member is touched.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(MyApplication.Companion.getInstance());
        Intrinsics.checkExpressionValueIsNotNull(analytics, "FirebaseAnalytics.getIns…e(MyApplication.instance)");
        firebaseAnalytics = analytics;
    }
}
