package muki.fans.ins.extractor;

import java.util.List;

import kotlin.collections.EmptyList;

import muki.fans.ins.extractor.bean.Cookies;

import p.t.b.o_2;

import r.m_2;
import r.n_2;
import r.u;

public final class InsCookieJar implements n_2 {

    @Override
    public void saveFromResponse(u url, List<m_2> cookies) {
        if (url == null) {
            o_2.a("url");
            throw null;
        }
        if (cookies == null) {
            o_2.a("cookies");
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        for (m_2 it : cookies) {
            sb.append(it.a_4);
            sb.append("=");
            sb.append(it.b);
            sb.append(";");
        }
        Cookies.Companion.setCook(sb.toString());
    }

    /**
     * Returns no cookies; the interceptors add the Cookie header from the stored string.
     */
    @Override
    public List<m_2> loadForRequest(u url) {
        if (url == null) {
            o_2.a("url");
            throw null;
        }
        return EmptyList.INSTANCE;
    }
}
