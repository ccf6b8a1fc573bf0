package com.nornera.android;

public final class R {

    public static final class anim {
    }

    public static final class attr {

        //ads
        public static final int adSize = 2130771970;
        public static final int adSizes = 2130771971;

        public static final int adUnitId = 2130771972;

        //maps
        public static final int ilmStoreColor = 2130771984;

        public static final int ilmHighlightColor = 2130771985;

        public static final int ilmTextColor = 2130771986;

        public static final int ilmRouteColor = 2130771987;

        public static final int ilmHallColor = 2130771988;

        public static final int ilmBalloonLayout = 2130771989;

        public static final int ilmCloseButton = 2130771990;

        //common image loading
        public static final int imageAspectRatioAdjust = 2130771991;

        public static final int imageAspectRatio = 2130771992;

        public static final int circleCrop = 2130771993;

        // sign in button
        public static final int buttonSize = 2130771994;

        public static final int colorScheme = 2130771995;

        public static final int scopeUris = 2130771996;

        //custom native ad
        public static final int ilmAdUnitId = 2130772010;

        public static final int ilmLoadOnAttach = 2130772009;

        public static final int ilmAdType = 2130772011;
        public static final int ilmCloseEnabled = 2130772012;
        public static final int ilmCloseButtonGravity = 2130772013;
        public static final int ilmCloseButtonPadding = 2130772014;
        public static final int ilmTitleTextStyle = 2130772015;
        public static final int ilmDescriptionTextStyle = 2130772016;
        public static final int ilmHighlightTextStyle = 2130772017;
        public static final int ilmButtonTextStyle = 2130772018;
        public static final int ilmOfferTextStyle = 2130772019;
        public static final int ilmExpirationTextStyle = 2130772020;
        public static final int ilmBackgroundButton = 2130772021;
    }

    public static final class bool {
    }

    public static final class color {

        public static final int common_google_signin_btn_text_dark_default = 2131296280;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296281;
        public static final int common_google_signin_btn_text_dark_focused = 2131296282;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296283;

        public static final int common_google_signin_btn_text_light_default = 2131296284;
        public static final int common_google_signin_btn_text_light_disabled = 2131296285;
        public static final int common_google_signin_btn_text_light_focused = 2131296286;
        public static final int common_google_signin_btn_text_light_pressed = 2131296287;

        public static final int ilm_black_translucent = 2131296292;
        public static final int ilm_gray_background = 2131296293;

        public static final int ilm_gray_balloon = 2131296294;

        public static final int ilm_gray_dark = 2131296295;

        public static final int ilm_gray_foreground = 2131296296;

        public static final int ilm_green_highlight = 2131296297;

        //custom native ad
        public static final int ilm_native_button_focused = 2131296298;
        public static final int ilm_native_button_normal = 2131296299;
        public static final int ilm_native_button_pressed = 2131296300;
        public static final int ilm_native_button = 2131296316;

        public static final int common_google_signin_btn_text_dark = 2131296313;
        public static final int common_google_signin_btn_text_light = 2131296314;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone = 2130837535;

        public static final int common_google_signin_btn_icon_dark = 2130837536;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837537;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837538;

        public static final int common_google_signin_btn_icon_light = 2130837541;
        public static final int common_google_signin_btn_icon_light_focused = 2130837542;
        public static final int common_google_signin_btn_icon_light_normal = 2130837543;

        public static final int common_google_signin_btn_text_dark = 2130837545;
        public static final int common_google_signin_btn_text_dark_focused = 2130837546;
        public static final int common_google_signin_btn_text_dark_normal = 2130837547;

        public static final int common_google_signin_btn_text_light = 2130837550;
        public static final int common_google_signin_btn_text_light_focused = 2130837551;
        public static final int common_google_signin_btn_text_light_normal = 2130837552;

        public static final int ilm_actionbar_minibrowser_logo = 2130837567;
        public static final int ilm_background_ad = 2130837568;
        public static final int ilm_background_button = 2130837569;

        public static final int ilm_balloon = 2130837570;

        public static final int ilm_button_close_box = 2130837571;
        public static final int ilm_button_close_box_normal = 2130837572;
        public static final int ilm_button_close_box_pressed = 2130837573;

        public static final int ilm_button_close_normal = 2130837574;

        public static final int ilm_button_close_route = 2130837575;
        public static final int ilm_button_close_route_pressed = 2130837576;

        //custom native ad
        public static final int ilm_button_native_focused = 2130837577;
        public static final int ilm_button_native_normal = 2130837578;
        public static final int ilm_button_native_pressed = 2130837579;
        public static final int ilm_button_reached_goal = 2130837580;
        public static final int ilm_button_reached_goal_normal = 2130837581;
        public static final int ilm_button_reached_goal_pressed = 2130837582;

        public static final int ilm_button_route = 2130837583;
        public static final int ilm_button_route_normal = 2130837584;
        public static final int ilm_button_route_pressed = 2130837585;

        public static final int ilm_discount_percentage = 2130837586;

        public static final int ilm_interstitial_ad_close_button = 2130837587;
        public static final int ilm_interstitial_ad_close_button_normal = 2130837588;
        public static final int ilm_interstitial_ad_close_button_pressed = 2130837589;

        public static final int ilm_native_ad_large_icon_placeholder = 2130837590;

        public static final int ilm_native_ad_large_placeholder = 2130837591;

        public static final int ilm_native_ad_small_icon_placeholder = 2130837592;

        public static final int ilm_navigation_arrow_icon = 2130837593;

        public static final int ilm_navigation_icon = 2130837594;

        public static final int ilm_smart_banner_texture = 2130837595;
        public static final int ilm_smart_banner_texture_tile = 2130837596;
    }

    public static final class dimen {

        public static final int ilm_button_height = 2131361824;

        public static final int ilm_icon_big = 2131361825;

        public static final int ilm_icon_small = 2131361826;

        public static final int ilm_margin = 2131361827;

        public static final int ilm_margin_large = 2131361828;

        public static final int ilm_margin_small = 2131361829;
    }

    public static final class id {

        public static final int auto = 2131427351;
        public static final int dark = 2131427352;
        public static final int icon_only = 2131427348;
        public static final int light = 2131427353;
        public static final int none = 2131427347;
        public static final int standard = 2131427349;
        public static final int wide = 2131427350;

        //ads
        public static final int adjust_height = 2131427345;

        public static final int adjust_width = 2131427346;

        public static final int display_banner_full_iab = 2131427371;
        public static final int display_banner_large = 2131427372;
        public static final int display_banner_medium_rectangle = 2131427373;
        public static final int display_banner_small = 2131427374;
        public static final int display_banner_small_landscape = 2131427375;
        public static final int display_banner_tablet = 2131427376;

        public static final int display_fullscreen = 2131427377;
        public static final int display_fullscreen_landscape = 2131427378;
        public static final int display_fullscreen_tablet = 2131427379;
        public static final int display_fullscreen_tablet_landscape = 2131427380;

        public static final int display_smart_banner = 2131427381;
        public static final int display_tile = 2131427382;

        //maps
        public static final int text = 2131427404;

        public static final int title = 2131427412;

        public static final int bottom = 2131427359;

        public static final int center = 2131427362;

        public static final int left = 2131427363;
        public static final int normal = 2131427369;
        public static final int right = 2131427364;
        public static final int top = 2131427361;

        //custom native ad
        public static final int ilm_native_ad = 2131427338;
        public static final int ilm_image = 2131427337;
        public static final int ilm_title = 2131427340;
        public static final int ilm_description = 2131427333;
        public static final int ilm_call_to_action = 2131427332;
        public static final int ilm_offer = 2131427339;
        public static final int ilm_highlight = 2131427335;
        public static final int ilm_icon = 2131427336;
        public static final int ilm_expiration = 2131427334;
        public static final int ilm_action_share = 2131427475;
        public static final int ilm_action_open_browser = 2131427476;

        public static final int native_large = 2131427383;
        public static final int native_offer = 2131427384;
        public static final int native_small = 2131427385;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492864;
    }

    public static final class layout {

        public static final int ilm_balloon = 2130903057;
        public static final int ilm_close_route = 2130903058;
    }

    public static final class menu {
        public static final int ilm_mini_browser_menu = 2131558403;
    }

    public static final class string {

        public static final int accept = 2131099648;
        public static final int common_google_play_services_enable_button = 2131099666;
        public static final int common_google_play_services_enable_text = 2131099667;
        public static final int common_google_play_services_enable_title = 2131099668;
        public static final int common_google_play_services_install_button = 2131099669;
        public static final int common_google_play_services_install_title = 2131099671;
        public static final int common_google_play_services_notification_ticker = 2131099672;
        public static final int common_google_play_services_unknown_issue = 2131099673;
        public static final int common_google_play_services_unsupported_text = 2131099674;
        public static final int common_google_play_services_update_button = 2131099675;
        public static final int common_google_play_services_update_text = 2131099676;
        public static final int common_google_play_services_update_title = 2131099677;
        public static final int common_google_play_services_updating_text = 2131099678;
        public static final int common_google_play_services_wear_update_text = 2131099679;
        public static final int common_open_on_phone = 2131099680;
        public static final int common_signin_button_text = 2131099681;
        public static final int common_signin_button_text_long = 2131099682;
        public static final int create_calendar_message = 2131099683;
        public static final int create_calendar_title = 2131099684;
        public static final int decline = 2131099689;
        public static final int store_picture_message = 2131099691;
        public static final int store_picture_title = 2131099692;

        public static final int ilm_goal_reached = 2131099873;
        public static final int ilm_close = 2131099934;

        public static final int ilm_error_different_floors = 2131099871;
        public static final int ilm_error_graph_not_found = 2131099872;
        public static final int ilm_store_image_dialog_message = 2131099874;

        public static final int ilm_store_image_dialog_title = 2131099875;

        public static final int ilm_store_image_notification_action = 2131099876;

        public static final int ilm_store_image_notification_summary = 2131099877;

        public static final int ilm_store_image_notification_title = 2131099878;

        public static final int ilm_store_image_toast_downloading = 2131099879;

        public static final int ilm_store_image_toast_failure = 2131099880;

        public static final int ilm_store_image_toast_successful = 2131099881;

        //custom native ad
        public static final int ilm_title = 2131099910;
        public static final int ilm_text_button = 2131099909;
        public static final int ilm_description = 2131099902;
        public static final int ilm_expiration = 2131099903;
        public static final int ilm_highlight = 2131099904;
        public static final int ilm_icon = 2131099905;
        public static final int ilm_offer = 2131099908;
        public static final int ilm_menu_share = 2131099907;
        public static final int ilm_menu_open_browser = 2131099906;
    }

    public static final class style {

        public static final int Theme_NorneRa_ActionBar = 2131165185;
        public static final int Theme_NorneRa_NoActionBar = 2131165186;
        public static final int Theme_NorneRa_NoActionBar_Fullscreen = 2131165187;

        public static final int Widget_NorneRa_ActionBar = 2131165188;
        public static final int TextAppearance_NorneRa_ActionBar_Title = 2131165184;
        public static final int Theme_IAPTheme = 2131165214;

        //custom native ad
        public static final int Widget_NorneRa_NativeAd = 2131165215;
        public static final int Widget_NorneRa_NativeAd_Title = 2131165221;

        public static final int Widget_NorneRa_NativeAd_Description = 2131165217;
        public static final int Widget_NorneRa_NativeAd_ButtonText = 2131165216;
        public static final int Widget_NorneRa_NativeAd_Offer = 2131165220;
        public static final int Widget_NorneRa_NativeAd_Highlight = 2131165219;
        public static final int Widget_NorneRa_NativeAd_Expiration = 2131165218;
    }

    public static final class styleable {

        //ads
        public static final int[] AdsAttrs = {2130771970, 2130771971, 2130771972};

        public static final int AdsAttrs_adSize = 0x00;
        public static final int AdsAttrs_adSizes = 0x01;
        public static final int AdsAttrs_adUnitId = 0x02;

        //maps
        public static final int[] IndoorMapView = {2130771984, 2130771985, 2130771986, 2130771987, 2130771988,
                                                   2130771989, 2130771990};

        public static final int IndoorMapView_ilmStoreColor = 0x00;

        public static final int IndoorMapView_ilmHighlightColor = 0x01;
        public static final int IndoorMapView_ilmTextColor = 0x02;

        public static final int IndoorMapView_ilmRouteColor = 0x03;
        public static final int IndoorMapView_ilmHallColor = 0x04;
        public static final int IndoorMapView_ilmBalloonLayout = 0x05;
        public static final int IndoorMapView_ilmCloseButton = 0x06;

        //common image loading
        public static final int[] LoadingImageView = {2130771991, 2130771992, 2130771993};

        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00;

        public static final int LoadingImageView_imageAspectRatio = 0x01;

        public static final int LoadingImageView_circleCrop = 0x02;

        // sign in button
        public static final int[] SignInButton = {2130771994, 2130771995, 2130771996};

        public static final int SignInButton_buttonSize = 0x00;

        public static final int SignInButton_colorScheme = 0x01;

        public static final int SignInButton_scopeUris = 0x02;

        //custom native ad
        public static final int[] ilmAdView = {0x7f010029, 0x7f01002a};

        public static final int ilmAdView_ilmLoadOnAttach = 0x00;

        public static final int ilmAdView_ilmAdUnitId = 0x01;

        public static final int[] ilmBaseAdView = {0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035};

        public static final int ilmBaseAdView_ilmAdType = 0x00;

        public static final int ilmBaseAdView_ilmCloseEnabled = 0x01;

        public static final int ilmBaseAdView_ilmCloseButtonGravity = 0x02;

        public static final int ilmBaseAdView_ilmCloseButtonPadding = 0x03;

        public static final int ilmBaseAdView_ilmTitleTextStyle = 0x04;

        public static final int ilmBaseAdView_ilmDescriptionTextStyle = 0x05;

        public static final int ilmBaseAdView_ilmHighlightTextStyle = 0x06;

        public static final int ilmBaseAdView_ilmButtonTextStyle = 0x07;

        public static final int ilmBaseAdView_ilmOfferTextStyle = 0x08;

        public static final int ilmBaseAdView_ilmExpirationTextStyle = 0x09;

        public static final int ilmBaseAdView_ilmBackgroundButton = 0x0a;
    }
}
