/*
 * Declares the post actions a presenter implements; downloadUrl takes a URL and a nullable boxed
 * index and returns a boolean.
 */
package app.ui.base;

/**
 * Post actions the home screen asks of its presenter.
 */
public interface DownloadContract {
    void openPostActivity();

    void copyPostContent();

    String getClipboardUrl();

    boolean downloadUrl(String url, Integer index);
}
