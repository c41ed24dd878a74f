package app.network.util;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.OutputStream;

import app.util.MimeTypeUtils;
import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreHelper {

    public static final MediaStoreHelper instance = new MediaStoreHelper();

    /**
     * Copies image into a new MediaStore row and returns its Uri. A failed insert throws. A failed
     * write removes the row again and throws. Any Throwable is rethrown unchecked.
     */
    public final Uri insertMedia(Context context, File image) {
        try {
            String fileName = image.getName();
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
            // The authority must match a FileProvider declared for this package with the
            // ".fileprovider" suffix. getUriForFile throws IllegalArgumentException when the file
            // lies outside that provider's configured paths.
            String authority = applicationContext.getPackageName() + ".fileprovider";

            Uri fileUri = FileProvider.getUriForFile(context, authority, image);
            String mimeType = context.getContentResolver().getType(fileUri);
            if (mimeType == null) {
                mimeType = "image/*";
            }

            // A case-sensitive substring test. "image/png" goes to Images, while "video/mp4", or
            // any type without "image" such as "application/octet-stream", goes to the Video
            // collection.
            boolean isImage = kotlin.text.StringsKt.contains(mimeType, "image", false);
            Uri contentUri = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

            Uri uri = context.getContentResolver().insert(contentUri, values);
            if (uri == null) {

                throw new RuntimeException("MediaStore failed for some reason");
            } else {

                OutputStream stream = context.getContentResolver().openOutputStream(uri);

                if (stream != null) {
                    try {
                        try {
                            // The whole file is read into memory before one write, so memory use
                            // grows with file size.
                            stream.write(kotlin.io.FilesKt.readBytes(image));
                            stream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Deleting before rethrowing keeps an empty row from staying in
                            // MediaStore after a failed copy.
                            context.getContentResolver().delete(uri, null, null);
                            throw e;
                        }
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            // closeFinally closes the stream and attaches any close failure to t
                            // as suppressed, so t is the exception that leaves.
                            kotlin.io.CloseableKt.closeFinally(stream, t);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(stream, null);
                }
                values.clear();

                return uri;

            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Accepts only names ending in "jpg", "jpeg" or "png", compared case-sensitively after the
     * last dot. "a.tar.png" becomes image/png, while "photo.JPG" or a name with no dot returns
     * null before any row is inserted. relativePath is used only on API 29 and up, where it sets
     * the folder in shared storage. A null argument throws.
     */
    @SuppressLint("InlinedApi")
    public final Uri insertMediaWithPath(Context activity, File file, String relativePath) {
        try {
            if (activity == null) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                throw null;
            }
            if (file == null) {
                Intrinsics.checkParameterIsNotNull(file, "file");
                throw null;
            }


            if (relativePath == null) {

                Intrinsics.checkParameterIsNotNull(relativePath, "relativePath");
                throw null;
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            String name = file.getName();
            Intrinsics.checkExpressionValueIsNotNull(name, "name");

            int index = name.lastIndexOf('.');
            String extension;
            if (index == -1) {
                extension = "";
            } else {
                extension = name.substring(index + 1, name.length());
            }
            String mimeType;
            switch (extension) {
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                default:
                    return null;
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // RELATIVE_PATH and IS_PENDING exist only from API 29. IS_PENDING 1 hides the item
            // from other apps while its bytes are written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
            }
            boolean flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            Uri contentUri;
            if (flag) {
                // "external" names the primary external volume, the same collection that
                // EXTERNAL_CONTENT_URI points to on older releases.
                contentUri = MediaStore.Images.Media.getContentUri("external");
            } else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            Uri uri = activity.getContentResolver().insert(contentUri, values);
            if (uri == null) {
                throw new RuntimeException("MediaStore failed for some reason");
            }
            OutputStream stream = activity.getContentResolver().openOutputStream(uri);
            if (stream != null) {
                try {
                    try {
                        stream.write(kotlin.io.FilesKt.readBytes(file));
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.getContentResolver().delete(uri, null, null);
                        throw e;
                    }
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(stream, t);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(stream, null);
            }
            // Clearing first makes the update send only IS_PENDING, not the name and type again.
            // A failed write has removed the item and thrown above.
            values.clear();
            // Setting IS_PENDING back to 0 publishes the item. Without this update it would stay
            // hidden from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                activity.getContentResolver().update(uri, values, null, null);
            }
            return uri;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public final void shareFile(Context context, String filepath) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            String mimeType = "image/*";

            if (MimeTypeUtils.isVideo(filepath)) {
                mimeType = "video/*";
            }
            intent.setType(mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filepath));
            intent.putExtra(Intent.EXTRA_TITLE, "Title");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app");
            intent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.example.app");
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));

        } catch (Exception e) {

            try {
                MyApplication application = MyApplication.Companion.getUserPrefsOrThrow();
                File file = new File(filepath);
                // This authority is fixed rather than built from the package name as in
                // insertMedia, so it must match the provider declared in the manifest.
                Uri uriForFile = FileProvider.getUriForFile(application, "miku.fans.ins.report.fileprovider", file);
                Intrinsics.checkExpressionValueIsNotNull(uriForFile, "FileProvider.getUriForFi…e(path)\n                )");
                Intent intent = new Intent(Intent.ACTION_SEND);
                String mimeType = "image/*";


                if (MimeTypeUtils.isVideo(filepath)) {
                    mimeType = "video/*";
                }

                intent.setType(mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                intent.putExtra(Intent.EXTRA_TITLE, "Title");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app");
                intent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.example.app");
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler sees
        // every path end.
        throw (T) thrown;
    }

}
