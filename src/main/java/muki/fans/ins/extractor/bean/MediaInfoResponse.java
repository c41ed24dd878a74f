/*
 * Defines a tree of Serializable data holders for one post. The MediaInfoResponse root carries a
 * status string and a DataBean, whose shortcode_media holds the post. The post in turn references
 * caption, comment, like, owner, tagged-user, sponsor, related-item and child-item holders, plus
 * lists of sized image sources. Each field is public and also has a getter and setter that read or
 * write it with no check or copy, so field access and accessor access share one storage slot.
 * Nothing here parses, validates or fetches, and values never set stay at the Java defaults null,
 * 0 or false. Callers walk the tree top-down, for example data, then shortcode_media, then
 * edge_sidecar_to_children.edges, then each node, and must null-check each hop.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root holder: a caller reads getData() first and only then reaches the post, so a response whose
 * data was never set yields null at the first hop. The class is final, so the final modifiers on
 * its accessors add no restriction beyond that, and any new behaviour has to be added here rather
 * than in a subclass.
 */
public final class MediaInfoResponse implements Serializable {
    /**
     * Public as well as wrapped by getData and setData; writing the field directly and calling
     * setData change the same reference, and neither checks for null.
     */
    public DataBean data;
    /**
     * Kept as free text; nothing in this class compares it against known values, so any string or
     * null is stored unchanged.
     */
    public String status;

    /**
     * Returns the stored reference itself, so edits made through the returned DataBean are visible
     * to every other holder of this response.
     */
    public final DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference wholesale; the previous DataBean is not touched and stays usable by
     * anyone still holding it.
     */
    public final void setData(DataBean data) {
        this.data = data;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds the single post under shortcode_media.
     */
    public static final class DataBean implements Serializable {
        /**
         * The only field of DataBean, null until set, so an unset value leaves the response with
         * no post to read.
         */
        public ShortcodeMediaBean shortcode_media;

        public final ShortcodeMediaBean getShortcode_media() {
            return shortcode_media;
        }

        public final void setShortcode_media(ShortcodeMediaBean shortcode_media) {
            this.shortcode_media = shortcode_media;
        }

        /**
         * One post. Field names keep the snake_case key spelling and accessor names are built from
         * them, so renaming a field means renaming its accessors too. It and every nested type
         * implement Serializable.
         */
        public static final class ShortcodeMediaBean implements Serializable {
            /**
             * Strings at this level, including __typename, shortcode and product_type, are stored
             * exactly as set; no member of this class branches on them, so any distinction by type
             * is made by callers.
             */
            public String __typename;
            public String id;
            public String shortcode;
            /**
             * Null until set; when present, its height and width are ints that default to 0, so a
             * caller dividing one by the other must guard the zero case.
             */
            public DimensionsBean dimensions;
            public String display_url;
            /**
             * Independent of isIs_video: setting one never updates the other, so a caller that
             * relies on the flag should still null-check this URL.
             */
            public String video_url;
            public String product_type;
            public String tracking_token;
            public String title;
            public EdgeMediaToCaptionBean edge_media_to_caption;
            public EdgeMediaToTaggedUserBean edge_media_to_tagged_user;
            /**
             * Boolean fields follow one pattern: the field is named isX and exposed as isX() and
             * setX(...). Here the field is isIs_video, the getter isIs_video() and the setter
             * setIs_video(boolean), so JavaBeans introspection sees a property named is_video
             * while field-based access sees isIs_video. Keep that pattern when adding flags. An
             * unset flag reads false and cannot be told apart from an explicit false.
             */
            public boolean isIs_video;
            public boolean isShould_log_client_event;
            public EdgeMediaToCommentBean edge_media_to_comment;
            public EdgeMediaPreviewLikeBean edge_media_preview_like;
            public OwnerBeanX owner;
            public boolean isViewer_can_reshare;
            public boolean isIs_ad;
            /**
             * Held as a double, so whole numbers up to 2^53 are exact; a value such as
             * 1234567890.5 cast to long becomes 1234567890, because the cast drops the fraction.
             * An unset timestamp reads 0.0.
             */
            public double taken_at_timestamp;
            public EdgeWebMediaToRelatedMediaBean edge_web_media_to_related_media;
            /**
             * Null unless child items were set; its edges list holds EdgesBeanXX wrappers whose
             * node carries its own display_url, video_url, dimensions and display resources,
             * separate from the ones on this post.
             */
            public EdgeSidecarToChildrenBean edge_sidecar_to_children;
            public boolean isComments_disabled;
            public boolean isCaption_is_edited;
            public boolean isHas_ranked_comments;
            public boolean isViewer_has_saved;
            public boolean isViewer_has_saved_to_collection;
            public boolean isViewer_in_photo_of_you;
            public boolean isViewer_has_liked;
            public EdgeMediaToSponsorUserBean edge_media_to_sponsor_user;
            /**
             * Element type is DisplayResourcesBeanX, not the same-shaped DisplayResourcesBean used
             * under child items, so a List of one cannot be assigned to a variable typed for the
             * other.
             */
            public List<DisplayResourcesBeanX> display_resources;

            public final String get__typename() {
                return __typename;
            }

            public final void set__typename(String __typename) {
                this.__typename = __typename;
            }

            public final String getId() {
                return id;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final String getShortcode() {
                return shortcode;
            }

            public final void setShortcode(String shortcode) {
                this.shortcode = shortcode;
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

            public final String getVideo_url() {
                return video_url;
            }

            public final void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public final String getProduct_type() {
                return product_type;
            }

            public final void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public final String getTracking_token() {
                return tracking_token;
            }

            public final void setTracking_token(String tracking_token) {
                this.tracking_token = tracking_token;
            }

            public final String getTitle() {
                return title;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            public final EdgeMediaToCaptionBean getEdge_media_to_caption() {
                return edge_media_to_caption;
            }

            public final void setEdge_media_to_caption(EdgeMediaToCaptionBean edge_media_to_caption) {
                this.edge_media_to_caption = edge_media_to_caption;
            }

            public final boolean isIs_video() {
                return isIs_video;
            }

            public final void setIs_video(boolean is_video) {
                this.isIs_video = is_video;
            }

            public final EdgeMediaToCommentBean getEdge_media_to_comment() {
                return edge_media_to_comment;
            }

            public final void setEdge_media_to_comment(EdgeMediaToCommentBean edge_media_to_comment) {
                this.edge_media_to_comment = edge_media_to_comment;
            }

            public final EdgeMediaPreviewLikeBean getEdge_media_preview_like() {
                return edge_media_preview_like;
            }

            public final void setEdge_media_preview_like(EdgeMediaPreviewLikeBean edge_media_preview_like) {
                this.edge_media_preview_like = edge_media_preview_like;
            }

            public final OwnerBeanX getOwner() {
                return owner;
            }

            public final void setOwner(OwnerBeanX owner) {
                this.owner = owner;
            }

            public final boolean isIs_ad() {
                return isIs_ad;
            }

            public final void setIs_ad(boolean is_ad) {
                this.isIs_ad = is_ad;
            }

            public final double getTaken_at_timestamp() {
                return taken_at_timestamp;
            }

            public final void setTaken_at_timestamp(double taken_at_timestamp) {
                this.taken_at_timestamp = taken_at_timestamp;
            }

            public final EdgeWebMediaToRelatedMediaBean getEdge_web_media_to_related_media() {
                return edge_web_media_to_related_media;
            }

            public final void setEdge_web_media_to_related_media(EdgeWebMediaToRelatedMediaBean edge_web_media_to_related_media) {
                this.edge_web_media_to_related_media = edge_web_media_to_related_media;
            }

            public final EdgeSidecarToChildrenBean getEdge_sidecar_to_children() {
                return edge_sidecar_to_children;
            }

            public final void setEdge_sidecar_to_children(EdgeSidecarToChildrenBean edge_sidecar_to_children) {
                this.edge_sidecar_to_children = edge_sidecar_to_children;
            }

            public final boolean isComments_disabled() {
                return isComments_disabled;
            }

            public final void setComments_disabled(boolean comments_disabled) {
                this.isComments_disabled = comments_disabled;
            }

            public final boolean isCaption_is_edited() {
                return isCaption_is_edited;
            }

            public final void setCaption_is_edited(boolean caption_is_edited) {
                this.isCaption_is_edited = caption_is_edited;
            }

            public final boolean isHas_ranked_comments() {
                return isHas_ranked_comments;
            }

            public final void setHas_ranked_comments(boolean has_ranked_comments) {
                this.isHas_ranked_comments = has_ranked_comments;
            }

            public final boolean isViewer_has_liked() {
                return isViewer_has_liked;
            }

            public final void setViewer_has_liked(boolean viewer_has_liked) {
                this.isViewer_has_liked = viewer_has_liked;
            }

            public final boolean isShould_log_client_event() {
                return isShould_log_client_event;
            }

            public final void setShould_log_client_event(boolean should_log_client_event) {
                this.isShould_log_client_event = should_log_client_event;
            }

            public final boolean isViewer_can_reshare() {
                return isViewer_can_reshare;
            }

            public final void setViewer_can_reshare(boolean viewer_can_reshare) {
                this.isViewer_can_reshare = viewer_can_reshare;
            }

            public final boolean isViewer_in_photo_of_you() {
                return isViewer_in_photo_of_you;
            }

            public final void setViewer_in_photo_of_you(boolean viewer_in_photo_of_you) {
                this.isViewer_in_photo_of_you = viewer_in_photo_of_you;
            }

            public final boolean isViewer_has_saved_to_collection() {
                return isViewer_has_saved_to_collection;
            }

            public final void setViewer_has_saved_to_collection(boolean viewer_has_saved_to_collection) {
                this.isViewer_has_saved_to_collection = viewer_has_saved_to_collection;
            }

            public final boolean isViewer_has_saved() {
                return isViewer_has_saved;
            }

            public final void setViewer_has_saved(boolean viewer_has_saved) {
                this.isViewer_has_saved = viewer_has_saved;
            }

            public final EdgeMediaToSponsorUserBean getEdge_media_to_sponsor_user() {
                return edge_media_to_sponsor_user;
            }

            public final void setEdge_media_to_sponsor_user(EdgeMediaToSponsorUserBean edge_media_to_sponsor_user) {
                this.edge_media_to_sponsor_user = edge_media_to_sponsor_user;
            }

            public final EdgeMediaToTaggedUserBean getEdge_media_to_tagged_user() {
                return edge_media_to_tagged_user;
            }

            public final void setEdge_media_to_tagged_user(EdgeMediaToTaggedUserBean edge_media_to_tagged_user) {
                this.edge_media_to_tagged_user = edge_media_to_tagged_user;
            }

            /**
             * Hands out the live list, not a copy; a caller that sorts or filters it in place
             * changes what every later reader of this post sees.
             */
            public final List<DisplayResourcesBeanX> getDisplay_resources() {
                return display_resources;
            }

            /**
             * Stores the caller's list reference as given, null included, so later changes the
             * caller makes to that list show through this post.
             */
            public final void setDisplay_resources(List<DisplayResourcesBeanX> display_resources) {
                this.display_resources = display_resources;
            }

            /**
             * Plain pair of ints; both start at 0. A caller computing width / height with ints
             * gets integer division, for example 1080 / 1350 gives 0, so it must cast to double
             * first, and a height of 0 makes integer division throw ArithmeticException.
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
             * Caption container: the text sits three levels down, as edges, then each EdgesBean's
             * node, then NodeBean.text; a null or empty edges list means no text is reachable
             * through this path.
             */
            public static final class EdgeMediaToCaptionBean implements Serializable {
                /**
                 * Null and empty both mean no entries; calling get(0) without checking throws
                 * NullPointerException on null and IndexOutOfBoundsException on an empty list.
                 */
                public List<EdgesBean> edges;

                public final List<EdgesBean> getEdges() {
                    return edges;
                }

                public final void setEdges(List<EdgesBean> edges) {
                    this.edges = edges;
                }

                /**
                 * Wrapper holding one node and nothing else; the extra level mirrors the
                 * edge-then-node nesting that the field names follow.
                 */
                public static final class EdgesBean implements Serializable {
                    public NodeBean node;

                    public final NodeBean getNode() {
                        return node;
                    }

                    public final void setNode(NodeBean node) {
                        this.node = node;
                    }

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
             * Comment container: count is an int stored independently of edges, so the two need
             * not agree. A count of 40 with 12 edges is representable, so code listing entries
             * should iterate edges rather than loop up to count.
             */
            public static final class EdgeMediaToCommentBean implements Serializable {
                public int count;
                /**
                 * Null until set; its single flag defaults to false, so once the null is handled,
                 * an unset page_info reads the same as one set to false.
                 */
                public PageInfoBean page_info;
                /**
                 * Uses EdgesBeanX, a different type from the caption's EdgesBean because its node
                 * type NodeBeanX has more fields; the two wrapper types are not interchangeable.
                 */
                public List<EdgesBeanX> edges;

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }

                public final PageInfoBean getPage_info() {
                    return page_info;
                }

                public final void setPage_info(PageInfoBean page_info) {
                    this.page_info = page_info;
                }

                public final List<EdgesBeanX> getEdges() {
                    return edges;
                }

                public final void setEdges(List<EdgesBeanX> edges) {
                    this.edges = edges;
                }

                public static final class PageInfoBean implements Serializable {
                    public boolean isHas_next_page;

                    public final boolean isHas_next_page() {
                        return isHas_next_page;
                    }

                    public final void setHas_next_page(boolean has_next_page) {
                        this.isHas_next_page = has_next_page;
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
                     * One entry holding two strings, a double time value and two nested holders;
                     * owner and edge_liked_by are null until set, so reading a like count means
                     * checking edge_liked_by for null first.
                     */
                    public static final class NodeBeanX implements Serializable {
                        public String id;
                        public String text;
                        /**
                         * Same double representation as taken_at_timestamp on the post, reading
                         * 0.0 when unset; Double.compare orders two entries by it without the
                         * rounding a cast to int could introduce.
                         */
                        public double created_at;
                        /**
                         * Uses the three-field OwnerBean, not the post-level OwnerBeanX, so flags
                         * such as isIs_verified cannot be read for this owner.
                         */
                        public OwnerBean owner;
                        public boolean isViewer_has_liked;
                        /**
                         * Wraps a single int that reads 0 both when never set and when set to
                         * zero.
                         */
                        public EdgeLikedByBean edge_liked_by;

                        public final String getId() {
                            return id;
                        }

                        public final void setId(String id) {
                            this.id = id;
                        }

                        public final String getText() {
                            return text;
                        }

                        public final void setText(String text) {
                            this.text = text;
                        }

                        public final double getCreated_at() {
                            return created_at;
                        }

                        public final void setCreated_at(double created_at) {
                            this.created_at = created_at;
                        }

                        public final OwnerBean getOwner() {
                            return owner;
                        }

                        public final void setOwner(OwnerBean owner) {
                            this.owner = owner;
                        }

                        public final boolean isViewer_has_liked() {
                            return isViewer_has_liked;
                        }

                        public final void setViewer_has_liked(boolean viewer_has_liked) {
                            this.isViewer_has_liked = viewer_has_liked;
                        }

                        public final EdgeLikedByBean getEdge_liked_by() {
                            return edge_liked_by;
                        }

                        public final void setEdge_liked_by(EdgeLikedByBean edge_liked_by) {
                            this.edge_liked_by = edge_liked_by;
                        }

                        public static final class OwnerBean implements Serializable {
                            public String id;
                            public String profile_pic_url;
                            public String username;

                            public final String getId() {
                                return id;
                            }

                            public final void setId(String id) {
                                this.id = id;
                            }

                            public final String getProfile_pic_url() {
                                return profile_pic_url;
                            }

                            public final void setProfile_pic_url(String profile_pic_url) {
                                this.profile_pic_url = profile_pic_url;
                            }

                            public final String getUsername() {
                                return username;
                            }

                            public final void setUsername(String username) {
                                this.username = username;
                            }
                        }

                        public static final class EdgeLikedByBean implements Serializable {
                            public int count;

                            public final int getCount() {
                                return count;
                            }

                            public final void setCount(int count) {
                                this.count = count;
                            }
                        }
                    }
                }
            }

            /**
             * Keeps count as an int beside an untyped edges list; the element type is unknown at
             * compile time, so reading elements needs a cast, and a wrong cast fails with
             * ClassCastException at run time. Through List<?> nothing but null can be added to the
             * returned list.
             */
            public static final class EdgeMediaPreviewLikeBean implements Serializable {
                public int count;
                public List<?> edges;

                public final int getCount() {
                    return count;
                }

                public final void setCount(int count) {
                    this.count = count;
                }

                public final List<?> getEdges() {
                    return edges;
                }

                public final void setEdges(List<?> edges) {
                    this.edges = edges;
                }
            }

            /**
             * Post owner, with more fields than the comment-level OwnerBean; the two share id,
             * profile_pic_url and username but are separate types, so turning one into the other
             * is a field-by-field copy.
             */
            public static final class OwnerBeanX implements Serializable {
                public String id;
                /**
                 * Like the other flags in OwnerBeanX, this reads false when never set, as do
                 * isIs_private and the block and follow flags.
                 */
                public boolean isIs_verified;
                public String profile_pic_url;
                public String username;
                public boolean isFollowed_by_viewer;
                public String full_name;
                public boolean isBlocked_by_viewer;
                public boolean isIs_unpublished;
                public boolean isHas_blocked_viewer;
                public boolean isIs_private;
                public boolean isRequested_by_viewer;

                public final String getId() {
                    return id;
                }

                public final void setId(String id) {
                    this.id = id;
                }

                public final boolean isIs_verified() {
                    return isIs_verified;
                }

                public final void setIs_verified(boolean is_verified) {
                    this.isIs_verified = is_verified;
                }

                public final String getProfile_pic_url() {
                    return profile_pic_url;
                }

                public final void setProfile_pic_url(String profile_pic_url) {
                    this.profile_pic_url = profile_pic_url;
                }

                public final String getUsername() {
                    return username;
                }

                public final void setUsername(String username) {
                    this.username = username;
                }

                public final String getFull_name() {
                    return full_name;
                }

                public final void setFull_name(String full_name) {
                    this.full_name = full_name;
                }

                public final boolean isIs_unpublished() {
                    return isIs_unpublished;
                }

                public final void setIs_unpublished(boolean is_unpublished) {
                    this.isIs_unpublished = is_unpublished;
                }

                public final boolean isIs_private() {
                    return isIs_private;
                }

                public final void setIs_private(boolean is_private) {
                    this.isIs_private = is_private;
                }

                public final boolean isBlocked_by_viewer() {
                    return isBlocked_by_viewer;
                }

                public final void setBlocked_by_viewer(boolean blocked_by_viewer) {
                    this.isBlocked_by_viewer = blocked_by_viewer;
                }

                public final boolean isHas_blocked_viewer() {
                    return isHas_blocked_viewer;
                }

                public final void setHas_blocked_viewer(boolean has_blocked_viewer) {
                    this.isHas_blocked_viewer = has_blocked_viewer;
                }

                public final boolean isFollowed_by_viewer() {
                    return isFollowed_by_viewer;
                }

                public final void setFollowed_by_viewer(boolean followed_by_viewer) {
                    this.isFollowed_by_viewer = followed_by_viewer;
                }

                public final boolean isRequested_by_viewer() {
                    return isRequested_by_viewer;
                }

                public final void setRequested_by_viewer(boolean requested_by_viewer) {
                    this.isRequested_by_viewer = requested_by_viewer;
                }
            }

            /**
             * Keeps only an untyped edges list, so its entries can be passed along but cannot be
             * read as typed beans without a cast.
             */
            public static final class EdgeWebMediaToRelatedMediaBean implements Serializable {
                public List<?> edges;

                public final List<?> getEdges() {
                    return edges;
                }

                public final void setEdges(List<?> edges) {
                    this.edges = edges;
                }
            }

            /**
             * Holds the child list.
             */
            public static final class EdgeSidecarToChildrenBean implements Serializable {
                /**
                 * Null when never set; entries keep the order in which the list was filled, and
                 * that is the only order callers can rely on.
                 */
                public List<EdgesBeanXX> edges;

                public final List<EdgesBeanXX> getEdges() {
                    return edges;
                }

                public final void setEdges(List<EdgesBeanXX> edges) {
                    this.edges = edges;
                }

                /**
                 * Same one-field wrapper shape as EdgesBean and EdgesBeanX but a distinct type,
                 * holding only the child node.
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
                     * One child item. It repeats several post-level fields (__typename, id,
                     * shortcode, dimensions, display_url, video_url, display_resources) under its
                     * own nested types, and adds video_view_count, dash_info and media_preview,
                     * which the post-level bean does not have.
                     */
                    public static final class NodeBeanXX implements Serializable {
                        public String __typename;
                        public String id;
                        public String shortcode;
                        public DimensionsBeanX dimensions;
                        public String display_url;
                        public String video_url;
                        public String tracking_token;
                        /**
                         * An int count, 0 when unset; it cannot hold values above 2,147,483,647.
                         */
                        public int video_view_count;
                        public EdgeMediaToTaggedUserBeanX edge_media_to_tagged_user;
                        public boolean isIs_video;
                        public boolean isShould_log_client_event;
                        /**
                         * Null until set; inside it, number_of_qualities is an int that defaults
                         * to 0 and isIs_dash_eligible is a flag that defaults to false.
                         */
                        public DashInfoBean dash_info;
                        /**
                         * Stored as an opaque String; nothing in this bean interprets it.
                         */
                        public String media_preview;
                        /**
                         * Each entry pairs a src string with config_width and config_height, in
                         * whatever order the list was filled. Picking the widest entry therefore
                         * means scanning: widths 640, 1080 and 750 select index 1.
                         */
                        public List<DisplayResourcesBean> display_resources;

                        public final DashInfoBean getDash_info() {
                            return dash_info;
                        }

                        public final void setDash_info(DashInfoBean dash_info) {
                            this.dash_info = dash_info;
                        }

                        public final String getMedia_preview() {
                            return media_preview;
                        }

                        public final void setMedia_preview(String media_preview) {
                            this.media_preview = media_preview;
                        }

                        public final List<DisplayResourcesBean> getDisplay_resources() {
                            return display_resources;
                        }

                        public final void setDisplay_resources(List<DisplayResourcesBean> display_resources) {
                            this.display_resources = display_resources;
                        }

                        public final String get__typename() {
                            return __typename;
                        }

                        public final void set__typename(String __typename) {
                            this.__typename = __typename;
                        }

                        public final String getId() {
                            return id;
                        }

                        public final void setId(String id) {
                            this.id = id;
                        }

                        public final String getShortcode() {
                            return shortcode;
                        }

                        public final void setShortcode(String shortcode) {
                            this.shortcode = shortcode;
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

                        public final String getVideo_url() {
                            return video_url;
                        }

                        public final void setVideo_url(String video_url) {
                            this.video_url = video_url;
                        }

                        public final String getTracking_token() {
                            return tracking_token;
                        }

                        public final void setTracking_token(String tracking_token) {
                            this.tracking_token = tracking_token;
                        }

                        public final int getVideo_view_count() {
                            return video_view_count;
                        }

                        public final void setVideo_view_count(int video_view_count) {
                            this.video_view_count = video_view_count;
                        }

                        public final EdgeMediaToTaggedUserBeanX getEdge_media_to_tagged_user() {
                            return edge_media_to_tagged_user;
                        }

                        public final void setEdge_media_to_tagged_user(EdgeMediaToTaggedUserBeanX edge_media_to_tagged_user) {
                            this.edge_media_to_tagged_user = edge_media_to_tagged_user;
                        }

                        public final boolean isIs_video() {
                            return isIs_video;
                        }

                        public final void setIs_video(boolean is_video) {
                            this.isIs_video = is_video;
                        }

                        public final boolean isShould_log_client_event() {
                            return isShould_log_client_event;
                        }

                        public final void setShould_log_client_event(boolean should_log_client_event) {
                            this.isShould_log_client_event = should_log_client_event;
                        }

                        /**
                         * Same shape as the post-level DimensionsBean but a separate type, so a
                         * child's dimensions cannot be passed where a DimensionsBean is expected.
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
                         * Untyped edges again; elements need a cast to be read, and the list may
                         * be null.
                         */
                        public final static class EdgeMediaToTaggedUserBeanX implements Serializable {
                            public List<?> edges;

                            public final List<?> getEdges() {
                                return edges;
                            }

                            public final void setEdges(List<?> edges) {
                                this.edges = edges;
                            }
                        }

                        public final static class DashInfoBean implements Serializable {
                            public boolean isIs_dash_eligible;
                            public int number_of_qualities;

                            public final boolean isIs_dash_eligible() {
                                return isIs_dash_eligible;
                            }

                            public final void setIs_dash_eligible(boolean is_dash_eligible) {
                                this.isIs_dash_eligible = is_dash_eligible;
                            }

                            public final int getNumber_of_qualities() {
                                return number_of_qualities;
                            }

                            public final void setNumber_of_qualities(int number_of_qualities) {
                                this.number_of_qualities = number_of_qualities;
                            }
                        }


                        /**
                         * Three values per entry: src as a string and two int sizes that default
                         * to 0. An entry with both sizes at 0 was either never given sizes or was
                         * given zeros, and the bean cannot tell which.
                         */
                        public final static class DisplayResourcesBean implements Serializable {
                            public String src;
                            public int config_width;
                            public int config_height;

                            public final String getSrc() {
                                return src;
                            }

                            public final void setSrc(String src) {
                                this.src = src;
                            }

                            public final int getConfig_width() {
                                return config_width;
                            }

                            public final void setConfig_width(int config_width) {
                                this.config_width = config_width;
                            }

                            public final int getConfig_height() {
                                return config_height;
                            }

                            public final void setConfig_height(int config_height) {
                                this.config_height = config_height;
                            }
                        }
                    }
                }
            }

            /**
             * Same untyped-edges shape as EdgeMediaToTaggedUserBeanX on child items, yet a
             * separate class, so code handling both must treat them as two types or read only
             * their lists.
             */
            public static final class EdgeMediaToTaggedUserBean implements Serializable {
                public List<?> edges;

                public final List<?> getEdges() {
                    return edges;
                }

                public final void setEdges(List<?> edges) {
                    this.edges = edges;
                }
            }

            /**
             * Holds edges only, as List<?>; getEdges returns the stored reference, which may be
             * null.
             */
            public static final class EdgeMediaToSponsorUserBean implements Serializable {
                public List<?> edges;

                public final List<?> getEdges() {
                    return edges;
                }

                public final void setEdges(List<?> edges) {
                    this.edges = edges;
                }
            }

            /**
             * Post-level image sources, structurally the same as DisplayResourcesBean under child
             * items; a field added to one class does not appear in the other, so both must be
             * edited if they are to stay the same.
             */
            public static final class DisplayResourcesBeanX implements Serializable {
                public String src;
                public int config_width;
                public int config_height;

                public final String getSrc() {
                    return src;
                }

                public final void setSrc(String src) {
                    this.src = src;
                }

                public final int getConfig_width() {
                    return config_width;
                }

                public final void setConfig_width(int config_width) {
                    this.config_width = config_width;
                }

                public final int getConfig_height() {
                    return config_height;
                }

                public final void setConfig_height(int config_height) {
                    this.config_height = config_height;
                }
            }
        }
    }
}
