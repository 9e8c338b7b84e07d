package com.att.aboutscreen;

public final class R {
    public static final class attr {
        public static final int font = 2130837513;
        public static final int fontProviderAuthority = 2130837514;
        public static final int fontProviderCerts = 2130837515;
        public static final int fontProviderFetchStrategy = 2130837516;
        public static final int fontProviderFetchTimeout = 2130837517;
        public static final int fontProviderPackage = 2130837518;
        public static final int fontProviderQuery = 2130837519;
        public static final int fontStyle = 2130837520;
        public static final int fontWeight = 2130837521;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968587;
        public static final int notification_icon_bg_color = 2130968588;
        public static final int notification_material_background_media_default_color = 2130968589;
        public static final int primary_text_default_material_dark = 2130968590;
        public static final int ripple_material_light = 2130968591;
        public static final int secondary_text_default_material_dark = 2130968592;
        public static final int secondary_text_default_material_light = 2130968593;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034141;
        public static final int compat_button_inset_vertical_material = 2131034142;
        public static final int compat_button_padding_horizontal_material = 2131034143;
        public static final int compat_button_padding_vertical_material = 2131034144;
        public static final int compat_control_corner_material = 2131034145;
        public static final int notification_action_icon_size = 2131034146;
        public static final int notification_action_text_size = 2131034147;
        public static final int notification_big_circle_margin = 2131034148;
        public static final int notification_content_margin_start = 2131034149;
        public static final int notification_large_icon_height = 2131034150;
        public static final int notification_large_icon_width = 2131034151;
        public static final int notification_main_column_padding_top = 2131034152;
        public static final int notification_media_narrow_margin = 2131034153;
        public static final int notification_right_icon_size = 2131034154;
        public static final int notification_right_side_padding_top = 2131034155;
        public static final int notification_small_icon_background_padding = 2131034156;
        public static final int notification_small_icon_size_as_large = 2131034157;
        public static final int notification_subtext_size = 2131034158;
        public static final int notification_top_pad = 2131034159;
        public static final int notification_top_pad_large_text = 2131034160;
    }

    public static final class drawable {
        public static final int about_back = 2131099648;
        public static final int about_facebook_32 = 2131099649;
        public static final int about_ic_launcher = 2131099650;
        public static final int about_playstore = 2131099651;
        public static final int about_search = 2131099652;
        public static final int about_twitter_32 = 2131099653;
        public static final int logo_panorama_withoutbg = 2131099744;
        public static final int logo_panorama_withoutwhitebg = 2131099745;
        public static final int notification_action_background = 2131099751;
        public static final int notification_bg = 2131099752;
        public static final int notification_bg_low = 2131099753;
        public static final int notification_bg_low_normal = 2131099754;
        public static final int notification_bg_low_pressed = 2131099755;
        public static final int notification_bg_normal = 2131099756;
        public static final int notification_bg_normal_pressed = 2131099757;
        public static final int notification_icon_background = 2131099758;
        public static final int notification_template_icon_bg = 2131099759;
        public static final int notification_template_icon_low_bg = 2131099760;
        public static final int notification_tile_bg = 2131099761;
        public static final int notify_panel_notification_icon_bg = 2131099762;
    }

    public static final class id {
        public static final int action0 = 2131165199;
        public static final int action_container = 2131165201;
        public static final int action_divider = 2131165202;
        public static final int action_image = 2131165203;
        public static final int action_text = 2131165204;
        public static final int actions = 2131165205;
        public static final int adContainer = 2131165206;
        public static final int aboutImage = 2131165189;
        public static final int aboutTitleView = 2131165190;
        public static final int about_appversion=2131165192;
        public static final int about_app_build_version=2131165191;
        public static final int about_fb_disclaimer = 2131165193;
        public static final int about_findOnFacebook=2131165194;
        public static final int about_followTwitter=2131165195;
        public static final int about_image_back=2131165196;
        public static final int about_playStore=2131165197;
        public static final int about_visitWeb=2131165198;
        public static final int async = 2131165210;
        public static final int blocking = 2131165212;
        public static final int button_googles_data_privacy=2131165231;
        public static final int button_data_privacy=2131165230;
        public static final int cancel_action = 2131165232;
        public static final int chronometer = 2131165238;
        public static final int creditsIcons = 2131165269;
        public static final int creditsImages = 2131165270;
        public static final int creditsFonts=2131165268;
        public static final int devByAPpTimesThree=2131165272;
        public static final int disclaimerABout = 2131165273;
        public static final int disclaimerDataPrivacy=2131165274;
        public static final int disclaimerDataPrivacy2=2131165275;
        public static final int disclaimerDataPrivacy3=2131165276;
        public static final int disclaimerDataPrivacy4=2131165277;
        public static final int end_padder = 2131165281;
        public static final int forever = 2131165284;
        public static final int icon = 2131165299;
        public static final int icon_group = 2131165300;
        public static final int info = 2131165303;
        public static final int italic = 2131165306;
        public static final int line1 = 2131165310;
        public static final int line3 = 2131165311;
        public static final int media_actions = 2131165325;
        public static final int normal = 2131165338;
        public static final int notification_background = 2131165339;
        public static final int notification_main_column = 2131165340;
        public static final int notification_main_column_container = 2131165341;
        public static final int right_icon = 2131165357;
        public static final int right_side = 2131165358;
        public static final int screen_main=2131165363;
        public static final int screen_wait=2131165364;
        public static final int status_bar_latest_event_content = 2131165368;
        public static final int text = 2131165369;
        public static final int text2 = 2131165370;
        public static final int time = 2131165372;
        public static final int title = 2131165373;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230720;
        public static final int status_bar_notification_info_maxnum = 2131230722;
    }

    public static final class layout {
        public static final int about = 2131296256;
        public static final int button_about_fb = 2131296257;
        public static final int button_about_playstore = 2131296258;
        public static final int button_about_twitter = 2131296259;
        public static final int button_about_web = 2131296260;
        public static final int button_data_privacy=2131296261;
        public static final int notification_action = 2131296303;
        public static final int notification_action_tombstone = 2131296304;
        public static final int notification_media_action = 2131296305;
        public static final int notification_media_cancel_action = 2131296306;
        public static final int notification_template_big_media = 2131296307;
        public static final int notification_template_big_media_custom = 2131296308;
        public static final int notification_template_big_media_narrow = 2131296309;
        public static final int notification_template_big_media_narrow_custom = 2131296310;
        public static final int notification_template_custom_big = 2131296311;
        public static final int notification_template_icon_group = 2131296312;
        public static final int notification_template_lines_media = 2131296313;
        public static final int notification_template_media = 2131296314;
        public static final int notification_template_media_custom = 2131296315;
        public static final int data_privacy=2131296287;
        public static final int notification_template_part_chronometer = 2131296316;
        public static final int notification_template_part_time = 2131296317;
    }

    public static final class string {
        public static final int about = 2131427333;
        public static final int buildversion=2131427356;
        public static final int allAppsInPlaystore = 2131427334;
        public static final int app_name_aboutscreen = 2131427343;
        public static final int dataPrivacy = 2131427389;
        public static final int googleDataPrivacy=2131427447;
        public static final int devByATT = 2131427390;
        public static final int disclaimerAbout = 2131427393;
        public static final int dp_disclaimer=2131427395;
        public static final int dp_disclaimer2=2131427396;
        public static final int dp_disclaimer3=2131427397;
        public static final int dp_disclaimer4=2131427398;
        public static final int findUsOnFacebook = 2131427432;
        public static final int fontsBy=2131427435;
        public static final int followUs = 2131427434;
        public static final int imagesFrom=2131427457;
        public static final int iconsFrom=2131427456;
        public static final int nullz = 2131427474;
        public static final int status_bar_notification_info_overflow = 2131427508;
        public static final int visitUs = 2131427513;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131492864;
        public static final int AppTheme = 2131492865;
        public static final int TextAppearance_Compat_Notification = 2131492866;
        public static final int TextAppearance_Compat_Notification_Info = 2131492867;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492868;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492869;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492870;
        public static final int TextAppearance_Compat_Notification_Media = 2131492871;
        public static final int TextAppearance_Compat_Notification_Time = 2131492872;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492873;
        public static final int TextAppearance_Compat_Notification_Title = 2131492874;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492875;
        public static final int Widget_Compat_NotificationActionContainer = 2131492877;
        public static final int Widget_Compat_NotificationActionText = 2131492878;
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{
            2130837514,
            2130837515,
            2130837516,
            2130837517,
            2130837518,
            2130837519
        };
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{
            2130837513,
            2130837520,
            2130837521
        };
    }
}
