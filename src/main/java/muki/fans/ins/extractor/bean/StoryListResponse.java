/*
 * Holds the parsed result of a story request as plain beans. Data runs top-down: status and data
 * at the root, data holding the reels, each reel its owner and story items, and each item its
 * size, image and video renditions, viewer data and tappable areas. Every class pairs public
 * fields with getters and setters that read or write that field directly, so either path sees the
 * same value. A reader walks data, reels_media, items and then an item's lists, checking each
 * reference for null on the way.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response tree for a story request. Every nested type is static, so a reflective mapper can build
 * it without an enclosing instance. Every type here implements Serializable, so a filled tree can
 * go through Java serialization whole. Fields are public and setters do no checks, so any
 * reference may be null and any primitive may sit at its default.
 */
public final class StoryListResponse implements Serializable {

    /**
     * Null means nothing was filled. Check it before reading reels_media.
     */
    public DataBean data;
    /**
     * Stored exactly as received; nothing here compares it with an expected value, so callers
     * decide what counts as success.
     */
    public String status;

    /**
     * Returns the stored reference itself, so a null data comes straight back to the caller.
     */
    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the whole subtree in one assignment; passing null drops every reel at once.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Wraps only the reel list, the single step between the root and the reels.
     */
    public static final class DataBean implements Serializable {
        /**
         * Null when absent, and empty only when present but empty. The getter returns this same
         * list object, so changes made through it show up in the bean.
         */
        public List<ReelsMediaBean> reels_media;

        public List<ReelsMediaBean> getReels_media() {
            return reels_media;
        }

        /**
         * Keeps the caller's list object, not a copy, so later changes to that list also change
         * the bean.
         */
        public void setReels_media(List<ReelsMediaBean> reels_media) {
            this.reels_media = reels_media;
        }

        /**
         * One reel: id and owner describe the account, and items holds its story entries in the
         * order the list was filled.
         */
        public static final class ReelsMediaBean implements Serializable {
            /**
             * A String, so any id text is kept unchanged with no numeric parsing or range limit.
             */
            public String id;
            /**
             * Null when absent; nothing here sorts it, for instance by taken_at_timestamp, so list
             * order is the only order.
             */
            public List<ItemsBean> items;
            /**
             * The reel-level owner is OwnerBean, which has follow flags. The owner inside each
             * item is OwnerBeanX, a separate class with fewer fields, and neither converts to the
             * other.
             */
            public OwnerBean owner;
            /**
             * The two leading underscores are part of the name. A mapper binding by field looks
             * for that exact key, so renaming it leaves the field null.
             */
            public String __typename;

            public String getId() {
                return id;
            }

            /**
             * Hands back the live list, so removing an entry through it removes it from this reel.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Returns OwnerBean, so the follow flags are read at reel level, never from an item's
             * getOwner().
             */
            public OwnerBean getOwner() {
                return owner;
            }

            public String get__typename() {
                return __typename;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public void setOwner(OwnerBean owner) {
                this.owner = owner;
            }

            /**
             * The setter keeps the double underscore, so field and accessor names agree here,
             * unlike the isIs_ fields.
             */
            public void set__typename(String __typename) {
                this.__typename = __typename;
            }

            /**
             * One story entry. isIs_video tells which media list a caller should read, but nothing
             * here ties the flag to whether video_resources is null or empty.
             */
            public static final class ItemsBean implements Serializable {
                /**
                 * Null when absent; read its width and height only after a null check.
                 */
                public DimensionsBean dimensions;
                /**
                 * May be null or empty; neither case falls back to display_url here.
                 */
                public List<DisplayResourcesBean> display_resources;
                /**
                 * A single image URL stored apart from display_resources and not derived from any
                 * of its entries.
                 */
                public String display_url;
                /**
                 * count is stored apart from edges and is not derived from edges.size(), so the
                 * two need not agree. edges is List<?>, so its elements are whatever the mapper
                 * builds for untyped values and need casts before use.
                 */
                public EdgeStoryMediaViewersBean edge_story_media_viewers;
                /**
                 * A double holds whole numbers exactly up to 2^53 (9007199254740992), so a value
                 * such as 123456789 round-trips unchanged. A missing key leaves 0.0, and nothing
                 * here tells that apart from a real zero.
                 */
                public double expiring_at_timestamp;
                /**
                 * Not tied by any code here to the id of the reel that holds this item.
                 */
                public String id;
                /**
                 * The field is isIs_video, but its accessors are isIs_video() and setIs_video(). A
                 * mapper that binds by field looks for the key isIs_video. One that binds through
                 * the accessors sees the property is_video. Renaming the field or the accessors
                 * changes which key fills it. A missing key leaves false, which cannot be told
                 * apart from a real false.
                 */
                public boolean isIs_video;
                /**
                 * Stored as received, with no decoding or length check.
                 */
                public String media_preview;
                /**
                 * OwnerBeanX, not OwnerBean, so the follow flags are not available at item level.
                 */
                public OwnerBeanX owner;
                /**
                 * Same field-versus-accessor naming as isIs_video. The accessors expose
                 * should_log_client_event.
                 */
                public boolean isShould_log_client_event;
                /**
                 * Same range and default as expiring_at_timestamp. Nothing here checks that it is
                 * smaller than expiring_at_timestamp.
                 */
                public double taken_at_timestamp;
                /**
                 * One entry per area with a position and size; null when absent.
                 */
                public List<TappableObjectsBean> tappable_objects;
                /**
                 * Opaque text stored as received; nothing in this class reads or interprets it.
                 */
                public String tracking_token;
                /**
                 * Kept as a String, so callers parse it themselves and must handle null or a
                 * non-numeric value. It is never filled with a default number.
                 */
                public String video_duration;
                /**
                 * Like display_resources, unordered here; choose an entry by config_width,
                 * config_height or profile, never by index.
                 */
                public List<VideoResourcesBean> video_resources;
                /**
                 * Item-level type name, kept separately from the reel's own __typename.
                 */
                public String __typename;

                public DimensionsBean getDimensions() {
                    return dimensions;
                }

                public List<DisplayResourcesBean> getDisplay_resources() {
                    return display_resources;
                }

                public String getDisplay_url() {
                    return display_url;
                }

                /**
                 * May return null; check it before reading count or page_info.
                 */
                public EdgeStoryMediaViewersBean getEdge_story_media_viewers() {
                    return edge_story_media_viewers;
                }

                /**
                 * Returns the raw double; nothing here records its unit, so any conversion to a
                 * Date or milliseconds is the caller's choice.
                 */
                public double getExpiring_at_timestamp() {
                    return expiring_at_timestamp;
                }

                public String getId() {
                    return id;
                }

                /**
                 * Returns the stored flag only; it is not cross-checked against video_resources or
                 * video_duration.
                 */
                public boolean isIs_video() {
                    return isIs_video;
                }

                public String getMedia_preview() {
                    return media_preview;
                }

                public OwnerBeanX getOwner() {
                    return owner;
                }

                public boolean isShould_log_client_event() {
                    return isShould_log_client_event;
                }

                /**
                 * Subtracting this from getExpiring_at_timestamp() gives the lifetime in the same
                 * unit, e.g. 1000 and 87400 give 86400; a missing side reads 0 and skews the
                 * result.
                 */
                public double getTaken_at_timestamp() {
                    return taken_at_timestamp;
                }

                public List<TappableObjectsBean> getTappable_objects() {
                    return tappable_objects;
                }

                public String getTracking_token() {
                    return tracking_token;
                }

                /**
                 * Callers parse it themselves: Double.parseDouble("5.2") gives 5.2, while null
                 * throws NullPointerException and "abc" throws NumberFormatException.
                 */
                public String getVideo_duration() {
                    return video_duration;
                }

                /**
                 * Can be null even when isIs_video() is true, since nothing here links the two.
                 */
                public List<VideoResourcesBean> getVideo_resources() {
                    return video_resources;
                }

                public String get__typename() {
                    return __typename;
                }

                public void setDimensions(DimensionsBean dimensions) {
                    this.dimensions = dimensions;
                }

                public void setDisplay_resources(List<DisplayResourcesBean> display_resources) {
                    this.display_resources = display_resources;
                }

                public void setDisplay_url(String display_url) {
                    this.display_url = display_url;
                }

                public void setEdge_story_media_viewers(EdgeStoryMediaViewersBean edge_story_media_viewers) {
                    this.edge_story_media_viewers = edge_story_media_viewers;
                }

                public void setExpiring_at_timestamp(double expiring_at_timestamp) {
                    this.expiring_at_timestamp = expiring_at_timestamp;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Parameter is_video lands in field isIs_video, so setting by field name and
                 * calling this setter write the same slot under different names.
                 */
                public void setIs_video(boolean is_video) {
                    this.isIs_video = is_video;
                }

                public void setMedia_preview(String media_preview) {
                    this.media_preview = media_preview;
                }

                public void setOwner(OwnerBeanX owner) {
                    this.owner = owner;
                }

                public void setShould_log_client_event(boolean should_log_client_event) {
                    this.isShould_log_client_event = should_log_client_event;
                }

                public void setTaken_at_timestamp(double taken_at_timestamp) {
                    this.taken_at_timestamp = taken_at_timestamp;
                }

                public void setTappable_objects(List<TappableObjectsBean> tappable_objects) {
                    this.tappable_objects = tappable_objects;
                }

                public void setTracking_token(String tracking_token) {
                    this.tracking_token = tracking_token;
                }

                public void setVideo_duration(String video_duration) {
                    this.video_duration = video_duration;
                }

                public void setVideo_resources(List<VideoResourcesBean> video_resources) {
                    this.video_resources = video_resources;
                }

                public void set__typename(String __typename) {
                    this.__typename = __typename;
                }

                /**
                 * Both sides default to 0 when absent. A width/height ratio needs a cast to double
                 * first and a zero check. For example, 1080 and 1920 give 0.5625 as doubles but 0
                 * with int division.
                 */
                public static final class DimensionsBean implements Serializable {
                    /**
                     * Both sides read 0 when absent; dividing by that in int math throws
                     * ArithmeticException, and in double math gives Infinity or NaN.
                     */
                    public int height;
                    public int width;

                    public int getHeight() {
                        return height;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }
                }

                /**
                 * Each entry is one rendition with its own size. Nothing here orders the list, so
                 * choose an entry by config_width or config_height rather than by index.
                 */
                public static final class DisplayResourcesBean implements Serializable {
                    /**
                     * Size stated in the response for this rendition; nothing here checks it
                     * against the image at src.
                     */
                    public int config_height;
                    public int config_width;
                    /**
                     * Null when absent; to take the widest rendition compare config_width across
                     * entries, e.g. 640, 750 and 1080 pick the 1080 entry.
                     */
                    public String src;

                    public int getConfig_height() {
                        return config_height;
                    }

                    public int getConfig_width() {
                        return config_width;
                    }

                    public String getSrc() {
                        return src;
                    }

                    public void setConfig_height(int config_height) {
                        this.config_height = config_height;
                    }

                    public void setConfig_width(int config_width) {
                        this.config_width = config_width;
                    }

                    public void setSrc(String src) {
                        this.src = src;
                    }
                }

                /**
                 * Viewer data for one item: a count, a raw edges list, and page_info saying
                 * whether more exist.
                 */
                public static final class EdgeStoryMediaViewersBean implements Serializable {
                    /**
                     * Reads 0 when absent, the same as a real count of zero.
                     */
                    public int count;
                    public List<?> edges;
                    /**
                     * Null when absent; check it before calling isHas_next_page().
                     */
                    public PageInfoBean page_info;

                    public int getCount() {
                        return count;
                    }

                    public List<?> getEdges() {
                        return edges;
                    }

                    public PageInfoBean getPage_info() {
                        return page_info;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }

                    public void setEdges(List<?> edges) {
                        this.edges = edges;
                    }

                    public void setPage_info(PageInfoBean page_info) {
                        this.page_info = page_info;
                    }

                    /**
                     * Holds only the has_next_page flag; no cursor is kept, so this alone cannot
                     * fetch a following page.
                     */
                    public static final class PageInfoBean implements Serializable {
                        /**
                         * Same field-versus-accessor naming as isIs_video. The accessors expose
                         * has_next_page, and an absent key reads as false.
                         */
                        public boolean isHas_next_page;

                        public boolean isHas_next_page() {
                            return isHas_next_page;
                        }

                        public void setHas_next_page(boolean has_next_page) {
                            this.isHas_next_page = has_next_page;
                        }
                    }
                }

                /**
                 * Account summary attached to each item, limited to id, username and picture URL.
                 */
                public static final class OwnerBeanX implements Serializable {
                    /**
                     * Nothing here checks it against the reel owner's id, so the two are compared
                     * only if a caller does it.
                     */
                    public String id;
                    /**
                     * Null when absent; kept as text with no URL parsing.
                     */
                    public String profile_pic_url;
                    public String username;

                    public String getId() {
                        return id;
                    }

                    public String getProfile_pic_url() {
                        return profile_pic_url;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setProfile_pic_url(String profile_pic_url) {
                        this.profile_pic_url = profile_pic_url;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }
                }

                /**
                 * x, y, width and height are doubles with no range enforced here. Callers must not
                 * assume any bounds or units beyond what they check themselves.
                 */
                public static final class TappableObjectsBean implements Serializable {
                    /**
                     * Null when absent; kept apart from username and never checked against it.
                     */
                    public String full_name;
                    public double height;
                    /**
                     * Same field-versus-accessor naming as isIs_video. The accessors expose
                     * is_private.
                     */
                    public boolean isIs_private;
                    public String username;
                    public double width;
                    /**
                     * x and y give the position, width and height the size, so the right edge is x
                     * + width, e.g. x 0.25 and width 0.5 give 0.75.
                     */
                    public double x;
                    public double y;
                    /**
                     * Stored as received; nothing in this class branches on it.
                     */
                    public String __typename;

                    public String getFull_name() {
                        return full_name;
                    }

                    public double getHeight() {
                        return height;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public double getWidth() {
                        return width;
                    }

                    public double getX() {
                        return x;
                    }

                    public double getY() {
                        return y;
                    }

                    public String get__typename() {
                        return __typename;
                    }

                    /**
                     * Returns false both for a public entry and for a missing key.
                     */
                    public boolean isIs_private() {
                        return isIs_private;
                    }

                    public void setFull_name(String full_name) {
                        this.full_name = full_name;
                    }

                    public void setHeight(double height) {
                        this.height = height;
                    }

                    public void setIs_private(boolean is_private) {
                        this.isIs_private = is_private;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    public void setWidth(double width) {
                        this.width = width;
                    }

                    public void setX(double x) {
                        this.x = x;
                    }

                    public void setY(double y) {
                        this.y = y;
                    }

                    public void set__typename(String __typename) {
                        this.__typename = __typename;
                    }
                }

                /**
                 * mime_type and profile are stored as received and never checked against a fixed
                 * set. An absent src stays null.
                 */
                public static final class VideoResourcesBean implements Serializable {
                    /**
                     * Declared size of this video rendition; 0 when absent, so a zero can mean the
                     * size is unknown.
                     */
                    public int config_height;
                    public int config_width;
                    public String mime_type;
                    public String profile;
                    public String src;

                    public int getConfig_height() {
                        return config_height;
                    }

                    public int getConfig_width() {
                        return config_width;
                    }

                    public String getMime_type() {
                        return mime_type;
                    }

                    public String getProfile() {
                        return profile;
                    }

                    public String getSrc() {
                        return src;
                    }

                    public void setConfig_height(int config_height) {
                        this.config_height = config_height;
                    }

                    public void setConfig_width(int config_width) {
                        this.config_width = config_width;
                    }

                    public void setMime_type(String mime_type) {
                        this.mime_type = mime_type;
                    }

                    public void setProfile(String profile) {
                        this.profile = profile;
                    }

                    public void setSrc(String src) {
                        this.src = src;
                    }
                }
            }

            /**
             * Reel-level account, adding follow state for the viewing account to the three fields
             * OwnerBeanX also has.
             */
            public static final class OwnerBean implements Serializable {
                /**
                 * Kept as text; match it against an item's OwnerBeanX.id by string equality if
                 * needed.
                 */
                public String id;
                public String profile_pic_url;
                public String username;
                /**
                 * isFollowed_by_viewer and isRequested_by_viewer follow the isIs_video naming
                 * pattern. Both read false when the key is absent.
                 */
                public boolean isFollowed_by_viewer;
                /**
                 * Set on its own, with no check against isFollowed_by_viewer, so any mix of the
                 * two flags can occur.
                 */
                public boolean isRequested_by_viewer;
                /**
                 * Same exact-name rule as the reel's __typename.
                 */
                public String __typename;

                public String getId() {
                    return id;
                }

                public String getProfile_pic_url() {
                    return profile_pic_url;
                }

                public String getUsername() {
                    return username;
                }

                public String get__typename() {
                    return __typename;
                }

                public boolean isFollowed_by_viewer() {
                    return isFollowed_by_viewer;
                }

                public boolean isRequested_by_viewer() {
                    return isRequested_by_viewer;
                }

                /**
                 * Writes isFollowed_by_viewer; the setter name drops the is prefix, as with the
                 * other flag setters.
                 */
                public void setFollowed_by_viewer(boolean followed_by_viewer) {
                    this.isFollowed_by_viewer = followed_by_viewer;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setProfile_pic_url(String profile_pic_url) {
                    this.profile_pic_url = profile_pic_url;
                }

                public void setRequested_by_viewer(boolean requested_by_viewer) {
                    this.isRequested_by_viewer = requested_by_viewer;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public void set__typename(String __typename) {
                    this.__typename = __typename;
                }
            }
        }
    }
}
