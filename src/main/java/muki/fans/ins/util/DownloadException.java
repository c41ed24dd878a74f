/*
 * Checked exception that carries, as its cause, the failure behind an unusable download folder.
 */
package muki.fans.ins.util;

/**
 * A download folder that can't be checked or used.
 */
public class DownloadException extends Exception {
    public DownloadException(Throwable cause) {
        super(cause);
    }
}
