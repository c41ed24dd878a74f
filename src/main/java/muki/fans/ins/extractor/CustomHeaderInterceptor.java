/*
 * Adds the stored cookie string and CSRF token from Cookies to each OkHttp request, then adds
 * extra headers read from a JSON setting in the user's preferences. Both values are required: if
 * either is null, a NullPointerException is thrown and the request is not sent. Errors while
 * getting the preferences or parsing the JSON are printed and skipped, so the request still goes
 * out with the cookie and token.
 */
package muki.fans.ins.extractor;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import muki.fans.ins.MyApplication;
import muki.fans.ins.extractor.bean.Cookies;

import org.json.JSONArray;
import org.json.JSONObject;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CustomHeaderInterceptor implements Interceptor {

    /**
     * The context is only null-checked; it is not kept.
     */
    public CustomHeaderInterceptor(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            throw null;
        }
        Request original = chain.request();
        Request.Builder newRequestBuilder = original.newBuilder();
        newRequestBuilder.url(original.url().newBuilder().build());
        Cookies cookies = Cookies.Companion.getInstance();
        String cookie = cookies.getAll();
        if (cookie != null) {
            newRequestBuilder.header("Cookie", cookie);
            String csrftoken = cookies.getCsrftoken();
            if (csrftoken != null) {
                newRequestBuilder.header("X-CSRFToken", csrftoken);
                try {
                    AppPreferences prefs = MyApplication.Companion.getUserPrefsOrThrow().getUserPrefs();
                    // JSON array of {"key", "value"} pairs added as extra request headers
                    String json = prefs.getRequestHead();

                    // Each entry with a non-empty key and value sets that header, and entries
                    // missing either part are dropped. A later entry with the same key replaces an
                    // earlier one, e.g. [{"key":"A","value":"1"},{"key":"A","value":"2"}] ends
                    // with A: 2.
                    if (!TextUtils.isEmpty(json)) {
                        JSONArray array = new JSONArray(json);
                        for (int i = 0, len = array.length(); i < len; i++) {
                            JSONObject object = array.getJSONObject(i);
                            String key = object.optString("key", "");
                            String value = object.optString("value", "");
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                Intrinsics.checkExpressionValueIsNotNull(key, "optString");
                                Intrinsics.checkExpressionValueIsNotNull(value, "optString2");
                                newRequestBuilder.header(key, value);
                            }
                        }
                    }

                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }

                return chain.proceed(newRequestBuilder.build());
            }
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.throwNpe();
        throw null;
    }
}
