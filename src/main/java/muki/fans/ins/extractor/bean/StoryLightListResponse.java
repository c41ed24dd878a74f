/*
 * Holds a parsed response as a tree of mutable nested beans. The top level has a status string and
 * a data object, whose user carries two edge lists: one of related user profiles with relationship
 * flags, and one of highlight reels with cover images, a title and an owner. Every level exposes
 * public fields plus getter and setter pairs that only read or write the field, with no checks,
 * defaults or derived values. Readers walk data, then user, then an edge list, an edge and its
 * node, and any hop can be null when that part was never set. Every class in the tree is
 * Serializable, so the whole graph can be written as one object.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. A fresh instance has both fields null until a setter or a direct field write
 * fills them, so callers of getData() must allow for null before going deeper.
 */
public final class StoryLightListResponse implements Serializable {

    public DataBean data;
    /**
     * Kept as the raw string. No code here compares it with an expected value, so deciding whether
     * the response succeeded is left to the caller.
     */
    public String status;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Groups the user and viewer branches, and either may be null on its own; for example, data
     * with only a user part leaves viewer null.
     */
    public static final class DataBean implements Serializable {
        public UserBean user;
        public ViewerBean viewer;

        public UserBean getUser() {
            return user;
        }

        public ViewerBean getViewer() {
            return viewer;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setViewer(ViewerBean viewer) {
            this.viewer = viewer;
        }

        /**
         * Carries the two edge collections. The fields are public and the setters only assign, so
         * writing a field directly and calling its setter have the same effect.
         */
        public static final class UserBean implements Serializable {
            public EdgeChainingBean edge_chaining;
            public EdgeHighlightReelsBean edge_highlight_reels;

            public EdgeChainingBean getEdge_chaining() {
                return edge_chaining;
            }

            public EdgeHighlightReelsBean getEdge_highlight_reels() {
                return edge_highlight_reels;
            }

            public void setEdge_chaining(EdgeChainingBean edge_chaining) {
                this.edge_chaining = edge_chaining;
            }

            public void setEdge_highlight_reels(EdgeHighlightReelsBean edge_highlight_reels) {
                this.edge_highlight_reels = edge_highlight_reels;
            }

            public static final class EdgeChainingBean implements Serializable {
                /**
                 * The getter returns this same list object rather than a copy, so adding or
                 * removing entries through it changes this bean. An absent list stays null, which
                 * differs from an empty one and needs its own check before iterating.
                 */
                public List<EdgesBean> edges;

                public List<EdgesBean> getEdges() {
                    return edges;
                }

                public void setEdges(List<EdgesBean> edges) {
                    this.edges = edges;
                }

                /**
                 * Adds only one level of nesting around a node, matching an edges-then-node
                 * layout. A null node here means the edge holds no profile.
                 */
                public static final class EdgesBean implements Serializable {
                    public NodeBean node;

                    public NodeBean getNode() {
                        return node;
                    }

                    public void setNode(NodeBean node) {
                        this.node = node;
                    }

                    /**
                     * Profile of one related user plus six relationship flags describing how that
                     * user and the viewer follow, request or block each other.
                     */
                    public static final class NodeBean implements Serializable {
                        public String full_name;
                        public String id;
                        /**
                         * Boolean fields default to false, so an unset flag reads the same as an
                         * explicit false, and a missing value cannot be told apart from a negative
                         * one.
                         */
                        public boolean isIs_private;
                        public boolean isIs_verified;
                        public String profile_pic_url;
                        public String username;
                        public boolean isFollowed_by_viewer;
                        public boolean isRequested_by_viewer;
                        public boolean isHas_requested_viewer;
                        public boolean isFollows_viewer;
                        public boolean isHas_blocked_viewer;
                        public boolean isBlocked_by_viewer;

                        public String getFull_name() {
                            return full_name;
                        }

                        public String getId() {
                            return id;
                        }

                        public boolean isIs_private() {
                            return isIs_private;
                        }

                        public boolean isIs_verified() {
                            return isIs_verified;
                        }

                        public String getProfile_pic_url() {
                            return profile_pic_url;
                        }

                        public String getUsername() {
                            return username;
                        }

                        public boolean isFollowed_by_viewer() {
                            return isFollowed_by_viewer;
                        }

                        public boolean isRequested_by_viewer() {
                            return isRequested_by_viewer;
                        }

                        public boolean isHas_requested_viewer() {
                            return isHas_requested_viewer;
                        }

                        public boolean isFollows_viewer() {
                            return isFollows_viewer;
                        }

                        public boolean isHas_blocked_viewer() {
                            return isHas_blocked_viewer;
                        }

                        public boolean isBlocked_by_viewer() {
                            return isBlocked_by_viewer;
                        }

                        public void setFull_name(String full_name) {
                            this.full_name = full_name;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        /**
                         * Setter names drop the is prefix that the fields carry; for example,
                         * setIs_private writes isIs_private. Renaming a field therefore means
                         * updating its getter and setter together by hand.
                         */
                        public void setIs_private(boolean is_private) {
                            this.isIs_private = is_private;
                        }

                        public void setIs_verified(boolean is_verified) {
                            this.isIs_verified = is_verified;
                        }

                        public void setProfile_pic_url(String profile_pic_url) {
                            this.profile_pic_url = profile_pic_url;
                        }

                        public void setUsername(String username) {
                            this.username = username;
                        }

                        public void setFollowed_by_viewer(boolean followed_by_viewer) {
                            this.isFollowed_by_viewer = followed_by_viewer;
                        }

                        public void setRequested_by_viewer(boolean requested_by_viewer) {
                            this.isRequested_by_viewer = requested_by_viewer;
                        }

                        public void setHas_requested_viewer(boolean has_requested_viewer) {
                            this.isHas_requested_viewer = has_requested_viewer;
                        }

                        public void setFollows_viewer(boolean follows_viewer) {
                            this.isFollows_viewer = follows_viewer;
                        }

                        public void setHas_blocked_viewer(boolean has_blocked_viewer) {
                            this.isHas_blocked_viewer = has_blocked_viewer;
                        }

                        public void setBlocked_by_viewer(boolean blocked_by_viewer) {
                            this.isBlocked_by_viewer = blocked_by_viewer;
                        }
                    }
                }
            }

            /**
             * The same list rules apply as for the chained users above: the getter exposes the
             * stored list itself, and a null list must be checked separately from an empty one.
             */
            public static final class EdgeHighlightReelsBean implements Serializable {
                public List<EdgesBeanX> edges;

                public List<EdgesBeanX> getEdges() {
                    return edges;
                }

                public void setEdges(List<EdgesBeanX> edges) {
                    this.edges = edges;
                }

                /**
                 * A separate type from EdgesBean because its node has a different shape: cover
                 * images, a title and an owner instead of profile and relationship flags.
                 */
                public static final class EdgesBeanX implements Serializable {
                    public NodeBeanX node;

                    public NodeBeanX getNode() {
                        return node;
                    }

                    public void setNode(NodeBeanX node) {
                        this.node = node;
                    }

                    /**
                     * One highlight reel. The two cover fields are independent objects, so a node
                     * can have a cover_media thumbnail, a cropped thumbnail URL, both or neither,
                     * and a reader wanting an image has to try each in turn.
                     */
                    public static final class NodeBeanX implements Serializable {
                        public CoverMediaBean cover_media;
                        public CoverMediaCroppedThumbnailBean cover_media_cropped_thumbnail;
                        public String id;
                        /**
                         * This OwnerBean is nested in NodeBeanX. It is a different class from the
                         * OwnerBean in StoryListResponse, which adds follow flags.
                         * Import it by its full nested path so the wrong one is not picked up.
                         */
                        public OwnerBean owner;
                        public String title;
                        /**
                         * Stored as given and never checked against a known set of values, so any
                         * type label passes through unchanged.
                         */
                        public String __typename;

                        public CoverMediaBean getCover_media() {
                            return cover_media;
                        }

                        public CoverMediaCroppedThumbnailBean getCover_media_cropped_thumbnail() {
                            return cover_media_cropped_thumbnail;
                        }

                        public String getId() {
                            return id;
                        }

                        public OwnerBean getOwner() {
                            return owner;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public String get__typename() {
                            return __typename;
                        }

                        public void setCover_media(CoverMediaBean cover_media) {
                            this.cover_media = cover_media;
                        }

                        public void setCover_media_cropped_thumbnail(CoverMediaCroppedThumbnailBean cover_media_cropped_thumbnail) {
                            this.cover_media_cropped_thumbnail = cover_media_cropped_thumbnail;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setOwner(OwnerBean owner) {
                            this.owner = owner;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public void set__typename(String __typename) {
                            this.__typename = __typename;
                        }

                        /**
                         * Holds only the thumbnail source as a string; no URL parsing or
                         * validation happens here.
                         */
                        public static final class CoverMediaBean implements Serializable {
                            public String thumbnail_src;

                            public String getThumbnail_src() {
                                return thumbnail_src;
                            }

                            public void setThumbnail_src(String thumbnail_src) {
                                this.thumbnail_src = thumbnail_src;
                            }
                        }

                        /**
                         * Single url string for the cropped cover. Like the other string fields,
                         * it stays null when it was never set.
                         */
                        public static final class CoverMediaCroppedThumbnailBean implements Serializable {
                            public String url;

                            public String getUrl() {
                                return url;
                            }

                            public void setUrl(String url) {
                                this.url = url;
                            }
                        }

                        /**
                         * Reduced owner record with id, picture, username and type label but no
                         * follow or block flags, unlike NodeBean above, so a reel owner carries no
                         * relationship state in this tree.
                         */
                        public static final class OwnerBean implements Serializable {
                            public String id;
                            public String profile_pic_url;
                            public String username;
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

                            public void setId(String id) {
                                this.id = id;
                            }

                            public void setProfile_pic_url(String profile_pic_url) {
                                this.profile_pic_url = profile_pic_url;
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
        }

        /**
         * Declares no fields, so an instance holds no data beyond its existence, and only null
         * versus non-null can be read from the viewer branch.
         */
        public static final class ViewerBean implements Serializable {
        }
    }
}
