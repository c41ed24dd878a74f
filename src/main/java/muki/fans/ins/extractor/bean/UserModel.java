/*
 * Holds a user-profile record as plain mutable objects: UserModel wraps a status string, an
 * EffectConfigBean and a UserBean, and UserBean in turn nests one HdProfilePicUrlInfoBean and a
 * list of HdProfilePicVersionsBean. Each field is public and also reachable through a get/set or
 * is/set pair that reads or writes it directly, with no checks, copies or derived values. Nothing
 * enforces an order of calls, so a fresh instance starts with null references, false flags and
 * zero numbers until a caller or a deserializer fills it in. All types implement Serializable, so
 * the tree can go through Java object streams as long as the values held in its lists and Object
 * field are serializable too.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its default. No serialVersionUID is declared either, here or in the nested beans, so the
 * serialization runtime computes one from the class shape. Adding, removing or retyping a member
 * changes that value, and instances serialized earlier then fail to read back.
 */
public final class UserModel implements Serializable {

    /**
     * Null until set, so getEffect_config returns null rather than an empty EffectConfigBean, and
     * callers must check it before reading ar_effects.
     */
    public EffectConfigBean effect_config;
    /**
     * Free-form text that nothing here compares against known values, so any string, including
     * null or empty, is stored as given.
     */
    public String status;
    /**
     * A record whose user part was never filled leaves this null, so every read through getUser
     * needs a null check.
     */
    public UserBean user;

    /**
     * The accessors add nothing over the public field: the getter returns the stored reference and
     * the setter replaces it. Writing effect_config directly and calling setEffect_config
     * therefore leave the object in the same state.
     */
    public final EffectConfigBean getEffect_config() {
        return effect_config;
    }

    public final void setEffect_config(EffectConfigBean effect_config) {
        this.effect_config = effect_config;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final UserBean getUser() {
        return user;
    }

    public final void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested class, so it can be created with new UserModel.EffectConfigBean() without an
     * enclosing UserModel instance.
     */
    public static final class EffectConfigBean implements Serializable {
        /**
         * The wildcard element type means readers get elements only as Object and cannot add
         * anything but null through this reference. The setter keeps the caller's list by
         * reference rather than copying it, and the list may be null or empty.
         */
        public List<?> ar_effects;

        public final List<?> getAr_effects() {
            return ar_effects;
        }

        public final void setAr_effects(List<?> ar_effects) {
            this.ar_effects = ar_effects;
        }
    }

    /**
     * Static nested holder for profile attributes: strings, int counts, a long id, boolean flags,
     * one picture-info object and a list of picture versions. Each defaults to null, 0 or false
     * when never assigned.
     */
    public static final class UserBean implements Serializable {

        public String allowed_commenter_type;
        /**
         * Boolean fields carry an is prefix in their own name, while their setters drop it, so
         * isAggregate_promote_engagement is written by setAggregate_promote_engagement. Bean
         * introspection therefore sees a property named aggregate_promote_engagement, whereas
         * anything that binds by field name sees isAggregate_promote_engagement. Renaming either
         * side changes which key maps here.
         */
        public boolean isAggregate_promote_engagement;
        /**
         * Counts are int, so they hold values up to 2,147,483,647. A count that was never set
         * reads as 0, the same as a real zero, so the two cases cannot be told apart here.
         */
        public int besties_count;
        public String biography;
        public boolean isCan_be_tagged_as_sponsor;
        public boolean isCan_boost_post;
        public boolean isCan_convert_to_business;
        public boolean isCan_create_sponsor_tags;
        public boolean isCan_follow_hashtag;
        public boolean isCan_see_organic_insights;
        public boolean isCan_tag_products_from_merchants;
        public String external_url;
        public String full_name;
        /**
         * This is the only long field, so an identifier beyond the int range still fits. For
         * example, 9,000,000,000 stays exact here, where an int could not hold it.
         */
        public long pk;
        public int follower_count;
        public boolean isHas_anonymous_profile_picture;
        public int following_count;
        public int following_tag_count;
        /**
         * When a name already begins with Is, the prefix doubles: the field
         * isIs_potential_business is read by isIs_potential_business() and written by
         * setIs_potential_business.
         */
        public boolean isIs_potential_business;
        public boolean isIs_needy;
        public boolean isHas_chaining;
        public boolean isInclude_direct_blacklist_status;
        public boolean isIs_profile_action_needed;
        public boolean isIs_private;
        public boolean isIs_verified;
        public int media_count;
        /**
         * Three picture sources sit side by side: this plain URL, the single
         * hd_profile_pic_url_info entry and the hd_profile_pic_versions list. Nothing here keeps
         * them consistent or picks one, so callers choose and must handle any of them being null.
         */
        public String profile_pic_url;
        public HdProfilePicUrlInfoBean hd_profile_pic_url_info;
        /**
         * The setter keeps the list as handed over, so later changes the caller makes to that list
         * show through this bean. An absent list stays null rather than empty.
         */
        public List<HdProfilePicVersionsBean> hd_profile_pic_versions;
        public String reel_auto_archive;
        public int usertags_count;
        public boolean isUsertag_review_enabled;
        public boolean isShow_conversion_edit_entry;
        public boolean isShow_insights_terms;
        public boolean isIs_interest_account;

        public boolean isIs_video_creator;
        public int total_igtv_videos;
        public boolean isHas_placed_orders;
        public boolean isIs_eligible_to_show_fb_cross_sharing_nux;
        public boolean isAuto_expand_chaining;
        public boolean isFeed_post_reshare_disabled;
        public boolean isHas_highlight_reels;
        public int recently_bestied_by_count;
        /**
         * Typed as Object, so whatever value is assigned (null, a String, a number or a nested
         * structure) is kept as is. Readers must test its runtime type before casting.
         */
        public Object page_id_for_new_suma_biz_account;

        public boolean isHas_profile_video_feed;
        public boolean isHighlight_reshare_disabled;
        public boolean isShow_besties_badge;
        /**
         * Unlike its neighbours, this flag uses camel case without underscores. Its accessor pair
         * isNewLoginUser/setNewLoginUser yields the bean property newLoginUser.
         */
        public boolean isNewLoginUser;


        public final String getAllowed_commenter_type() {
            return allowed_commenter_type;
        }

        public final void setAllowed_commenter_type(String allowed_commenter_type) {
            this.allowed_commenter_type = allowed_commenter_type;
        }

        /**
         * This method has the same name as the field it returns. Java keeps fields and methods in
         * separate namespaces, so the method isAggregate_promote_engagement() and the field
         * isAggregate_promote_engagement coexist.
         */
        public final boolean isAggregate_promote_engagement() {
            return isAggregate_promote_engagement;
        }

        public final void setAggregate_promote_engagement(boolean aggregate_promote_engagement) {
            this.isAggregate_promote_engagement = aggregate_promote_engagement;
        }

        public final int getBesties_count() {
            return besties_count;
        }

        public final void setBesties_count(int besties_count) {
            this.besties_count = besties_count;
        }

        public final String getBiography() {
            return biography;
        }

        public final void setBiography(String biography) {
            this.biography = biography;
        }

        public final boolean isCan_be_tagged_as_sponsor() {
            return isCan_be_tagged_as_sponsor;
        }

        public final void setCan_be_tagged_as_sponsor(boolean can_be_tagged_as_sponsor) {
            this.isCan_be_tagged_as_sponsor = can_be_tagged_as_sponsor;
        }

        public final boolean isCan_boost_post() {
            return isCan_boost_post;
        }

        public final void setCan_boost_post(boolean can_boost_post) {
            this.isCan_boost_post = can_boost_post;
        }

        public final boolean isCan_convert_to_business() {
            return isCan_convert_to_business;
        }

        public final void setCan_convert_to_business(boolean can_convert_to_business) {
            this.isCan_convert_to_business = can_convert_to_business;
        }

        public final boolean isCan_create_sponsor_tags() {
            return isCan_create_sponsor_tags;
        }

        public final void setCan_create_sponsor_tags(boolean can_create_sponsor_tags) {
            this.isCan_create_sponsor_tags = can_create_sponsor_tags;
        }

        public final boolean isCan_follow_hashtag() {
            return isCan_follow_hashtag;
        }

        public final void setCan_follow_hashtag(boolean can_follow_hashtag) {
            this.isCan_follow_hashtag = can_follow_hashtag;
        }

        public final boolean isCan_see_organic_insights() {
            return isCan_see_organic_insights;
        }

        public final void setCan_see_organic_insights(boolean can_see_organic_insights) {
            this.isCan_see_organic_insights = can_see_organic_insights;
        }

        public final boolean isCan_tag_products_from_merchants() {
            return isCan_tag_products_from_merchants;
        }

        public final void setCan_tag_products_from_merchants(boolean can_tag_products_from_merchants) {
            this.isCan_tag_products_from_merchants = can_tag_products_from_merchants;
        }

        public final String getExternal_url() {
            return external_url;
        }

        public final void setExternal_url(String external_url) {
            this.external_url = external_url;
        }

        public final String getFull_name() {
            return full_name;
        }

        public final void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public final long getPk() {
            return pk;
        }

        public final void setPk(long pk) {
            this.pk = pk;
        }

        public final int getFollower_count() {
            return follower_count;
        }

        public final void setFollower_count(int follower_count) {
            this.follower_count = follower_count;
        }

        public final boolean isHas_anonymous_profile_picture() {
            return isHas_anonymous_profile_picture;
        }

        public final void setHas_anonymous_profile_picture(boolean has_anonymous_profile_picture) {
            this.isHas_anonymous_profile_picture = has_anonymous_profile_picture;
        }

        public final int getFollowing_count() {
            return following_count;
        }

        public final void setFollowing_count(int following_count) {
            this.following_count = following_count;
        }

        public final int getFollowing_tag_count() {
            return following_tag_count;
        }

        public final void setFollowing_tag_count(int following_tag_count) {
            this.following_tag_count = following_tag_count;
        }

        public final boolean isIs_potential_business() {
            return isIs_potential_business;
        }

        public final void setIs_potential_business(boolean is_potential_business) {
            this.isIs_potential_business = is_potential_business;
        }

        public final boolean isIs_needy() {
            return isIs_needy;
        }

        public final void setIs_needy(boolean is_needy) {
            this.isIs_needy = is_needy;
        }

        public final boolean isHas_chaining() {
            return isHas_chaining;
        }

        public final void setHas_chaining(boolean has_chaining) {
            this.isHas_chaining = has_chaining;
        }

        public final boolean isInclude_direct_blacklist_status() {
            return isInclude_direct_blacklist_status;
        }

        public final void setInclude_direct_blacklist_status(boolean include_direct_blacklist_status) {
            this.isInclude_direct_blacklist_status = include_direct_blacklist_status;
        }

        public final boolean isIs_profile_action_needed() {
            return isIs_profile_action_needed;
        }

        public final void setIs_profile_action_needed(boolean is_profile_action_needed) {
            this.isIs_profile_action_needed = is_profile_action_needed;
        }

        public final boolean isIs_private() {
            return isIs_private;
        }

        public final void setIs_private(boolean is_private) {
            this.isIs_private = is_private;
        }

        public final boolean isIs_verified() {
            return isIs_verified;
        }

        public final void setIs_verified(boolean is_verified) {
            this.isIs_verified = is_verified;
        }

        public final int getMedia_count() {
            return media_count;
        }

        public final void setMedia_count(int media_count) {
            this.media_count = media_count;
        }

        public final String getProfile_pic_url() {
            return profile_pic_url;
        }

        public final void setProfile_pic_url(String profile_pic_url) {
            this.profile_pic_url = profile_pic_url;
        }

        /**
         * Returns the live nested object, not a copy, so setting its url, width or height through
         * the returned reference changes this bean.
         */
        public final HdProfilePicUrlInfoBean getHd_profile_pic_url_info() {
            return hd_profile_pic_url_info;
        }

        public final void setHd_profile_pic_url_info(HdProfilePicUrlInfoBean hd_profile_pic_url_info) {
            this.hd_profile_pic_url_info = hd_profile_pic_url_info;
        }

        public final List<HdProfilePicVersionsBean> getHd_profile_pic_versions() {
            return hd_profile_pic_versions;
        }

        public final void setHd_profile_pic_versions(List<HdProfilePicVersionsBean> hd_profile_pic_versions) {
            this.hd_profile_pic_versions = hd_profile_pic_versions;
        }

        public final String getReel_auto_archive() {
            return reel_auto_archive;
        }

        public final void setReel_auto_archive(String reel_auto_archive) {
            this.reel_auto_archive = reel_auto_archive;
        }

        public final int getUsertags_count() {
            return usertags_count;
        }

        public final void setUsertags_count(int usertags_count) {
            this.usertags_count = usertags_count;
        }

        public final boolean isUsertag_review_enabled() {
            return isUsertag_review_enabled;
        }

        public final void setUsertag_review_enabled(boolean usertag_review_enabled) {
            this.isUsertag_review_enabled = usertag_review_enabled;
        }

        public final boolean isShow_conversion_edit_entry() {
            return isShow_conversion_edit_entry;
        }

        public final void setShow_conversion_edit_entry(boolean show_conversion_edit_entry) {
            this.isShow_conversion_edit_entry = show_conversion_edit_entry;
        }

        public final boolean isShow_insights_terms() {
            return isShow_insights_terms;
        }

        public final void setShow_insights_terms(boolean show_insights_terms) {
            this.isShow_insights_terms = show_insights_terms;
        }

        public final boolean isIs_interest_account() {
            return isIs_interest_account;
        }

        public final void setIs_interest_account(boolean is_interest_account) {
            this.isIs_interest_account = is_interest_account;
        }

        public final boolean isIs_video_creator() {
            return isIs_video_creator;
        }

        public final void setIs_video_creator(boolean is_video_creator) {
            this.isIs_video_creator = is_video_creator;
        }

        public final int getTotal_igtv_videos() {
            return total_igtv_videos;
        }

        public final void setTotal_igtv_videos(int total_igtv_videos) {
            this.total_igtv_videos = total_igtv_videos;
        }

        public final boolean isHas_placed_orders() {
            return isHas_placed_orders;
        }

        public final void setHas_placed_orders(boolean has_placed_orders) {
            this.isHas_placed_orders = has_placed_orders;
        }

        public final boolean isIs_eligible_to_show_fb_cross_sharing_nux() {
            return isIs_eligible_to_show_fb_cross_sharing_nux;
        }

        public final void setIs_eligible_to_show_fb_cross_sharing_nux(boolean is_eligible_to_show_fb_cross_sharing_nux) {
            this.isIs_eligible_to_show_fb_cross_sharing_nux = is_eligible_to_show_fb_cross_sharing_nux;
        }

        public final boolean isAuto_expand_chaining() {
            return isAuto_expand_chaining;
        }

        public final void setAuto_expand_chaining(boolean is_auto_expand_chaining) {
            this.isAuto_expand_chaining = is_auto_expand_chaining;
        }

        public final boolean isFeed_post_reshare_disabled() {
            return isFeed_post_reshare_disabled;
        }

        public final void setFeed_post_reshare_disabled(boolean feed_post_reshare_disabled) {
            this.isFeed_post_reshare_disabled = feed_post_reshare_disabled;
        }

        public final boolean isHas_highlight_reels() {
            return isHas_highlight_reels;
        }

        public final void setHas_highlight_reels(boolean has_highlight_reels) {
            this.isHas_highlight_reels = has_highlight_reels;
        }

        public final int getRecently_bestied_by_count() {
            return recently_bestied_by_count;
        }

        public final void setRecently_bestied_by_count(int recently_bestied_by_count) {
            this.recently_bestied_by_count = recently_bestied_by_count;
        }

        /**
         * Returns the raw Object unchanged, so a wrong cast by the caller fails with
         * ClassCastException at the call site, not inside this getter.
         */
        public final Object getPage_id_for_new_suma_biz_account() {
            return page_id_for_new_suma_biz_account;
        }

        public final void setPage_id_for_new_suma_biz_account(Object page_id_for_new_suma_biz_account) {
            this.page_id_for_new_suma_biz_account = page_id_for_new_suma_biz_account;
        }

        public final boolean isHas_profile_video_feed() {
            return isHas_profile_video_feed;
        }

        public final void setHas_profile_video_feed(boolean has_profile_video_feed) {
            this.isHas_profile_video_feed = has_profile_video_feed;
        }

        public final boolean isHighlight_reshare_disabled() {
            return isHighlight_reshare_disabled;
        }

        public final void setHighlight_reshare_disabled(boolean highlight_reshare_disabled) {
            this.isHighlight_reshare_disabled = highlight_reshare_disabled;
        }

        public final boolean isShow_besties_badge() {
            return isShow_besties_badge;
        }

        public final void setShow_besties_badge(boolean show_besties_badge) {
            this.isShow_besties_badge = show_besties_badge;
        }

        public final boolean isNewLoginUser() {
            return isNewLoginUser;
        }

        public final void setNewLoginUser(boolean newLoginUser) {
            // No this prefix is needed because the parameter name newLoginUser differs from the
            // field isNewLoginUser, so the assignment reaches the field.
            isNewLoginUser = newLoginUser;
        }

        /**
         * These accessors appear before the field they use. Java resolves instance fields
         * regardless of declaration order, so they read and write isShow_business_conversion_icon
         * declared below.
         */
        public final boolean isShow_business_conversion_icon() {
            return isShow_business_conversion_icon;
        }

        public final void setShow_business_conversion_icon(boolean show_business_conversion_icon) {
            this.isShow_business_conversion_icon = show_business_conversion_icon;
        }

        public boolean isShow_business_conversion_icon;
        /**
         * Static nested type for one picture entry: a url plus an int width and height, defaulting
         * to null and 0. A size that was never set therefore reads as 0 by 0.
         */
        public static final class HdProfilePicUrlInfoBean implements Serializable {

            public String url;
            public int width;
            public int height;

            public final String getUrl() {
                return url;
            }

            public final void setUrl(String url) {
                this.url = url;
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
        }

        /**
         * Has the same three fields as HdProfilePicUrlInfoBean but is a separate type, so an
         * instance of one cannot be assigned where the other is expected. Each element of
         * hd_profile_pic_versions is one of these.
         */
        public static final class HdProfilePicVersionsBean implements Serializable {

            public int width;
            public int height;
            public String url;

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

            /**
             * Like every setter here, it accepts null or empty strings without checking.
             */
            public final void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
