/*
 * Carries a fixed set of values given at construction: two counts plus fetch_like, a media cursor
 * string, two flags and a list of cached ids. Each can be read and replaced afterwards through its
 * accessor or the public field.
 */
package muki.fans.ins.extractor.bean;

import java.util.List;

/**
 * Unlike the other beans in this package, it does not implement Serializable, so writing an
 * instance to a Java object stream fails with NotSerializableException.
 */
public final class Variables {

    public int fetch_media_item_count;
    public String fetch_media_item_cursor;
    public int fetch_comment_count;
    public int fetch_like;
    public boolean isHas_stories;
    public boolean isHas_threaded_comments;
    public List<?> cached_feed_item_ids;

    public final int getFetch_media_item_count() {
        return fetch_media_item_count;
    }

    public final void setFetch_media_item_count(int fetch_media_item_count) {
        this.fetch_media_item_count = fetch_media_item_count;
    }

    public final String getFetch_media_item_cursor() {
        return fetch_media_item_cursor;
    }

    public final void setFetch_media_item_cursor(String fetch_media_item_cursor) {
        this.fetch_media_item_cursor = fetch_media_item_cursor;
    }

    public final int getFetch_comment_count() {
        return fetch_comment_count;
    }

    public final void setFetch_comment_count(int fetch_comment_count) {
        this.fetch_comment_count = fetch_comment_count;
    }

    public final int getFetch_like() {
        return fetch_like;
    }

    public final void setFetch_like(int fetch_like) {
        this.fetch_like = fetch_like;
    }

    public final boolean isHas_stories() {
        return isHas_stories;
    }

    public final void setHas_stories(boolean has_stories) {
        this.isHas_stories = has_stories;
    }

    public final boolean isHas_threaded_comments() {
        return isHas_threaded_comments;
    }

    public final void setHas_threaded_comments(boolean has_threaded_comments) {
        this.isHas_threaded_comments = has_threaded_comments;
    }

    public final List<?> getCached_feed_item_ids() {
        return cached_feed_item_ids;
    }

    public final void setCached_feed_item_ids(List<?> cached_feed_item_ids) {
        this.cached_feed_item_ids = cached_feed_item_ids;
    }

    /**
     * This is the only constructor, so no implicit no-argument one exists; it copies each argument
     * into the field of the same name without checks. fetch_media_item_count, fetch_comment_count
     * and fetch_like are all int, so swapping two of them at a call site compiles and silently
     * stores the wrong values.
     */
    public Variables(int fetch_media_item_count, String fetch_media_item_cursor, int fetch_comment_count,
                     int fetch_like, boolean isHas_stories, boolean isHas_threaded_comments, List<?> cached_feed_item_ids) {
        this.fetch_media_item_count = fetch_media_item_count;
        this.fetch_media_item_cursor = fetch_media_item_cursor;
        this.fetch_comment_count = fetch_comment_count;
        this.fetch_like = fetch_like;
        this.isHas_stories = isHas_stories;
        this.isHas_threaded_comments = isHas_threaded_comments;
        // The list is stored by reference, so later changes to the caller's list show through
        // getCached_feed_item_ids.
        this.cached_feed_item_ids = cached_feed_item_ids;
    }
}
