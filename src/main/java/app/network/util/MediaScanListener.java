package app.network.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Shared callback that ignores scan results; one instance serves all callers.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance;

    static {
        MediaScanListener mediaScanListener = new MediaScanListener();
        instance = mediaScanListener;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {

    }
}
