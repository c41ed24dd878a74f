// Stand-in for the permission helper (com.anthonycr.grant.PermissionsManager, under the shrunk name the
// app calls; the library is not served), over ActivityCompat/ContextCompat: it asks for the permissions
// not yet granted and, once the activity hands on the results, tells each waiting action the outcome.
package c.c.a;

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

public final class a {
    private static final int REQUEST_CODE = 1;
    private static a instance;

    private final List<Request> pending = new ArrayList<>();

    private a() {
    }

    /** getInstance() */
    public static synchronized a b() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** requestPermissionsIfNecessaryForResult(activity, permissions, action) */
    public synchronized void a(Activity activity, String[] permissions, b action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.a();
            return;
        }
        pending.add(new Request(missing, action));
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** notifyPermissionsChange(permissions, grantResults): from the activity's onRequestPermissionsResult. */
    public synchronized void a(String[] permissions, int[] grantResults) {
        Iterator<Request> iterator = pending.iterator();
        while (iterator.hasNext()) {
            Request request = iterator.next();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (!request.waiting.contains(permissions[i])) {
                    continue;
                }
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    request.action.a(permissions[i]);
                    iterator.remove();
                    break;
                }
                request.waiting.remove(permissions[i]);
                if (request.waiting.isEmpty()) {
                    request.action.a();
                    iterator.remove();
                    break;
                }
            }
        }
    }

    private static final class Request {
        final Set<String> waiting;
        final b action;

        Request(List<String> permissions, b action) {
            this.waiting = new HashSet<>(permissions);
            this.action = action;
        }
    }
}
