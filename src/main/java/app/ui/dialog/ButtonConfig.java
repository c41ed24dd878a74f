package app.ui.dialog;

import android.graphics.drawable.Drawable;

import p.m_2;
import p.t.b.o_2;

public final class ButtonConfig {
    public final int resId;
    public final p.t.a.a<m_2> action;

    public ButtonConfig(Drawable drawable, int flag1, int flag,
                        boolean message, p.t.a.a onClick, int defaultsMask) {
        int i3 = defaultsMask & 1;
        int i4 = defaultsMask & 2;
        int i5 = defaultsMask & 8;
        // A null onClick throws instead of building, so action is never null for listeners that
        // invoke it.
        if (onClick != null) {
            this.resId = flag;
            this.action = onClick;
            return;
        }
        o_2.a("onClick");
        throw null;
    }
}
