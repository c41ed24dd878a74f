/*
 * Holds a status string alongside one nested record of a logged-in user's account details. Every
 * value sits in a public field and is mirrored by a getter and setter that read or write that same
 * field. No method checks, converts or copies anything, so whatever is assigned comes back
 * unchanged. A LoggedInUserBean can be built and filled on its own before being attached with
 * setLogged_in_user.
 */
package muki.fans.ins.extractor.bean;

public final class ApiUserModel {
    /**
     * Stays null until assigned directly or through setLogged_in_user, so callers must check it
     * before reading any account detail.
     */
    public LoggedInUserBean logged_in_user;
    /**
     * Free-form text; nothing in this class limits it to particular values.
     */
    public String status;

    /**
     * Returns the very instance held in the field, so changes made through the returned object are
     * seen by later reads too.
     */
    public final LoggedInUserBean getLogged_in_user() {
        return logged_in_user;
    }

    public final String getStatus() {
        return status;
    }

    public final void setLogged_in_user(LoggedInUserBean logged_in_user) {
        this.logged_in_user = logged_in_user;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so it needs no enclosing ApiUserModel instance. Unassigned fields keep
     * Java defaults (numbers 0, booleans false, references null), so an absent value reads the
     * same as a real zero or false.
     */
    public static final class LoggedInUserBean {
        public int account_type;
        /**
         * Boolean fields carry an is prefix in their own names, and their getters add another: the
         * field isIs_private is read by isIs_private().
         */
        public boolean isAllow_contacts_sync;
        public String allowed_commenter_type;
        public boolean isCan_boost_post;
        public boolean isCan_see_organic_insights;
        public int country_code;
        public String full_name;
        public boolean isHas_anonymous_profile_picture;
        public boolean isHas_placed_orders;
        public boolean isIs_business;
        public boolean isIs_private;
        public boolean isIs_verified;
        /**
         * Held as a long, so leading zeros are lost; a value such as 0123 is stored and returned
         * as 123.
         */
        public long national_number;
        public boolean isNewLoginUser;
        public String phone_number;
        /**
         * A long, so values above the int limit of 2147483647 fit without overflow.
         */
        public long pk;
        public String profile_pic_url;
        public String reel_auto_archive;
        public boolean isShow_insights_terms;
        public int total_igtv_videos;
        public String username;
        /**
         * Typed Object, so a value of any kind can be stored here, and callers must test its
         * runtime type before using it; it is null until set.
         */
        public Object is_call_to_action_enabled;

        public final int getAccount_type() {
            return account_type;
        }

        public final String getAllowed_commenter_type() {
            return allowed_commenter_type;
        }

        public final int getCountry_code() {
            return country_code;
        }

        public final String getFull_name() {
            return full_name;
        }

        public final long getNational_number() {
            return national_number;
        }

        public final String getPhone_number() {
            return phone_number;
        }

        public final long getPk() {
            return pk;
        }

        public final String getProfile_pic_url() {
            return profile_pic_url;
        }

        public final String getReel_auto_archive() {
            return reel_auto_archive;
        }

        public final int getTotal_igtv_videos() {
            return total_igtv_videos;
        }

        public final String getUsername() {
            return username;
        }

        /**
         * This accessor keeps the field's own name rather than a get or is prefix, and its
         * matching setter is set_call_to_action_enabled.
         */
        public final Object is_call_to_action_enabled() {
            return is_call_to_action_enabled;
        }

        public final boolean isAllow_contacts_sync() {
            return isAllow_contacts_sync;
        }

        public final boolean isCan_boost_post() {
            return isCan_boost_post;
        }

        public final boolean isCan_see_organic_insights() {
            return isCan_see_organic_insights;
        }

        public final boolean isHas_anonymous_profile_picture() {
            return isHas_anonymous_profile_picture;
        }

        public final boolean isHas_placed_orders() {
            return isHas_placed_orders;
        }

        public final boolean isIs_business() {
            return isIs_business;
        }

        public final boolean isIs_private() {
            return isIs_private;
        }

        public final boolean isIs_verified() {
            return isIs_verified;
        }

        public final boolean isNewLoginUser() {
            return isNewLoginUser;
        }

        public final boolean isShow_insights_terms() {
            return isShow_insights_terms;
        }

        public final void setAccount_type(int account_type) {
            this.account_type = account_type;
        }

        /**
         * Boolean setters drop the is prefix from their names and assign straight to the prefixed
         * field, so setAllow_contacts_sync(true) makes isAllow_contacts_sync() return true.
         */
        public final void setAllow_contacts_sync(boolean allow_contacts_sync) {
            isAllow_contacts_sync = allow_contacts_sync;
        }

        public final void setAllowed_commenter_type(String allowed_commenter_type) {
            this.allowed_commenter_type = allowed_commenter_type;
        }

        public final void setCan_boost_post(boolean can_boost_post) {
            isCan_boost_post = can_boost_post;
        }

        public final void setCan_see_organic_insights(boolean can_see_organic_insights) {
            isCan_see_organic_insights = can_see_organic_insights;
        }

        public final void setCountry_code(int country_code) {
            this.country_code = country_code;
        }

        public final void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public final void setHas_anonymous_profile_picture(boolean has_anonymous_profile_picture) {
            isHas_anonymous_profile_picture = has_anonymous_profile_picture;
        }

        public final void setHas_placed_orders(boolean has_placed_orders) {
            isHas_placed_orders = has_placed_orders;
        }

        public final void setIs_business(boolean is_business) {
            isIs_business = is_business;
        }

        public final void setIs_private(boolean is_private) {
            isIs_private = is_private;
        }

        public final void setIs_verified(boolean is_verified) {
            isIs_verified = is_verified;
        }

        public final void setNational_number(long national_number) {
            this.national_number = national_number;
        }

        public final void setNewLoginUser(boolean newLoginUser) {
            isNewLoginUser = newLoginUser;
        }

        public final void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public final void setPk(long pk) {
            this.pk = pk;
        }

        public final void setProfile_pic_url(String profile_pic_url) {
            this.profile_pic_url = profile_pic_url;
        }

        public final void setReel_auto_archive(String reel_auto_archive) {
            this.reel_auto_archive = reel_auto_archive;
        }

        public final void setShow_insights_terms(boolean show_insights_terms) {
            isShow_insights_terms = show_insights_terms;
        }

        public final void setTotal_igtv_videos(int total_igtv_videos) {
            this.total_igtv_videos = total_igtv_videos;
        }

        public final void setUsername(String username) {
            this.username = username;
        }

        public final void set_call_to_action_enabled(Object is_call_to_action_enabled) {
            this.is_call_to_action_enabled = is_call_to_action_enabled;
        }
    }
}
