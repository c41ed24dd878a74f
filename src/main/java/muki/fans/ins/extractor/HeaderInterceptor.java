package muki.fans.ins.extractor;

import java.io.IOException;

import muki.fans.ins.extractor.bean.Cookies;

import p.t.b.o_2;

import r.a0;
import r.c0;
import r.v;

public final class HeaderInterceptor implements v {

    public HeaderInterceptor() {

    }

    /**
     * Adds the stored cookie and a fixed set of language, agent, accept and referer headers. A
     * null cookie throws before any header is added, and the request is not sent.
     */
    @Override
    public c0 intercept(v.a chain) throws IOException {
        if (chain == null) {
            o_2.a("chain");
            throw null;
        }
        a0 original = chain.request();
        a0.a newRequestBuilder = original.c();
        newRequestBuilder.a(original.d.a().a());

        Cookies cookies_util = Cookies.Companion.getInstance();
        String cookie = cookies_util.getAll();
        if (cookie == null) {
            o_2.b();
            throw null;
        }

        newRequestBuilder.a("Cookie", cookie);
        newRequestBuilder.a("Accept-Language", "en-GB,en-US;q=0.8,en;q=0.6");
        newRequestBuilder.a("User-Agent", "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+");
        newRequestBuilder.a("Accept", "*/*");
        newRequestBuilder.a("Referer", "https://www.instagram.com/");
        newRequestBuilder.a("authority", "i.instagram.com/");
        return chain.proceed(newRequestBuilder.a());
    }
}
