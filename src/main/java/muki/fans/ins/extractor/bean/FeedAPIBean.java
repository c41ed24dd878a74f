/*
 * Holds one feed entry as a tree of mutable value objects: FeedAPIBean wraps a single
 * MediaOrAdBean, which in turn holds its caption, carousel items, hashtag info and posting user as
 * nested beans. No method parses, checks or converts anything. Data enters either by assigning the
 * public fields directly or through the setters, and leaves through the getters, which return
 * exactly what was stored. Nothing is shared between instances, and no call order is required. An
 * unset reference reads as null and an unset number or flag reads as 0 or false.
 */
package muki.fans.ins.extractor.bean;

import java.util.List;

/**
 * Final class with final accessors, so the shape cannot be changed by subclassing; an instance is
 * only a container for the one entry below.
 */
public final class FeedAPIBean {

	/**
	 * Public as well as wrapped by a getter and setter, so code may read or write it either way
	 * and both touch the same reference; it stays null until one of them sets it.
	 */
	public MediaOrAdBean media_or_ad;

	/**
	 * Returns the stored reference itself, so changes made through it are visible to every other
	 * holder of this FeedAPIBean.
	 */
	public final MediaOrAdBean getMedia_or_ad() {
		return this.media_or_ad;
	}

	/**
	 * Stores the argument without a null check; passing null clears the entry, and later getter
	 * calls return null.
	 */
	public final void setMedia_or_ad(final MediaOrAdBean media_or_ad) {
		this.media_or_ad = media_or_ad;
	}

	/**
	 * Flat record of one media or ad item. Scalars sit beside references to the nested
	 * CaptionBean, CarouselMediaBean list, FollowHashtagInfoBean and UserBean, all declared inside
	 * this class.
	 */
	public static final class MediaOrAdBean {
		public CaptionBean caption;
		/**
		 * Kept apart from carousel_media_count; no code here keeps the two in step, so the list
		 * size and the count can disagree, and readers should pick one deliberately.
		 */
		public List<CarouselMediaBean> carousel_media;
		/**
		 * Plain int that no method derives from the list; setting the list leaves this value
		 * untouched, and a list of 3 items can sit beside a count of 0 until someone sets it too.
		 */
		public int carousel_media_count;
		public String client_cache_key;
		public String code;
		public int comment_count;
		/**
		 * Boolean fields carry an is prefix that their accessors drop. setComment_likes_enabled
		 * writes isComment_likes_enabled, so the field name and the property name seen through
		 * getters and setters differ.
		 */
		public boolean isComment_likes_enabled;
		public boolean isComment_threading_enabled;
		public boolean isCan_see_insights_as_brand;
		public boolean isCan_view_more_preview_comments;
		public boolean isCan_viewer_reshare;
		public boolean isCan_viewer_save;
		/**
		 * Declared long, while taken_at below is an int; the two are stored in different widths
		 * and are never compared or converted by this class.
		 */
		public long device_timestamp;
		public String id;
		public String inventory_source;
		public int like_count;
		public int max_num_visible_preview_comments;
		public int media_type;
		public String organic_tracking_token;
		/**
		 * Numeric key stored as long, separate from the String id above; nothing here links the
		 * two values.
		 */
		public long pk;
		/**
		 * Element type is left open, so readers get Object values and must check or cast each
		 * element themselves; the same holds for top_likers.
		 */
		public List<?> preview_comments;
		public FollowHashtagInfoBean follow_hashtag_info;
		public List<?> top_likers;
		public UserBean user;
		/**
		 * An int, so any value assigned here must fit in 32 bits; the setter offers no wider
		 * overload.
		 */
		public int taken_at;
		public int filter_type;
		public boolean isDirect_reply_to_author_enabled;
		public boolean isHas_liked;
		public boolean isHas_more_comments;
		public boolean isIs_eof;
		public boolean isIs_seen;
		public boolean isCaption_is_edited;
		public boolean isPhoto_of_you;
		public String inline_composer_display_condition;

		/**
		 * Getters return the stored value or reference as is: no defaults are substituted, and a
		 * missing caption, user or list comes back as null.
		 */
		public final CaptionBean getCaption() {
			return this.caption;
		}

		/**
		 * Hands out the stored list itself rather than a copy, so adding or removing elements
		 * through the result changes this bean's contents.
		 */
		public final List<CarouselMediaBean> getCarousel_media() {
			return this.carousel_media;
		}

		public final int getCarousel_media_count() {
			return this.carousel_media_count;
		}

		public final String getClient_cache_key() {
			return this.client_cache_key;
		}

		public final String getCode() {
			return this.code;
		}

		public final int getComment_count() {
			return this.comment_count;
		}

		public final long getDevice_timestamp() {
			return this.device_timestamp;
		}

		public final int getFilter_type() {
			return this.filter_type;
		}

		public final FollowHashtagInfoBean getFollow_hashtag_info() {
			return this.follow_hashtag_info;
		}

		public final String getId() {
			return this.id;
		}

		public final String getInline_composer_display_condition() {
			return this.inline_composer_display_condition;
		}

		public final String getInventory_source() {
			return this.inventory_source;
		}

		public final int getLike_count() {
			return this.like_count;
		}

		public final int getMax_num_visible_preview_comments() {
			return this.max_num_visible_preview_comments;
		}

		public final int getMedia_type() {
			return this.media_type;
		}

		public final String getOrganic_tracking_token() {
			return this.organic_tracking_token;
		}

		public final long getPk() {
			return this.pk;
		}

		public final List<?> getPreview_comments() {
			return this.preview_comments;
		}

		public final int getTaken_at() {
			return this.taken_at;
		}

		public final List<?> getTop_likers() {
			return this.top_likers;
		}

		public final UserBean getUser() {
			return this.user;
		}

		public final boolean isCan_see_insights_as_brand() {
			return this.isCan_see_insights_as_brand;
		}

		public final boolean isCan_view_more_preview_comments() {
			return this.isCan_view_more_preview_comments;
		}

		public final boolean isCan_viewer_reshare() {
			return this.isCan_viewer_reshare;
		}

		public final boolean isCan_viewer_save() {
			return this.isCan_viewer_save;
		}

		public final boolean isCaption_is_edited() {
			return this.isCaption_is_edited;
		}

		public final boolean isComment_likes_enabled() {
			return this.isComment_likes_enabled;
		}

		public final boolean isComment_threading_enabled() {
			return this.isComment_threading_enabled;
		}

		public final boolean isDirect_reply_to_author_enabled() {
			return this.isDirect_reply_to_author_enabled;
		}

		public final boolean isHas_liked() {
			return this.isHas_liked;
		}

		public final boolean isHas_more_comments() {
			return this.isHas_more_comments;
		}

		public final boolean isIs_eof() {
			return this.isIs_eof;
		}

		public final boolean isIs_seen() {
			return this.isIs_seen;
		}

		public final boolean isPhoto_of_you() {
			return this.isPhoto_of_you;
		}

		/**
		 * Setters only assign. They perform no validation, no range checks and no updates to
		 * related fields such as counts.
		 */
		public final void setCan_see_insights_as_brand(final boolean can_see_insights_as_brand) {
			this.isCan_see_insights_as_brand = can_see_insights_as_brand;
		}

		public final void setCan_view_more_preview_comments(final boolean can_view_more_preview_comments) {
			this.isCan_view_more_preview_comments = can_view_more_preview_comments;
		}

		public final void setCan_viewer_reshare(final boolean can_viewer_reshare) {
			this.isCan_viewer_reshare = can_viewer_reshare;
		}

		public final void setCan_viewer_save(final boolean can_viewer_save) {
			this.isCan_viewer_save = can_viewer_save;
		}

		public final void setCaption(final CaptionBean caption) {
			this.caption = caption;
		}

		public final void setCaption_is_edited(final boolean caption_is_edited) {
			this.isCaption_is_edited = caption_is_edited;
		}

		/**
		 * Keeps the caller's list reference, so later changes the caller makes to that list show
		 * up here too.
		 */
		public final void setCarousel_media(final List<CarouselMediaBean> carousel_media) {
			this.carousel_media = carousel_media;
		}

		/**
		 * Updating the count does not resize or check carousel_media; the two stay independent.
		 */
		public final void setCarousel_media_count(final int carousel_media_count) {
			this.carousel_media_count = carousel_media_count;
		}

		public final void setClient_cache_key(final String client_cache_key) {
			this.client_cache_key = client_cache_key;
		}

		public final void setCode(final String code) {
			this.code = code;
		}

		public final void setComment_count(final int comment_count) {
			this.comment_count = comment_count;
		}

		public final void setComment_likes_enabled(final boolean comment_likes_enabled) {
			this.isComment_likes_enabled = comment_likes_enabled;
		}

		public final void setComment_threading_enabled(final boolean comment_threading_enabled) {
			this.isComment_threading_enabled = comment_threading_enabled;
		}

		public final void setDevice_timestamp(final long device_timestamp) {
			this.device_timestamp = device_timestamp;
		}

		public final void setDirect_reply_to_author_enabled(final boolean direct_reply_to_author_enabled) {
			this.isDirect_reply_to_author_enabled = direct_reply_to_author_enabled;
		}

		public final void setFilter_type(final int filter_type) {
			this.filter_type = filter_type;
		}

		public final void setFollow_hashtag_info(final FollowHashtagInfoBean follow_hashtag_info) {
			this.follow_hashtag_info = follow_hashtag_info;
		}

		public final void setHas_liked(final boolean has_liked) {
			this.isHas_liked = has_liked;
		}

		public final void setHas_more_comments(final boolean has_more_comments) {
			this.isHas_more_comments = has_more_comments;
		}

		public final void setId(final String id) {
			this.id = id;
		}

		public final void setInline_composer_display_condition(final String inline_composer_display_condition) {
			this.inline_composer_display_condition = inline_composer_display_condition;
		}

		public final void setInventory_source(final String inventory_source) {
			this.inventory_source = inventory_source;
		}

		public final void setIs_eof(final boolean is_eof) {
			this.isIs_eof = is_eof;
		}

		public final void setIs_seen(final boolean is_seen) {
			this.isIs_seen = is_seen;
		}

		public final void setLike_count(final int like_count) {
			this.like_count = like_count;
		}

		public final void setMax_num_visible_preview_comments(final int max_num_visible_preview_comments) {
			this.max_num_visible_preview_comments = max_num_visible_preview_comments;
		}

		public final void setMedia_type(final int media_type) {
			this.media_type = media_type;
		}

		public final void setOrganic_tracking_token(final String organic_tracking_token) {
			this.organic_tracking_token = organic_tracking_token;
		}

		public final void setPhoto_of_you(final boolean photo_of_you) {
			this.isPhoto_of_you = photo_of_you;
		}

		/**
		 * Overwrites the long key only; id keeps whatever value it had.
		 */
		public final void setPk(final long pk) {
			this.pk = pk;
		}

		public final void setPreview_comments(final List<?> preview_comments) {
			this.preview_comments = preview_comments;
		}

		public final void setTaken_at(final int taken_at) {
			this.taken_at = taken_at;
		}

		public final void setTop_likers(final List<?> top_likers) {
			this.top_likers = top_likers;
		}

		public final void setUser(final UserBean user) {
			this.user = user;
		}

		/**
		 * Caption attached to the item, with its own key, timestamps, text and an embedded user of
		 * type UserBeanX, which is separate from the item's UserBean.
		 */
		public static final class CaptionBean {

			public int bit_flags;
			public String content_type;
			/**
			 * created_at and created_at_utc are two independent ints; nothing derives one from the
			 * other.
			 */
			public int created_at;
			public int created_at_utc;
			public boolean isDid_report_as_spam;
			/**
			 * media_id is a long stored separately from the enclosing item's pk; nothing checks
			 * that they match.
			 */
			public long media_id;
			public long pk;
			public boolean isShare_enabled;
			public String status;
			public String text;
			public int type;
			/**
			 * Declared as UserBeanX, so a UserBean instance from the item cannot be assigned here
			 * without copying its fields across.
			 */
			public UserBeanX user;
			/**
			 * An int, unlike the long media_id and pk of this caption, so the setter accepts only
			 * 32-bit values.
			 */
			public int user_id;

			public final int getBit_flags() {
				return this.bit_flags;
			}

			public final String getContent_type() {
				return this.content_type;
			}

			public final int getCreated_at() {
				return this.created_at;
			}

			public final int getCreated_at_utc() {
				return this.created_at_utc;
			}

			public final long getMedia_id() {
				return this.media_id;
			}

			public final long getPk() {
				return this.pk;
			}

			public final String getStatus() {
				return this.status;
			}

			public final String getText() {
				return this.text;
			}

			public final int getType() {
				return this.type;
			}

			public final UserBeanX getUser() {
				return this.user;
			}

			public final int getUser_id() {
				return this.user_id;
			}

			public final boolean isDid_report_as_spam() {
				return this.isDid_report_as_spam;
			}

			public final boolean isShare_enabled() {
				return this.isShare_enabled;
			}

			public final void setBit_flags(final int bit_flags) {
				this.bit_flags = bit_flags;
			}

			public final void setContent_type(final String content_type) {
				this.content_type = content_type;
			}

			public final void setCreated_at(final int created_at) {
				this.created_at = created_at;
			}

			public final void setCreated_at_utc(final int created_at_utc) {
				this.created_at_utc = created_at_utc;
			}

			public final void setDid_report_as_spam(final boolean did_report_as_spam) {
				this.isDid_report_as_spam = did_report_as_spam;
			}

			public final void setMedia_id(final long media_id) {
				this.media_id = media_id;
			}

			public final void setPk(final long pk) {
				this.pk = pk;
			}

			public final void setShare_enabled(final boolean share_enabled) {
				this.isShare_enabled = share_enabled;
			}

			public final void setStatus(final String status) {
				this.status = status;
			}

			public final void setText(final String text) {
				this.text = text;
			}

			public final void setType(final int type) {
				this.type = type;
			}

			public final void setUser(final UserBeanX user) {
				this.user = user;
			}

			public final void setUser_id(final int user_id) {
				this.user_id = user_id;
			}

			/**
			 * Mirrors UserBean field for field (friendship status, name, flags, pk, picture URL,
			 * username) but is a distinct type. Edits to one class do not carry over to the other.
			 */
			public static final class UserBeanX {
				public FriendshipStatusBeanX friendship_status;
				public String full_name;
				public boolean isHas_anonymous_profile_picture;
				public boolean isIs_favorite;
				public boolean isIs_private;
				public boolean isIs_unpublished;
				public boolean isIs_verified;
				/**
				 * Declared int here and set through setPk(int), so a key above the int range
				 * cannot be held in this field.
				 */
				public int pk;
				public String profile_pic_url;
				public String username;

				public final FriendshipStatusBeanX getFriendship_status() {
					return this.friendship_status;
				}

				public final String getFull_name() {
					return this.full_name;
				}

				public final int getPk() {
					return this.pk;
				}

				public final String getProfile_pic_url() {
					return this.profile_pic_url;
				}

				public final String getUsername() {
					return this.username;
				}

				public final boolean isHas_anonymous_profile_picture() {
					return this.isHas_anonymous_profile_picture;
				}

				public final boolean isIs_favorite() {
					return this.isIs_favorite;
				}

				public final boolean isIs_private() {
					return this.isIs_private;
				}

				public final boolean isIs_unpublished() {
					return this.isIs_unpublished;
				}

				public final boolean isIs_verified() {
					return this.isIs_verified;
				}

				public final void setFriendship_status(final FriendshipStatusBeanX friendship_status) {
					this.friendship_status = friendship_status;
				}

				public final void setFull_name(final String full_name) {
					this.full_name = full_name;
				}

				public final void setHas_anonymous_profile_picture(final boolean has_anonymous_profile_picture) {
					this.isHas_anonymous_profile_picture = has_anonymous_profile_picture;
				}

				public final void setIs_favorite(final boolean is_favorite) {
					this.isIs_favorite = is_favorite;
				}

				public final void setIs_private(final boolean is_private) {
					this.isIs_private = is_private;
				}

				public final void setIs_unpublished(final boolean is_unpublished) {
					this.isIs_unpublished = is_unpublished;
				}

				public final void setIs_verified(final boolean is_verified) {
					this.isIs_verified = is_verified;
				}

				/**
				 * Plain assignment with no check against the caption's user_id; the two may hold
				 * different values.
				 */
				public final void setPk(final int pk) {
					this.pk = pk;
				}

				public final void setProfile_pic_url(final String profile_pic_url) {
					this.profile_pic_url = profile_pic_url;
				}

				public final void setUsername(final String username) {
					this.username = username;
				}

				/**
				 * Five flags about the relation to the caption's user. All default to false until
				 * set, and the same naming split applies: setFollowing writes isFollowing.
				 */
				public static final class FriendshipStatusBeanX {
					public boolean isFollowing;
					public boolean isIs_bestie;
					public boolean isIs_muting_reel;
					public boolean isIs_restricted;
					public boolean isOutgoing_request;

					public final boolean isFollowing() {
						return this.isFollowing;
					}

					public final boolean isIs_bestie() {
						return this.isIs_bestie;
					}

					public final boolean isIs_muting_reel() {
						return this.isIs_muting_reel;
					}

					public final boolean isIs_restricted() {
						return this.isIs_restricted;
					}

					public final boolean isOutgoing_request() {
						return this.isOutgoing_request;
					}

					public final void setFollowing(final boolean following) {
						this.isFollowing = following;
					}

					public final void setIs_bestie(final boolean is_bestie) {
						this.isIs_bestie = is_bestie;
					}

					public final void setIs_muting_reel(final boolean is_muting_reel) {
						this.isIs_muting_reel = is_muting_reel;
					}

					public final void setIs_restricted(final boolean is_restricted) {
						this.isIs_restricted = is_restricted;
					}

					public final void setOutgoing_request(final boolean outgoing_request) {
						this.isOutgoing_request = outgoing_request;
					}
				}
			}
		}

		/**
		 * One element of a carousel. It holds its own id, pk, media type, original size and a set
		 * of image variants under image_versions2.
		 */
		public static final class CarouselMediaBean {
			/**
			 * A String, while the enclosing item's pk is a long; nothing converts or compares the
			 * two.
			 */
			public String carousel_parent_id;
			public String id;
			/**
			 * Null until set; callers walking to the candidate list must check this reference
			 * before reading candidates.
			 */
			public ImageVersions2Bean image_versions2;
			public int media_type;
			/**
			 * original_height and original_width are stored as given. No aspect ratio or bound is
			 * computed, and zero stays zero.
			 */
			public int original_height;
			public int original_width;
			public long pk;

			public final String getCarousel_parent_id() {
				return this.carousel_parent_id;
			}

			public final String getId() {
				return this.id;
			}

			public final ImageVersions2Bean getImage_versions2() {
				return this.image_versions2;
			}

			public final int getMedia_type() {
				return this.media_type;
			}

			public final int getOriginal_height() {
				return this.original_height;
			}

			public final int getOriginal_width() {
				return this.original_width;
			}

			public final long getPk() {
				return this.pk;
			}

			public final void setCarousel_parent_id(final String carousel_parent_id) {
				this.carousel_parent_id = carousel_parent_id;
			}

			public final void setId(final String id) {
				this.id = id;
			}

			public final void setImage_versions2(final ImageVersions2Bean image_versions2) {
				this.image_versions2 = image_versions2;
			}

			public final void setMedia_type(final int media_type) {
				this.media_type = media_type;
			}

			public final void setOriginal_height(final int original_height) {
				this.original_height = original_height;
			}

			public final void setOriginal_width(final int original_width) {
				this.original_width = original_width;
			}

			public final void setPk(final long pk) {
				this.pk = pk;
			}

			/**
			 * Thin wrapper around the candidate list, adding one level of nesting between a
			 * carousel element and its image variants.
			 */
			public static final class ImageVersions2Bean {
				/**
				 * Order and count of entries are whatever was stored; nothing here sorts them by
				 * size or removes duplicates.
				 */
				public List<CandidatesBean> candidates;

				public final List<CandidatesBean> getCandidates() {
					return this.candidates;
				}

				public final void setCandidates(final List<CandidatesBean> candidates) {
					this.candidates = candidates;
				}

				/**
				 * One image variant given by width, height and url. The sizes are separate ints,
				 * and nothing checks them against the url or against the carousel element's
				 * original size.
				 */
				public static final class CandidatesBean {
					public int height;
					public String url;
					public int width;

					public final int getHeight() {
						return this.height;
					}

					public final String getUrl() {
						return this.url;
					}

					public final int getWidth() {
						return this.width;
					}

					public final void setHeight(final int height) {
						this.height = height;
					}

					public final void setUrl(final String url) {
						this.url = url;
					}

					public final void setWidth(final int width) {
						this.width = width;
					}
				}
			}
		}

		/**
		 * Hashtag data on the item. Its id is a long, unlike the String id of MediaOrAdBean, and
		 * the two are unrelated in this code.
		 */
		public static final class FollowHashtagInfoBean {
			/**
			 * Defaults to 0 when unset, so a zero id cannot be told apart from a missing one.
			 */
			public long id;
			public String name;
			public String profile_pic_url;

			public final long getId() {
				return this.id;
			}

			public final String getName() {
				return this.name;
			}

			public final String getProfile_pic_url() {
				return this.profile_pic_url;
			}

			public final void setId(final long id) {
				this.id = id;
			}

			public final void setName(final String name) {
				this.name = name;
			}

			public final void setProfile_pic_url(final String profile_pic_url) {
				this.profile_pic_url = profile_pic_url;
			}
		}

		/**
		 * The item's posting user. Same fields as UserBeanX, but it nests FriendshipStatusBean
		 * instead of FriendshipStatusBeanX.
		 */
		public static final class UserBean {
			public FriendshipStatusBean friendship_status;
			public String full_name;
			public boolean isHas_anonymous_profile_picture;
			public boolean isIs_favorite;
			public boolean isIs_private;
			public boolean isIs_unpublished;
			public boolean isIs_verified;
			/**
			 * An int, so this setter accepts only 32-bit keys, while the item's own pk is a long.
			 */
			public int pk;
			public String profile_pic_url;
			public String username;

			public final FriendshipStatusBean getFriendship_status() {
				return this.friendship_status;
			}

			public final String getFull_name() {
				return this.full_name;
			}

			public final int getPk() {
				return this.pk;
			}

			public final String getProfile_pic_url() {
				return this.profile_pic_url;
			}

			public final String getUsername() {
				return this.username;
			}

			public final boolean isHas_anonymous_profile_picture() {
				return this.isHas_anonymous_profile_picture;
			}

			public final boolean isIs_favorite() {
				return this.isIs_favorite;
			}

			public final boolean isIs_private() {
				return this.isIs_private;
			}

			public final boolean isIs_unpublished() {
				return this.isIs_unpublished;
			}

			public final boolean isIs_verified() {
				return this.isIs_verified;
			}

			public final void setFriendship_status(final FriendshipStatusBean friendship_status) {
				this.friendship_status = friendship_status;
			}

			public final void setFull_name(final String full_name) {
				this.full_name = full_name;
			}

			public final void setHas_anonymous_profile_picture(final boolean has_anonymous_profile_picture) {
				this.isHas_anonymous_profile_picture = has_anonymous_profile_picture;
			}

			public final void setIs_favorite(final boolean is_favorite) {
				this.isIs_favorite = is_favorite;
			}

			public final void setIs_private(final boolean is_private) {
				this.isIs_private = is_private;
			}

			public final void setIs_unpublished(final boolean is_unpublished) {
				this.isIs_unpublished = is_unpublished;
			}

			public final void setIs_verified(final boolean is_verified) {
				this.isIs_verified = is_verified;
			}

			public final void setPk(final int pk) {
				this.pk = pk;
			}

			public final void setProfile_pic_url(final String profile_pic_url) {
				this.profile_pic_url = profile_pic_url;
			}

			public final void setUsername(final String username) {
				this.username = username;
			}

			/**
			 * Copy of FriendshipStatusBeanX as its own type. A value from the caption's user
			 * cannot be assigned here without moving the five flags over one by one.
			 */
			public static final class FriendshipStatusBean {
				public boolean isFollowing;
				public boolean isIs_bestie;
				public boolean isIs_muting_reel;
				public boolean isIs_restricted;
				public boolean isOutgoing_request;

				public final boolean isFollowing() {
					return this.isFollowing;
				}

				public final boolean isIs_bestie() {
					return this.isIs_bestie;
				}

				public final boolean isIs_muting_reel() {
					return this.isIs_muting_reel;
				}

				public final boolean isIs_restricted() {
					return this.isIs_restricted;
				}

				public final boolean isOutgoing_request() {
					return this.isOutgoing_request;
				}

				/**
				 * Each setter here writes only its own flag. Setting following does not touch
				 * outgoing_request or any other flag.
				 */
				public final void setFollowing(final boolean following) {
					this.isFollowing = following;
				}

				public final void setIs_bestie(final boolean is_bestie) {
					this.isIs_bestie = is_bestie;
				}

				public final void setIs_muting_reel(final boolean is_muting_reel) {
					this.isIs_muting_reel = is_muting_reel;
				}

				public final void setIs_restricted(final boolean is_restricted) {
					this.isIs_restricted = is_restricted;
				}

				public final void setOutgoing_request(final boolean outgoing_request) {
					this.isOutgoing_request = outgoing_request;
				}
			}
		}
	}
}
