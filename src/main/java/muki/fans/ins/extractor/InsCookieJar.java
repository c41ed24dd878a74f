/*
 * Cookie jar that joins the cookies of each response into one string and hands it to Cookies. It
 * returns no cookies for outgoing requests, so this jar never adds a Cookie header itself.
 */
package muki.fans.ins.extractor;

import java.util.List;

import kotlin.collections.EmptyList;

import muki.fans.ins.extractor.bean.Cookies;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class InsCookieJar implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw null;
        }
        if (cookies == null) {
            Intrinsics.checkParameterIsNotNull(cookies, "cookies");
            throw null;
        }
        // Cookies a=1 and b=2 become "a=1;b=2;" with a trailing semicolon, and an empty list gives
        // an empty string.
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : cookies) {
            sb.append(cookie.name());
            sb.append("=");
            sb.append(cookie.value());
            sb.append(";");
        }
        Cookies.Companion.setCook(sb.toString());
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw null;
        }
        // With an empty list, OkHttp attaches no cookies from this jar.
        return EmptyList.INSTANCE;
    }
}
