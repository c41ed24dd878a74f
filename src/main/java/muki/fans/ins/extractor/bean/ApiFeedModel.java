/*
 * Holds a paged feed as a plain tree of mutable objects, with no logic of its own. The top object
 * carries the list of feed items and the paging values (next_max_id, num_results, status and two
 * boolean flags). Each item wraps one media object. That media object links to its author,
 * caption, image candidates, video versions and, for multi-part posts, a list of child media that
 * reuse the same image and video types. Every field is public and also has a final getter and
 * setter that read or write that same field, so either path sees the same state. Nothing
 * validates, copies or synchronizes values.
 */
package muki.fans.ins.extractor.bean;

import java.util.List;

/**
 * The root of the tree: one instance per fetched page. Fields start as Java defaults (null
 * references, 0, false) until a caller or binder assigns them, so an unset count reads as 0 and an
 * unset list as null.
 */
public final class ApiFeedModel {
    /**
     * Page contents in received order; null when never assigned, and it may also be empty, so
     * callers need to handle both before iterating.
     */
    public List<FeedItemsBean> feed_items;
    /**
     * Cursor value kept exactly as given; this class never builds or parses it, and it stays null
     * when unset.
     */
    public String next_max_id;
    /**
     * Independent of feed_items: nothing keeps this count equal to feed_items.size(), and an unset
     * value reads as 0.
     */
    public int num_results;
    /**
     * Free-form status text stored as given; no values are checked or compared here.
     */
    public String status;
    /**
     * Boolean fields keep an is prefix in the field name itself, so the field is
     * isAuto_load_more_enabled while the JavaBeans property derived from its accessors is
     * auto_load_more_enabled; anything filling this class by name must match whichever spelling it
     * reads.
     */
    public boolean isAuto_load_more_enabled;
    /**
     * Defaults to false, so a page whose source never set this flag looks the same as one that
     * reported no further pages.
     */
    public boolean isMore_available;

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing elements through
     * the result changes this bean's contents.
     */
    public final List<FeedItemsBean> getFeed_items() {
        return feed_items;
    }

    /**
     * Stores the reference as passed, null included; later changes made by the caller to that list
     * show through this bean.
     */
    public final void setFeed_items(List<FeedItemsBean> feed_items) {
        this.feed_items = feed_items;
    }

    public final String getNext_max_id() {
        return next_max_id;
    }

    public final void setNext_max_id(String next_max_id) {
        this.next_max_id = next_max_id;
    }

    public final int getNum_results() {
        return num_results;
    }

    public final void setNum_results(int num_results) {
        this.num_results = num_results;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Under JavaBeans naming this getter and setAuto_load_more_enabled form the property
     * auto_load_more_enabled, which differs from the field name above.
     */
    public final boolean isAuto_load_more_enabled() {
        return isAuto_load_more_enabled;
    }

    public final void setAuto_load_more_enabled(boolean isAuto_load_more_enabled) {
        this.isAuto_load_more_enabled = isAuto_load_more_enabled;
    }

    /**
     * Reads the same field as the public isMore_available; both paths always agree because there
     * is only one stored value.
     */
    public final boolean isMore_available() {
        return isMore_available;
    }

    public final void setMore_available(boolean isMore_available) {
        this.isMore_available = isMore_available;
    }

    /**
     * One element of the feed list; it holds only a reference to a media object and adds no state
     * of its own. Being a static nested class, it can be created without an ApiFeedModel instance.
     */
    public static final class FeedItemsBean {
        /**
         * Null until assigned; code walking the feed must check this before reading any media
         * detail.
         */
        public MediaOrAdBean media_or_ad;

        public final MediaOrAdBean getMedia_or_ad() {
            return media_or_ad;
        }

        public final void setMedia_or_ad(MediaOrAdBean media_or_ad) {
            this.media_or_ad = media_or_ad;
        }

        /**
         * One media entry with its counts, flags, dimensions and links to user, caption, images,
         * videos and carousel children. All values are independent fields: none is computed from
         * another, and no pair is kept consistent by this class.
         */
        public static final class MediaOrAdBean {
            /**
             * Declared with a wildcard element type, so readers get elements as Object and must
             * cast; the list's element type is not fixed anywhere in this file.
             */
            public List<?> preview_comments;
            /**
             * Child entries for multi-part media; they reuse ImageVersions2Bean and
             * VideoVersionsBean, so the same image and video reading code serves both parent and
             * child.
             */
            public List<CarouselMediaBean> carousel_media;
            /**
             * Shared nested type; both this field and CarouselMediaBean.image_versions2 point to
             * the same class, so a change to that class affects both levels.
             */
            public ImageVersions2Bean image_versions2;
            public String code;
            /**
             * Held as a long, so large counter-style values fit without overflow; the class does
             * not interpret it.
             */
            public long device_timestamp;
            /**
             * Stored as a String here, while CarouselMediaBean.pk is a long, so matching a parent
             * with its children by pk needs a conversion on one side.
             */
            public String pk;
            public String client_cache_key;
            public String inline_composer_display_condition;
            public UserBean user;
            public String organic_tracking_token;
            /**
             * Plain int with no range check; negative or unset values (0) pass through unchanged.
             */
            public int comment_count;
            public int filter_type;
            public boolean isPhoto_of_you;
            public String inventory_source;
            /**
             * Has a setter but no getter in this class, so reads of id use the public field
             * directly.
             */
            public String id;
            /**
             * Kept as a String, unlike device_timestamp and the caption's created_at, which are
             * longs; any arithmetic on it needs parsing first.
             */
            public String taken_at;
            /**
             * Ints with no check that they match any image candidate's width and height; for
             * example, original_width may be 1080 while a candidate holds 640.
             */
            public int original_width;
            public int like_count;
            public int max_num_visible_preview_comments;
            /**
             * Raw int kept as given; this file defines no constants for its values, and the
             * carousel child has its own separate media_type.
             */
            public int media_type;
            public int original_height;
            /**
             * Wildcard list like preview_comments: elements arrive as Object and need casts.
             */
            public List<?> top_likers;
            public boolean isCan_view_more_preview_comments;
            public boolean isCan_viewer_reshare;
            public boolean isCan_viewer_save;
            public boolean isCaption_is_edited;
            public boolean isComment_likes_enabled;
            public boolean isComment_threading_enabled;
            public boolean isDirect_reply_to_author_enabled;
            public boolean isHas_liked;
            public boolean isHas_more_comments;
            /**
             * Field name isIs_eof doubles the prefix; its accessors isIs_eof/setIs_eof give the
             * JavaBeans property is_eof, not eof.
             */
            public boolean isIs_eof;
            public boolean isIs_seen;
            /**
             * Separate from carousel_media: nothing updates this when the list changes, so the two
             * can disagree, and 0 also results when the count was never set.
             */
            public int carousel_media_count;
            /**
             * Null for media without a caption assignment; readers must null-check before calling
             * getText.
             */
            public CaptionBean caption;
            /**
             * Video renditions; for still media this is typically just unset (null), and code
             * should not assume a non-empty list.
             */
            public List<VideoVersionsBean> video_versions;

            /**
             * Returns the stored wildcard list reference, so callers share it with the bean rather
             * than getting a copy.
             */
            public final List<?> getPreview_comments() {
                return preview_comments;
            }

            public final void setPreview_comments(List<?> preview_comments) {
                this.preview_comments = preview_comments;
            }

            public final CaptionBean getCaption() {
                return caption;
            }

            public final void setCaption(CaptionBean caption) {
                this.caption = caption;
            }

            /**
             * Returns the stored count only; it never looks at carousel_media, so a list of 3
             * children with an unset count still returns 0.
             */
            public final int getCarousel_media_count() {
                return carousel_media_count;
            }

            public final void setCarousel_media_count(int carousel_media_count) {
                this.carousel_media_count = carousel_media_count;
            }

            /**
             * Returns the live list of children; mutating it changes this media entry's carousel.
             */
            public final List<CarouselMediaBean> getCarousel_media() {
                return carousel_media;
            }

            public final void setCarousel_media(List<CarouselMediaBean> carousel_media) {
                this.carousel_media = carousel_media;
            }

            public final ImageVersions2Bean getImage_versions2() {
                return image_versions2;
            }

            public final void setImage_versions2(ImageVersions2Bean image_versions2) {
                this.image_versions2 = image_versions2;
            }

            public final boolean isCaption_is_edited() {
                return isCaption_is_edited;
            }

            public final void setCaption_is_edited(boolean isCaption_is_edited) {
                this.isCaption_is_edited = isCaption_is_edited;
            }

            public final String getCode() {
                return code;
            }

            public final void setCode(String code) {
                this.code = code;
            }

            public final long getDevice_timestamp() {
                return device_timestamp;
            }

            public final void setDevice_timestamp(long device_timestamp) {
                this.device_timestamp = device_timestamp;
            }

            public final String getPk() {
                return pk;
            }

            public final void setPk(String pk) {
                this.pk = pk;
            }

            public final String getClient_cache_key() {
                return client_cache_key;
            }

            public final void setClient_cache_key(String client_cache_key) {
                this.client_cache_key = client_cache_key;
            }

            public final String getInline_composer_display_condition() {
                return inline_composer_display_condition;
            }

            public final void setInline_composer_display_condition(String inline_composer_display_condition) {
                this.inline_composer_display_condition = inline_composer_display_condition;
            }

            public final UserBean getUser() {
                return user;
            }

            public final void setUser(UserBean user) {
                this.user = user;
            }

            public final String getOrganic_tracking_token() {
                return organic_tracking_token;
            }

            public final void setOrganic_tracking_token(String organic_tracking_token) {
                this.organic_tracking_token = organic_tracking_token;
            }

            public final int getComment_count() {
                return comment_count;
            }

            public final void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public final int getFilter_type() {
                return filter_type;
            }

            public final void setFilter_type(int filter_type) {
                this.filter_type = filter_type;
            }

            public final boolean isCan_view_more_preview_comments() {
                return isCan_view_more_preview_comments;
            }

            public final void setCan_view_more_preview_comments(boolean isCan_view_more_preview_comments) {
                this.isCan_view_more_preview_comments = isCan_view_more_preview_comments;
            }

            public final boolean isPhoto_of_you() {
                return isPhoto_of_you;
            }

            public final void setPhoto_of_you(boolean isPhoto_of_you) {
                this.isPhoto_of_you = isPhoto_of_you;
            }

            public final String getInventory_source() {
                return inventory_source;
            }

            public final void setInventory_source(String inventory_source) {
                this.inventory_source = inventory_source;
            }

            /**
             * Only assigns id; there is no paired getter here, so the public field is the read
             * path.
             */
            public final void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the raw string unchanged; no date or number conversion happens here.
             */
            public final String getTaken_at() {
                return taken_at;
            }

            public final void setTaken_at(String taken_at) {
                this.taken_at = taken_at;
            }

            public final int getOriginal_width() {
                return original_width;
            }

            public final void setOriginal_width(int original_width) {
                this.original_width = original_width;
            }

            public final boolean isCan_viewer_reshare() {
                return isCan_viewer_reshare;
            }

            public final void setCan_viewer_reshare(boolean isCan_viewer_reshare) {
                this.isCan_viewer_reshare = isCan_viewer_reshare;
            }

            public final int getLike_count() {
                return like_count;
            }

            public final void setLike_count(int like_count) {
                this.like_count = like_count;
            }

            public final List<?> getTop_likers() {
                return top_likers;
            }

            public final void setTop_likers(List<?> top_likers) {
                this.top_likers = top_likers;
            }

            public final boolean isCan_viewer_save() {
                return isCan_viewer_save;
            }

            public final void setCan_viewer_save(boolean isCan_viewer_save) {
                this.isCan_viewer_save = isCan_viewer_save;
            }

            public final boolean isComment_threading_enabled() {
                return isComment_threading_enabled;
            }

            public final void setComment_threading_enabled(boolean isComment_threading_enabled) {
                this.isComment_threading_enabled = isComment_threading_enabled;
            }

            public final int getOriginal_height() {
                return original_height;
            }

            public final void setOriginal_height(int original_height) {
                this.original_height = original_height;
            }

            /**
             * Plain stored limit; the class never trims preview_comments to this size, so the list
             * may be longer or shorter.
             */
            public final int getMax_num_visible_preview_comments() {
                return max_num_visible_preview_comments;
            }

            public final void setMax_num_visible_preview_comments(int max_num_visible_preview_comments) {
                this.max_num_visible_preview_comments = max_num_visible_preview_comments;
            }

            public final int getMedia_type() {
                return media_type;
            }

            public final void setMedia_type(int media_type) {
                this.media_type = media_type;
            }

            public final boolean isHas_more_comments() {
                return isHas_more_comments;
            }

            public final void setHas_more_comments(boolean isHas_more_comments) {
                this.isHas_more_comments = isHas_more_comments;
            }

            public final boolean isDirect_reply_to_author_enabled() {
                return isDirect_reply_to_author_enabled;
            }

            public final void setDirect_reply_to_author_enabled(boolean isDirect_reply_to_author_enabled) {
                this.isDirect_reply_to_author_enabled = isDirect_reply_to_author_enabled;
            }

            /**
             * Accessor pair for isIs_seen; under JavaBeans naming the property is is_seen because
             * the field already carries an is prefix.
             */
            public final boolean isIs_seen() {
                return isIs_seen;
            }

            public final void setIs_seen(boolean isIs_seen) {
                this.isIs_seen = isIs_seen;
            }

            public final boolean isComment_likes_enabled() {
                return isComment_likes_enabled;
            }

            public final void setComment_likes_enabled(boolean isComment_likes_enabled) {
                this.isComment_likes_enabled = isComment_likes_enabled;
            }

            public final List<VideoVersionsBean> getVideo_versions() {
                return video_versions;
            }

            public final void setVideo_versions(List<VideoVersionsBean> video_versions) {
                this.video_versions = video_versions;
            }

            /**
             * Returns the stored flag; nothing in this class sets it from the list contents or
             * paging state.
             */
            public final boolean isIs_eof() {
                return isIs_eof;
            }

            public final void setIs_eof(boolean isIs_eof) {
                this.isIs_eof = isIs_eof;
            }

            public final boolean isHas_liked() {
                return isHas_liked;
            }

            public final void setHas_liked(boolean isHas_liked) {
                this.isHas_liked = isHas_liked;
            }

            /**
             * One child of a multi-part media entry. It repeats a subset of the parent's fields,
             * so values such as media_type and dimensions are per child and can differ from the
             * parent's.
             */
            public static final class CarouselMediaBean {
                /**
                 * Kept as a String reference to the parent; nothing checks that it matches the
                 * parent's id or pk fields.
                 */
                public String carousel_parent_id;
                public ImageVersions2Bean image_versions2;
                /**
                 * A long here but a String on MediaOrAdBean.pk; comparisons across the two levels
                 * need conversion.
                 */
                public long pk;
                public String id;
                public int original_width;
                public int original_height;
                public int media_type;
                /**
                 * Same VideoVersionsBean type as the parent, so the same rendition-picking code
                 * can run on a child or a parent.
                 */
                public List<VideoVersionsBean> video_versions;

                public final String getCarousel_parent_id() {
                    return carousel_parent_id;
                }

                public final void setCarousel_parent_id(String carousel_parent_id) {
                    this.carousel_parent_id = carousel_parent_id;
                }

                public final int getOriginal_width() {
                    return original_width;
                }

                public final void setOriginal_width(int original_width) {
                    this.original_width = original_width;
                }

                /**
                 * Returns the primitive long, so an unset pk reads as 0 rather than null.
                 */
                public final long getPk() {
                    return pk;
                }

                public final void setPk(long pk) {
                    this.pk = pk;
                }

                public final int getMedia_type() {
                    return media_type;
                }

                public final void setMedia_type(int media_type) {
                    this.media_type = media_type;
                }

                public final String getId() {
                    return id;
                }

                public final void setId(String id) {
                    this.id = id;
                }

                public final ImageVersions2Bean getImage_versions2() {
                    return image_versions2;
                }

                public final void setImage_versions2(ImageVersions2Bean image_versions2) {
                    this.image_versions2 = image_versions2;
                }

                public final List<VideoVersionsBean> getVideo_versions() {
                    return video_versions;
                }

                public final void setVideo_versions(List<VideoVersionsBean> video_versions) {
                    this.video_versions = video_versions;
                }

                public final int getOriginal_height() {
                    return original_height;
                }

                public final void setOriginal_height(int original_height) {
                    this.original_height = original_height;
                }
            }

            /**
             * One video rendition with its own size and address; instances sit in lists on both
             * parent media and carousel children.
             */
            public static final class VideoVersionsBean {
                public String id;
                /**
                 * Raw int with no meaning assigned in this file; kept exactly as received.
                 */
                public int type;
                public int width;
                /**
                 * Stored as a plain String; no URL parsing or validation happens, so malformed or
                 * null values pass through.
                 */
                public String url;
                public int height;

                public final int getType() {
                    return type;
                }

                public final void setType(int type) {
                    this.type = type;
                }

                public final int getWidth() {
                    return width;
                }

                public final void setWidth(int width) {
                    this.width = width;
                }

                public final int getHeight() {
                    return height;
                }

                public final void setHeight(int height) {
                    this.height = height;
                }

                public final String getId() {
                    return id;
                }

                public final void setId(String id) {
                    this.id = id;
                }

                public final String getUrl() {
                    return url;
                }

                public final void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Wrapper whose only content is a list of image candidates; used by both media entries
             * and carousel children.
             */
            public static final class ImageVersions2Bean {
                /**
                 * Candidate images in stored order; this class does no sorting, so code that wants
                 * the largest must compare width and height itself.
                 */
                public List<CandidatesBean> candidates;

                public final List<CandidatesBean> getCandidates() {
                    return candidates;
                }

                public final void setCandidates(List<CandidatesBean> candidates) {
                    this.candidates = candidates;
                }

                /**
                 * One image candidate. width and height are independent ints; for example, a 1080
                 * by 1350 candidate is just those two numbers, and any aspect ratio must be
                 * computed by the caller (1350 / 1080 = 1.25).
                 */
                public static final class CandidatesBean {
                    public int width;
                    public String url;
                    public int height;

                    public final int getWidth() {
                        return width;
                    }

                    public final void setWidth(int width) {
                        this.width = width;
                    }

                    public final int getHeight() {
                        return height;
                    }

                    public final void setHeight(int height) {
                        this.height = height;
                    }

                    public final String getUrl() {
                        return url;
                    }

                    public final void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * Author data for a media entry. It has the same eleven fields as
             * CaptionBean.UserBeanX but is a distinct type, so values must be copied field by
             * field to move between them.
             */
            public static final class UserBean {
                public String profile_pic_url;
                public String username;
                /**
                 * Nested relation flags; null when unassigned, so reading isFollowing requires a
                 * null check first.
                 */
                public FriendshipStatusBean friendship_status;
                public String full_name;
                /**
                 * Kept as a String, matching MediaOrAdBean.pk in type, so the two can be compared
                 * without conversion.
                 */
                public String pk;
                public boolean isIs_unpublished;
                public boolean isIs_verified;
                public boolean isHas_anonymous_profile_picture;
                public String profile_pic_id;
                public boolean isIs_favorite;
                public boolean isIs_private;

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

                public final String getPk() {
                    return pk;
                }

                public final void setPk(String pk) {
                    this.pk = pk;
                }

                public final FriendshipStatusBean getFriendship_status() {
                    return friendship_status;
                }

                public final void setFriendship_status(FriendshipStatusBean friendship_status) {
                    this.friendship_status = friendship_status;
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

                public final void setIs_unpublished(boolean isIs_unpublished) {
                    this.isIs_unpublished = isIs_unpublished;
                }

                public final String getProfile_pic_id() {
                    return profile_pic_id;
                }

                public final void setProfile_pic_id(String profile_pic_id) {
                    this.profile_pic_id = profile_pic_id;
                }

                public final boolean isIs_verified() {
                    return isIs_verified;
                }

                public final void setIs_verified(boolean isIs_verified) {
                    this.isIs_verified = isIs_verified;
                }

                public final boolean isIs_favorite() {
                    return isIs_favorite;
                }

                public final void setIs_favorite(boolean isIs_favorite) {
                    this.isIs_favorite = isIs_favorite;
                }

                public final boolean isIs_private() {
                    return isIs_private;
                }

                public final void setIs_private(boolean isIs_private) {
                    this.isIs_private = isIs_private;
                }

                public final boolean isHas_anonymous_profile_picture() {
                    return isHas_anonymous_profile_picture;
                }

                public final void setHas_anonymous_profile_picture(boolean isHas_anonymous_profile_picture) {
                    this.isHas_anonymous_profile_picture = isHas_anonymous_profile_picture;
                }

                /**
                 * Five independent relation flags, each defaulting to false; a false may mean
                 * either reported false or never set.
                 */
                public static final class FriendshipStatusBean {
                    public boolean isOutgoing_request;
                    public boolean isFollowing;
                    public boolean isIs_muting_reel;
                    public boolean isIs_restricted;
                    public boolean isIs_bestie;

                    /**
                     * Field isFollowing with getter isFollowing() and setter setFollowing yields
                     * the JavaBeans property following.
                     */
                    public final boolean isFollowing() {
                        return isFollowing;
                    }

                    public final void setFollowing(boolean isFollowing) {
                        this.isFollowing = isFollowing;
                    }

                    public final boolean isIs_muting_reel() {
                        return isIs_muting_reel;
                    }

                    public final void setIs_muting_reel(boolean isIs_muting_reel) {
                        this.isIs_muting_reel = isIs_muting_reel;
                    }

                    public final boolean isOutgoing_request() {
                        return isOutgoing_request;
                    }

                    public final void setOutgoing_request(boolean isOutgoing_request) {
                        this.isOutgoing_request = isOutgoing_request;
                    }

                    public final boolean isIs_bestie() {
                        return isIs_bestie;
                    }

                    public final void setIs_bestie(boolean isIs_bestie) {
                        this.isIs_bestie = isIs_bestie;
                    }

                    public final boolean isIs_restricted() {
                        return isIs_restricted;
                    }

                    public final void setIs_restricted(boolean isIs_restricted) {
                        this.isIs_restricted = isIs_restricted;
                    }
                }
            }

            /**
             * Caption data tied to one media entry, including its own author object and two long
             * timestamps. Its ids (media_id, user_id, pk) are Strings and are not checked against
             * the parent media or user.
             */
            public static final class CaptionBean {
                /**
                 * Long value stored alongside created_at; the class keeps both and never derives
                 * one from the other.
                 */
                public long created_at_utc;
                public String media_id;
                /**
                 * Uses UserBeanX, not UserBean, so a caption author and a media author are
                 * different types even when they hold the same values.
                 */
                public UserBeanX user;
                public String user_id;
                public String content_type;
                public String text;
                /**
                 * Raw int kept as given; no individual bits are read or named in this file.
                 */
                public int bit_flags;
                public int type;
                public String pk;
                public boolean isDid_report_as_spam;
                public String status;
                /**
                 * Stored independently of created_at_utc; setting one leaves the other unchanged.
                 */
                public long created_at;
                public boolean isShare_enabled;

                public final String getContent_type() {
                    return content_type;
                }

                public final void setContent_type(String content_type) {
                    this.content_type = content_type;
                }

                /**
                 * Returns the stored int with no masking or decoding.
                 */
                public final int getBit_flags() {
                    return bit_flags;
                }

                public final void setBit_flags(int bit_flags) {
                    this.bit_flags = bit_flags;
                }

                public final String getText() {
                    return text;
                }

                public final void setText(String text) {
                    this.text = text;
                }

                public final String getMedia_id() {
                    return media_id;
                }

                public final void setMedia_id(String media_id) {
                    this.media_id = media_id;
                }

                public final int getType() {
                    return type;
                }

                public final void setType(int type) {
                    this.type = type;
                }

                public final String getPk() {
                    return pk;
                }

                public final void setPk(String pk) {
                    this.pk = pk;
                }

                public final String getStatus() {
                    return status;
                }

                public final void setStatus(String status) {
                    this.status = status;
                }

                public final long getCreated_at_utc() {
                    return created_at_utc;
                }

                public final void setCreated_at_utc(long created_at_utc) {
                    this.created_at_utc = created_at_utc;
                }

                public final long getCreated_at() {
                    return created_at;
                }

                public final void setCreated_at(long created_at) {
                    this.created_at = created_at;
                }

                public final boolean isDid_report_as_spam() {
                    return isDid_report_as_spam;
                }

                public final void setDid_report_as_spam(boolean isDid_report_as_spam) {
                    this.isDid_report_as_spam = isDid_report_as_spam;
                }

                public final boolean isShare_enabled() {
                    return isShare_enabled;
                }

                public final void setShare_enabled(boolean isShare_enabled) {
                    this.isShare_enabled = isShare_enabled;
                }

                /**
                 * Returns the caption's own author object, separate from MediaOrAdBean.user;
                 * changing one does not affect the other.
                 */
                public final UserBeanX getUser() {
                    return user;
                }

                public final void setUser(UserBeanX user) {
                    this.user = user;
                }

                public final String getUser_id() {
                    return user_id;
                }

                public final void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                /**
                 * Mirror of UserBean with the same fields and accessors, but a separate class;
                 * code that handles both must be written twice or go through a shared copy step.
                 */
                public static final class UserBeanX {
                    public FriendshipStatusBeanX friendship_status;
                    public String full_name;
                    public String pk;
                    public String profile_pic_id;
                    public boolean isIs_unpublished;
                    public String profile_pic_url;
                    public boolean isIs_verified;
                    public String username;
                    public boolean isIs_favorite;
                    public boolean isHas_anonymous_profile_picture;
                    public boolean isIs_private;

                    public final FriendshipStatusBeanX getFriendship_status() {
                        return friendship_status;
                    }

                    public final void setFriendship_status(FriendshipStatusBeanX friendship_status) {
                        this.friendship_status = friendship_status;
                    }

                    public final boolean isIs_unpublished() {
                        return isIs_unpublished;
                    }

                    public final void setIs_unpublished(boolean isIs_unpublished) {
                        this.isIs_unpublished = isIs_unpublished;
                    }

                    public final String getProfile_pic_url() {
                        return profile_pic_url;
                    }

                    public final void setProfile_pic_url(String profile_pic_url) {
                        this.profile_pic_url = profile_pic_url;
                    }

                    public final String getProfile_pic_id() {
                        return profile_pic_id;
                    }

                    public final void setProfile_pic_id(String profile_pic_id) {
                        this.profile_pic_id = profile_pic_id;
                    }

                    public final String getPk() {
                        return pk;
                    }

                    public final void setPk(String pk) {
                        this.pk = pk;
                    }

                    public final boolean isIs_verified() {
                        return isIs_verified;
                    }

                    public final void setIs_verified(boolean isIs_verified) {
                        this.isIs_verified = isIs_verified;
                    }

                    public final String getUsername() {
                        return username;
                    }

                    public final void setUsername(String username) {
                        this.username = username;
                    }

                    public final boolean isIs_favorite() {
                        return isIs_favorite;
                    }

                    public final void setIs_favorite(boolean isIs_favorite) {
                        this.isIs_favorite = isIs_favorite;
                    }

                    public final String getFull_name() {
                        return full_name;
                    }

                    public final void setFull_name(String full_name) {
                        this.full_name = full_name;
                    }

                    public final boolean isIs_private() {
                        return isIs_private;
                    }

                    public final void setIs_private(boolean isIs_private) {
                        this.isIs_private = isIs_private;
                    }

                    public final boolean isHas_anonymous_profile_picture() {
                        return isHas_anonymous_profile_picture;
                    }

                    public final void setHas_anonymous_profile_picture(boolean isHas_anonymous_profile_picture) {
                        this.isHas_anonymous_profile_picture = isHas_anonymous_profile_picture;
                    }

                    /**
                     * Same five flags as UserBean.FriendshipStatusBean in a separate type, each
                     * defaulting to false when unset.
                     */
                    public static final class FriendshipStatusBeanX {
                        public boolean isOutgoing_request;
                        public boolean isFollowing;
                        public boolean isIs_muting_reel;
                        public boolean isIs_restricted;
                        public boolean isIs_bestie;

                        public final boolean isOutgoing_request() {
                            return isOutgoing_request;
                        }

                        public final void setOutgoing_request(boolean isOutgoing_request) {
                            this.isOutgoing_request = isOutgoing_request;
                        }

                        public final boolean isIs_muting_reel() {
                            return isIs_muting_reel;
                        }

                        public final void setIs_muting_reel(boolean isIs_muting_reel) {
                            this.isIs_muting_reel = isIs_muting_reel;
                        }

                        public final boolean isIs_restricted() {
                            return isIs_restricted;
                        }

                        public final void setIs_restricted(boolean isIs_restricted) {
                            this.isIs_restricted = isIs_restricted;
                        }

                        public final boolean isIs_bestie() {
                            return isIs_bestie;
                        }

                        public final void setIs_bestie(boolean isIs_bestie) {
                            this.isIs_bestie = isIs_bestie;
                        }

                        /**
                         * Reads the single stored flag; the property name under JavaBeans rules is
                         * following, as in the other relation type.
                         */
                        public final boolean isFollowing() {
                            return isFollowing;
                        }

                        public final void setFollowing(boolean isFollowing) {
                            this.isFollowing = isFollowing;
                        }
                    }
                }
            }
        }
    }
}
