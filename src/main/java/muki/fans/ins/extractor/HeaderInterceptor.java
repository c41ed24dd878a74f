/*
 * OkHttp interceptor that adds the shared cookie string plus a fixed set of browser-style headers
 * to every request: language, user agent, accept, referer and authority. If the cookie string is
 * null, a NullPointerException is thrown before anything is sent. Each header call replaces any
 * value the caller had set under the same name.
 */
package muki.fans.ins.extractor;

import java.io.IOException;

import muki.fans.ins.extractor.bean.Cookies;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {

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
        if (cookie == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        newRequestBuilder.header("Cookie", cookie);
        // These values are constants and are the same for every request.
        newRequestBuilder.header("Accept-Language", "en-GB,en-US;q=0.8,en;q=0.6");
        newRequestBuilder.header("User-Agent", "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+");
        newRequestBuilder.header("Accept", "*/*");
        newRequestBuilder.header("Referer", "https://www.instagram.com/");
        newRequestBuilder.header("authority", "i.instagram.com/");
        return chain.proceed(newRequestBuilder.build());
    }
}
