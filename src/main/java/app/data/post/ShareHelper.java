/*
 * Hands posts to the Instagram app through explicit intents. openInInstagram opens the post's link
 * in the app's URL handler and shows a toast when the launch throws. shareMedia registers a local
 * media file with MediaStoreHelper and sends the resulting URI to the app's share activity. If
 * that first attempt throws, it falls back to a chooser built from a second insert. A null context
 * throws at once, while a null post makes either method return without acting.
 */
package app.data.post;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import player.controls.ToastUtils;
import app.network.util.MediaStoreHelper;
import app.util.MimeTypeUtils;

import java.io.File;

import miku.fans.ins.report.R;

import muki.fans.ins.ui.model.PostEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareHelper {
    public static final ShareHelper instance = new ShareHelper();

    public final void openInInstagram(Context context, PostEntity postEntity) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        } else if (!TextUtils.isEmpty(postEntity != null ? postEntity.getPostUrl() : null)) {
            if (postEntity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String url = postEntity.getPostUrl();
            if (url == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (context != null) {
                if (url != null) {
                    try {
                        // Strip the query part before handing the link to Instagram
                        if (StringsKt.contains(url, "?", false)) {
                            url = url.substring(0, StringsKt.indexOf(url, "?", 0, false));
                            Intrinsics.checkExpressionValueIsNotNull(url, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The explicit class name means no other app can take the intent. If that
                        // activity is absent, startActivity throws ActivityNotFoundException,
                        // which the catch below turns into the toast.
                        intent.setClassName("com.instagram.android", "com.instagram.url.UrlHandlerActivity");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.makeText(context, R.string.no_instagram_installed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intrinsics.checkParameterIsNotNull(url, "url");
                    throw null;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
        }
    }

    public final void shareMedia(Context context, PostEntity postEntity, String path) {
        if (context != null) {
            if (postEntity != null) {
                MediaStoreHelper mediaStoreHelper = MediaStoreHelper.instance;
                // A null account number makes throwNpe raise a NullPointerException before
                // anything is shared.
                String accountNumber = postEntity.getAccountNumber();
                if (accountNumber != null) {
                    postEntity.getCaption();
                    if (accountNumber != null) {
                        try {
                            // A null path makes new File throw NullPointerException, and a path
                            // with no parent makes the parent check throw IllegalStateException.
                            // Both land in the fallback. A null path fails there again, and the
                            // method then returns silently.
                            File file = new File(path);
                            String parent = new File(path).getParent();
                            Intrinsics.checkExpressionValueIsNotNull(parent, "File(path).parent");
                            Uri mediaUri = mediaStoreHelper.insertMediaWithPath(context, file, parent);
                            Intent intent = new Intent();
                            // The URI goes into both ClipData and EXTRA_STREAM. The read grant
                            // flag covers URIs carried in ClipData, which lets the receiving app
                            // open the media.
                            intent.setClipData(ClipData.newRawUri("Image", mediaUri));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setPackage("com.instagram.android");
                            intent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setClassName("com.instagram.android", "com.instagram.share.handleractivity.ShareHandlerActivity");
                            intent.setType(MimeTypeUtils.isVideo(path) ? "video/*" : "image/jpg");
                            context.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            // Fall back to a chooser when the direct share fails
                            try {
                                Uri mediaUri = mediaStoreHelper.insertMedia(context, new File(path));
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType(MimeTypeUtils.isVideo(path) ? "video/*" : "image/*");
                                intent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setClassName("com.instagram.android", "com.instagram.share.handleractivity.ShareHandlerActivity");
                                context.startActivity(Intent.createChooser(intent, context.getString(R.string.repost)));
                                return;
                            } catch (Exception e2) {
                                // A failure here is swallowed, so the user gets no feedback.
                                return;
                            }
                        }
                    } else {
                        Intrinsics.checkParameterIsNotNull(accountNumber, "accountNumber");
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
    }
}
