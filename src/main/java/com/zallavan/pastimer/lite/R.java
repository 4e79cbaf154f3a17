package com.zallavan.pastimer.lite;

/**
 * Wrapper for all the resources defined in this project
 */
public final class R {
	public static final class anim {
		public static final int gd_grow_from_bottom = 2130968576;
		public static final int gd_grow_from_bottomleft_to_topright = 2130968577;
		public static final int gd_grow_from_bottomright_to_topleft = 2130968578;
		public static final int gd_grow_from_top = 2130968579;
		public static final int gd_grow_from_topleft_to_bottomright = 2130968580;
		public static final int gd_grow_from_topright_to_bottomleft = 2130968581;
		public static final int gd_rack = 2130968582;
		public static final int gd_shrink_from_bottom = 2130968583;
		public static final int gd_shrink_from_bottomleft_to_topright = 2130968584;
		public static final int gd_shrink_from_bottomright_to_topleft = 2130968585;
		public static final int gd_shrink_from_top = 2130968586;
		public static final int gd_shrink_from_topleft_to_bottomright = 2130968587;
		public static final int gd_shrink_from_topright_to_bottomleft = 2130968588;
	}
	
	public static final class attr {
		public static final int gdTextAppearance = 2130771968;

		public static final int gdTextAppearanceLarge = 2130771969;

		public static final int gdTextAppearanceMedium = 2130771970;

		public static final int gdTextAppearanceSmall = 2130771971;

		public static final int gdTextAppearanceSeparator = 2130771972;

		public static final int gdDrawableWidth = 2130771973;

		public static final int gdDrawableHeight = 2130771974;

		public static final int gdDrawableMargin = 2130771975;

		public static final int gdProgressBarWidth = 2130771976;

		public static final int gdProgressBarHeight = 2130771977;

		public static final int gdProgressBarMargin = 2130771978;

		public static final int gdItemViewPreferredHeight = 2130771979;

		public static final int gdItemViewPreferredHalfHeight = 2130771980;

		public static final int gdItemViewPreferredPaddingLeft = 2130771981;

		public static final int gdSeparatorItemViewPreferredHeight = 2130771982;

		public static final int gdTextItemViewStyle = 2130771983;

		public static final int gdLongTextItemViewStyle = 2130771984;

		public static final int gdDescriptionItemViewStyle = 2130771985;

		public static final int gdSeparatorItemViewStyle = 2130771986;

		public static final int gdProgressItemViewStyle = 2130771987;

		public static final int gdProgressItemViewStyleText = 2130771988;

		public static final int gdProgressItemViewStyleProgressBar = 2130771989;

		public static final int gdDrawableItemViewStyle = 2130771990;

		public static final int gdDrawableItemViewStyleText = 2130771991;

		public static final int gdDrawableItemViewStyleDrawable = 2130771992;

		public static final int gdSubtitleItemViewStyle = 2130771993;

		public static final int gdSubtitleItemViewStyleText = 2130771994;

		public static final int gdSubtitleItemViewStyleSubtitle = 2130771995;

		public static final int gdSubtextItemViewStyle = 2130771996;

		public static final int gdSubtextItemViewStyleText = 2130771997;

		public static final int gdSubtextItemViewStyleSubtext = 2130771998;

		public static final int gdThumbnailItemViewStyle = 2130771999;

		public static final int gdThumbnailItemViewStyleText = 2130772000;

		public static final int gdThumbnailItemViewStyleSubtitle = 2130772001;

		public static final int gdThumbnailItemViewStyleThumbnail = 2130772002;

		public static final int gdSegmentTextColor = 2130772003;

		public static final int gdSegmentTextSize = 2130772004;

		public static final int gdSegmentBackground = 2130772005;

		public static final int gdSegmentCheckmark = 2130772006;

		public static final int gdSegmentedBarStyle = 2130772007;

		public static final int gdSegmentedHostStyle = 2130772008;

		public static final int gdActionBarTitleColor = 2130772009;

		public static final int gdActionBarBackground = 2130772010;

		public static final int gdActionBarItemBackground = 2130772011;

		public static final int gdActionBarDividerDrawable = 2130772012;

		public static final int gdActionBarDividerWidth = 2130772013;

		public static final int gdActionBarApplicationDrawable = 2130772014;

		public static final int gdActionBarHomeDrawable = 2130772015;

		public static final int gdActionBarItemColorNormal = 2130772016;

		public static final int gdActionBarItemColorAlt = 2130772017;

		public static final int gdActionBarStyle = 2130772018;

		public static final int gdActionBarTitleStyle = 2130772019;

		public static final int gdActionBarDividerStyle = 2130772020;

		public static final int gdActionBarItemStyle = 2130772021;

		public static final int gdTabIndicatorHeight = 2130772022;

		public static final int gdTabIndicatorTextAppearance = 2130772023;

		public static final int gdTabIndicatorBackground = 2130772024;

		public static final int gdTabIndicatorStyle = 2130772025;

		public static final int gdQuickActionBarStyle = 2130772026;

		public static final int gdQuickActionBarItemStyle = 2130772027;

		public static final int gdQuickActionGridStyle = 2130772028;

		public static final int gdQuickActionGridItemStyle = 2130772029;

		public static final int gdPageIndicatorStyle = 2130772030;

		public static final int enabled = 2130772031;

		public static final int text = 2130772032;

		public static final int isInProgress = 2130772033;

		public static final int drawable = 2130772034;

		public static final int subtitle = 2130772035;

		public static final int subtext = 2130772036;

		public static final int thumbnail = 2130772037;

		public static final int thumbnailURL = 2130772038;

		public static final int dividerDrawable = 2130772039;

		public static final int dividerWidth = 2130772040;

		public static final int segmentedBar = 2130772041;

		public static final int segmentedContentView = 2130772042;

		public static final int title = 2130772043;

		public static final int type = 2130772044;

		public static final int homeDrawable = 2130772045;

		public static final int defaultSrc = 2130772046;

		public static final int url = 2130772047;

		public static final int inDensity = 2130772048;

		public static final int dotCount = 2130772049;

		public static final int activeDot = 2130772050;

		public static final int dotDrawable = 2130772051;

		public static final int dotSpacing = 2130772052;

		public static final int gravity = 2130772053;

		public static final int dotType = 2130772054;
	}

	public static final class color {
		public static final int gd_action_bar_tint = 2131230720;

		public static final int gd_action_bar_divider_tint = 2131230721;

		public static final int background_color = 2131230722;

		public static final int text_color = 2131230723;

		public static final int gold = 2131230724;

		public static final int pale_green = 2131230725;

		public static final int white = 2131230726;

		public static final int light_grey = 2131230727;

		public static final int medium_blue = 2131230728;

		public static final int light_yellow = 2131230729;

		public static final int dark_yellow = 2131230730;

		public static final int black = 2131230731;

		public static final int medium_grey = 2131230732;

		public static final int dark_grey = 2131230733;

		public static final int light_grey1 = 2131230734;

		public static final int contents_text = 2131230735;

		public static final int encode_view = 2131230736;

		public static final int help_button_view = 2131230737;

		public static final int help_view = 2131230738;

		public static final int possible_result_points = 2131230739;

		public static final int result_image_border = 2131230740;

		public static final int result_minor_text = 2131230741;

		public static final int result_points = 2131230742;

		public static final int result_text = 2131230743;

		public static final int result_view = 2131230744;

		public static final int sbc_header_text = 2131230745;

		public static final int sbc_header_view = 2131230746;

		public static final int sbc_list_item = 2131230747;

		public static final int sbc_layout_view = 2131230748;

		public static final int sbc_page_number_text = 2131230749;

		public static final int sbc_snippet_text = 2131230750;

		public static final int share_text = 2131230751;

		public static final int status_view = 2131230752;

		public static final int status_text = 2131230753;

		public static final int transparent = 2131230754;

		public static final int viewfinder_frame = 2131230755;

		public static final int viewfinder_laser = 2131230756;

		public static final int viewfinder_mask = 2131230757;
	}

	public static final class dimen {
		public static final int gd_separator_item_view_height = 2131296256;

		public static final int gd_separator_item_view_padding_left = 2131296257;

		public static final int gd_item_view_height = 2131296258;

		public static final int gd_item_view_half_height = 2131296259;

		public static final int gd_item_view_padding_left = 2131296260;

		public static final int gd_drawable_width = 2131296261;

		public static final int gd_drawable_height = 2131296262;

		public static final int gd_drawable_margin = 2131296263;

		public static final int gd_progress_bar_width = 2131296264;

		public static final int gd_progress_bar_height = 2131296265;

		public static final int gd_progress_bar_margin = 2131296266;

		public static final int gd_action_bar_height = 2131296267;

		public static final int gd_arrow_offset = 2131296268;

		public static final int body_padding_medium = 2131296269;

		public static final int body_padding_large = 2131296270;

		public static final int text_size_small = 2131296271;
		public static final int text_size_medium = 2131296272;
		public static final int text_size_not_so_large = 2131296273;
		public static final int text_size_large = 2131296274;
		public static final int text_size_xlarge = 2131296275;
		public static final int text_size_xxlarge = 2131296276;
	}

	public static final class drawable {
		public static final int gd_quick_action_arrow_up = 2130837557;

		public static final int gd_quick_action_bar_arrow_down = 2130837558;

		public static final int gd_quick_action_bar_background = 2130837559;

		public static final int gd_quick_action_bar_bottom_frame = 2130837560;

		public static final int gd_quick_action_bar_grip_left = 2130837561;

		public static final int gd_quick_action_bar_grip_right = 2130837562;

		public static final int gd_quick_action_bar_item = 2130837563;

		public static final int gd_quick_action_bar_item_normal = 2130837564;

		public static final int gd_quick_action_bar_item_pressed = 2130837565;

		public static final int gd_quick_action_bar_item_selected = 2130837566;

		public static final int gd_quick_action_grid_arrow_down = 2130837567;

		public static final int gd_quick_action_grid_bg = 2130837568;

		public static final int gd_quick_action_grid_bottom_frame = 2130837569;

		public static final int gd_quick_action_grid_selector = 2130837570;

		public static final int gd_quick_action_grid_selector_focused = 2130837571;

		public static final int gd_quick_action_grid_selector_pressed = 2130837572;

		public static final int gd_quick_action_top_frame = 2130837573;

		public static final int gd_segment_checkmark = 2130837574;

		public static final int gd_segment_checkmark_off = 2130837575;

		public static final int gd_segment_checkmark_on = 2130837576;

		public static final int gd_segment_divider = 2130837577;

		public static final int gd_segment_label = 2130837578;

		public static final int gd_segment_label_focused = 2130837579;

		public static final int gd_segment_label_normal = 2130837580;

		public static final int gd_segment_label_pressed = 2130837581;

		public static final int gd_shadow_bottom = 2130837582;

		public static final int gd_shadow_top = 2130837583;

		public static final int gd_tab_indicator = 2130837584;

		public static final int gd_tab_indicator_normal = 2130837585;

		public static final int gd_tab_indicator_pressed = 2130837586;

		public static final int gd_tab_indicator_selected = 2130837587;

		public static final int gd_tab_indicator_unselected = 2130837588;

		public static final int greendroid_application_logo = 2130837589;

		public static final int greendroid_application_logo_normal = 2130837590;

		public static final int gd_action_bar_compass = 2130837519;

		public static final int gd_action_bar_compose = 2130837520;

		public static final int gd_action_bar_edit = 2130837521;

		public static final int gd_action_bar_export = 2130837522;

		public static final int gd_action_bar_eye = 2130837523;

		public static final int gd_action_bar_gallery = 2130837524;

		public static final int gd_action_bar_group = 2130837525;

		public static final int gd_action_bar_help = 2130837526;

		public static final int gd_action_bar_home = 2130837527;

		public static final int gd_action_bar_info = 2130837528;

		public static final int gd_action_bar_item = 2130837529;

		public static final int gd_action_bar_item_focused = 2130837530;

		public static final int gd_action_bar_item_pressed = 2130837531;

		public static final int gd_action_bar_list = 2130837532;

		public static final int gd_action_bar_locate = 2130837533;

		public static final int gd_action_bar_locate_myself = 2130837534;

		public static final int gd_action_bar_mail = 2130837535;

		public static final int gd_action_bar_refresh = 2130837536;

		public static final int gd_action_bar_search = 2130837537;

		public static final int gd_action_bar_settings = 2130837538;

		public static final int gd_action_bar_share = 2130837539;

		public static final int gd_action_bar_slideshow = 2130837540;

		public static final int gd_action_bar_sort_by_size = 2130837541;

		public static final int gd_action_bar_star = 2130837542;
		public static final int gd_action_bar_take_photo = 2130837543;
		public static final int gd_action_bar_talk = 2130837544;
		public static final int gd_action_bar_trashcan = 2130837545;
		public static final int gd_page_indicator_dot = 2130837546;
		public static final int gd_page_indicator_dot_focused = 2130837547;

		public static final int gd_page_indicator_dot_normal = 2130837548;

		public static final int gd_page_indicator_dot_normal_focused = 2130837549;

		public static final int gd_page_indicator_dot_normal_normal = 2130837550;

		public static final int gd_page_indicator_dot_normal_pressed = 2130837551;

		public static final int gd_page_indicator_dot_pressed = 2130837552;

		public static final int gd_page_indicator_dot_selected = 2130837553;

		public static final int gd_page_indicator_dot_selected_focused = 2130837554;

		public static final int gd_page_indicator_dot_selected_normal = 2130837555;

		public static final int gd_page_indicator_dot_selected_pressed = 2130837556;
		public static final int play = 2130837609;
	    public static final int timer_button = 2130837619;
		public static final int home_timer_button = 2130837597;

		public static final int timer_white = 2130837623;
		public static final int home_pasta_list_button_pressed = 2130837594;
		public static final int home_pastalist_button = 2130837596;
		public static final int home_barcode_button = 2130837591;
		public static final int home_barcode_button_std = 2130837593;
		public static final int home_pasta_list_button_std = 2130837595;
		public static final int home_barcode_button_pressed = 2130837592;
		public static final int pasta_list_time = 2130837606;
		public static final int time_quick_action = 2130837617;
		public static final int bordo = 2130837511;
		public static final int sfondo_chiaro = 2130837611;
		public static final int sfondo_chiaro_h = 2130837612;
		public static final int sfondo_h = 2130837613;
		public static final int action_bar_barcode = 2130837504;
		public static final int gd_action_bar_add = 2130837517;
		public static final int gd_action_bar_all_friends = 2130837518;
		public static final int pasta_description_surround = 2130837605;
		public static final int notification_icon = 2130837604;
		public static final int add_pastalist_button = 2130837506;
		public static final int titolo = 2130837624;
		public static final int brand_button = 2130837513;
		public static final int brand_button1 = 2130837514;
		public static final int actionbar = 2130837505;
		public static final int sfondo_old = 2130837615;
		public static final int background = 2130837507;
		public static final int background_h = 2130837508;
		public static final int bordoold = 2130837512;
		public static final int background_light_h = 2130837510;
		public static final int icon_old = 2130837599;
		public static final int icon_white = 2130837600;
		public static final int sfondo = 2130837610;
		public static final int background_light = 2130837509;
		public static final int sfondo_new = 2130837614;
		public static final int timer_icon = 2130837620;
		public static final int timer_icon_pressed = 2130837622;
		public static final int timer_icon_b = 2130837621;
		public static final int icon = 2130837598;
		public static final int minicodicebarre = 2130837603;
		public static final int timer = 2130837618;
		public static final int lista = 2130837601;
		public static final int lista_press = 2130837602;
		public static final int codicebarre = 2130837515;
		public static final int codicebarre_press = 2130837516;
		public static final int piu = 2130837607;
		public static final int piu_pressed = 2130837608;
		public static final int stop = 2130837616;
	}

	public static final class id {

		public static final int single = 2131165198;

		public static final int multiple = 2131165199;

		public static final int gd_segmented_bar = 2131165200;

		public static final int gd_segmented_content_view = 2131165201;

		public static final int gd_action_bar = 2131165202;

		public static final int gd_action_bar_host = 2131165203;

		public static final int gd_action_bar_content_view = 2131165204;

		public static final int auto_focus = 2131165205;
		public static final int decode = 2131165206;
		public static final int decode_failed = 2131165207;
		public static final int decode_succeeded = 2131165208;

		public static final int help_contents = 2131165263;

		public static final int brand = 2131165282;
		public static final int empty = 2131165186;

		public static final int dashboard = 2131165185;

		public static final int normal = 2131165184;

		public static final int time = 2131165283;

		public static final int gd_action_bar_home_item = 2131165243;

		public static final int gd_action_bar_title = 2131165244;

		public static final int gd_action_bar_item = 2131165245;

		public static final int gd_description = 2131165247;

		public static final int gd_text = 2131165249;

		public static final int gd_progress_bar = 2131165250;

		public static final int gdi_header = 2131165251;

		public static final int gdi_arrow_up = 2131165252;

		public static final int gdi_scroll = 2131165253;

		public static final int gdi_rack = 2131165254;

		public static final int gdi_quick_action_items = 2131165255;

		public static final int gdi_footer = 2131165256;

		public static final int gdi_arrow_down = 2131165257;

		public static final int gdi_grid = 2131165258;

		public static final int gd_subtext = 2131165260;

		public static final int gd_subtitle = 2131165261;

		public static final int gd_thumbnail = 2131165262;
		public static final int gd_separator_text = 2131165259;
		public static final int launch_product_query = 2131165209;
		public static final int quit = 2131165210;
		public static final int restart_preview = 2131165211;
		public static final int return_scan_result = 2131165212;
		public static final int search_book_contents_failed = 2131165213;
		public static final int search_book_contents_succeeded = 2131165214;

        public static final int add_new_brand = 2131165215;
        public static final int add_new_kind = 2131165216;
        public static final int add_seek_bar = 2131165217;
        public static final int add_new_time = 2131165218;
        public static final int add_new_insert_button = 2131165219;
        public static final int add_new_timer_set_title = 2131165220;
        public static final int add_new_timer_set = 2131165221;
        public static final int autofill_elem = 2131165222;
        public static final int brand_list_elem_name = 2131165223;

        public static final int viewfinder_view = 2131165225;

        public static final int preview_view = 2131165224;
		public static final int result_view = 2131165226;
		public static final int barcode_image_view = 2131165227;
		public static final int format_text_view_label = 2131165228;
		public static final int format_text_view = 2131165229;
		public static final int type_text_view_label = 2131165230;
		public static final int type_text_view = 2131165231;
		public static final int time_text_view_label = 2131165232;
		public static final int time_text_view = 2131165233;
		public static final int meta_text_view_label = 2131165234;
		public static final int meta_text_view = 2131165235;
		public static final int contents_text_view = 2131165236;
		public static final int contents_supplement_text_view = 2131165237;
		public static final int result_button_view = 2131165238;
		public static final int status_view = 2131165239;
		public static final int choose_brand_list = 2131165240;
		public static final int choose_brand_text = 2131165241;
		public static final int choose_brand_button = 2131165242;
		public static final int gd_drawable = 2131165248;

		public static final int gd_action_bar_item_progress_bar = 2131165246;
		public static final int back_button = 2131165264;
		public static final int done_button = 2131165265;
		public static final int pasta_list_elem_name = 2131165272;
		public static final int pasta_list_boiling = 2131165273;
		public static final int main_title = 2131165266;
		public static final int main_description = 2131165268;
		public static final int main_separator = 2131165267;
		public static final int main_barcode_button = 2131165269;
		public static final int main_timer_button = 2131165270;
		public static final int main_list_button = 2131165271;
		public static final int start_new_layout_root = 2131165274;
		public static final int start_now_seek_bar = 2131165275;
		public static final int start_now_time = 2131165276;
		public static final int timer_view = 2131165277;

		public static final int timer_brand = 2131165278;
		public static final int timer_kind = 2131165279;
		public static final int timer_current_time_remaining = 2131165280;
		public static final int timer_start_button = 2131165281;

		public static final int top = 2131165191;

		public static final int xhdpi = 2131165190;

		public static final int hdpi = 2131165189;

		public static final int mdpi = 2131165188;

		public static final int ldpi = 2131165187;

		public static final int bottom = 2131165192;

		public static final int left = 2131165193;

		public static final int right = 2131165194;

		public static final int center_vertical = 2131165195;

		public static final int center_horizontal = 2131165196;

		public static final int center = 2131165197;
	}
	
	public static final class layout {
		public static final int gd_quick_action_bar_item = 2130903065;

		public static final int capture = 2130903043;

		public static final int gd_segment = 2130903068;

		public static final int gd_quick_action_bar = 2130903064;

		public static final int gd_quick_action_grid_item = 2130903067;

		public static final int gd_quick_action_grid = 2130903066;

		public static final int gd_tab_content = 2130903072;

		public static final int gd_tab_indicator = 2130903073;

		public static final int gd_action_bar_normal = 2130903050;

		public static final int gd_action_bar_dashboard = 2130903046;

		public static final int gd_action_bar_empty = 2130903047;

		public static final int gd_action_bar_item_base = 2130903048;

		public static final int gd_separator_item_view = 2130903069;

		public static final int gd_text_item_view = 2130903074;

		public static final int gd_long_text_item_view = 2130903062;

		public static final int gd_description_item_view = 2130903054;

		public static final int gd_drawable_item_view = 2130903055;

		public static final int gd_progress_item_view = 2130903063;

		public static final int gd_subtitle_item_view = 2130903071;

		public static final int gd_subtext_item_view = 2130903070;

		public static final int gd_thumbnail_item_view = 2130903075;

		public static final int gd_action_bar_item_loader = 2130903049;

		public static final int gd_list_content_dashboard = 2130903059;

		public static final int gd_content_dashboard = 2130903051;

		public static final int gd_content_empty = 2130903052;

		public static final int gd_list_content_empty = 2130903060;

		public static final int gd_content_normal = 2130903053;

		public static final int gd_list_content_normal = 2130903061;

		public static final int gd_expandable_list_content_dashboard = 2130903056;

		public static final int gd_expandable_list_content_empty = 2130903057;

		public static final int gd_expandable_list_content_normal = 2130903058;
		public static final int add_new_layout = 2130903040;
		public static final int autofill_list_elem = 2130903041;
        public static final int timer_layout = 2130903080;
        public static final int brand_list_elem_layout = 2130903042;

        public static final int choose_brand_layout = 2130903044;
		public static final int help = 2130903076;
		public static final int main = 2130903077;
		public static final int choose_layout = 2130903045;
		public static final int pasta_list_elem_layout = 2130903078;
		public static final int start_timer_dialog_layout = 2130903079;
	}


	public static final class raw {
		public static final int beep = 2131099648;
	}

	public static final class string {

		public static final int title_about = 2131361982;

		public static final int share_name = 2131361981;

		public static final int wifi_ssid_label = 2131361991;

		public static final int wifi_connect_failed = 2131361990;

		public static final int wifi_type_label = 2131361992;

		public static final int wifi_type_incorrect=2131361989;

		public static final int wifi_ssid_missing = 2131361988;

		public static final int wifi_creating_network = 2131361986;

		public static final int wifi_modifying_network = 2131361987;

		public static final int wifi_changing_network = 2131361984;

		public static final int wifi_connected = 2131361985;

		public static final int sbc_name = 2131361980;

		public static final int yes_please = 2131361845;

		public static final int zxing_url = 2131361993;

		public static final int app_name_lite = 2131361994;

		public static final int result_wifi = 2131361979;

		public static final int result_uri = 2131361978;

		public static final int result_text = 2131361977;
		public static final int result_tel=2131361976;

		public static final int result_sms = 2131361975;

		public static final int result_product = 2131361974;
		public static final int result_isbn = 2131361973;
		public static final int result_geo = 2131361972;
		public static final int result_email_address = 2131361971;
		public static final int result_calendar = 2131361970;
		public static final int result_address_book = 2131361969;
		public static final int preferences_vibrate_title = 2131361968;
		public static final int preferences_result_title = 2131361964;
		public static final int preferences_scanning_title = 2131361965;
		public static final int preferences_supplemental_title = 2131361967;
		public static final int preferences_supplemental_summary = 2131361966;
		public static final int preferences_reverse_image_title = 2131361963;
		public static final int preferences_reverse_image_summary = 2131361962;
		public static final int preferences_remember_duplicates_title = 2131361961;
		public static final int preferences_remember_duplicates_summary = 2131361960;
		public static final int preferences_bulk_mode_summary = 2131361947;
		public static final int preferences_play_beep_title = 2131361959;
		public static final int preferences_name = 2131361958;
		public static final int preferences_general_title = 2131361957;
		public static final int preferences_front_light_title = 2131361956;
		public static final int preferences_front_light_summary = 2131361955;

		public static final int preferences_decode_QR_title = 2131361954;

		public static final int preferences_decode_Data_Matrix_title = 2131361953;

		public static final int preferences_decode_1D_title = 2131361952;
		public static final int preferences_custom_product_search_title = 2131361951;
		public static final int preferences_custom_product_search_summary = 2131361950;
		public static final int preferences_copy_to_clipboard_title = 2131361949;

		public static final int preferences_bulk_mode_title = 2131361948;

		public static final int preferences_actions_title = 2131361946;
		public static final int msg_unmount_usb = 2131361945;
		public static final int msg_share_text = 2131361944;

		public static final int msg_share_subject_line = 2131361943;

		public static final int msg_share_explanation = 2131361942;

		public static final int msg_sbc_unknown_page = 2131361941;

		public static final int msg_sbc_snippet_unavailable = 2131361940;

		public static final int msg_sbc_searching_book = 2131361939;

		public static final int msg_sbc_page = 2131361938;

		public static final int msg_sbc_no_page_returned = 2131361937;

		public static final int msg_sbc_failed=2131361936;
		public static final int msg_sbc_book_not_searchable = 2131361935;
		public static final int msg_redirect = 2131361934;

		public static final int msg_not_our_results = 2131361933;
		public static final int msg_loading_apps = 2131361932;
		public static final int msg_intent_failed = 2131361931;
		public static final int msg_install_google_shopper = 2131361930;
		public static final int msg_google_shopper_missing = 2131361929;
		public static final int msg_encode_contents_failed = 2131361928;
		public static final int msg_encode_barcode_failed = 2131361927;
		public static final int msg_default_type = 2131361926;
		public static final int msg_default_time = 2131361925;
		public static final int msg_default_status = 2131361924;
		public static final int msg_default_mms_subject = 2131361923;

		public static final int msg_default_meta = 2131361922;
		public static final int msg_default_format = 2131361921;
		public static final int msg_default_contents = 2131361920;
		public static final int msg_camera_framework_bug = 2131361919;

		public static final int msg_buggy = 2131361917;

		public static final int msg_bulk_mode_scanned = 2131361918;

		public static final int msg_about = 2131361916;

		public static final int menu_share = 2131361915;

		public static final int menu_settings = 2131361914;

		public static final int menu_history = 2131361913;

		public static final int menu_help = 2131361912;
		public static final int menu_about = 2131361911;
		public static final int history_title = 2131361910;
		public static final int history_send = 2131361909;
		public static final int history_email_title = 2131361908;
		public static final int history_clear_text = 2131361907;

		public static final int contents_text = 2131361906;

		public static final int contents_sms = 2131361905;

		public static final int contents_phone = 2131361904;

		public static final int contents_location = 2131361903;

		public static final int contents_email = 2131361902;

		public static final int contents_contact = 2131361901;

		public static final int button_wifi = 2131361900;
		public static final int button_web_search = 2131361899;
		public static final int button_sms = 2131361898;
		public static final int button_show_map = 2131361897;
		public static final int button_share_contact = 2131361896;
		public static final int button_share_clipboard = 2131361895;
		public static final int button_share_by_sms = 2131361894;
		public static final int button_share_by_email = 2131361893;
		public static final int button_share_bookmark = 2131361892;
		public static final int button_share_app = 2131361891;
		public static final int button_search_book_contents = 2131361890;
		public static final int button_read_book = 2131361889;
		public static final int button_product_search = 2131361888;
		public static final int button_open_browser = 2131361887;
		public static final int button_ok = 2131361886;
		public static final int button_mms = 2131361885;
		public static final int button_google_shopper = 2131361884;
		public static final int button_get_directions = 2131361883;
		public static final int button_email = 2131361882;
		public static final int button_done = 2131361881;
		public static final int button_dial = 2131361880;
		public static final int button_custom_product_search = 2131361879;
		public static final int button_clipboard_empty = 2131361878;
		public static final int button_cancel = 2131361877;
		public static final int button_book_search = 2131361876;
		public static final int button_back = 2131361875;
		public static final int button_add_contact = 2131361874;
		public static final int button_add_calendar = 2131361873;

		public static final int bookmark_picker_name = 2131361872;

		public static final int app_picker_name = 2131361871;

		public static final int help_filename = 2131361869;

		public static final int help_filename_lite = 2131361870;

		public static final int prefs_max_time_summary = 2131361868;

		public static final int prefs_max_time_title = 2131361867;

		public static final int prefs_send_data_summary = 2131361866;

		public static final int prefs_send_data = 2131361865;

		public static final int unknown_kind = 2131361864;

		public static final int unknown_brand = 2131361863;

		public static final int start_now = 2131361862;

		public static final int scan = 2131361861;

		public static final int timer_back_message=2131361860;

		public static final int timer_back_pressed=2131361859;

		public static final int drop_pasta_message =2131361858;

		public static final int drop_pasta_title=2131361857;
		public static final int edit_pasta=2131361856;
		public static final int drop_pasta=2131361855;
		public static final int start_timer=2131361854;
		public static final int choose_no_pasta_message = 2131361853;
        public static final int choose_no_pasta_title = 2131361852;
		public static final int choose_brand = 2131361851;
        public static final int time_to_take_pasta=2131361850;
		public static final int stop_timer = 2131361849;
		public static final int timer_start = 2131361848;

        public static final int timer_expired=2131361847;
		public static final int no_thanks = 2131361846;

		public static final int you_reached_the_limit = 2131361844;

		public static final int too_many_pasta = 2131361843;
		public static final int fields_must_be_filled = 2131361842;
		public static final int dialog_error=2131361841;
		public static final int boiling_time = 2131361840;
		public static final int kind = 2131361839;
		public static final int brand = 2131361838;
		public static final int insert_pasta = 2131361837;
		public static final int options = 2131361836;
		public static final int help = 2131361835;
		public static final int set_cooking_time = 2131361834;
		public static final int try_again = 2131361833;
		public static final int barcode_failed = 2131361832;
        public static final int do_you_want_to_add_pasta = 2131361831;
        public static final int pasta_not_found = 2131361830;
		public static final int need_to_install_zxying_from_market = 2131361829;


        public static final int start_oneshot_timer = 2131361828;
		public static final int cancel = 2131361827;
		public static final int ok = 2131361826;
		public static final int barcode_library_not_found = 2131361825;
		public static final int add_new_barcode = 2131361824;
		public static final int start_timer_from_list = 2131361823;
		public static final int start_timer_from_barcode = 2131361822;
		public static final int main_description = 2131361821;
		public static final int hello=2131361819;
        public static final int app_name=2131361820;
		public static final int gd_mail = 2131361818;
		public static final int gd_slideshow = 2131361817;
		public static final int gd_gallery = 2131361816;
		public static final int gd_group = 2131361815;
		public static final int gd_all_friends = 2131361814;
		public static final int gd_eye = 2131361813;
		public static final int gd_trashcan = 2131361812;
		public static final int gd_list = 2131361811;
		public static final int gd_settings = 2131361810;
		public static final int gd_info = 2131361809;
		public static final int gd_help = 2131361808;
		public static final int gd_compass = 2131361807;
		public static final int gd_locate_myself = 2131361806;
		public static final int gd_sort_by_size = 2131361805;
		public static final int gd_star = 2131361804;
		public static final int gd_add = 2131361803;
		public static final int gd_edit = 2131361802;
		public static final int gd_locate = 2131361801;
		public static final int gd_pick_photo = 2131361800;
		public static final int gd_take_photo = 2131361799;
		public static final int gd_refresh = 2131361798;
		public static final int gd_share = 2131361797;
		public static final int gd_export = 2131361796;
		public static final int gd_compose = 2131361795;
		public static final int gd_talk = 2131361794;
		public static final int gd_search = 2131361793;
		public static final int gd_go_home = 2131361792;
	}

	public static final class style {
		public static final int GreenDroid_Widget_TabIndicator = 2131427364;

		public static final int GreenDroid_Widget_PageIndicator = 2131427371;

	    public static final int PastimerView = 2131427383;
		public static final int PastimerView_Light = 2131427384;
		public static final int MainPageTitle = 2131427385;
		public static final int MainPageDescription = 2131427387;
		public static final int ChooseButtonBar = 2131427390;
		public static final int ChooseBrandText = 2131427391;
		public static final int ChooseBrandButton = 2131427392;
		public static final int PastaElemText = 2131427393;
		public static final int PastaElemImage = 2131427395;
		public static final int MainPageGoListButton = 2131427389;
		public static final int MainPageBigButton = 2131427388;
		public static final int MainSeparator = 2131427386;
		public static final int WCFP_ProductDescription = 2131427411;
		public static final int WCFP_TimerDescriptionContainer = 2131427408;
		public static final int WCFP = 2131427410;
		public static final int WCFP_TimerDescriptionContainer_Land = 2131427409;
		public static final int AddNewEditText = 2131427398;
		public static final int AddNewSlider = 2131427404;
		public static final int AddNewPadded_BoilingTitle = 2131427403;
		public static final int AddNewPadded_MorePaddingTop = 2131427402;
		public static final int AddNewPadded = 2131427401;
		public static final int AddNewEditText_Kind = 2131427400;
		public static final int AddNewEditText_AddNewBrandStyle = 2131427399;
		public static final int AddNewBoilingEdit = 2131427405;
		public static final int AlertDialogCustom=2131427407;
		public static final int AddNewAddButton = 2131427406;
		public static final int BrandList = 2131427397;
		public static final int BrandElemStyle = 2131427396;
		public static final int PastaElemStyle = 2131427394;
		public static final int TimerTime = 2131427416;
		public static final int TimeWrapperDescription = 2131427415;
		public static final int TimerTimeContainer = 2131427417;
		public static final int TimerTimeContainer_Small = 2131427418;
		public static final int TimerTimeContainer_Land = 2131427419;
	    public static final int Theme_Pasttimer=2131427420;
		public static final int ProductDescriptionSeparatorH = 2131427413;
		public static final int ProductDescriptionSeparatorV = 2131427414;
		public static final int WCFP_ProductDescription_Small = 2131427412;
		public static final int TextAppearance = 2131427328;

		public static final int TextAppearance_Large = 2131427329;

		public static final int TextAppearance_Medium = 2131427330;

		public static final int TextAppearance_Small = 2131427331;

		public static final int TextAppearance_Separator = 2131427332;

		public static final int TextAppearance_TabIndicator = 2131427333;

		public static final int GreenDroid = 2131427334;

		public static final int GreenDroid_Animation = 2131427372;

		public static final int GreenDroid_Animation_PopDown = 2131427373;

		public static final int GreenDroid_Animation_PopDown_Left = 2131427374;

		public static final int GreenDroid_Animation_PopDown_Right = 2131427375;

		public static final int GreenDroid_Animation_PopDown_Center = 2131427376;

		public static final int GreenDroid_Animation_PopUp = 2131427377;

		public static final int GreenDroid_Animation_PopUp_Left = 2131427378;

		public static final int GreenDroid_Animation_PopUp_Right = 2131427379;

		public static final int GreenDroid_Animation_PopUp_Center = 2131427380;

		public static final int Theme_GreenDroid = 2131427381;

		public static final int Theme_GreenDroid_NoTitleBar = 2131427382;

		public static final int GreenDroid_Widget = 2131427335;

		public static final int GreenDroid_Widget_ItemView = 2131427336;

		public static final int GreenDroid_Widget_ItemView_TextItemView = 2131427337;

		public static final int GreenDroid_Widget_ItemView_LongTextItemView = 2131427338;

		public static final int GreenDroid_Widget_ItemView_DescriptionItemView = 2131427339;

		public static final int GreenDroid_Widget_ItemView_SeparatorItemView = 2131427340;

		public static final int GreenDroid_Widget_ItemView_DrawableItemView = 2131427341;

		public static final int GreenDroid_Widget_ItemView_DrawableItemView_Drawable = 2131427342;

		public static final int GreenDroid_Widget_ItemView_DrawableItemView_Text = 2131427343;

		public static final int GreenDroid_Widget_ItemView_ProgressItemView = 2131427344;

		public static final int GreenDroid_Widget_ItemView_ProgressItemView_ProgressBar = 2131427345;

		public static final int GreenDroid_Widget_ItemView_ProgressItemView_Text = 2131427346;

		public static final int GreenDroid_Widget_ItemView_SubtitleItemView = 2131427347;

		public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Text = 2131427348;

		public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Subtitle = 2131427349;

		public static final int GreenDroid_Widget_ItemView_SubtextItemView = 2131427350;

		public static final int GreenDroid_Widget_ItemView_SubtextItemView_Text = 2131427351;

		public static final int GreenDroid_Widget_ItemView_SubtextItemView_Subtext = 2131427352;

		public static final int GreenDroid_Widget_ItemView_ThumbnailItemView = 2131427353;

		public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Text = 2131427354;

		public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Subtitle = 2131427355;

		public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Thumbnail = 2131427356;

		public static final int GreenDroid_Widget_SegmentedBar = 2131427357;

		public static final int GreenDroid_Widget_SegmentedHost = 2131427358;

		public static final int GreenDroid_Widget_ActionBar_Dashboard = 2131427360;

		public static final int GreenDroid_Widget_ActionBar_Empty = 2131427361;

		public static final int GreenDroid_Widget_ActionBar_Item = 2131427362;

		public static final int GreenDroid_Widget_ActionBar_Title = 2131427363;

        public static final int GreenDroid_Widget_ActionBar = 2131427359;

        public static final int GreenDroid_Widget_QuickAction = 2131427365;

        public static final int GreenDroid_Widget_QuickAction_Bar = 2131427366;

        public static final int GreenDroid_Widget_QuickAction_Grid = 2131427367;

        public static final int GreenDroid_Widget_QuickAction_Item = 2131427368;

        public static final int GreenDroid_Widget_QuickAction_Bar_Item = 2131427369;

        public static final int GreenDroid_Widget_QuickAction_Grid_Item = 2131427370;
	}

	public static final class styleable {
		public static final int[] ActionBar = new int[] {
				2130772039,
				2130772040,
				2130772043,
				2130772044,
				2130772045};

		public static final int[] AsyncImageView = new int[] {
				2130772046,
				2130772047,
				2130772048};

		public static final int[] DrawableItem = new int[] {
				2130772034};

		public static final int[] Item = new int[] {
				2130772031};

		public static final int[] PageIndicator = new int[] {
				2130772049,
				2130772050,
				2130772051,
				2130772052,
				2130772053,
				2130772054};

		public static final int[] ProgressItem = new int[] {
				2130772033};

		public static final int[] SegmentedBar = new int[] {
				2130772039,
				2130772040};

		public static final int[] SegmentedHost = new int[] {
				2130772041,
				2130772042};

		public static final int[] SubtextItem = new int[] {
				2130772036};

		public static final int[] SubtitleItem = new int[] {
				2130772035};

		public static final int ActionBar_dividerDrawable = 0;

		public static final int ActionBar_dividerWidth = 1;

		public static final int ActionBar_homeDrawable = 4;

		public static final int ActionBar_title = 2;

		public static final int ActionBar_type = 3;

		public static final int AsyncImageView_defaultSrc = 0;

		public static final int AsyncImageView_inDensity = 2;

		public static final int AsyncImageView_url = 1;

		public static final int DrawableItem_drawable = 0;

		public static final int Item_enabled = 0;

		public static final int PageIndicator_activeDot = 1;

		public static final int PageIndicator_dotCount = 0;

		public static final int PageIndicator_dotDrawable = 2;

		public static final int PageIndicator_dotSpacing = 3;

		public static final int PageIndicator_dotType = 5;

		public static final int PageIndicator_gravity = 4;

		public static final int ProgressItem_isInProgress = 0;

		public static final int SegmentedBar_dividerDrawable = 0;

		public static final int SegmentedBar_dividerWidth = 1;

		public static final int SegmentedHost_segmentedBar = 0;

		public static final int SegmentedHost_segmentedContentView = 1;

		public static final int SubtextItem_subtext = 0;

		public static final int SubtitleItem_subtitle = 0;

		public static final int SeparatorItem[] = {
		};

		public static final int TextItem[] = {
		R.attr.text
		};

		public static final int TextItem_text = 0;

		public static final int ThumbnailItem[] = {
		R.attr.thumbnail
		, R.attr.thumbnailURL
		};

		public static final int ThumbnailItem_thumbnail = 0;
		public static final int ThumbnailItem_thumbnailURL = 1;

		public static final int LongTextItem[] = {
		};

		public static final int DescriptionItem[] = {
		};
	}


	public static final class xml {
        public static final int userprefs=2131034112;

	}

}
