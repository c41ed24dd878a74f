/*
 * Models a search reply as a tree of serializable data beans. The top object carries a status, a
 * rank token, two flags and three result lists for users, places and hashtags. Each list element
 * pairs an int position with one nested result bean. Nothing here computes or validates; each
 * accessor only reads or writes one public field, so direct field access and accessors see the
 * same state. No class declares a serialVersionUID, so the JVM derives one from the class shape,
 * and adding, removing or renaming a field stops earlier serialized bytes from being read back.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;
import java.util.List;

public final class SearchResponse implements Serializable {
    /**
     * Getters hand back these list objects themselves, with no copy, so adding to or clearing a
     * returned list changes this response. A list that was never set stays null rather than empty,
     * so callers must null-check before iterating.
     */
    public List<HashtagsBean> hashtags;
    /**
     * The boolean fields keep an is prefix and their getters reuse the exact field name, which
     * Java allows because fields and methods live in separate namespaces. The setters drop the
     * prefix, as in setClear_client_cache, so renaming either side breaks that three-way pairing.
     */
    public boolean isClear_client_cache;
    public boolean isHas_more;
    public List<PlacesBean> places;
    /**
     * Kept as an opaque String; nothing in these classes parses or checks it, and an unset token
     * is null.
     */
    public String rank_token;
    public String status;
    public List<UsersBean> users;

    public final List<HashtagsBean> getHashtags() {
        return this.hashtags;
    }

    public final List<PlacesBean> getPlaces() {
        return this.places;
    }

    public final String getRank_token() {
        return this.rank_token;
    }

    public final String getStatus() {
        return this.status;
    }

    public final List<UsersBean> getUsers() {
        return this.users;
    }

    public final boolean isClear_client_cache() {
        return this.isClear_client_cache;
    }

    public final boolean isHas_more() {
        return this.isHas_more;
    }

    /**
     * Writes the is-prefixed field even though the setter name omits the prefix; the same holds
     * for setHas_more below.
     */
    public final void setClear_client_cache(boolean clearClientCache) {
        this.isClear_client_cache = clearClientCache;
    }

    public final void setHas_more(boolean hasMore) {
        this.isHas_more = hasMore;
    }

    public final void setHashtags(List<HashtagsBean> hashtags) {
        this.hashtags = hashtags;
    }

    public final void setPlaces(List<PlacesBean> places) {
        this.places = places;
    }

    public final void setRank_token(String rankToken) {
        this.rank_token = rankToken;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * One element of the users list, holding its position, a user bean and a favourite flag. An
     * element that was never filled in has position 0, user null and isFavorite false, so a 0
     * position alone cannot tell "first" from "unset".
     */
    public static final class UsersBean implements Serializable {
        public int position;
        public UserBean user;

        /**
         * Counts here are primitive ints, so a missing value reads as 0 rather than null, and the
         * largest storable count is 2,147,483,647. Strings and booleans default to null and false
         * in the same way.
         */
        public static final class UserBean implements Serializable {
            public String byline;
            public int follower_count;
            public String full_name;
            /**
             * Shares its identifier with the getter isFollowing() below; inside this class
             * isFollowing reads the field and isFollowing() calls the method. The setter is
             * setFollowing, without the prefix.
             */
            public boolean isFollowing;
            public boolean isHas_anonymous_profile_picture;
            public boolean isIs_private;
            public boolean isIs_verified;
            public boolean isOutgoing_request;
            public int mutual_followers_count;
            /**
             * Held as a String, so values are compared as text, not numbers: "10" sorts before "9"
             * under String.compareTo.
             */
            public String pk;
            public String profile_pic_id;
            public String profile_pic_url;
            public String reel_auto_archive;
            public String search_social_context;
            /**
             * An int like the counts above, so an absent value and an explicit 0 look the same to
             * callers.
             */
            public int seen;
            public String social_context;
            public String username;

            public final String getByline() {
                return this.byline;
            }

            public final int getFollower_count() {
                return this.follower_count;
            }

            public final String getFull_name() {
                return this.full_name;
            }

            public final int getMutual_followers_count() {
                return this.mutual_followers_count;
            }

            public final String getPk() {
                return this.pk;
            }

            public final String getProfile_pic_id() {
                return this.profile_pic_id;
            }

            public final String getProfile_pic_url() {
                return this.profile_pic_url;
            }

            public final String getReel_auto_archive() {
                return this.reel_auto_archive;
            }

            public final String getSearch_social_context() {
                return this.search_social_context;
            }

            public final int getSeen() {
                return this.seen;
            }

            public final String getSocial_context() {
                return this.social_context;
            }

            public final String getUsername() {
                return this.username;
            }

            /**
             * Returns the field of the same name; see the note on that field for how the two
             * identifiers coexist.
             */
            public final boolean isFollowing() {
                return this.isFollowing;
            }

            public final boolean isHas_anonymous_profile_picture() {
                return this.isHas_anonymous_profile_picture;
            }

            public final boolean isIs_private() {
                return this.isIs_private;
            }

            public final boolean isIs_verified() {
                return this.isIs_verified;
            }

            public final boolean isOutgoing_request() {
                return this.isOutgoing_request;
            }

            public final void setByline(String byline) {
                this.byline = byline;
            }

            public final void setFollower_count(int followerCount) {
                this.follower_count = followerCount;
            }

            /**
             * Assigns the is-prefixed field, matching the pattern used by every boolean setter in
             * this class.
             */
            public final void setFollowing(boolean following) {
                this.isFollowing = following;
            }

            public final void setFull_name(String fullName) {
                this.full_name = fullName;
            }

            public final void setHas_anonymous_profile_picture(boolean hasAnonymousProfilePicture) {
                this.isHas_anonymous_profile_picture = hasAnonymousProfilePicture;
            }

            /**
             * The field name doubles the prefix (isIs_private) while the setter keeps one Is, so
             * the setter parameter and the field differ only by that doubled prefix.
             */
            public final void setIs_private(boolean isPrivate) {
                this.isIs_private = isPrivate;
            }

            public final void setIs_verified(boolean isVerified) {
                this.isIs_verified = isVerified;
            }

            public final void setMutual_followers_count(int mutualFollowersCount) {
                this.mutual_followers_count = mutualFollowersCount;
            }

            public final void setOutgoing_request(boolean outgoingRequest) {
                this.isOutgoing_request = outgoingRequest;
            }

            public final void setPk(String pk) {
                this.pk = pk;
            }

            public final void setProfile_pic_id(String profilePicId) {
                this.profile_pic_id = profilePicId;
            }

            public final void setProfile_pic_url(String profilePicUrl) {
                this.profile_pic_url = profilePicUrl;
            }

            public final void setReel_auto_archive(String reelAutoArchive) {
                this.reel_auto_archive = reelAutoArchive;
            }

            public final void setSearch_social_context(String searchSocialContext) {
                this.search_social_context = searchSocialContext;
            }

            public final void setSeen(int seen) {
                this.seen = seen;
            }

            public final void setSocial_context(String socialContext) {
                this.social_context = socialContext;
            }

            public final void setUsername(String username) {
                this.username = username;
            }
        }

        public final int getPosition() {
            return this.position;
        }

        public final UserBean getUser() {
            return this.user;
        }

        /**
         * Reads a field declared just below it. A method body may use a field declared later in
         * the class, so the declaration's position has no effect on the result.
         */
        public final boolean isFavorite() {
            return this.isFavorite;
        }

        public boolean isFavorite;

        public final void setFavorite(boolean favorite) {
            this.isFavorite = favorite;
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        public final void setUser(UserBean userBean) {
            this.user = userBean;
        }
    }

    /**
     * One element of the places list: a position plus the place bean. Both follow the same default
     * rules as the user elements, so position 0 and place null when unset.
     */
    public static final class PlacesBean implements Serializable {
        public PlaceBean place;
        public int position;

        public static final class PlaceBean implements Serializable {
            public HeaderMediaBean header_media;
            public LocationBean location;
            /**
             * The element type is left open, so elements come out as Object and callers must cast.
             * Through this wildcard reference the only value that can be added is null.
             */
            public List<?> media_bundles;
            public String slug;
            public String subtitle;
            public String title;

            /**
             * Declares no fields, so an instance carries no data; getHeader_media can only tell
             * null from a present but empty object.
             */
            public static final class HeaderMediaBean implements Serializable {
            }

            /**
             * Also empty, so getLocation yields nothing beyond presence or absence.
             */
            public static final class LocationBean implements Serializable {
            }

            public final HeaderMediaBean getHeader_media() {
                return this.header_media;
            }

            public final LocationBean getLocation() {
                return this.location;
            }

            public final List<?> getMedia_bundles() {
                return this.media_bundles;
            }

            public final String getSlug() {
                return this.slug;
            }

            public final String getSubtitle() {
                return this.subtitle;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setHeader_media(HeaderMediaBean headerMediaBean) {
                this.header_media = headerMediaBean;
            }

            public final void setLocation(LocationBean locationBean) {
                this.location = locationBean;
            }

            public final void setMedia_bundles(List<?> mediaBundles) {
                this.media_bundles = mediaBundles;
            }

            public final void setSlug(String slug) {
                this.slug = slug;
            }

            public final void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public final void setTitle(String title) {
                this.title = title;
            }
        }

        public final PlaceBean getPlace() {
            return this.place;
        }

        public final int getPosition() {
            return this.position;
        }

        public final void setPlace(PlaceBean placeBean) {
            this.place = placeBean;
        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * One element of the hashtags list, pairing a position with the hashtag bean, with the same
     * defaults as the other element types.
     */
    public static final class HashtagsBean implements Serializable {
        public HashtagBean hashtag;
        public int position;

        public static final class HashtagBean implements Serializable {
            /**
             * Stored as a double, which holds integers exactly only up to 2^53 =
             * 9,007,199,254,740,992. Beyond that, neighbouring integers share one double: 2^53 + 1
             * reads back as 2^53, and equality tests between such ids can succeed for different
             * inputs.
             */
            public double id;
            /**
             * A primitive int, so an absent count reads as 0 and the ceiling is 2,147,483,647.
             */
            public int media_count;
            public String name;
            public String search_result_subtitle;

            public final double getId() {
                return this.id;
            }

            public final int getMedia_count() {
                return this.media_count;
            }

            public final String getName() {
                return this.name;
            }

            public final String getSearch_result_subtitle() {
                return this.search_result_subtitle;
            }

            public final void setId(double id) {
                this.id = id;
            }

            public final void setMedia_count(int mediaCount) {
                this.media_count = mediaCount;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final void setSearch_result_subtitle(String searchResultSubtitle) {
                this.search_result_subtitle = searchResultSubtitle;
            }
        }

        public final HashtagBean getHashtag() {
            return this.hashtag;
        }

        public final int getPosition() {
            return this.position;
        }

        public final void setHashtag(HashtagBean hashtagBean) {
            this.hashtag = hashtagBean;
        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }
}
