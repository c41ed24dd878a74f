/*
 * Pairs a URL string with an int index, both set by the constructor and replaceable through the
 * setters or the public fields.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;

public final class VideoList implements Serializable {

    public String url;
    public int index;

    public VideoList(String url, int index) {
        this.url = url;
        this.index = index;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
