package muki.fans.ins.keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import muki.fans.ins.MyApplication;
import muki.fans.ins.service.PasteboardService;

public final class KeepAliveBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Below API 29 this broadcast restarts PasteboardService; from API 29 on it does nothing.
        // A start refused in the background (API 26 to 28) is ignored, as in KeepAliveNetBroadcast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                context.startService(new Intent(MyApplication.Companion.getContext(), PasteboardService.class));
            } catch (Exception e) { }
        }
    }
}
