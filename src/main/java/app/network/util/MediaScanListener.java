/*
 * A shared scan-completion callback for MediaScannerConnection that ignores each result it
 * receives.
 */
package app.network.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {

    }
}
