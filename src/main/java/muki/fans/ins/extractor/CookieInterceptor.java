/*
 * OkHttp interceptor that copies the shared cookie string from Cookies into a `Cookie` header on
 * each request before passing it down the chain. If no cookie string is stored, it throws a
 * NullPointerException and the request is never sent.
 */
package muki.fans.ins.extractor;

import java.io.IOException;

import muki.fans.ins.extractor.bean.Cookies;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            throw null;
        }
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        // The URL is rebuilt from itself, so it is unchanged.
        newBuilder.url(request.url().newBuilder().build());
        Cookies cookies = Cookies.Companion.getInstance();
        String cookie = cookies.getAll();
        if (cookie != null) {
            // header replaces any Cookie header the caller had already set.
            newBuilder.header("Cookie", cookie);
            return chain.proceed(newBuilder.build());
        }

        Intrinsics.throwNpe();
        throw null;
    }
}
