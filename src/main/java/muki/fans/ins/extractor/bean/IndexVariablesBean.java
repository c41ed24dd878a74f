/*
 * Carries three strings, id, first and after, all set by the constructor and changeable through
 * setters. It has no getters, so readers use the public fields. Serializable allows Java
 * serialization.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;

public final class IndexVariablesBean implements Serializable {
    public String id;
    public String first;
    public String after;

    public IndexVariablesBean(String id, String first, String after) {
        this.id = id;
        this.first = first;
        this.after = after;
    }

    public final void setAfter(String after) {
        this.after = after;
    }

    public final void setFirst(String first) {
        this.first = first;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
