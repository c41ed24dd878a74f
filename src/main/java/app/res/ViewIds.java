/*
 * Holds one int per named identifier as public static final fields of a final class, with no
 * methods and no instance state. Most fields take their value inline, which makes them
 * compile-time constants; the rest are declared blank and get their value in the static
 * initializer at the end, which runs once when the class is first initialized. Read in declaration
 * order, the numbers climb by one per field from ALT's 2131296256 to x_right's 2131296872. The
 * blank ones fill exactly the holes the inline ones leave, so both kinds form one unbroken run.
 * Callers only read these values, and nothing changes after initialization.
 */
package app.res;

/**
 * Symbol store for view IDs.
 */
public final class ViewIds {
    /**
     * Fields are ordered by character code, not alphabetically without regard to case. The
     * all-capital names come first, and further on a capital letter sorts ahead of the underscore,
     * which sorts ahead of lowercase letters. Values follow that same order, so ALT at 2131296256
     * is the lowest number here and CTRL, one line down, is 2131296257.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296257;
    public static final int FUNCTION = 2131296258;
    public static final int META = 2131296259;
    public static final int NO_DEBUG = 2131296260;
    public static final int SHIFT = 2131296261;
    public static final int SHOW_ALL = 2131296262;
    public static final int SHOW_PATH = 2131296263;
    public static final int SHOW_PROGRESS = 2131296264;
    public static final int SYM = 2131296265;
    /**
     * The first lowercase name picks up right where the capital block stops: SYM holds 2131296265,
     * so accelerate gets 2131296266.
     */
    public static final int accelerate = 2131296266;
    public static final int accessibility_action_clickable_span = 2131296267;
    /**
     * The numbered accessibility_custom_action fields cover suffixes 0 to 31 but are ordered as
     * text, so _10 through _19 sit between _1 and _2. A value therefore cannot be computed as a
     * base plus the suffix. For example, _0 is 2131296268 and _1 is 2131296269, yet _2 is
     * 2131296280, eleven higher, because ten names sort between them. Code that maps a number to
     * one of these fields has to name each field explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    /**
     * The same text ordering puts _30 and _31 (2131296292 and 2131296293) ahead of _4
     * (2131296294), which is why _9 at 2131296299 closes the group rather than _31.
     */
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * actionDown and actionDownUp sort before action_bar because the capital D has a lower
     * character code than the underscore. The same rule places adView ahead of ad_action_button
     * further down.
     */
    public static final int actionDown = 2131296300;
    public static final int actionDownUp = 2131296301;
    public static final int actionUp = 2131296302;
    public static final int action_bar = 2131296303;
    public static final int action_bar_activity_content = 2131296304;
    public static final int action_bar_container = 2131296305;
    public static final int action_bar_root = 2131296306;
    public static final int action_bar_spinner = 2131296307;
    public static final int action_bar_subtitle = 2131296308;
    public static final int action_bar_title = 2131296309;
    public static final int action_container = 2131296310;
    public static final int action_context_bar = 2131296311;
    public static final int action_copy_all = 2131296312;
    public static final int action_copy_hashtags = 2131296313;
    public static final int action_delete = 2131296314;
    public static final int action_divider = 2131296315;
    public static final int action_goto_instagram = 2131296316;
    public static final int action_image = 2131296317;
    public static final int action_menu_divider = 2131296318;
    public static final int action_menu_presenter = 2131296319;
    public static final int action_mode_bar = 2131296320;
    public static final int action_mode_bar_stub = 2131296321;
    public static final int action_mode_close_button = 2131296322;
    public static final int action_remove_ad = 2131296323;
    public static final int action_repost = 2131296324;
    public static final int action_share = 2131296325;
    public static final int action_text = 2131296326;
    public static final int action_view_in_instagram = 2131296327;
    public static final int actions = 2131296328;
    public static final int activity_chooser_view_content = 2131296329;
    /**
     * Blank final. Its value, 2131296330, comes from the static block and fills the slot between
     * activity_chooser_view_content (2131296329) and ad_action_button (2131296331). Because it is
     * not a constant expression, it cannot be a switch case label or an annotation element value.
     * Any class that reads it does so at run time, which first runs this class's static
     * initializer.
     */
    public static final int adView;
    public static final int ad_action_button = 2131296331;
    public static final int ad_action_view = 2131296332;
    public static final int ad_adm_mediaview = 2131296333;
    public static final int ad_choices_container = 2131296334;
    /**
     * Blank final set to 2131296335 below, between ad_choices_container (2131296334) and
     * ad_cover_image (2131296336).
     */
    public static final int ad_container;
    public static final int ad_cover_image = 2131296336;
    public static final int ad_cta_text = 2131296337;
    public static final int ad_detail_view = 2131296338;
    public static final int ad_flag = 2131296339;
    public static final int ad_flag_view = 2131296340;
    public static final int ad_icon_image = 2131296341;
    public static final int ad_icon_view = 2131296342;
    public static final int ad_loading_view = 2131296343;
    public static final int ad_media = 2131296344;
    public static final int ad_subtitle_text = 2131296345;
    public static final int ad_title = 2131296346;
    public static final int ad_title_view = 2131296347;
    public static final int add = 2131296348;
    public static final int alertTitle = 2131296349;
    public static final int aligned = 2131296350;
    public static final int all = 2131296351;
    public static final int allStates = 2131296352;
    public static final int always = 2131296353;
    public static final int animateToEnd = 2131296354;
    public static final int animateToStart = 2131296355;
    public static final int antiClockwise = 2131296356;
    public static final int anticipate = 2131296357;
    public static final int asConfigured = 2131296358;
    public static final int async = 2131296359;
    public static final int auto = 2131296360;
    public static final int autoComplete = 2131296361;
    public static final int autoCompleteToEnd = 2131296362;
    public static final int autoCompleteToStart = 2131296363;
    public static final int back = 2131296364;
    public static final int badge_notification = 2131296365;
    /**
     * Blank final set to 2131296366 in the static block; barrier, the next field, is 2131296367.
     */
    public static final int bannerView;
    public static final int barrier = 2131296367;
    public static final int baseline = 2131296368;
    public static final int battery = 2131296369;
    public static final int battery_time = 2131296370;
    public static final int beginOnFirstDraw = 2131296371;
    public static final int beginning = 2131296372;
    public static final int bestChoice = 2131296373;
    public static final int blocking = 2131296374;
    public static final int bottom = 2131296375;
    /**
     * Blank final set to 2131296376, between bottom (2131296375) and bounce (2131296377).
     */
    public static final int bottom_navigation;
    public static final int bounce = 2131296377;
    public static final int bounceBoth = 2131296378;
    public static final int bounceEnd = 2131296379;
    public static final int bounceStart = 2131296380;
    public static final int browser_actions_header_text = 2131296381;
    public static final int browser_actions_menu_item_icon = 2131296382;
    public static final int browser_actions_menu_item_text = 2131296383;
    public static final int browser_actions_menu_items = 2131296384;
    public static final int browser_actions_menu_view = 2131296385;
    public static final int btn_close = 2131296386;
    public static final int butt = 2131296387;
    public static final int buttonPanel = 2131296388;
    public static final int cache_measures = 2131296389;
    public static final int cancel_button = 2131296390;
    public static final int card_general = 2131296391;
    public static final int carryVelocity = 2131296392;
    public static final int center = 2131296393;
    public static final int center_horizontal = 2131296394;
    public static final int center_start = 2131296395;
    public static final int center_vertical = 2131296396;
    public static final int chain = 2131296397;
    public static final int chains = 2131296398;
    public static final int change_brightness = 2131296399;
    public static final int change_brightness_progress = 2131296400;
    public static final int change_position = 2131296401;
    public static final int change_position_current = 2131296402;
    public static final int change_position_progress = 2131296403;
    public static final int change_volume = 2131296404;
    public static final int change_volume_progress = 2131296405;
    /**
     * checkBox and checkbox are separate fields that differ only in the case of one letter. This
     * blank final holds 2131296406 and the inline one below holds 2131296407, so typing the wrong
     * spelling compiles fine and quietly yields the other identifier.
     */
    public static final int checkBox;
    public static final int checkbox = 2131296407;
    public static final int checked = 2131296408;
    public static final int chronometer = 2131296409;
    public static final int circle = 2131296410;
    public static final int clarity = 2131296411;
    public static final int clear_cookies_img = 2131296412;
    /**
     * The clear_cookies trio mixes both kinds of field. The _img and _tv fields are constants,
     * while _layout is a blank final set to 2131296413 below, so only the img and tv values may
     * appear in switch case labels.
     */
    public static final int clear_cookies_layout;
    public static final int clear_cookies_tv = 2131296414;
    public static final int clip_horizontal = 2131296415;
    public static final int clip_vertical = 2131296416;
    public static final int clockwise = 2131296417;
    public static final int closest = 2131296418;
    public static final int collapseActionView = 2131296419;
    public static final int completed = 2131296420;
    public static final int constraint = 2131296421;
    public static final int container = 2131296422;
    public static final int content = 2131296423;
    public static final int contentPanel = 2131296424;
    public static final int content_frame = 2131296425;
    public static final int continuousVelocity = 2131296426;
    public static final int coordinator = 2131296427;
    public static final int cos = 2131296428;
    /**
     * cover_check and cover_layout are blank finals (2131296429 and 2131296431) set in the static
     * block. cover_img and cover_tv stay constants at 2131296430 and 2131296432, so the two kinds
     * alternate.
     */
    public static final int cover_check;
    public static final int cover_img = 2131296430;
    public static final int cover_layout;
    public static final int cover_tv = 2131296432;
    public static final int currentState = 2131296433;
    public static final int custom = 2131296434;
    public static final int customPanel = 2131296435;
    public static final int dark_mode_checkbox = 2131296436;
    public static final int dark_mode_icon = 2131296437;
    public static final int dark_mode_layout = 2131296438;
    public static final int dark_mode_title = 2131296439;
    public static final int decelerate = 2131296440;
    public static final int decelerateAndComplete = 2131296441;
    public static final int decor_content_parent = 2131296442;
    public static final int default_activity_button = 2131296443;
    public static final int deltaRelative = 2131296444;
    public static final int dependency_ordering = 2131296445;
    public static final int description = 2131296446;
    public static final int design_bottom_sheet = 2131296447;
    public static final int design_menu_item_action_area = 2131296448;
    public static final int design_menu_item_action_area_stub = 2131296449;
    public static final int design_menu_item_text = 2131296450;
    public static final int design_navigation_view = 2131296451;
    public static final int dialog_button = 2131296452;
    public static final int dialog_content = 2131296453;
    public static final int dimensions = 2131296454;
    public static final int direct = 2131296455;
    public static final int disableHome = 2131296456;
    public static final int disableIntraAutoTransition = 2131296457;
    public static final int disablePostScroll = 2131296458;
    public static final int disableScroll = 2131296459;
    /**
     * download_button and download_guide are blank finals at 2131296460 and 2131296462.
     * download_full_path, between them, is the constant 2131296461.
     */
    public static final int download_button;
    public static final int download_full_path = 2131296461;
    public static final int download_guide;
    public static final int dragAnticlockwise = 2131296463;
    public static final int dragClockwise = 2131296464;
    public static final int dragDown = 2131296465;
    public static final int dragEnd = 2131296466;
    public static final int dragLeft = 2131296467;
    public static final int dragRight = 2131296468;
    public static final int dragStart = 2131296469;
    public static final int dragUp = 2131296470;
    public static final int drawer_layout;
    public static final int duration = 2131296472;
    public static final int easeIn = 2131296473;
    public static final int easeInOut = 2131296474;
    public static final int easeOut = 2131296475;
    public static final int east = 2131296476;
    public static final int edit_query = 2131296477;
    /**
     * empty_layout is a blank final at 2131296478, while empty_layout_wrapper right after it is
     * the constant 2131296479.
     */
    public static final int empty_layout;
    public static final int empty_layout_wrapper = 2131296479;
    public static final int empty_text = 2131296480;
    public static final int end = 2131296481;
    public static final int enterAlways = 2131296482;
    public static final int enterAlwaysCollapsed = 2131296483;
    public static final int error = 2131296484;
    public static final int error_container;
    public static final int exit = 2131296486;
    public static final int exitUntilCollapsed = 2131296487;
    public static final int exitad = 2131296488;
    public static final int expand_activities_button = 2131296489;
    public static final int expanded_menu = 2131296490;
    public static final int feedback_img = 2131296491;
    public static final int feedback_layout;
    public static final int feedback_tv = 2131296493;
    public static final int fill = 2131296494;
    public static final int fill_horizontal = 2131296495;
    public static final int fill_vertical = 2131296496;
    public static final int filled = 2131296497;
    public static final int fixed = 2131296498;
    public static final int flip = 2131296499;
    public static final int folder_list_view = 2131296500;
    public static final int folder_title_bar = 2131296501;
    public static final int forever = 2131296502;
    public static final int fragment_container_view_tag = 2131296503;
    public static final int frost = 2131296504;
    public static final int full_screen = 2131296505;
    public static final int ghost_view = 2131296506;
    public static final int glide_custom_view_target_tag = 2131296507;
    public static final int gone = 2131296508;
    public static final int graph = 2131296509;
    public static final int graph_wrap = 2131296510;
    public static final int group_divider = 2131296511;
    public static final int grouping = 2131296512;
    public static final int groups = 2131296513;
    public static final int home = 2131296514;
    public static final int homeAsUp = 2131296515;
    public static final int home_blue_bg = 2131296516;
    public static final int home_btn_ll = 2131296517;
    public static final int home_scrollview;
    public static final int honorRequest = 2131296519;
    public static final int horizontal_only = 2131296520;
    public static final int icon = 2131296521;
    public static final int iconImageView = 2131296522;
    public static final int icon_frame = 2131296523;
    public static final int icon_group = 2131296524;
    public static final int ifRoom = 2131296525;
    public static final int ignore = 2131296526;
    public static final int ignoreRequest = 2131296527;
    public static final int image = 2131296528;
    public static final int imageView = 2131296529;
    public static final int img_five_top = 2131296530;
    public static final int img_no_ad = 2131296531;
    public static final int immediateStop = 2131296532;
    public static final int included = 2131296533;
    public static final int index;
    public static final int index_total = 2131296535;
    public static final int indicatorView = 2131296536;
    public static final int info = 2131296537;
    public static final int invisible = 2131296538;
    public static final int italic = 2131296539;
    public static final int item_touch_helper_previous_elevation = 2131296540;
    public static final int iv_close = 2131296541;
    public static final int iv_download = 2131296542;
    public static final int jumpToEnd = 2131296543;
    public static final int jumpToStart = 2131296544;
    public static final int labeled = 2131296545;
    public static final int language_img = 2131296546;
    /**
     * language_layout and language_tv2 are blank finals, while language_img and language_tv stay
     * constants. The blank pair take 2131296547 and 2131296549, which leaves 2131296548 for
     * language_tv between them.
     */
    public static final int language_layout;
    public static final int language_tv = 2131296548;
    public static final int language_tv2;
    public static final int largeLabel = 2131296550;
    public static final int layout = 2131296551;
    public static final int left = 2131296552;
    public static final int legacy = 2131296553;
    public static final int length = 2131296554;
    public static final int line = 2131296555;
    public static final int line1 = 2131296556;
    public static final int line3 = 2131296557;
    public static final int linear = 2131296558;
    public static final int linear_imagelyt = 2131296559;
    public static final int list = 2131296560;
    public static final int listMode = 2131296561;
    public static final int list_item = 2131296562;
    public static final int literal = 2131296563;
    public static final int ll_parent = 2131296564;
    public static final int load_text = 2131296565;
    public static final int loading = 2131296566;
    public static final int login_img = 2131296567;
    public static final int masked = 2131296568;
    public static final int match_constraint = 2131296569;
    public static final int match_parent = 2131296570;
    public static final int md_button_layout = 2131296571;
    public static final int md_button_negative = 2131296572;
    public static final int md_button_neutral = 2131296573;
    public static final int md_button_positive = 2131296574;
    public static final int md_checkbox_prompt = 2131296575;
    public static final int md_content_layout = 2131296576;
    public static final int md_control = 2131296577;
    public static final int md_icon_title = 2131296578;
    public static final int md_input_layout = 2131296579;
    public static final int md_input_message = 2131296580;
    public static final int md_recyclerview_content = 2131296581;
    public static final int md_root = 2131296582;
    public static final int md_scrollview_content = 2131296583;
    public static final int md_scrollview_frame_content = 2131296584;
    public static final int md_text_message = 2131296585;
    public static final int md_text_title = 2131296586;
    public static final int md_title = 2131296587;
    public static final int md_title_layout = 2131296588;
    public static final int menu_download = 2131296589;
    public static final int menu_home = 2131296590;
    public static final int message = 2131296591;
    public static final int middle = 2131296592;
    public static final int mini = 2131296593;
    public static final int motion_base = 2131296594;
    public static final int msgTextView = 2131296595;
    public static final int mtrl_child_content_container = 2131296596;
    public static final int mtrl_internal_children_alpha_tag = 2131296597;
    public static final int multiply = 2131296598;
    public static final int name = 2131296599;
    public static final int nameTextView = 2131296600;
    public static final int name_tv = 2131296601;
    public static final int nativeAdView = 2131296602;
    public static final int nav_follow_us = 2131296603;
    public static final int nav_how_to_download = 2131296604;
    public static final int nav_setting = 2131296605;
    public static final int nav_share = 2131296606;
    public static final int nav_top_content = 2131296607;
    public static final int nav_view;
    public static final int navigation_header_container = 2131296609;
    public static final int negtive = 2131296610;
    public static final int never = 2131296611;
    public static final int neverCompleteToEnd = 2131296612;
    public static final int neverCompleteToStart = 2131296613;
    public static final int nice_video_player = 2131296614;
    public static final int noState = 2131296615;
    public static final int none = 2131296616;
    public static final int normal = 2131296617;
    public static final int north = 2131296618;
    public static final int notification_arrow = 2131296619;
    public static final int notification_background = 2131296620;
    public static final int notification_icon = 2131296621;
    public static final int notification_main_column = 2131296622;
    public static final int notification_main_column_container = 2131296623;
    public static final int notification_sub_title = 2131296624;
    public static final int notification_title = 2131296625;
    public static final int off = 2131296626;
    public static final int ok_button = 2131296627;
    public static final int on = 2131296628;
    public static final int originprice = 2131296629;
    public static final int outline = 2131296630;
    public static final int overshoot = 2131296631;
    public static final int packed = 2131296632;
    public static final int parallax = 2131296633;
    public static final int parent = 2131296634;
    public static final int parentPanel = 2131296635;
    public static final int parentRelative = 2131296636;
    public static final int parent_matrix = 2131296637;
    public static final int paste_button;
    public static final int path = 2131296639;
    public static final int pathRelative = 2131296640;
    public static final int percent = 2131296641;
    public static final int pin = 2131296642;
    public static final int play_button;
    public static final int policy_img = 2131296644;
    public static final int policy_layout;
    public static final int policy_tv = 2131296646;
    public static final int position = 2131296647;
    public static final int positive = 2131296648;
    public static final int postLayout = 2131296649;
    /**
     * From here to post_play_button_banner, every post_ field is a blank final except post_image2
     * and post_layout. Their values interleave: post_image2 holds 2131296661, between post_image
     * (2131296660) and post_image_banner (2131296662). The _banner and _placeholder variants are
     * distinct fields with their own numbers, for example post_author 2131296650,
     * post_author_banner 2131296651 and post_author_placeholder 2131296652.
     */
    public static final int post_author;
    public static final int post_author_banner;
    public static final int post_author_placeholder;
    public static final int post_container;
    public static final int post_container_banner;
    public static final int post_content;
    public static final int post_content_banner;
    public static final int post_header;
    public static final int post_header_banner;
    public static final int post_header_placeholder;
    public static final int post_image;
    public static final int post_image2 = 2131296661;
    public static final int post_image_banner;
    public static final int post_indicator;
    public static final int post_layout = 2131296664;
    public static final int post_list;
    public static final int post_menu;
    public static final int post_play_button_banner;
    public static final int private_user_icon = 2131296668;
    public static final int private_user_name = 2131296669;
    /**
     * progress_bar and progress_bar_banner are blank finals at 2131296670 and 2131296671.
     * progress_circular and progress_horizontal, next to them, are constants at 2131296672 and
     * 2131296673.
     */
    public static final int progress_bar;
    public static final int progress_bar_banner;
    public static final int progress_circular = 2131296672;
    public static final int progress_horizontal = 2131296673;
    /**
     * quick_mode_check and quick_mode_layout are blank finals (2131296674 and 2131296676).
     * quick_mode_img and both quick_mode_tv fields are constants placed around them.
     */
    public static final int quick_mode_check;
    public static final int quick_mode_img = 2131296675;
    public static final int quick_mode_layout;
    public static final int quick_mode_tv1 = 2131296677;
    public static final int quick_mode_tv2 = 2131296678;
    public static final int radial = 2131296679;
    public static final int radio = 2131296680;
    public static final int rate = 2131296681;
    public static final int rate_img = 2131296682;
    public static final int rate_layout;
    public static final int rate_tv = 2131296684;
    public static final int ratio = 2131296685;
    public static final int realprice = 2131296686;
    /**
     * recent_card and recent_list are blank finals at 2131296687 and 2131296689. recent_delete,
     * between them, is the constant 2131296688.
     */
    public static final int recent_card;
    public static final int recent_delete = 2131296688;
    public static final int recent_list;
    public static final int recent_title = 2131296690;
    public static final int recent_user_icon = 2131296691;
    public static final int recent_user_name = 2131296692;
    public static final int rectangles = 2131296693;
    public static final int recycler_view = 2131296694;
    public static final int relative_lyt = 2131296695;
    public static final int replay = 2131296696;
    public static final int restart_or_pause = 2131296697;
    public static final int retry = 2131296698;
    public static final int retry_button;
    public static final int reverseSawtooth = 2131296700;
    public static final int right = 2131296701;
    public static final int right_icon = 2131296702;
    public static final int right_side = 2131296703;
    public static final int rl_select;
    public static final int round = 2131296705;
    public static final int round_rect = 2131296706;
    public static final int save_image_matrix = 2131296707;
    public static final int save_non_transition_alpha = 2131296708;
    public static final int save_scale_type = 2131296709;
    public static final int sawtooth = 2131296710;
    public static final int screen = 2131296711;
    public static final int scroll = 2131296712;
    public static final int scrollIndicatorDown = 2131296713;
    public static final int scrollIndicatorUp = 2131296714;
    public static final int scrollView = 2131296715;
    public static final int scrollable = 2131296716;
    public static final int search_badge = 2131296717;
    public static final int search_bar = 2131296718;
    public static final int search_button = 2131296719;
    public static final int search_close_btn = 2131296720;
    public static final int search_edit_frame = 2131296721;
    public static final int search_go_btn = 2131296722;
    public static final int search_mag_icon = 2131296723;
    public static final int search_plate = 2131296724;
    public static final int search_src_text = 2131296725;
    public static final int search_voice_btn = 2131296726;
    public static final int seek = 2131296727;
    public static final int seekbar = 2131296728;
    public static final int seekbar_value = 2131296729;
    public static final int select_dialog_listview = 2131296730;
    public static final int selected = 2131296731;
    public static final int setting_lv = 2131296732;
    public static final int setting_root = 2131296733;
    public static final int share = 2131296734;
    public static final int sharedValueSet = 2131296735;
    public static final int sharedValueUnset = 2131296736;
    public static final int shortcut = 2131296737;
    public static final int showCustom = 2131296738;
    public static final int showHome = 2131296739;
    public static final int showTitle = 2131296740;
    public static final int show_select_view = 2131296741;
    public static final int sin = 2131296742;
    public static final int skipped = 2131296743;
    public static final int smallLabel = 2131296744;
    public static final int snackbar_action = 2131296745;
    public static final int snackbar_text = 2131296746;
    public static final int snap = 2131296747;
    public static final int snapMargins = 2131296748;
    public static final int solid = 2131296749;
    public static final int solid_line = 2131296750;
    public static final int south = 2131296751;
    public static final int spacer = 2131296752;
    public static final int spinner = 2131296753;
    public static final int spline = 2131296754;
    public static final int split_action_bar = 2131296755;
    public static final int spread = 2131296756;
    public static final int spread_inside = 2131296757;
    public static final int spring = 2131296758;
    public static final int square = 2131296759;
    public static final int src_atop = 2131296760;
    public static final int src_in = 2131296761;
    public static final int src_over = 2131296762;
    public static final int standard = 2131296763;
    public static final int start = 2131296764;
    public static final int startHorizontal = 2131296765;
    public static final int startVertical = 2131296766;
    public static final int staticLayout = 2131296767;
    public static final int staticPostLayout = 2131296768;
    public static final int stop = 2131296769;
    public static final int storage_img = 2131296770;
    /**
     * storage_layout and storage_tv2 are blank finals at 2131296771 and 2131296775. The other
     * storage_ fields nearby are constants.
     */
    public static final int storage_layout;
    public static final int storage_pb = 2131296772;
    public static final int storage_space = 2131296773;
    public static final int storage_tv1 = 2131296774;
    public static final int storage_tv2;
    public static final int storage_type = 2131296776;
    public static final int storage_type_image = 2131296777;
    public static final int storage_type_selected = 2131296778;
    public static final int stretch = 2131296779;
    public static final int sub_title_dialog = 2131296780;
    public static final int submenuarrow = 2131296781;
    public static final int submit_area = 2131296782;
    public static final int supportScrollUp = 2131296783;
    public static final int sweep = 2131296784;
    public static final int switchWidget = 2131296785;
    public static final int tabMode = 2131296786;
    public static final int tag_accessibility_actions = 2131296787;
    public static final int tag_accessibility_clickable_spans = 2131296788;
    public static final int tag_accessibility_heading = 2131296789;
    public static final int tag_accessibility_pane_title = 2131296790;
    public static final int tag_screen_reader_focusable = 2131296791;
    public static final int tag_transition_group = 2131296792;
    public static final int tag_unhandled_key_event_manager = 2131296793;
    public static final int tag_unhandled_key_listeners = 2131296794;
    public static final int text = 2131296795;
    public static final int text2 = 2131296796;
    public static final int textSpacerNoButtons = 2131296797;
    public static final int textSpacerNoTitle = 2131296798;
    public static final int textStart = 2131296799;
    public static final int text_input = 2131296800;
    public static final int text_input_password_toggle = 2131296801;
    public static final int textinput_counter = 2131296802;
    public static final int textinput_error = 2131296803;
    public static final int textinput_helper_text = 2131296804;
    public static final int textview_main_rotationratingbar_title = 2131296805;
    public static final int time = 2131296806;
    public static final int title = 2131296807;
    public static final int titleDividerNoCustom = 2131296808;
    public static final int title_bar_holder = 2131296809;
    public static final int title_dialog = 2131296810;
    public static final int title_template = 2131296811;
    public static final int title_tv = 2131296812;
    public static final int toggle = 2131296813;
    /**
     * From tool_back to toolset, only tool_delete is a constant (2131296816). The other eleven are
     * blank finals holding 2131296814, 2131296815, and 2131296817 through 2131296825.
     */
    public static final int tool_back;
    public static final int tool_copy;
    public static final int tool_delete = 2131296816;
    public static final int tool_hashtag;
    public static final int tool_open_in_instagram;
    public static final int tool_repost;
    public static final int tool_share;
    public static final int toolbar;
    public static final int toolbar_back_img;
    public static final int toolbar_select_all_img;
    public static final int toolbar_select_delete;
    public static final int toolset;
    /**
     * Inline constants resume with top at 2131296826, one above toolset's value set in the static
     * block.
     */
    public static final int top = 2131296826;
    public static final int topPanel = 2131296827;
    public static final int touch_outside = 2131296828;
    public static final int transitionToEnd = 2131296829;
    public static final int transitionToStart = 2131296830;
    public static final int transition_current_scene = 2131296831;
    public static final int transition_layout_save = 2131296832;
    public static final int transition_position = 2131296833;
    public static final int transition_scene_layoutid_cache = 2131296834;
    public static final int transition_transform = 2131296835;
    public static final int triangle = 2131296836;
    public static final int tv_count = 2131296837;
    public static final int tv_exit = 2131296838;
    public static final int tv_privacy = 2131296839;
    public static final int tv_title = 2131296840;
    public static final int tv_why_login = 2131296841;
    public static final int unchecked = 2131296842;
    public static final int uniform = 2131296843;
    public static final int unlabeled = 2131296844;
    public static final int up = 2131296845;
    public static final int upper = 2131296846;
    /**
     * Blank final set to 2131296847, between upper (2131296846) and useLogo (2131296848). It falls
     * there because r sorts after p and before s.
     */
    public static final int url_edit;
    public static final int useLogo = 2131296848;
    public static final int version_img = 2131296849;
    public static final int version_layout = 2131296850;
    public static final int version_tv = 2131296851;
    /**
     * version_tv2 is a blank final at 2131296852, while version_layout two lines up is a constant.
     * The other settings-style _layout fields, such as feedback_layout and rate_layout, are blank
     * finals.
     */
    public static final int version_tv2;
    public static final int vertical_only = 2131296853;
    public static final int video_time = 2131296854;
    public static final int view_offset_helper = 2131296855;
    /**
     * Blank final set to 2131296856, between view_offset_helper (2131296855) and view_transition
     * (2131296857).
     */
    public static final int view_pager;
    public static final int view_transition = 2131296857;
    public static final int view_tree_lifecycle_owner = 2131296858;
    public static final int visible = 2131296859;
    public static final int visible_removing_fragment_view_tag = 2131296860;
    public static final int webview = 2131296861;
    public static final int west = 2131296862;
    public static final int why_layout1 = 2131296863;
    public static final int why_layout2 = 2131296864;
    public static final int why_login_img = 2131296865;
    public static final int why_login_title = 2131296866;
    public static final int withText = 2131296867;
    public static final int wrap = 2131296868;
    public static final int wrap_content = 2131296869;
    public static final int wrap_content_constrained = 2131296870;
    public static final int x_left = 2131296871;
    /**
     * x_right's 2131296872 is the highest value in the class. Every field declared after
     * view_pager is a constant.
     */
    public static final int x_right = 2131296872;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Java requires each blank static final above to be definitely assigned exactly once
        // before this block ends. Dropping one of these lines, or assigning a field twice, is a
        // compile error. The assignments run in textual order during class initialization. If a
        // static initializer cycle reached back into this class while the block was still running
        // on the same thread, it would see these fields as 0.
        adView = 2131296330;
        ad_container = 2131296335;
        bannerView = 2131296366;
        bottom_navigation = 2131296376;
        checkBox = 2131296406;
        clear_cookies_layout = 2131296413;
        cover_check = 2131296429;
        cover_layout = 2131296431;
        download_button = 2131296460;
        download_guide = 2131296462;
        drawer_layout = 2131296471;
        empty_layout = 2131296478;
        error_container = 2131296485;
        feedback_layout = 2131296492;
        home_scrollview = 2131296518;
        index = 2131296534;
        language_layout = 2131296547;
        language_tv2 = 2131296549;
        nav_view = 2131296608;
        paste_button = 2131296638;
        play_button = 2131296643;
        policy_layout = 2131296645;
        // The compiler does not check these numbers against the inline ones, so keeping them
        // distinct is up to the editor. For example, setting post_image to 2131296661 would
        // compile but collide with post_image2.
        post_author = 2131296650;
        post_author_banner = 2131296651;
        post_author_placeholder = 2131296652;
        post_container = 2131296653;
        post_container_banner = 2131296654;
        post_content = 2131296655;
        post_content_banner = 2131296656;
        post_header = 2131296657;
        post_header_banner = 2131296658;
        post_header_placeholder = 2131296659;
        post_image = 2131296660;
        post_image_banner = 2131296662;
        post_indicator = 2131296663;
        post_list = 2131296665;
        post_menu = 2131296666;
        post_play_button_banner = 2131296667;
        progress_bar = 2131296670;
        progress_bar_banner = 2131296671;
        quick_mode_check = 2131296674;
        quick_mode_layout = 2131296676;
        rate_layout = 2131296683;
        recent_card = 2131296687;
        recent_list = 2131296689;
        retry_button = 2131296699;
        rl_select = 2131296704;
        storage_layout = 2131296771;
        storage_tv2 = 2131296775;
        // The tool_ assignments skip 2131296816 because that number belongs to the inline
        // tool_delete.
        tool_back = 2131296814;
        tool_copy = 2131296815;
        tool_hashtag = 2131296817;
        tool_open_in_instagram = 2131296818;
        tool_repost = 2131296819;
        tool_share = 2131296820;
        toolbar = 2131296821;
        toolbar_back_img = 2131296822;
        toolbar_select_all_img = 2131296823;
        toolbar_select_delete = 2131296824;
        toolset = 2131296825;
        url_edit = 2131296847;
        version_tv2 = 2131296852;
        // This is the last assignment and the largest number set in this block. The values above
        // it, up to 2131296872, are all inline constants.
        view_pager = 2131296856;
    }
}
