/*
 * Builds login calls for the mobile API. getApiUser assembles headers from the device locale and
 * build details, then asks the api client for a form-encoded login call. The call is returned
 * without being run, so the caller decides when and how to execute it. Both API clients are taken
 * from InstagramClient when the object is constructed.
 */
package muki.fans.ins.extractor;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import app.base.Marker;

import java.util.HashMap;
import java.util.Locale;

import muki.fans.ins.extractor.bean.ApiUserModel;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class InstagramAccountService implements Marker {
    public final InstagramApi api;
    public final InstagramApi authApi;

    public Call<ApiUserModel> getApiUser(String username, String password, Context context) {
        if (username == null) {
            Intrinsics.checkParameterIsNotNull(username, "str");
            throw null;
        }
        if (password == null) {
            Intrinsics.checkParameterIsNotNull(password, "str2");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        Locale locale = resources.getConfiguration().locale;
        Intrinsics.checkExpressionValueIsNotNull(locale, "context.resources.configuration.locale");

        // Only the language part of the current locale goes into Accept-Language, e.g. "en" for
        // en_US.
        String language = locale.getLanguage();
        HashMap<String, String> login_header = new HashMap<>();
        login_header.put("Connection", "close");
        login_header.put("Accept", "*/*");
        login_header.put("Accept-Language", language);
        login_header.put("X-IG-Capabilities", "3boBAA==");
        login_header.put("X-IG-Connection-Type", "WIFI");
        login_header.put("X-IG-Connection-Speed", "-1kbps");
        login_header.put("X-IG-MyApplication-ID", "IG_APP_ID_PLACEHOLDER");

        // Locale.ENGLISH keeps the SDK number in ASCII digits whatever the device locale is. For
        // example, SDK 28 with release 9 yields "Android (28/9; ...".
        login_header.put("User-Agent", String.format(Locale.ENGLISH,
                "Instagram 69.0.0.30.95 Android (%d/%s; 480dpi; 1080x1920; %s; %s; klte; qcom; en_US)",
                Build.VERSION.SDK_INT,
                Build.VERSION.RELEASE,
                Build.MANUFACTURER,
                Build.MODEL));

        // "4" goes into the ig_sig_key_version form field, and signPayload's result goes into
        // signed_body.
        Call<ApiUserModel> call = api.login(login_header, "4", signPayload(username, password));

        return call;
    }


    // Signing is not implemented; an empty body is sent.
    private final String signPayload(String username, String password) {
        String json = "";

        return json;
    }

    public InstagramAccountService(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }

        // Both clients are fetched once here and kept for the object's lifetime.
        api = InstagramClient.Companion.getApi();
        authApi = InstagramClient.Companion.getAuthApi(context);
    }
}
