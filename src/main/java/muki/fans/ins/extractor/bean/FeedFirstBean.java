/*
 * Holds one page of a feed as a tree of plain beans. A root wraps a single user, whose timeline is
 * a connection: a list of edges, each wrapping a node that carries one item's media sizes,
 * renditions, caption, comments, likes, location and owner. Callers walk from the root down
 * through public fields or the matching getters. Nothing here parses, validates or fetches. The
 * timeline and each item's comments carry their own page-info pair of a has-next flag and an end
 * cursor, following the edges/node/page-info connection shape.
 */
package muki.fans.ins.extractor.bean;

import java.util.List;

/**
 * Root of the tree, holding one user and no logic. Callers must null-check getUser() before
 * walking into the timeline, because a fresh instance has nothing below it.
 */
public final class FeedFirstBean {
    /**
     * Public and also reachable through getUser and setUser. Both paths read and write this same
     * reference, so code may mix them freely.
     */
    public UserBean user;


    /**
     * Returns the stored reference itself, not a copy, so edits made through the returned UserBean
     * are seen by every other holder of this root.
     */
    public final UserBean getUser() {
        return this.user;
    }

    public final void setUser(UserBean userBean) {
        this.user = userBean;
    }

    /**
     * Also used as the user type inside FeedListResponse.DataBean, so adding, removing or renaming
     * a field here changes the shape of both responses at once.
     */
    public static final class UserBean {
        /**
         * Entry point to the feed items. It stays null when no timeline was supplied, and then
         * there are neither edges nor page info to read.
         */
        public EdgeWebFeedTimelineBean edge_web_feed_timeline;
        /**
         * Kept as text, so no numeric range applies. Ordering with compareTo goes character by
         * character, for example "9" sorts after "10".
         */
        public String id;
        public String profile_pic_url;
        public String username;

        /**
         * One page of the timeline. The edges hold the items in list order, and page_info holds
         * the has-next flag and the cursor that ends this page.
         */
        public static final class EdgeWebFeedTimelineBean {
            /**
             * Stored as handed to setEdges, not copied, so later changes to the caller's list show
             * through here. It may be null or empty, and callers must check before iterating.
             */
            public List<EdgesBeanXX> edges;
            /**
             * A distinct type from the comments' PageInfoBeanX even though both hold the same two
             * fields, so one cannot be assigned to the other without copying the values over.
             */
            public PageInfoBean page_info;

            /**
             * Thin wrapper around one node. Every item access goes edge, then node, so an edge
             * whose node is null carries no item data at all.
             */
            public static final class EdgesBeanXX {
                public NodeBeanXX node;

                /**
                 * Data for one timeline item. Plain strings, ints and flags sit beside nested
                 * holders for dimensions, renditions, caption, comments, likes, tagged and sponsor
                 * users, location and owner.
                 */
                public static final class NodeBeanXX {
                    public String accessibility_caption;
                    /**
                     * Typed as Object, so any value fits. Callers must test with instanceof before
                     * casting, since the declared type promises no shape.
                     */
                    public Object attribution;
                    /**
                     * Starts false when unset, so a missing value cannot be told apart from an
                     * explicit false. Read it through isComments_disabled().
                     */
                    public boolean isComments_disabled;
                    /**
                     * Overall width and height of the item, kept apart from the per-rendition
                     * sizes in display_resources. Nothing here keeps the two consistent.
                     */
                    public DimensionsBean dimensions;
                    /**
                     * Several renditions, each with its own configured size. Picking one means
                     * comparing config_width or config_height, for example 640 against 1080 to
                     * take the larger. The list may be null or empty.
                     */
                    public List<DisplayResourcesBean> display_resources;
                    /**
                     * A single string kept apart from the renditions above. Nothing here keeps it
                     * equal to any entry's src.
                     */
                    public String display_url;
                    /**
                     * A like summary whose count is an independent int. It is neither derived from
                     * nor kept in step with the size of its edges list.
                     */
                    public EdgeMediaPreviewLikeBean edge_media_preview_like;
                    public EdgeMediaToCaptionBean edge_media_to_caption;
                    /**
                     * Comment connection with its own count, paging and edges, so comments page
                     * separately from the timeline.
                     */
                    public EdgeMediaToCommentBean edge_media_to_comment;
                    /**
                     * The sponsor-user holder and the tagged-user holder below both expose
                     * List<?>, so their entries can be read only as Object.
                     */
                    public EdgeMediaToSponsorUserBean edge_media_to_sponsor_user;
                    public EdgeMediaToTaggedUserBean edge_media_to_tagged_user;
                    public SidecarBean edge_sidecar_to_children;
                    /**
                     * Typed Object like attribution. This field and gating_info carry no declared
                     * shape, so instanceof checks are needed before use.
                     */
                    public Object follow_hashtag_info;
                    public Object gating_info;
                    public String id;
                    /**
                     * Nothing here ties this flag to video_url. A node can hold true with a null
                     * video_url or false with one set, so check both.
                     */
                    public boolean isIs_video;
                    public LocationBean location;
                    public String media_preview;
                    /**
                     * Uses OwnerBeanX, which has more fields than the OwnerBean used for comment
                     * authors. The two types are not interchangeable even where their fields
                     * overlap.
                     */
                    public OwnerBeanX owner;
                    public String shortcode;
                    public boolean isShould_log_client_event;
                    /**
                     * A plain int, so it holds at most 2147483647. The setter accepts any int,
                     * including zero or negative values, and an unset field reads as 0.
                     */
                    public int taken_at_timestamp;
                    public String tracking_token;
                    public String video_url;
                    public boolean isViewer_can_reshare;
                    public boolean isViewer_has_liked;
                    public boolean isViewer_has_saved;
                    public boolean isViewer_has_saved_to_collection;
                    public boolean isViewer_in_photo_of_you;
                    /**
                     * The leading double underscore is kept as is. Its accessors are get__typename
                     * and set__typename, with no renaming.
                     */
                    public String __typename;

                    /**
                     * Both ints default to 0, so an unfilled bean reads as 0 by 0. Dividing width
                     * by height then throws ArithmeticException, as in 1080 / 0.
                     */
                    public static final class DimensionsBean {
                        public int height;
                        public int width;

                        public final int getHeight() {
                            return height;
                        }

                        public final void setHeight(int h) {
                            height = h;
                        }

                        public final int getWidth() {
                            return width;
                        }

                        public final void setWidth(int w) {
                            width = w;
                        }
                    }

                    /**
                     * One rendition: src is its address and config_width and config_height its
                     * configured size. The ints start at 0 when unset, so a 0 size means not
                     * filled in.
                     */
                    public static final class DisplayResourcesBean {
                        public int config_height;
                        public int config_width;
                        public String src;

                        public final int getConfig_height() {
                            return config_height;
                        }

                        public final void setConfig_height(int configHeight) {
                            config_height = configHeight;
                        }

                        public final int getConfig_width() {
                            return config_width;
                        }

                        public final void setConfig_width(int configWidth) {
                            config_width = configWidth;
                        }

                        public final String getSrc() {
                            return src;
                        }

                        public final void setSrc(String src) {
                            this.src = src;
                        }
                    }

                    /**
                     * count and edges are set separately. For example, count may be 250 while
                     * edges holds 3 entries or is null.
                     */
                    public static final class EdgeMediaPreviewLikeBean {
                        public int count;
                        /**
                         * Wildcard list: elements read only as Object, and nothing but null can be
                         * added through this reference.
                         */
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
                     * Caption text sits at edges.get(i).node.text. get(0) on an empty list throws
                     * IndexOutOfBoundsException, and a null list throws NullPointerException.
                     */
                    public static final class EdgeMediaToCaptionBean {
                        public List<EdgesBean> edges;

                        /**
                         * Edge wrapper around a node that holds only a text string. A null node
                         * means that edge carries no text.
                         */
                        public static final class EdgesBean {
                            public NodeBean node;

                            public static final class NodeBean {
                                public String text;

                                public final String getText() {
                                    return text;
                                }

                                public final void setText(String text) {
                                    this.text = text;
                                }
                            }

                            public final NodeBean getNode() {
                                return node;
                            }

                            public final void setNode(NodeBean node) {
                                this.node = node;
                            }
                        }

                        public final List<EdgesBean> getEdges() {
                            return edges;
                        }

                        public final void setEdges(List<EdgesBean> edges) {
                            this.edges = edges;
                        }
                    }

                    /**
                     * count is a separate int from edges.size(), so the edges on hand can be fewer
                     * than the total count.
                     */
                    public static final class EdgeMediaToCommentBean {
                        public int count;
                        /**
                         * Paging for comments only. It uses PageInfoBeanX, not the timeline's
                         * PageInfoBean.
                         */
                        public PageInfoBeanX page_info;
                        public List<EdgesBeanX> edges;

                        public final int getCount() {
                            return count;
                        }

                        public final void setCount(int count) {
                            this.count = count;
                        }

                        public final PageInfoBeanX getPage_info() {
                            return page_info;
                        }

                        public final void setPage_info(PageInfoBeanX pageInfoBeanX) {
                            page_info = pageInfoBeanX;
                        }

                        public final List<EdgesBeanX> getEdges() {
                            return edges;
                        }

                        public final void setEdges(List<EdgesBeanX> edges) {
                            this.edges = edges;
                        }

                        public static final class PageInfoBeanX {
                            /**
                             * The field and its getter share the name isHas_next_page, which Java
                             * allows because fields and methods live in separate namespaces. The
                             * setter drops the is prefix.
                             */
                            public boolean isHas_next_page;
                            public String end_cursor;

                            public final boolean isHas_next_page() {
                                return isHas_next_page;
                            }

                            public final void setHas_next_page(boolean hasNextPage) {
                                isHas_next_page = hasNextPage;
                            }

                            public final String getEnd_cursor() {
                                return end_cursor;
                            }

                            public final void setEnd_cursor(String endCursor) {
                                end_cursor = endCursor;
                            }
                        }

                        /**
                         * Wraps one comment node, reached as edges.get(i).node. A null node leaves
                         * that edge empty.
                         */
                        public static final class EdgesBeanX {
                            public NodeBeanX node;

                            /**
                             * One comment: id and text as strings, created_at as an int, an
                             * author, and two flags that default to false.
                             */
                            public static final class NodeBeanX {
                                /**
                                 * The same int range applies as for taken_at_timestamp, and an
                                 * unset value reads as 0.
                                 */
                                public int created_at;
                                public boolean isDid_report_as_spam;
                                public String id;
                                public String text;
                                public OwnerBean owner;
                                public boolean isViewer_has_liked;

                                public final int getCreated_at() {
                                    return created_at;
                                }

                                public final void setCreated_at(int createdAt) {
                                    created_at = createdAt;
                                }

                                public final boolean isDid_report_as_spam() {
                                    return isDid_report_as_spam;
                                }

                                public final void setDid_report_as_spam(boolean didReportAsSpam) {
                                    isDid_report_as_spam = didReportAsSpam;
                                }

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

                                public final OwnerBean getOwner() {
                                    return owner;
                                }

                                public final void setOwner(OwnerBean owner) {
                                    this.owner = owner;
                                }

                                public final boolean isViewer_has_liked() {
                                    return isViewer_has_liked;
                                }

                                public final void setViewer_has_liked(boolean viewerHasLiked) {
                                    isViewer_has_liked = viewerHasLiked;
                                }

                                /**
                                 * Comment author with only id, profile_pic_url and username. These
                                 * are the three fields UserBean has besides its timeline, yet the
                                 * types are separate.
                                 */
                                public static final class OwnerBean {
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

                                    public final void setProfile_pic_url(String profileUrl) {
                                        profile_pic_url = profileUrl;
                                    }

                                    public final String getUsername() {
                                        return username;
                                    }

                                    public final void setUsername(String username) {
                                        this.username = username;
                                    }
                                }
                            }

                            public final NodeBeanX getNode() {
                                return node;
                            }

                            public final void setNode(NodeBeanX node) {
                                this.node = node;
                            }
                        }
                    }

                    /**
                     * Holds untyped edges only, with no count field, unlike the like and comment
                     * holders.
                     */
                    public static final class EdgeMediaToSponsorUserBean {
                        public List<?> edges;

                        public final List<?> getEdges() {
                            return edges;
                        }

                        public final void setEdges(List<?> edges) {
                            this.edges = edges;
                        }
                    }

                    /**
                     * Same shape as EdgeMediaToSponsorUserBean but a separate type, so one cannot
                     * stand in for the other.
                     */
                    public static final class EdgeMediaToTaggedUserBean {
                        public List<?> edges;

                        public final List<?> getEdges() {
                            return edges;
                        }

                        public final void setEdges(List<?> edges) {
                            this.edges = edges;
                        }
                    }

                    /**
                     * The whole holder is null when no location was set, so check getLocation()
                     * before reading name, id or slug.
                     */
                    public static final class LocationBean {
                        public boolean isHas_public_page;
                        public String id;
                        public String name;
                        public String slug;

                        public final boolean isHas_public_page() {
                            return isHas_public_page;
                        }

                        public final void setHas_public_page(boolean hasPublicPage) {
                            isHas_public_page = hasPublicPage;
                        }

                        public final String getId() {
                            return id;
                        }

                        public final void setId(String id) {
                            this.id = id;
                        }

                        public final String getName() {
                            return name;
                        }

                        public final void setName(String name) {
                            this.name = name;
                        }

                        public final String getSlug() {
                            return slug;
                        }

                        public final void setSlug(String slug) {
                            this.slug = slug;
                        }
                    }

                    /**
                     * Item owner with relation flags toward the viewer. Each boolean starts false,
                     * so an unfilled owner reads as not private, not blocked, not followed and not
                     * requested.
                     */
                    public static final class OwnerBeanX {
                        public String id;
                        public boolean isIs_private;
                        public boolean isBlocked_by_viewer;
                        public boolean isFollowed_by_viewer;
                        public String full_name;
                        public boolean isHas_blocked_viewer;
                        public String profile_pic_url;
                        public String username;
                        public boolean isRequested_by_viewer;

                        public final String getId() {
                            return id;
                        }

                        public final void setId(String id) {
                            this.id = id;
                        }

                        public final boolean isIs_private() {
                            return isIs_private;
                        }

                        public final void setIs_private(boolean isPrivate) {
                            isIs_private = isPrivate;
                        }

                        public final boolean isBlocked_by_viewer() {
                            return isBlocked_by_viewer;
                        }

                        public final void setBlocked_by_viewer(boolean blockedByViewer) {
                            isBlocked_by_viewer = blockedByViewer;
                        }

                        public final boolean isFollowed_by_viewer() {
                            return isFollowed_by_viewer;
                        }

                        public final void setFollowed_by_viewer(boolean followedByViewer) {
                            isFollowed_by_viewer = followedByViewer;
                        }

                        public final String getFull_name() {
                            return full_name;
                        }

                        public final void setFull_name(String fullName) {
                            full_name = fullName;
                        }

                        public final boolean isHas_blocked_viewer() {
                            return isHas_blocked_viewer;
                        }

                        public final void setHas_blocked_viewer(boolean hasBlockedViewer) {
                            isHas_blocked_viewer = hasBlockedViewer;
                        }

                        public final String getProfile_pic_url() {
                            return profile_pic_url;
                        }

                        public final void setProfile_pic_url(String profileUrl) {
                            profile_pic_url = profileUrl;
                        }

                        public final String getUsername() {
                            return username;
                        }

                        public final void setUsername(String username) {
                            this.username = username;
                        }

                        public final boolean isRequested_by_viewer() {
                            return isRequested_by_viewer;
                        }

                        public final void setRequested_by_viewer(boolean requestedByViewer) {
                            isRequested_by_viewer = requestedByViewer;
                        }
                    }

                    /**
                     * The accessors below pass values straight through with no checks. Setters
                     * accept null, and getters may return null.
                     */
                    public final String getAccessibility_caption() {
                        return accessibility_caption;
                    }

                    public final void setAccessibility_caption(String accessibilityCaption) {
                        accessibility_caption = accessibilityCaption;
                    }

                    public final Object getAttribution() {
                        return attribution;
                    }

                    public final void setAttribution(Object attribution) {
                        this.attribution = attribution;
                    }

                    public final boolean isComments_disabled() {
                        return isComments_disabled;
                    }

                    public final void setComments_disabled(boolean commentsDisabled) {
                        isComments_disabled = commentsDisabled;
                    }

                    public final DimensionsBean getDimensions() {
                        return dimensions;
                    }

                    public final void setDimensions(DimensionsBean dimensionsBean) {
                        dimensions = dimensionsBean;
                    }

                    public final List<DisplayResourcesBean> getDisplay_resources() {
                        return display_resources;
                    }

                    public final void setDisplay_resources(List<DisplayResourcesBean> displayResources) {
                        display_resources = displayResources;
                    }

                    public final String getDisplay_url() {
                        return display_url;
                    }

                    public final void setDisplay_url(String displayUrl) {
                        display_url = displayUrl;
                    }

                    public final EdgeMediaPreviewLikeBean getEdge_media_preview_like() {
                        return edge_media_preview_like;
                    }

                    public final void setEdge_media_preview_like(EdgeMediaPreviewLikeBean edgeMediaPreviewLike) {
                        edge_media_preview_like = edgeMediaPreviewLike;
                    }

                    public final EdgeMediaToCaptionBean getEdge_media_to_caption() {
                        return edge_media_to_caption;
                    }

                    public final void setEdge_media_to_caption(EdgeMediaToCaptionBean edgeMediaToCaption) {
                        edge_media_to_caption = edgeMediaToCaption;
                    }

                    public final EdgeMediaToCommentBean getEdge_media_to_comment() {
                        return edge_media_to_comment;
                    }

                    public final void setEdge_media_to_comment(EdgeMediaToCommentBean edgeMediaToComment) {
                        edge_media_to_comment = edgeMediaToComment;
                    }

                    public final EdgeMediaToSponsorUserBean getEdge_media_to_sponsor_user() {
                        return edge_media_to_sponsor_user;
                    }

                    public final void setEdge_media_to_sponsor_user(EdgeMediaToSponsorUserBean edgeMediaToSponsorUser) {
                        edge_media_to_sponsor_user = edgeMediaToSponsorUser;
                    }

                    public final EdgeMediaToTaggedUserBean getEdge_media_to_tagged_user() {
                        return edge_media_to_tagged_user;
                    }

                    public final void setEdge_media_to_tagged_user(EdgeMediaToTaggedUserBean edgeMediaToTaggedUser) {
                        edge_media_to_tagged_user = edgeMediaToTaggedUser;
                    }

                    /**
                     * Returns the stored children holder as is, which is null when none was set.
                     */
                    public final SidecarBean getEdge_sidecar_to_children() {
                        return edge_sidecar_to_children;
                    }

                    public final void setEdge_sidecar_to_children(SidecarBean edgeSidecarToChildren) {
                        edge_sidecar_to_children = edgeSidecarToChildren;
                    }

                    public final Object getFollow_hashtag_info() {
                        return follow_hashtag_info;
                    }

                    public final void setFollow_hashtag_info(Object followHashtagInfo) {
                        follow_hashtag_info = followHashtagInfo;
                    }

                    public final Object getGating_info() {
                        return gating_info;
                    }

                    public final void setGating_info(Object gatingInfo) {
                        gating_info = gatingInfo;
                    }

                    public final String getId() {
                        return id;
                    }

                    public final void setId(String id) {
                        this.id = id;
                    }

                    public final boolean isIs_video() {
                        return isIs_video;
                    }

                    public final void setIs_video(boolean isVideo) {
                        isIs_video = isVideo;
                    }

                    public final LocationBean getLocation() {
                        return location;
                    }

                    public final void setLocation(LocationBean location) {
                        this.location = location;
                    }

                    public final String getMedia_preview() {
                        return media_preview;
                    }

                    public final void setMedia_preview(String mediaPreview) {
                        media_preview = mediaPreview;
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

                    public final boolean isShould_log_client_event() {
                        return isShould_log_client_event;
                    }

                    public final void setShould_log_client_event(boolean shouldLogClientEvent) {
                        isShould_log_client_event = shouldLogClientEvent;
                    }

                    public final int getTaken_at_timestamp() {
                        return taken_at_timestamp;
                    }

                    public final void setTaken_at_timestamp(int takenAtTimestamp) {
                        taken_at_timestamp = takenAtTimestamp;
                    }

                    public final String getTracking_token() {
                        return tracking_token;
                    }

                    public final void setTracking_token(String trackingToken) {
                        tracking_token = trackingToken;
                    }

                    public final String getVideo_url() {
                        return video_url;
                    }

                    public final void setVideo_url(String videoUrl) {
                        video_url = videoUrl;
                    }

                    public final boolean isViewer_can_reshare() {
                        return isViewer_can_reshare;
                    }

                    public final void setViewer_can_reshare(boolean viewerCanReshare) {
                        isViewer_can_reshare = viewerCanReshare;
                    }

                    public final boolean isViewer_has_liked() {
                        return isViewer_has_liked;
                    }

                    public final void setViewer_has_liked(boolean viewerHasLiked) {
                        isViewer_has_liked = viewerHasLiked;
                    }

                    public final boolean isViewer_has_saved() {
                        return isViewer_has_saved;
                    }

                    public final void setViewer_has_saved(boolean viewerHasSaved) {
                        isViewer_has_saved = viewerHasSaved;
                    }

                    public final boolean isViewer_has_saved_to_collection() {
                        return isViewer_has_saved_to_collection;
                    }

                    public final void setViewer_has_saved_to_collection(boolean viewerHasSavedToCollection) {
                        isViewer_has_saved_to_collection = viewerHasSavedToCollection;
                    }

                    public final boolean isViewer_in_photo_of_you() {
                        return isViewer_in_photo_of_you;
                    }

                    public final void setViewer_in_photo_of_you(boolean viewerInPhotoOfYou) {
                        isViewer_in_photo_of_you = viewerInPhotoOfYou;
                    }

                    public final String get__typename() {
                        return __typename;
                    }

                    public final void set__typename(String typename) {
                        __typename = typename;
                    }
                }

                /**
                 * Returns null for an edge whose node was never set.
                 */
                public final NodeBeanXX getNode() {
                    return node;
                }

                public final void setNode(NodeBeanXX nodeBeanXX) {
                    node = nodeBeanXX;
                }
            }

            /**
             * Timeline paging. end_cursor is returned exactly as stored, and isHas_next_page
             * defaults to false, so an unfilled page reads as having no next page.
             */
            public static final class PageInfoBean {
                public boolean isHas_next_page;
                public String end_cursor;

                public final boolean isHas_next_page() {
                    return isHas_next_page;
                }

                public final void setHas_next_page(boolean hasNextPage) {
                    isHas_next_page = hasNextPage;
                }

                public final String getEnd_cursor() {
                    return end_cursor;
                }

                public final void setEnd_cursor(String endCursor) {
                    end_cursor = endCursor;
                }
            }

            /**
             * Same list reference as the public field, not a copy. Null-check it before iterating.
             */
            public final List<EdgesBeanXX> getEdges() {
                return edges;
            }

            public final void setEdges(List<EdgesBeanXX> edges) {
                this.edges = edges;
            }

            public final PageInfoBean getPage_info() {
                return page_info;
            }

            public final void setPage_info(PageInfoBean pageInfoBean) {
                page_info = pageInfoBean;
            }
        }

        /**
         * No lazy creation: this returns null until a timeline is set.
         */
        public final EdgeWebFeedTimelineBean getEdge_web_feed_timeline() {
            return edge_web_feed_timeline;
        }

        public final void setEdge_web_feed_timeline(EdgeWebFeedTimelineBean edgeWebFeedTimelineBean) {
            edge_web_feed_timeline = edgeWebFeedTimelineBean;
        }

        public final String getId() {
            return id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getProfile_pic_url() {
            return profile_pic_url;
        }

        public final void setProfile_pic_url(String profileUrl) {
            profile_pic_url = profileUrl;
        }

        public final String getUsername() {
            return username;
        }

        public final void setUsername(String username) {
            this.username = username;
        }
    }
}
