// Stand-in for the permission helper com.anthonycr.grant.PermissionsManager (the library is not served),
// over ActivityCompat/ContextCompat: it asks for the permissions not yet granted and, once the activity
// hands on the results, tells each waiting action the outcome.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static PermissionsManager instance;

    private final List<Request> pending = new ArrayList<>();

    private PermissionsManager() {
    }

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
            PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Calls the action at once on the caller's thread, whereas the library's action posts
            // its callbacks to its looper's handler.
            action.onGranted();
            return;
        }
        pending.add(new Request(missing, action));
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** From the activity's onRequestPermissionsResult. */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        Iterator<Request> iterator = pending.iterator();
        while (iterator.hasNext()) {
            Request request = iterator.next();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (!request.waiting.contains(permissions[i])) {
                    continue;
                }
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // Called on this thread too, not posted to a looper.
                    request.action.onDenied(permissions[i]);
                    iterator.remove();
                    break;
                }
                request.waiting.remove(permissions[i]);
                if (request.waiting.isEmpty()) {
                    request.action.onGranted();
                    iterator.remove();
                    break;
                }
            }
        }
    }

    private static final class Request {
        final Set<String> waiting;
        final PermissionsResultAction action;

        Request(List<String> permissions, PermissionsResultAction action) {
            this.waiting = new HashSet<>(permissions);
            this.action = action;
        }
    }
}
