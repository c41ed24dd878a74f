// Stand-in for com.Modzilla.dlg, a hook a third party injected into MainNavActivity.onCreate (not this
// app's code and not served): it does nothing, so onCreate goes on.
package com.Modzilla;

import android.app.Activity;

public final class dlg {

    private dlg() {
    }

    public static void mods(Activity activity) {
    }
}
