/*
 * Describes a sidecar as a list of edges, each wrapping one node. A node holds a type name, an id,
 * pixel dimensions, a display URL and a list of alternative renditions, a video flag and video
 * URL, and a tagged-user edge list. Like the search beans, these are plain holders with public
 * fields and paired accessors. None of these classes implements Serializable, so Java
 * serialization of an object graph that reaches a non-null instance throws
 * NotSerializableException. Nothing links related fields: video_url and isIs_video are set
 * independently, so nothing here keeps them consistent.
 */
package muki.fans.ins.extractor.bean;

import java.util.List;

public final class SidecarBean {
    /**
     * Returned and stored as the same list object with no copy. An unset value is null rather than
     * empty, so iteration needs a null check.
     */
    public List<EdgesBean> edges;

    /**
     * Holds only a node; an edge whose node was never set yields null from getNode.
     */
    public static final class EdgesBean {
        public NodeBean node;

        public static final class NodeBean {
            public String __typename;
            public String accessibility_caption;
            public DimensionsBean dimensions;
            public List<DisplayResourcesBean> display_resources;
            public String display_url;
            public EdgeMediaToTaggedUserBean edge_media_to_tagged_user;
            /**
             * Typed as Object, so any value type can be stored here and readers must test with
             * instanceof before casting.
             */
            public Object follow_hashtag_info;
            public String id;
            /**
             * Doubled is prefix as in the search beans; the getter reuses the field name and
             * setIs_video writes it.
             */
            public boolean isIs_video;
            public boolean isShould_log_client_event;
            public String tracking_token;
            public String video_url;


            /**
             * Both sides are ints defaulting to 0. Integer division truncates: 1350 / 1080 gives
             * 1, so aspect ratios need floating-point math. Dividing by a width of 0 throws
             * ArithmeticException.
             */
            public static final class DimensionsBean {
                public int height;
                public int width;

                public final int getHeight() {
                    return this.height;
                }

                public final int getWidth() {
                    return this.width;
                }

                public final void setHeight(int height) {
                    this.height = height;
                }

                public final void setWidth(int width) {
                    this.width = width;
                }
            }

            /**
             * One rendition of the node's image: a src string plus its configured width and
             * height. The list holding these is not sorted or checked here, so choosing the
             * largest means comparing config_width across entries.
             */
            public static final class DisplayResourcesBean {
                public int config_height;
                public int config_width;
                public String src;

                public final int getConfig_height() {
                    return this.config_height;
                }

                public final int getConfig_width() {
                    return this.config_width;
                }

                public final String getSrc() {
                    return this.src;
                }

                public final void setConfig_height(int configHeight) {
                    this.config_height = configHeight;
                }

                public final void setConfig_width(int configWidth) {
                    this.config_width = configWidth;
                }

                public final void setSrc(String src) {
                    this.src = src;
                }
            }

            public static final class EdgeMediaToTaggedUserBean {
                /**
                 * The element type is left open, so tagged-user entries arrive as Object and must
                 * be cast by the reader.
                 */
                public List<?> edges;

                public final List<?> getEdges() {
                    return this.edges;
                }

                public final void setEdges(List<?> edges) {
                    this.edges = edges;
                }
            }

            public final String getAccessibility_caption() {
                return this.accessibility_caption;
            }

            public final DimensionsBean getDimensions() {
                return this.dimensions;
            }

            public final List<DisplayResourcesBean> getDisplay_resources() {
                return this.display_resources;
            }

            public final String getDisplay_url() {
                return this.display_url;
            }

            public final EdgeMediaToTaggedUserBean getEdge_media_to_tagged_user() {
                return this.edge_media_to_tagged_user;
            }

            public final Object getFollow_hashtag_info() {
                return this.follow_hashtag_info;
            }

            public final String getId() {
                return this.id;
            }

            public final String getTracking_token() {
                return this.tracking_token;
            }

            public final String getVideo_url() {
                return this.video_url;
            }

            /**
             * Keeps the double underscore of the field in both accessor names, get__typename and
             * set__typename.
             */
            public final String get__typename() {
                return this.__typename;
            }

            public final boolean isIs_video() {
                return this.isIs_video;
            }

            public final boolean isShould_log_client_event() {
                return this.isShould_log_client_event;
            }

            public final void setAccessibility_caption(String accessibilityCaption) {
                this.accessibility_caption = accessibilityCaption;
            }

            public final void setDimensions(DimensionsBean dimensionsBean) {
                this.dimensions = dimensionsBean;
            }

            public final void setDisplay_resources(List<DisplayResourcesBean> displayResources) {
                this.display_resources = displayResources;
            }

            public final void setDisplay_url(String displayUrl) {
                this.display_url = displayUrl;
            }

            public final void setEdge_media_to_tagged_user(EdgeMediaToTaggedUserBean edgeMediaToTaggedUserBean) {
                this.edge_media_to_tagged_user = edgeMediaToTaggedUserBean;
            }

            public final void setFollow_hashtag_info(Object followHashtagInfo) {
                this.follow_hashtag_info = followHashtagInfo;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final void setIs_video(boolean isVideo) {
                this.isIs_video = isVideo;
            }

            public final void setShould_log_client_event(boolean shouldLogClientEvent) {
                this.isShould_log_client_event = shouldLogClientEvent;
            }

            public final void setTracking_token(String trackingToken) {
                this.tracking_token = trackingToken;
            }

            public final void setVideo_url(String videoUrl) {
                this.video_url = videoUrl;
            }

            public final void set__typename(String typename) {
                this.__typename = typename;
            }
        }

        public final NodeBean getNode() {
            return this.node;
        }

        public final void setNode(NodeBean nodeBean) {
            this.node = nodeBean;
        }
    }

    public final List<EdgesBean> getEdges() {
        return this.edges;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getEdges.
     */
    public final void setEdges(List<EdgesBean> edges) {
        this.edges = edges;
    }
}
