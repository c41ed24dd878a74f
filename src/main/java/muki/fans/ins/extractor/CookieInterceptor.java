package muki.fans.ins.extractor;

import java.io.IOException;

import muki.fans.ins.extractor.bean.Cookies;

import p.t.b.o_2;

import r.a0;
import r.c0;
import r.v;

public final class CookieInterceptor implements v {

    /**
     * Copies the stored cookie string into a Cookie header. A null chain or a null cookie throws,
     * and the request is not sent.
     */
    @Override
    public c0 intercept(v.a chain) throws IOException {
        if (chain == null) {
            o_2.a("chain");
            throw null;
        }
        a0 request = chain.request();
        a0.a newBuilder = request.c();
        newBuilder.a(request.d.a().a());
        Cookies cookiesUtil = Cookies.Companion.getInstance();
        String cook = cookiesUtil.getAll();
        if (cook != null) {
            newBuilder.a("Cookie", cook);
            c0 proceed = chain.proceed(newBuilder.a());

            return proceed;
        }

        o_2.b();
        throw null;
    }
}
