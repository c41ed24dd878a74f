/*
 * Carries one download entry made of a url, a name, a video flag and a download number, each read
 * and written through plain getters and setters.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;

/**
 * Every field is a String, boolean or long, so a whole instance can go through Java serialization.
 */
public final class DownLoadBean implements Serializable {
    public String url;
    public String name;
    public boolean isVideo;
    public long downloadId;

    public final long getDownloadId() {
        return downloadId;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    public final void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVideo(boolean video) {
        isVideo = video;
    }
}
