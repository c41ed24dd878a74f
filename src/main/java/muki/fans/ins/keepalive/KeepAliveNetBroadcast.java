/*
 * Starts PasteboardService from the application context on every broadcast, at any API level,
 * swallowing any exception the start throws.
 */
package muki.fans.ins.keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import muki.fans.ins.MyApplication;
import muki.fans.ins.service.PasteboardService;

public final class KeepAliveNetBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            context.startService(new Intent(MyApplication.Companion.getContext(), PasteboardService.class));
        } catch (Exception e) { }
    }
}
