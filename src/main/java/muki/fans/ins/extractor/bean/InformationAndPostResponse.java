/*
 * Models a profile response as a tree of plain beans: the root holds a video resource pair, a
 * GraphqlBean wrapping one UserBean, a page id and a flag, and UserBean branches into edge beans
 * for follows, followers, mutual followers, media collections, saved media, the timeline and a
 * video timeline. Nothing here computes or validates anything, since every method either returns
 * one field or assigns one field. Data moves only by reference, so lists and nested beans are
 * shared with whoever set them, and fields never set keep Java defaults of null, false and 0. The
 * timeline and video-timeline nodes share many field names but are separate types, and both point
 * at a media bean declared in MediaInfoResponse. No call order is required.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data holder for one profile response. Every field is public and also has an accessor, so reading
 * or writing either way has the same effect. The nested bean classes implement Serializable as
 * well, so a filled response serializes whole. This class declares no serialVersionUID, so the
 * default one is computed from the class shape. Adding, removing or retyping a member changes
 * it, and instances serialized before the change can no longer be read.
 */
public final class InformationAndPostResponse implements Serializable {

    /**
     * Null until set, because nothing in this class creates the nested bean, so code reading mp4
     * or poster through it must check this reference first.
     */
    public FelixOnboardingVideoResourcesBean felix_onboarding_video_resources;
    /**
     * Sole route to the profile data: a reader goes through graphql and then user, and a chain
     * such as getGraphql().getUser().getUsername() throws NullPointerException if either link was
     * never filled.
     */
    public GraphqlBean graphql;
    /**
     * Kept as an opaque string exactly as given; nothing trims, parses or checks it.
     */
    public String logging_page_id;
    /**
     * Defaults to false when never set. The field keeps the is prefix, but under JavaBeans naming
     * the accessor pair isShow_suggested_profiles/setShow_suggested_profiles describes a property
     * called show_suggested_profiles, so tools that bind by field name and tools that bind by
     * accessors see different names for the same value.
     */
    public boolean isShow_suggested_profiles;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this response and in every other holder of that bean.
     */
    public final FelixOnboardingVideoResourcesBean getFelix_onboarding_video_resources() {
        return felix_onboarding_video_resources;
    }

    /**
     * Stores the argument without copying; passing null clears the link, and later changes to the
     * passed bean remain visible here.
     */
    public final void setFelix_onboarding_video_resources(FelixOnboardingVideoResourcesBean felix_onboarding_video_resources) {
        this.felix_onboarding_video_resources = felix_onboarding_video_resources;
    }

    /**
     * Gives the same wrapper instance on every call until setGraphql replaces it.
     */
    public final GraphqlBean getGraphql() {
        return graphql;
    }

    public final void setGraphql(GraphqlBean graphql) {
        this.graphql = graphql;
    }

    public final String getLogging_page_id() {
        return logging_page_id;
    }

    public final void setLogging_page_id(String logging_page_id) {
        this.logging_page_id = logging_page_id;
    }

    /**
     * Shares its name with the field; Java keeps fields and methods in separate namespaces, so the
     * bare name reads the field and the name with parentheses calls this method.
     */
    public final boolean isShow_suggested_profiles() {
        return isShow_suggested_profiles;
    }

    /**
     * The parameter has the field's exact name, so the this. qualifier is what makes the
     * assignment reach the field instead of the parameter.
     */
    public final void setShow_suggested_profiles(boolean isShow_suggested_profiles) {
        this.isShow_suggested_profiles = isShow_suggested_profiles;
    }

    /**
     * Static nested, so an instance holds no hidden reference to an enclosing response and can be
     * created, kept or serialized on its own; every nested bean below is declared the same way.
     */
    public static final class FelixOnboardingVideoResourcesBean implements Serializable {

        /**
         * Both strings are stored as given with no format check, and they are independent, so one
         * can be set while the other stays null.
         */
        public String mp4;
        public String poster;

        public final String getMp4() {
            return mp4;
        }

        public final void setMp4(String mp4) {
            this.mp4 = mp4;
        }

        public final String getPoster() {
            return poster;
        }

        public final void setPoster(String poster) {
            this.poster = poster;
        }
    }

    /**
     * Adds one level of nesting between the root and the user, so the user can be reached only
     * through this wrapper.
     */
    public static final class GraphqlBean implements Serializable {

        /**
         * Null by default; a GraphqlBean created without a call to setUser holds no user.
         */
        public UserBean user;

        public final UserBean getUser() {
            return user;
        }

        public final void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Central profile record: scalar fields first, then one bean per edge; each edge bean can
         * be null independently of the others, so readers must check each one before use.
         */
        public static final class UserBean implements Serializable {

            /**
             * Free text kept as given; null and the empty string are distinct states here.
             */
            public String biography;
            /**
             * Link to the video timeline; its items are NodeBeanX objects, a different type from
             * the items under edge_owner_to_timeline_media.
             */
            public EdgeFelixVideoTimelineBean edge_felix_video_timeline;
            public boolean isFollowed_by_viewer;
            public boolean isFollows_viewer;
            public String full_name;
            /**
             * An int that defaults to 0, so a value that was never set and a real count of zero
             * look the same.
             */
            public int highlight_reel_count;
            /**
             * Held as a String, so comparisons need equals; == compares references, and two equal
             * ids built separately would not match.
             */
            public String id;
            /**
             * The field name repeats the prefix. Under JavaBeans rules the accessor
             * isIs_business_account() describes a property named is_business_account, while the
             * field itself is named isIs_business_account.
             */
            public boolean isIs_business_account;
            public boolean isIs_joined_recently;
            public boolean isIs_private;
            public boolean isIs_verified;
            /**
             * Stored independently of profile_pic_url_hd; nothing keeps the two URLs in step, so
             * either can be null while the other is set.
             */
            public String profile_pic_url;
            public String profile_pic_url_hd;
            public boolean isRequested_by_viewer;
            public String username;
            /**
             * Each of the six edge fields from here on holds its own bean type. Types with the
             * same field layout are still distinct classes, so a value cannot be assigned from one
             * edge field to another.
             */
            public EdgeFollowBean edge_follow;
            public EdgeFollowedByBean edge_followed_by;
            public EdgeMediaCollectionsBean edge_media_collections;
            public EdgeMutualFollowedByBean edge_mutual_followed_by;
            /**
             * The only edge whose items are typed nodes carrying full timeline media data, reached
             * through its edges list.
             */
            public EdgeOwnerToTimelineMediaBean edge_owner_to_timeline_media;
            public EdgeSavedMediaBean edge_saved_media;
            /**
             * This boolean and the four after it have setters whose parameter drops the is prefix
             * and is assigned without this.
             */
            public boolean isBlocked_by_viewer;
            public boolean isCountry_block;
            public boolean isHas_blocked_viewer;
            public boolean isHas_channel;
            public boolean isHas_requested_viewer;


            /**
             * Returns the stored string as is, which can be null when no biography was set.
             */
            public final String getBiography() {
                return biography;
            }

            public final void setBiography(String biography) {
                this.biography = biography;
            }

            public final EdgeFelixVideoTimelineBean getEdge_felix_video_timeline() {
                return edge_felix_video_timeline;
            }

            public final void setEdge_felix_video_timeline(EdgeFelixVideoTimelineBean edge_felix_video_timeline) {
                this.edge_felix_video_timeline = edge_felix_video_timeline;
            }

            public final boolean isFollowed_by_viewer() {
                return isFollowed_by_viewer;
            }

            public final void setFollowed_by_viewer(boolean isFollowed_by_viewer) {
                this.isFollowed_by_viewer = isFollowed_by_viewer;
            }

            public final boolean isFollows_viewer() {
                return isFollows_viewer;
            }

            public final void setFollows_viewer(boolean isFollows_viewer) {
                this.isFollows_viewer = isFollows_viewer;
            }

            public final String getFull_name() {
                return full_name;
            }

            public final void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            /**
             * Returns 0 both for a zero count and for a count that was never set, since an int
             * field cannot be null.
             */
            public final int getHighlight_reel_count() {
                return highlight_reel_count;
            }

            public final void setHighlight_reel_count(int highlight_reel_count) {
                this.highlight_reel_count = highlight_reel_count;
            }

            public final String getId() {
                return id;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final boolean isIs_business_account() {
                return isIs_business_account;
            }

            public final void setIs_business_account(boolean isIs_business_account) {
                this.isIs_business_account = isIs_business_account;
            }

            public final boolean isIs_joined_recently() {
                return isIs_joined_recently;
            }

            public final void setIs_joined_recently(boolean isIs_joined_recently) {
                this.isIs_joined_recently = isIs_joined_recently;
            }

            public final boolean isIs_private() {
                return isIs_private;
            }

            public final void setIs_private(boolean isIs_private) {
                this.isIs_private = isIs_private;
            }

            public final boolean isIs_verified() {
                return isIs_verified;
            }

            public final void setIs_verified(boolean isIs_verified) {
                this.isIs_verified = isIs_verified;
            }

            public final String getProfile_pic_url() {
                return profile_pic_url;
            }

            public final void setProfile_pic_url(String profile_pic_url) {
                this.profile_pic_url = profile_pic_url;
            }

            public final String getProfile_pic_url_hd() {
                return profile_pic_url_hd;
            }

            public final void setProfile_pic_url_hd(String profile_pic_url_hd) {
                this.profile_pic_url_hd = profile_pic_url_hd;
            }

            public final boolean isRequested_by_viewer() {
                return isRequested_by_viewer;
            }

            public final void setRequested_by_viewer(boolean isRequested_by_viewer) {
                this.isRequested_by_viewer = isRequested_by_viewer;
            }

            public final String getUsername() {
                return username;
            }

            public final void setUsername(String username) {
                this.username = username;
            }

            public final EdgeFollowBean getEdge_follow() {
                return edge_follow;
            }

            public final void setEdge_follow(EdgeFollowBean edge_follow) {
                this.edge_follow = edge_follow;
            }

            public final EdgeFollowedByBean getEdge_followed_by() {
                return edge_followed_by;
            }

            public final void setEdge_followed_by(EdgeFollowedByBean edge_followed_by) {
                this.edge_followed_by = edge_followed_by;
            }

            public final EdgeMediaCollectionsBean getEdge_media_collections() {
                return edge_media_collections;
            }

            public final void setEdge_media_collections(EdgeMediaCollectionsBean edge_media_collections) {
                this.edge_media_collections = edge_media_collections;
            }

            public final EdgeMutualFollowedByBean getEdge_mutual_followed_by() {
                return edge_mutual_followed_by;
            }

            public final void setEdge_mutual_followed_by(EdgeMutualFollowedByBean edge_mutual_followed_by) {
                this.edge_mutual_followed_by = edge_mutual_followed_by;
            }

            public final EdgeOwnerToTimelineMediaBean getEdge_owner_to_timeline_media() {
                return edge_owner_to_timeline_media;
            }

            public final void setEdge_owner_to_timeline_media(EdgeOwnerToTimelineMediaBean edge_owner_to_timeline_media) {
                this.edge_owner_to_timeline_media = edge_owner_to_timeline_media;
            }

            public final EdgeSavedMediaBean getEdge_saved_media() {
                return edge_saved_media;
            }

            public final void setEdge_saved_media(EdgeSavedMediaBean edge_saved_media) {
                this.edge_saved_media = edge_saved_media;
            }

            public final boolean isBlocked_by_viewer() {
                return isBlocked_by_viewer;
            }

            /**
             * The parameter name differs from the field, so the unqualified assignment writes the
             * field; renaming the parameter to match the field would make this line assign the
             * parameter to itself unless this. is added.
             */
            public final void setBlocked_by_viewer(boolean blocked_by_viewer) {
                isBlocked_by_viewer = blocked_by_viewer;
            }

            public final boolean isCountry_block() {
                return isCountry_block;
            }

            public final void setCountry_block(boolean country_block) {
                isCountry_block = country_block;
            }

            public final boolean isHas_blocked_viewer() {
                return isHas_blocked_viewer;
            }

            public final void setHas_blocked_viewer(boolean has_blocked_viewer) {
                isHas_blocked_viewer = has_blocked_viewer;
            }

            public final boolean isHas_channel() {
                return isHas_channel;
            }

            public final void setHas_channel(boolean has_channel) {
                isHas_channel = has_channel;
            }

            public final boolean isHas_requested_viewer() {
                return isHas_requested_viewer;
            }

            public final void setHas_requested_viewer(boolean has_requested_viewer) {
                isHas_requested_viewer = has_requested_viewer;
            }

            /**
             * Same layout as EdgeMediaCollectionsBean (count, a page info holding only a flag, and
             * an untyped list), but a separate class.
             */
            public static final class EdgeSavedMediaBean implements Serializable {

                /**
                 * An int separate from edges.size(); nothing links the two, so for example a count
                 * of 50 with an empty edges list can be stored.
                 */
                public int count;
                public PageInfoBeanXXX page_info;
                /**
                 * Declared as List<?>, so elements come back as Object, and through this type
                 * nothing except null can be added; a caller that needs to add must keep the list
                 * under its concrete type or replace it through setEdges.
                 */
                public List<?> edges;

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }

                public final PageInfoBeanXXX getPage_info() {
                    return page_info;
                }

                public final void setPage_info(PageInfoBeanXXX page_info) {
                    this.page_info = page_info;
                }

                /**
                 * Returns the stored list itself, so clearing or removing through it changes this
                 * bean as well.
                 */
                public final List<?> getEdges() {
                    return edges;
                }

                public final void setEdges(List<?> edges) {
                    this.edges = edges;
                }

                /**
                 * Carries only the next-page flag and has no cursor field, unlike the page info
                 * types under the two timeline edges.
                 */
                public static final class PageInfoBeanXXX implements Serializable {

                    public boolean isHas_next_page;

                    public final boolean isHas_next_page() {
                        return isHas_next_page;
                    }

                    public final void setHas_next_page(boolean has_next_page) {
                        isHas_next_page = has_next_page;
                    }
                }
            }

            /**
             * Holds the typed timeline items. count and edges are filled separately, so a count of
             * 120 next to 12 edges is a state this bean can represent, and code must not assume
             * they agree.
             */
            public static final class EdgeOwnerToTimelineMediaBean implements Serializable {

                public int count;
                /**
                 * Its type carries an end_cursor as well as the flag, unlike the page info of
                 * saved media and media collections.
                 */
                public PageInfoBeanXX page_info;
                /**
                 * A typed list: each element is an EdgesBeanXXXX wrapping one node. A null element
                 * or a null node inside it is not prevented, so loops over it should check both.
                 */
                public List<EdgesBeanXXXX> edges;

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }

                public final PageInfoBeanXX getPage_info() {
                    return page_info;
                }

                public final void setPage_info(PageInfoBeanXX page_info) {
                    this.page_info = page_info;
                }

                /**
                 * Returns the list reference unchanged, so sorting or editing the result reorders
                 * or edits this bean's edges.
                 */
                public final List<EdgesBeanXXXX> getEdges() {
                    return edges;
                }

                public final void setEdges(List<EdgesBeanXXXX> edges) {
                    this.edges = edges;
                }

                /**
                 * Has the same two fields as PageInfoBean under the video timeline, but the two
                 * are distinct classes, so values must be copied field by field rather than
                 * assigned across.
                 */
                public static final class PageInfoBeanXX implements Serializable {

                    /**
                     * Kept as an opaque string; it is null until set, and nothing checks it
                     * against the has-next-page flag.
                     */
                    public String end_cursor;
                    public boolean isHas_next_page;

                    public final String getEnd_cursor() {
                        return end_cursor;
                    }

                    public final void setEnd_cursor(String end_cursor) {
                        this.end_cursor = end_cursor;
                    }

                    public final boolean isHas_next_page() {
                        return isHas_next_page;
                    }

                    public final void setHas_next_page(boolean has_next_page) {
                        isHas_next_page = has_next_page;
                    }
                }

                /**
                 * A one-field wrapper; reaching an item takes edges.get(i).getNode(), and an empty
                 * list makes get(0) throw IndexOutOfBoundsException.
                 */
                public static final class EdgesBeanXXXX implements Serializable {

                    public NodeBeanXXXX node;

                    public final NodeBeanXXXX getNode() {
                        return node;
                    }

                    public final void setNode(NodeBeanXXXX node) {
                        this.node = node;
                    }

                    /**
                     * One timeline item. It shares most field names with NodeBeanX, but it also
                     * has accessibility_caption and stores its linked media bean under the name
                     * mediaBean rather than media.
                     */
                    public static final class NodeBeanXXXX implements Serializable {

                        /**
                         * A plain String rather than an enum, so any value is accepted and checks
                         * against it must use string equality.
                         */
                        public String __typename;
                        public String accessibility_caption;
                        public DimensionsBeanX dimensions;
                        public String display_url;
                        /**
                         * This like count and the preview-like count in the next field live in
                         * separate beans, and nothing keeps them equal.
                         */
                        public EdgeLikedByBeanX edge_liked_by;
                        public EdgeMediaPreviewLikeBeanX edge_media_preview_like;
                        public EdgeMediaToCaptionBeanX edge_media_to_caption;
                        public EdgeMediaToCommentBeanX edge_media_to_comment;
                        public String id;
                        public boolean isComments_disabled;
                        /**
                         * Defaults to false, so an item whose flag was never set reads the same as
                         * one that is not a video.
                         */
                        public boolean isIs_video;
                        /**
                         * Typed with a bean declared in MediaInfoResponse and null until set. The
                         * video-timeline node keeps the same type under the name media, so shared
                         * code must use getMediaBean here and getMedia there.
                         */
                        public MediaInfoResponse.DataBean.ShortcodeMediaBean mediaBean;
                        public OwnerBeanX owner;
                        public String shortcode;
                        /**
                         * A double holds whole numbers exactly up to 9,007,199,254,740,992, so
                         * integer values in that range survive storage here without rounding.
                         */
                        public double taken_at_timestamp;
                        /**
                         * Independent of thumbnail_resources; nothing requires thumbnail_src to
                         * match any src in that list.
                         */
                        public String thumbnail_src;
                        public List<ThumbnailResourcesBeanX> thumbnail_resources;

                        /**
                         * The accessor name copies the field's double underscore, so renaming the
                         * field without renaming the method leaves the two out of step.
                         */
                        public final String get__typename() {
                            return __typename;
                        }

                        public final void set__typename(String __typename) {
                            this.__typename = __typename;
                        }

                        public final String getAccessibility_caption() {
                            return accessibility_caption;
                        }

                        public final void setAccessibility_caption(String accessibility_caption) {
                            this.accessibility_caption = accessibility_caption;
                        }

                        public final DimensionsBeanX getDimensions() {
                            return dimensions;
                        }

                        public final void setDimensions(DimensionsBeanX dimensions) {
                            this.dimensions = dimensions;
                        }

                        public final String getDisplay_url() {
                            return display_url;
                        }

                        public final void setDisplay_url(String display_url) {
                            this.display_url = display_url;
                        }

                        public final EdgeLikedByBeanX getEdge_liked_by() {
                            return edge_liked_by;
                        }

                        public final void setEdge_liked_by(EdgeLikedByBeanX edge_liked_by) {
                            this.edge_liked_by = edge_liked_by;
                        }

                        public final EdgeMediaPreviewLikeBeanX getEdge_media_preview_like() {
                            return edge_media_preview_like;
                        }

                        public final void setEdge_media_preview_like(EdgeMediaPreviewLikeBeanX edge_media_preview_like) {
                            this.edge_media_preview_like = edge_media_preview_like;
                        }

                        public final EdgeMediaToCaptionBeanX getEdge_media_to_caption() {
                            return edge_media_to_caption;
                        }

                        public final void setEdge_media_to_caption(EdgeMediaToCaptionBeanX edge_media_to_caption) {
                            this.edge_media_to_caption = edge_media_to_caption;
                        }

                        public final EdgeMediaToCommentBeanX getEdge_media_to_comment() {
                            return edge_media_to_comment;
                        }

                        public final void setEdge_media_to_comment(EdgeMediaToCommentBeanX edge_media_to_comment) {
                            this.edge_media_to_comment = edge_media_to_comment;
                        }

                        public final String getId() {
                            return id;
                        }

                        public final void setId(String id) {
                            this.id = id;
                        }

                        public final boolean isComments_disabled() {
                            return isComments_disabled;
                        }

                        /**
                         * Same pattern as the other prefix-dropping setters: the parameter lacks
                         * the field's is prefix, which lets the bare assignment reach the field.
                         */
                        public final void setComments_disabled(boolean comments_disabled) {
                            isComments_disabled = comments_disabled;
                        }

                        public final boolean isIs_video() {
                            return isIs_video;
                        }

                        public final void setIs_video(boolean is_video) {
                            isIs_video = is_video;
                        }

                        /**
                         * Returns whatever setMediaBean last stored, or null if it was never
                         * called.
                         */
                        public final MediaInfoResponse.DataBean.ShortcodeMediaBean getMediaBean() {
                            return mediaBean;
                        }

                        public final void setMediaBean(MediaInfoResponse.DataBean.ShortcodeMediaBean mediaBean) {
                            this.mediaBean = mediaBean;
                        }

                        public final OwnerBeanX getOwner() {
                            return owner;
                        }

                        public final void setOwner(OwnerBeanX owner) {
                            this.owner = owner;
                        }

                        public final String getShortcode() {
                            return shortcode;
                        }

                        public final void setShortcode(String shortcode) {
                            this.shortcode = shortcode;
                        }

                        /**
                         * Casting the result to long truncates toward zero; for example
                         * 1600000000.7 becomes 1600000000.
                         */
                        public final double getTaken_at_timestamp() {
                            return taken_at_timestamp;
                        }

                        public final void setTaken_at_timestamp(double taken_at_timestamp) {
                            this.taken_at_timestamp = taken_at_timestamp;
                        }

                        public final String getThumbnail_src() {
                            return thumbnail_src;
                        }

                        public final void setThumbnail_src(String thumbnail_src) {
                            this.thumbnail_src = thumbnail_src;
                        }

                        public final List<ThumbnailResourcesBeanX> getThumbnail_resources() {
                            return thumbnail_resources;
                        }

                        public final void setThumbnail_resources(List<ThumbnailResourcesBeanX> thumbnail_resources) {
                            this.thumbnail_resources = thumbnail_resources;
                        }

                        /**
                         * Dimensions are plain ints with no range check and default to 0. An
                         * aspect ratio computed as width / height in int arithmetic truncates, for
                         * example 1080 / 1350 gives 0, so cast to double before dividing, and
                         * check for a zero height.
                         */
                        public static final class DimensionsBeanX implements Serializable {

                            public int height;
                            public int width;

                            public final int getHeight() {
                                return height;
                            }

                            public final void setHeight(int height) {
                                this.height = height;
                            }

                            public final int getWidth() {
                                return width;
                            }

                            public final void setWidth(int width) {
                                this.width = width;
                            }
                        }

                        /**
                         * A single int count; values above 2,147,483,647 do not fit in this field.
                         */
                        public static final class EdgeLikedByBeanX implements Serializable {

                            public int count;

                            public final int getCount() {
                                return count;
                            }

                            public final void setCount(int count) {
                                this.count = count;
                            }
                        }

                        /**
                         * Holds its own count, separate from the one in EdgeLikedByBeanX, even
                         * though the two beans have the same layout.
                         */
                        public static final class EdgeMediaPreviewLikeBeanX implements Serializable {

                            public int count;

                            public final int getCount() {
                                return count;
                            }

                            public final void setCount(int count) {
                                this.count = count;
                            }
                        }

                        /**
                         * The text sits three levels down: edges list, then each edge's node, then
                         * its text field. A null or empty list means no text, and calling get(0)
                         * on an empty list throws IndexOutOfBoundsException.
                         */
                        public static final class EdgeMediaToCaptionBeanX implements Serializable {
                            public List<EdgesBeanXXX> edges;

                            public final List<EdgesBeanXXX> getEdges() {
                                return edges;
                            }

                            public final void setEdges(List<EdgesBeanXXX> edges) {
                                this.edges = edges;
                            }

                            public static final class EdgesBeanXXX implements Serializable {

                                public NodeBeanXXX node;

                                public final NodeBeanXXX getNode() {
                                    return node;
                                }

                                public final void setNode(NodeBeanXXX node) {
                                    this.node = node;
                                }

                                /**
                                 * The innermost level of the caption chain, holding a single
                                 * string that is null until set.
                                 */
                                public static final class NodeBeanXXX implements Serializable {
                                    public String text;

                                    public final String getText() {
                                        return text;
                                    }

                                    public final void setText(String text) {
                                        this.text = text;
                                    }
                                }
                            }
                        }

                        /**
                         * Comment total as a bare int that defaults to 0; it does not hold the
                         * comments themselves.
                         */
                        public static final class EdgeMediaToCommentBeanX implements Serializable {

                            public int count;

                            public final int getCount() {
                                return count;
                            }

                            public final void setCount(int count) {
                                this.count = count;
                            }
                        }

                        /**
                         * Holds only the owner's id and username, both strings stored as given. It
                         * is a separate class from OwnerBean under the video timeline, although
                         * the fields match.
                         */
                        public static final class OwnerBeanX implements Serializable {

                            public String id;
                            public String username;

                            public final String getId() {
                                return id;
                            }

                            public final void setId(String id) {
                                this.id = id;
                            }

                            public final String getUsername() {
                                return username;
                            }

                            public final void setUsername(String username) {
                                this.username = username;
                            }
                        }

                        /**
                         * Each entry pairs one size with one source string. The list order is
                         * whatever the filler provided and nothing here sorts it, so finding the
                         * widest entry means scanning config_width across all entries.
                         */
                        public static final class ThumbnailResourcesBeanX implements Serializable {

                            public int config_height;
                            public int config_width;
                            public String src;

                            public final int getConfig_height() {
                                return config_height;
                            }

                            public final void setConfig_height(int config_height) {
                                this.config_height = config_height;
                            }

                            public final int getConfig_width() {
                                return config_width;
                            }

                            public final void setConfig_width(int config_width) {
                                this.config_width = config_width;
                            }

                            public final String getSrc() {
                                return src;
                            }

                            public final void setSrc(String src) {
                                this.src = src;
                            }
                        }
                    }
                }
            }

            /**
             * count and edges are set separately, so the list may hold fewer entries than count
             * reports, or none at all.
             */
            public static final class EdgeMutualFollowedByBean implements Serializable {

                public int count;
                public List<EdgesBeanXX> edges;

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }

                public final List<EdgesBeanXX> getEdges() {
                    return edges;
                }

                public final void setEdges(List<EdgesBeanXX> edges) {
                    this.edges = edges;
                }

                /**
                 * Wraps one NodeBeanXX, reached as edges.get(i).getNode() with the same empty-list
                 * and null cautions as the other edge wrappers.
                 */
                public static final class EdgesBeanXX implements Serializable {

                    public NodeBeanXX node;

                    public final NodeBeanXX getNode() {
                        return node;
                    }

                    public final void setNode(NodeBeanXX node) {
                        this.node = node;
                    }

                    /**
                     * Holds a username only; no id is stored for these entries.
                     */
                    public static final class NodeBeanXX implements Serializable {

                        public String username;

                        public final String getUsername() {
                            return username;
                        }

                        public final void setUsername(String username) {
                            this.username = username;
                        }
                    }
                }
            }

            /**
             * Same layout as EdgeSavedMediaBean, including the untyped edges list, but a separate
             * class, so instances cannot be used in place of each other.
             */
            public static final class EdgeMediaCollectionsBean implements Serializable {

                public int count;
                public PageInfoBeanX page_info;
                /**
                 * As a List<?>, its elements read as Object and only null can be added through
                 * this reference.
                 */
                public List<?> edges;

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }

                public final PageInfoBeanX getPage_info() {
                    return page_info;
                }

                public final void setPage_info(PageInfoBeanX page_info) {
                    this.page_info = page_info;
                }

                public final List<?> getEdges() {
                    return edges;
                }

                public final void setEdges(List<?> edges) {
                    this.edges = edges;
                }

                /**
                 * Flag only, defaulting to false, so an unset page info reports no next page.
                 */
                public static final class PageInfoBeanX implements Serializable {

                    public boolean isHas_next_page;

                    public final boolean isHas_next_page() {
                        return isHas_next_page;
                    }

                    public final void setHas_next_page(boolean has_next_page) {
                        isHas_next_page = has_next_page;
                    }
                }
            }

            /**
             * Bare int with a default of 0, so a missing value reads as zero.
             */
            public static final class EdgeFollowedByBean implements Serializable {

                public int count;

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }
            }

            /**
             * Independent of the follower count above; the two are set separately and need not
             * relate.
             */
            public static final class EdgeFollowBean implements Serializable {

                public int count;

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }
            }

            /**
             * Declares page_info before count, unlike its sibling edge beans; field order has no
             * effect on access through fields or accessors.
             */
            public static final class EdgeFelixVideoTimelineBean implements Serializable {

                public PageInfoBean page_info;
                public int count;
                /**
                 * Items are EdgesBeanX wrappers around NodeBeanX, not the
                 * EdgesBeanXXXX/NodeBeanXXXX pair used by the timeline edge.
                 */
                public List<EdgesBeanX> edges;

                public final PageInfoBean getPage_info() {
                    return page_info;
                }

                public final void setPage_info(PageInfoBean page_info) {
                    this.page_info = page_info;
                }

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }

                public final List<EdgesBeanX> getEdges() {
                    return edges;
                }

                public final void setEdges(List<EdgesBeanX> edges) {
                    this.edges = edges;
                }

                /**
                 * Cursor and flag are stored separately, so a non-null end_cursor together with a
                 * false flag, or the reverse, is a representable state.
                 */
                public static final class PageInfoBean implements Serializable {

                    public String end_cursor;
                    public boolean isHas_next_page;

                    public final String getEnd_cursor() {
                        return end_cursor;
                    }

                    public final void setEnd_cursor(String end_cursor) {
                        this.end_cursor = end_cursor;
                    }

                    public final boolean isHas_next_page() {
                        return isHas_next_page;
                    }

                    public final void setHas_next_page(boolean has_next_page) {
                        isHas_next_page = has_next_page;
                    }
                }

                public static final class EdgesBeanX implements Serializable {

                    public NodeBeanX node;

                    public final NodeBeanX getNode() {
                        return node;
                    }

                    public final void setNode(NodeBeanX node) {
                        this.node = node;
                    }

                    /**
                     * A video-timeline item. Beyond the fields shared with NodeBeanXXXX it adds
                     * title, duration, view count, a published flag, product type and a preview
                     * string, and it keeps its linked media bean under the name media.
                     */
                    public static final class NodeBeanX implements Serializable {

                        public String __typename;
                        public DimensionsBean dimensions;
                        public String display_url;
                        public EdgeLikedByBean edge_liked_by;
                        public EdgeMediaPreviewLikeBean edge_media_preview_like;
                        public EdgeMediaToCaptionBean edge_media_to_caption;
                        public EdgeMediaToCommentBean edge_media_to_comment;
                        public String id;
                        public boolean isComments_disabled;
                        /**
                         * Null until set; the accessors for this field come after those of
                         * media_preview, and their position has no effect on behavior.
                         */
                        public MediaInfoResponse.DataBean.ShortcodeMediaBean media;
                        public boolean isIs_video;
                        public String title;
                        /**
                         * A double, so fractional values are kept; converting it to int truncates,
                         * for example 12.9 becomes 12.
                         */
                        public double video_duration;
                        /**
                         * An int, so values are limited to 2,147,483,647, and a count that was
                         * never set reads as 0.
                         */
                        public int video_view_count;
                        /**
                         * Defaults to false; no published value is implied when the setter was
                         * never called.
                         */
                        public boolean isIs_published;
                        public OwnerBean owner;
                        public String shortcode;
                        public double taken_at_timestamp;
                        public String thumbnail_src;
                        /**
                         * Stored as an unchecked string; comparisons against it need equals.
                         */
                        public String product_type;
                        /**
                         * Kept as an opaque string exactly as given; nothing here decodes or
                         * interprets it.
                         */
                        public String media_preview;
                        public List<ThumbnailResourcesBean> thumbnail_resources;

                        /**
                         * Mirrors get__typename in NodeBeanXXXX, but the two are methods of
                         * unrelated classes, so code cannot call either through a shared type.
                         */
                        public final String get__typename() {
                            return __typename;
                        }

                        public final void set__typename(String __typename) {
                            this.__typename = __typename;
                        }

                        public final DimensionsBean getDimensions() {
                            return dimensions;
                        }

                        public final void setDimensions(DimensionsBean dimensions) {
                            this.dimensions = dimensions;
                        }

                        public final String getDisplay_url() {
                            return display_url;
                        }

                        public final void setDisplay_url(String display_url) {
                            this.display_url = display_url;
                        }

                        public final EdgeLikedByBean getEdge_liked_by() {
                            return edge_liked_by;
                        }

                        public final void setEdge_liked_by(EdgeLikedByBean edge_liked_by) {
                            this.edge_liked_by = edge_liked_by;
                        }

                        public final EdgeMediaPreviewLikeBean getEdge_media_preview_like() {
                            return edge_media_preview_like;
                        }

                        public final void setEdge_media_preview_like(EdgeMediaPreviewLikeBean edge_media_preview_like) {
                            this.edge_media_preview_like = edge_media_preview_like;
                        }

                        public final EdgeMediaToCaptionBean getEdge_media_to_caption() {
                            return edge_media_to_caption;
                        }

                        public final void setEdge_media_to_caption(EdgeMediaToCaptionBean edge_media_to_caption) {
                            this.edge_media_to_caption = edge_media_to_caption;
                        }

                        public final EdgeMediaToCommentBean getEdge_media_to_comment() {
                            return edge_media_to_comment;
                        }

                        public final void setEdge_media_to_comment(EdgeMediaToCommentBean edge_media_to_comment) {
                            this.edge_media_to_comment = edge_media_to_comment;
                        }

                        public final String getId() {
                            return id;
                        }

                        public final void setId(String id) {
                            this.id = id;
                        }

                        public final boolean isComments_disabled() {
                            return isComments_disabled;
                        }

                        /**
                         * Unlike the matching setter in NodeBeanXXXX, the parameter here has the
                         * field's exact name, so the this. qualifier is required for the
                         * assignment to reach the field.
                         */
                        public final void setComments_disabled(boolean isComments_disabled) {
                            this.isComments_disabled = isComments_disabled;
                        }

                        public final boolean isIs_video() {
                            return isIs_video;
                        }

                        /**
                         * The parameter drops the prefix; the this. qualifier is harmless here but
                         * not needed.
                         */
                        public final void setIs_video(boolean is_video) {
                            this.isIs_video = is_video;
                        }

                        public final String getTitle() {
                            return title;
                        }

                        public final void setTitle(String title) {
                            this.title = title;
                        }

                        public final double getVideo_duration() {
                            return video_duration;
                        }

                        public final void setVideo_duration(double video_duration) {
                            this.video_duration = video_duration;
                        }

                        public final int getVideo_view_count() {
                            return video_view_count;
                        }

                        public final void setVideo_view_count(int video_view_count) {
                            this.video_view_count = video_view_count;
                        }

                        public final boolean isIs_published() {
                            return isIs_published;
                        }

                        public final void setIs_published(boolean is_published) {
                            isIs_published = is_published;
                        }

                        public final OwnerBean getOwner() {
                            return owner;
                        }

                        public final void setOwner(OwnerBean owner) {
                            this.owner = owner;
                        }

                        public final String getShortcode() {
                            return shortcode;
                        }

                        public final void setShortcode(String shortcode) {
                            this.shortcode = shortcode;
                        }

                        public final double getTaken_at_timestamp() {
                            return taken_at_timestamp;
                        }

                        public final void setTaken_at_timestamp(double taken_at_timestamp) {
                            this.taken_at_timestamp = taken_at_timestamp;
                        }

                        public final String getThumbnail_src() {
                            return thumbnail_src;
                        }

                        public final void setThumbnail_src(String thumbnail_src) {
                            this.thumbnail_src = thumbnail_src;
                        }

                        public final String getProduct_type() {
                            return product_type;
                        }

                        public final void setProduct_type(String product_type) {
                            this.product_type = product_type;
                        }

                        public final String getMedia_preview() {
                            return media_preview;
                        }

                        public final void setMedia_preview(String media_preview) {
                            this.media_preview = media_preview;
                        }

                        /**
                         * Returns the same reference setMedia stored, so changes to the returned
                         * bean are seen through this node.
                         */
                        public final MediaInfoResponse.DataBean.ShortcodeMediaBean getMedia() {
                            return media;
                        }

                        public final void setMedia(MediaInfoResponse.DataBean.ShortcodeMediaBean media) {
                            this.media = media;
                        }

                        public final List<ThumbnailResourcesBean> getThumbnail_resources() {
                            return thumbnail_resources;
                        }

                        public final void setThumbnail_resources(List<ThumbnailResourcesBean> thumbnail_resources) {
                            this.thumbnail_resources = thumbnail_resources;
                        }

                        /**
                         * Same two int fields as DimensionsBeanX, with the same truncation risk
                         * for int division, but a distinct class.
                         */
                        public static final class DimensionsBean implements Serializable {

                            public int height;
                            public int width;

                            public final int getHeight() {
                                return height;
                            }

                            public final void setHeight(int height) {
                                this.height = height;
                            }

                            public final int getWidth() {
                                return width;
                            }

                            public final void setWidth(int width) {
                                this.width = width;
                            }
                        }

                        /**
                         * Single int count, separate from the preview-like bean in the next class
                         * even though both hold one count.
                         */
                        public static final class EdgeLikedByBean implements Serializable {

                            public int count;

                            public final int getCount() {
                                return count;
                            }

                            public final void setCount(int count) {
                                this.count = count;
                            }
                        }

                        public static final class EdgeMediaPreviewLikeBean implements Serializable {

                            public int count;

                            public final int getCount() {
                                return count;
                            }

                            public final void setCount(int count) {
                                this.count = count;
                            }
                        }

                        /**
                         * Caption text follows the same three-level path as in the timeline node:
                         * edges, node, then text.
                         */
                        public static final class EdgeMediaToCaptionBean implements Serializable {
                            public List<EdgesBean> edges;

                            public final List<EdgesBean> getEdges() {
                                return edges;
                            }

                            public final void setEdges(List<EdgesBean> edges) {
                                this.edges = edges;
                            }

                            public static final class EdgesBean implements Serializable {

                                public NodeBean node;

                                public final NodeBean getNode() {
                                    return node;
                                }

                                public final void setNode(NodeBean node) {
                                    this.node = node;
                                }

                                /**
                                 * Innermost string holder; a null text and an empty one are
                                 * different states.
                                 */
                                public static final class NodeBean implements Serializable {
                                    public String text;

                                    public final String getText() {
                                        return text;
                                    }

                                    public final void setText(String text) {
                                        this.text = text;
                                    }
                                }
                            }
                        }

                        /**
                         * Comment total only, defaulting to 0, with no list of comments.
                         */
                        public static final class EdgeMediaToCommentBean implements Serializable {

                            public int count;

                            public final int getCount() {
                                return count;
                            }

                            public final void setCount(int count) {
                                this.count = count;
                            }
                        }

                        /**
                         * Matches OwnerBeanX field for field, but values must be copied by hand
                         * between the two classes.
                         */
                        public static final class OwnerBean implements Serializable {
                            public String id;
                            public String username;

                            public final String getId() {
                                return id;
                            }

                            public final void setId(String id) {
                                this.id = id;
                            }

                            public final String getUsername() {
                                return username;
                            }

                            public final void setUsername(String username) {
                                this.username = username;
                            }
                        }

                        /**
                         * Each entry is an independent size and source triple; nothing checks that
                         * config_width or config_height are positive.
                         */
                        public static final class ThumbnailResourcesBean implements Serializable {
                            public int config_height;
                            public int config_width;
                            public String src;

                            public final int getConfig_height() {
                                return config_height;
                            }

                            public final void setConfig_height(int config_height) {
                                this.config_height = config_height;
                            }

                            public final int getConfig_width() {
                                return config_width;
                            }

                            public final void setConfig_width(int config_width) {
                                this.config_width = config_width;
                            }

                            public final String getSrc() {
                                return src;
                            }

                            /**
                             * Stores the source string as given; a null here leaves the entry's
                             * sizes with no source to go with them.
                             */
                            public final void setSrc(String src) {
                                this.src = src;
                            }
                        }
                    }
                }
            }
        }
    }
}
