/*
 * Maps a URL or path to a MIME type through Android's MimeTypeMap by its extension, and tests that
 * type for video.
 */
package app.util;

import android.webkit.MimeTypeMap;

/**
 * Mime types of media files and URLs, taken from their extension.
 */
public class MimeTypeUtils {
    public static String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension == null) {
            return null;
        }
        // Lowercasing lets an extension such as "MP4" match the same entry as "mp4".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    public static boolean isVideo(String path) {
        String mimeType = getMimeType(path);
        // A null type, as for an unknown extension, gives false; any type beginning "video", such
        // as "video/mp4", gives true.
        return mimeType != null && mimeType.startsWith("video");
    }
}
