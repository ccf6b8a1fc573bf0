package net.raldedor.AlfaCon;

/* Erzeugte automatisch. Nicht bearbeiten! */
public final class R {

  /* Verschachtelte Klasse. Automatisch erzeugt. Nicht bearbeiten! */
  public static final class styleable {

    public static final int AdsAttrs[] = {
      0x7f010002,
      0x7f010003,
      0x7f010004
    };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;


    public static final int CardView[] = {
      0x0101013f,
      0x01010140,
      0x7f010005,
      0x7f010006,
      0x7f010007,
      0x7f010008,
      0x7f010009,
      0x7f01000a,
      0x7f01000b,
      0x7f01000c,
      0x7f01000d,
      0x7f01000e,
      0x7f01000f
    };
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardUseCompatPadding = 6;
    public static final int CardView_cardPreventCornerOverlap = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingLeft = 9;
    public static final int CardView_contentPaddingRight = 10;
    public static final int CardView_contentPaddingTop = 11;
    public static final int CardView_contentPaddingBottom = 12;


    public static final int IndoorMapView[] = {
      0x7f010010,
      0x7f010011,
      0x7f010012,
      0x7f010013,
      0x7f010014,
      0x7f010015,
      0x7f010016
    };
    public static final int IndoorMapView_ilmStoreColor = 0;
    public static final int IndoorMapView_ilmHighlightColor = 1;
    public static final int IndoorMapView_ilmTextColor = 2;
    public static final int IndoorMapView_ilmRouteColor = 3;
    public static final int IndoorMapView_ilmHallColor = 4;
    public static final int IndoorMapView_ilmBalloonLayout = 5;
    public static final int IndoorMapView_ilmCloseButton = 6;


    public static final int LoadingImageView[] = {
      0x7f010017,
      0x7f010018,
      0x7f010019
    };
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_circleCrop = 2;


    public static final int SignInButton[] = {
      0x7f01001a,
      0x7f01001b,
      0x7f01001c
    };
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;


    public static final int com_facebook_like_view[] = {
      0x7f01001d,
      0x7f01001e,
      0x7f01001f,
      0x7f010020,
      0x7f010021,
      0x7f010022
    };
    public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
    public static final int com_facebook_like_view_com_facebook_object_id = 1;
    public static final int com_facebook_like_view_com_facebook_object_type = 2;
    public static final int com_facebook_like_view_com_facebook_style = 3;
    public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
    public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;


    public static final int com_facebook_login_view[] = {
      0x7f010023,
      0x7f010024,
      0x7f010025,
      0x7f010026
    };
    public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
    public static final int com_facebook_login_view_com_facebook_login_text = 1;
    public static final int com_facebook_login_view_com_facebook_logout_text = 2;
    public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;


    public static final int com_facebook_profile_picture_view[] = {
      0x7f010027,
      0x7f010028
    };
    public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
    public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;


    public static final int ilmAdView[] = {
      0x7f010029,
      0x7f01002a
    };
    public static final int ilmAdView_ilmLoadOnAttach = 0;
    public static final int ilmAdView_ilmAdUnitId = 1;


    public static final int ilmBaseAdView[] = {
      0x7f01002b,
      0x7f01002c,
      0x7f01002d,
      0x7f01002e,
      0x7f01002f,
      0x7f010030,
      0x7f010031,
      0x7f010032,
      0x7f010033,
      0x7f010034,
      0x7f010035
    };
    public static final int ilmBaseAdView_ilmAdType = 0;
    public static final int ilmBaseAdView_ilmCloseEnabled = 1;
    public static final int ilmBaseAdView_ilmCloseButtonGravity = 2;
    public static final int ilmBaseAdView_ilmCloseButtonPadding = 3;
    public static final int ilmBaseAdView_ilmTitleTextStyle = 4;
    public static final int ilmBaseAdView_ilmDescriptionTextStyle = 5;
    public static final int ilmBaseAdView_ilmHighlightTextStyle = 6;
    public static final int ilmBaseAdView_ilmButtonTextStyle = 7;
    public static final int ilmBaseAdView_ilmOfferTextStyle = 8;
    public static final int ilmBaseAdView_ilmExpirationTextStyle = 9;
    public static final int ilmBaseAdView_ilmBackgroundButton = 10;
  }
  public static final class xml {
    public static final int config=0x7f040000;
    public static final int preferences=0x7f040001;
  }
  public static final class style {
    /** 
        Default CardView style.
     */
    public static final int CardView=0x7f070009;
    /**  Base CardView Style  */
    public static final int Base_CardView=0x7f07000a;
    public static final int CardView_Dark=0x7f07000c;
    public static final int CardView_Light=0x7f07000d;
    public static final int CaptureTheme=0x7f07000b;
    public static final int DropdownPopupWindow=0x7f070005;
    public static final int MessengerButton=0x7f07000e;
    public static final int MessengerButtonText=0x7f070015;
    public static final int MessengerButtonText_Blue=0x7f070016;
    public static final int MessengerButtonText_Blue_Large=0x7f070017;
    public static final int MessengerButtonText_Blue_Small=0x7f070018;
    public static final int MessengerButtonText_White=0x7f070019;
    public static final int MessengerButtonText_White_Large=0x7f07001a;
    public static final int MessengerButtonText_White_Small=0x7f07001b;
    public static final int MessengerButton_Blue=0x7f07000f;
    public static final int MessengerButton_Blue_Large=0x7f070010;
    public static final int MessengerButton_Blue_Small=0x7f070011;
    public static final int MessengerButton_White=0x7f070012;
    public static final int MessengerButton_White_Large=0x7f070013;
    public static final int MessengerButton_White_Small=0x7f070014;
    public static final int ResultButton=0x7f07001c;
    public static final int SelectActionMenuShare=0x7f070006;
    public static final int SelectActionMenuWebSearch=0x7f070007;
    public static final int SelectPopupDialog=0x7f070008;
    public static final int ShareButton=0x7f07001d;
    public static final int Theme_IAPTheme=0x7f07001e;
    public static final int Theme_NorneRa_ActionBar=0x7f070001;
    public static final int Theme_NorneRa_NoActionBar=0x7f070002;
    public static final int Theme_NorneRa_NoActionBar_Fullscreen=0x7f070003;
    public static final int TextAppearance_NorneRa_ActionBar_Title=0x7f070000;
    public static final int Widget_NorneRa_ActionBar=0x7f070004;
    public static final int Widget_NorneRa_NativeAd=0x7f07001f;
    public static final int Widget_NorneRa_NativeAd_ButtonText=0x7f070020;
    public static final int Widget_NorneRa_NativeAd_Description=0x7f070021;
    public static final int Widget_NorneRa_NativeAd_Expiration=0x7f070022;
    public static final int Widget_NorneRa_NativeAd_Highlight=0x7f070023;
    public static final int Widget_NorneRa_NativeAd_Offer=0x7f070024;
    public static final int Widget_NorneRa_NativeAd_Title=0x7f070025;
    public static final int com_facebook_auth_dialog=0x7f070026;
    public static final int com_facebook_button=0x7f070027;
    public static final int com_facebook_button_like=0x7f070028;
    public static final int com_facebook_button_send=0x7f070029;
    public static final int com_facebook_button_share=0x7f07002a;
    public static final int com_facebook_loginview_default_style=0x7f07002b;
    public static final int com_facebook_loginview_silver_style=0x7f07002c;
    public static final int tooltip_bubble_text=0x7f07002d;
  }
  public static final class string {
    public static final int accept=0x7f060000;
    public static final int accessibility_date_picker_month=0x7f06002d;
    public static final int accessibility_date_picker_week=0x7f06002e;
    public static final int accessibility_date_picker_year=0x7f06002f;
    public static final int accessibility_datetime_picker_date=0x7f060030;
    public static final int accessibility_datetime_picker_time=0x7f060031;
    public static final int accessibility_time_picker_ampm=0x7f060032;
    public static final int accessibility_time_picker_hour=0x7f060033;
    public static final int accessibility_time_picker_milli=0x7f060034;
    public static final int accessibility_time_picker_minute=0x7f060035;
    public static final int accessibility_time_picker_second=0x7f060036;
    public static final int actionbar_share=0x7f060037;
    public static final int actionbar_web_search=0x7f060038;
    public static final int activity_name=0x7f0600ea;
    public static final int app_name=0x7f0600eb;
    public static final int app_picker_name=0x7f060063;
    public static final int autofill_popup_content_description=0x7f060039;
    public static final int bookmark_picker_name=0x7f060064;
    public static final int button_add_calendar=0x7f060065;
    public static final int button_add_contact=0x7f060066;
    public static final int button_book_search=0x7f060067;
    public static final int button_cancel=0x7f060068;
    public static final int button_custom_product_search=0x7f060069;
    public static final int button_dial=0x7f06006a;
    public static final int button_email=0x7f06006b;
    public static final int button_get_directions=0x7f06006c;
    public static final int button_mms=0x7f06006d;
    public static final int button_ok=0x7f06006e;
    public static final int button_open_browser=0x7f06006f;
    public static final int button_product_search=0x7f060070;
    public static final int button_search_book_contents=0x7f060071;
    public static final int button_share_app=0x7f060072;
    public static final int button_share_bookmark=0x7f060073;
    public static final int button_share_by_email=0x7f060074;
    public static final int button_share_by_sms=0x7f060075;
    public static final int button_share_clipboard=0x7f060076;
    public static final int button_share_contact=0x7f060077;
    public static final int button_show_map=0x7f060078;
    public static final int button_sms=0x7f060079;
    public static final int button_web_search=0x7f06007a;
    public static final int button_wifi=0x7f06007b;
    public static final int color_picker_button_black=0x7f06003a;
    public static final int color_picker_button_blue=0x7f06003b;
    public static final int color_picker_button_cancel=0x7f06003c;
    public static final int color_picker_button_cyan=0x7f06003d;
    public static final int color_picker_button_green=0x7f06003e;
    public static final int color_picker_button_magenta=0x7f06003f;
    public static final int color_picker_button_more=0x7f060040;
    public static final int color_picker_button_red=0x7f060041;
    public static final int color_picker_button_set=0x7f060042;
    public static final int color_picker_button_white=0x7f060043;
    public static final int color_picker_button_yellow=0x7f060044;
    public static final int color_picker_dialog_title=0x7f060045;
    public static final int color_picker_hue=0x7f060046;
    public static final int color_picker_saturation=0x7f060047;
    public static final int color_picker_value=0x7f060048;
    public static final int com_facebook_device_auth_instructions=0x7f060001;
    public static final int com_facebook_image_download_unknown_error=0x7f060002;
    public static final int com_facebook_internet_permission_error_message=0x7f060003;
    public static final int com_facebook_internet_permission_error_title=0x7f060004;
    public static final int com_facebook_like_button_liked=0x7f060005;
    public static final int com_facebook_like_button_not_liked=0x7f060006;
    public static final int com_facebook_loading=0x7f060007;
    public static final int com_facebook_loginview_cancel_action=0x7f060008;
    public static final int com_facebook_loginview_log_in_button=0x7f060009;
    public static final int com_facebook_loginview_log_in_button_long=0x7f06000a;
    public static final int com_facebook_loginview_log_out_action=0x7f06000b;
    public static final int com_facebook_loginview_log_out_button=0x7f06000c;
    public static final int com_facebook_loginview_logged_in_as=0x7f06000d;
    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f06000e;
    public static final int com_facebook_send_button_text=0x7f06000f;
    public static final int com_facebook_share_button_text=0x7f060010;
    public static final int com_facebook_tooltip_default=0x7f060011;
    public static final int common_google_play_services_enable_button=0x7f060012;
    public static final int common_google_play_services_enable_text=0x7f060013;
    public static final int common_google_play_services_enable_title=0x7f060014;
    public static final int common_google_play_services_install_button=0x7f060015;
    public static final int common_google_play_services_install_text=0x7f060016;
    public static final int common_google_play_services_install_title=0x7f060017;
    public static final int common_google_play_services_notification_ticker=0x7f060018;
    public static final int common_google_play_services_unknown_issue=0x7f060019;
    public static final int common_google_play_services_unsupported_text=0x7f06001a;
    public static final int common_google_play_services_update_button=0x7f06001b;
    public static final int common_google_play_services_update_text=0x7f06001c;
    public static final int common_google_play_services_update_title=0x7f06001d;
    public static final int common_google_play_services_updating_text=0x7f06001e;
    public static final int common_google_play_services_wear_update_text=0x7f06001f;
    public static final int common_open_on_phone=0x7f060020;
    public static final int common_signin_button_text=0x7f060021;
    public static final int common_signin_button_text_long=0x7f060022;
    public static final int contents_contact=0x7f06007c;
    public static final int contents_email=0x7f06007d;
    public static final int contents_location=0x7f06007e;
    public static final int contents_phone=0x7f06007f;
    public static final int contents_sms=0x7f060080;
    public static final int contents_text=0x7f060081;
    public static final int copy_to_clipboard_failure_message=0x7f060049;
    public static final int create_calendar_message=0x7f060023;
    public static final int create_calendar_title=0x7f060024;
    public static final int crosswalk_install_title=0x7f0600ec;
    public static final int date_picker_dialog_clear=0x7f06004a;
    public static final int date_picker_dialog_other_button_label=0x7f06004b;
    public static final int date_picker_dialog_set=0x7f06004c;
    public static final int date_picker_dialog_title=0x7f06004d;
    public static final int date_time_picker_dialog_title=0x7f06004e;
    public static final int debug_menu_ad_information=0x7f060025;
    public static final int debug_menu_creative_preview=0x7f060026;
    public static final int debug_menu_title=0x7f060027;
    public static final int debug_menu_troubleshooting=0x7f060028;
    public static final int decline=0x7f060029;
    public static final int decompression_progress_message=0x7f0600ed;
    public static final int download_already_exists_toast=0x7f0600ee;
    public static final int download_failed_device_not_found=0x7f0600ef;
    public static final int download_failed_insufficient_space=0x7f0600f0;
    public static final int download_failed_message=0x7f0600f1;
    public static final int download_failed_time_out=0x7f0600f2;
    public static final int download_failed_toast=0x7f0600f3;
    public static final int download_finished_toast=0x7f0600f4;
    public static final int download_no_permission_toast=0x7f0600f5;
    public static final int download_progress_message=0x7f0600f6;
    public static final int download_start_toast=0x7f0600f7;
    public static final int fb_app_id=0x7f0600f8;
    public static final int fb_app_name=0x7f0600f9;
    public static final int history_clear_one_history_text=0x7f060082;
    public static final int history_clear_text=0x7f060083;
    public static final int history_email_title=0x7f060084;
    public static final int history_empty=0x7f060085;
    public static final int history_empty_detail=0x7f060086;
    public static final int history_send=0x7f060087;
    public static final int history_title=0x7f060088;
    public static final int http_auth_log_in=0x7f0600fa;
    public static final int http_auth_password=0x7f0600fb;
    public static final int http_auth_title=0x7f0600fc;
    public static final int http_auth_user_name=0x7f0600fd;
    public static final int ilm_close=0x7f06011e;
    public static final int ilm_description=0x7f0600fe;
    public static final int ilm_error_different_floors=0x7f0600df;
    public static final int ilm_error_graph_not_found=0x7f0600e0;
    public static final int ilm_expiration=0x7f0600ff;
    public static final int ilm_goal_reached=0x7f0600e1;
    public static final int ilm_highlight=0x7f060100;
    public static final int ilm_icon=0x7f060101;
    public static final int ilm_menu_open_browser=0x7f060102;
    public static final int ilm_menu_share=0x7f060103;
    public static final int ilm_offer=0x7f060104;
    public static final int ilm_store_image_dialog_message=0x7f0600e2;
    public static final int ilm_store_image_dialog_title=0x7f0600e3;
    public static final int ilm_store_image_notification_action=0x7f0600e4;
    public static final int ilm_store_image_notification_summary=0x7f0600e5;
    public static final int ilm_store_image_notification_title=0x7f0600e6;
    public static final int ilm_store_image_toast_downloading=0x7f0600e7;
    public static final int ilm_store_image_toast_failure=0x7f0600e8;
    public static final int ilm_store_image_toast_successful=0x7f0600e9;
    public static final int ilm_text_button=0x7f060105;
    public static final int ilm_title=0x7f060106;
    public static final int js_alert_title=0x7f060107;
    public static final int js_confirm_title=0x7f060108;
    public static final int js_prompt_title=0x7f060109;
    public static final int launcher_name=0x7f06010a;
    public static final int low_memory_error=0x7f06004f;
    public static final int market_open_failed_message=0x7f06010b;
    public static final int media_player_error_button=0x7f060050;
    public static final int media_player_error_text_invalid_progressive_playback=0x7f060051;
    public static final int media_player_error_text_unknown=0x7f060052;
    public static final int media_player_error_title=0x7f060053;
    public static final int media_player_loading_video=0x7f060054;
    public static final int menu_encode_mecard=0x7f060089;
    public static final int menu_encode_vcard=0x7f06008a;
    public static final int menu_help=0x7f06008b;
    public static final int menu_history=0x7f06008c;
    public static final int menu_settings=0x7f06008d;
    public static final int menu_share=0x7f06008e;
    public static final int messenger_send_button_text=0x7f06002a;
    public static final int month_picker_dialog_title=0x7f060055;
    public static final int msg_bulk_mode_scanned=0x7f06008f;
    public static final int msg_camera_framework_bug=0x7f060090;
    public static final int msg_default_format=0x7f060091;
    public static final int msg_default_meta=0x7f060092;
    public static final int msg_default_mms_subject=0x7f060093;
    public static final int msg_default_status=0x7f060094;
    public static final int msg_default_time=0x7f060095;
    public static final int msg_default_type=0x7f060096;
    public static final int msg_encode_contents_failed=0x7f060097;
    public static final int msg_error=0x7f060098;
    public static final int msg_google_books=0x7f060099;
    public static final int msg_google_product=0x7f06009a;
    public static final int msg_intent_failed=0x7f06009b;
    public static final int msg_invalid_value=0x7f06009c;
    public static final int msg_redirect=0x7f06009d;
    public static final int msg_sbc_book_not_searchable=0x7f06009e;
    public static final int msg_sbc_failed=0x7f06009f;
    public static final int msg_sbc_no_page_returned=0x7f0600a0;
    public static final int msg_sbc_page=0x7f0600a1;
    public static final int msg_sbc_results=0x7f0600a2;
    public static final int msg_sbc_searching_book=0x7f0600a3;
    public static final int msg_sbc_snippet_unavailable=0x7f0600a4;
    public static final int msg_share_explanation=0x7f0600a5;
    public static final int msg_share_text=0x7f0600a6;
    public static final int msg_sure=0x7f0600a7;
    public static final int msg_unmount_usb=0x7f0600a8;
    public static final int opening_file_error=0x7f060056;
    public static final int password_generation_popup_content_description=0x7f060057;
    public static final int preferences_actions_title=0x7f0600a9;
    public static final int preferences_auto_focus_title=0x7f0600aa;
    public static final int preferences_auto_open_web_title=0x7f0600ab;
    public static final int preferences_bulk_mode_summary=0x7f0600ac;
    public static final int preferences_bulk_mode_title=0x7f0600ad;
    public static final int preferences_copy_to_clipboard_title=0x7f0600ae;
    public static final int preferences_custom_product_search_summary=0x7f0600af;
    public static final int preferences_custom_product_search_title=0x7f0600b0;
    public static final int preferences_decode_1D_industrial_title=0x7f0600b1;
    public static final int preferences_decode_1D_product_title=0x7f0600b2;
    public static final int preferences_decode_Aztec_title=0x7f0600b3;
    public static final int preferences_decode_Data_Matrix_title=0x7f0600b4;
    public static final int preferences_decode_PDF417_title=0x7f0600b5;
    public static final int preferences_decode_QR_title=0x7f0600b6;
    public static final int preferences_device_bug_workarounds_title=0x7f0600b7;
    public static final int preferences_disable_barcode_scene_mode_title=0x7f0600b8;
    public static final int preferences_disable_continuous_focus_summary=0x7f0600b9;
    public static final int preferences_disable_continuous_focus_title=0x7f0600ba;
    public static final int preferences_disable_exposure_title=0x7f0600bb;
    public static final int preferences_disable_metering_title=0x7f0600bc;
    public static final int preferences_front_light_auto=0x7f0600bd;
    public static final int preferences_front_light_off=0x7f0600be;
    public static final int preferences_front_light_on=0x7f0600bf;
    public static final int preferences_front_light_summary=0x7f0600c0;
    public static final int preferences_front_light_title=0x7f0600c1;
    public static final int preferences_general_title=0x7f0600c2;
    public static final int preferences_history_summary=0x7f0600c3;
    public static final int preferences_history_title=0x7f0600c4;
    public static final int preferences_invert_scan_summary=0x7f0600c5;
    public static final int preferences_invert_scan_title=0x7f0600c6;
    public static final int preferences_name=0x7f0600c7;
    public static final int preferences_orientation_title=0x7f0600c8;
    public static final int preferences_play_beep_title=0x7f0600c9;
    public static final int preferences_remember_duplicates_summary=0x7f0600ca;
    public static final int preferences_remember_duplicates_title=0x7f0600cb;
    public static final int preferences_result_title=0x7f0600cc;
    public static final int preferences_scanning_title=0x7f0600cd;
    public static final int preferences_search_country=0x7f0600ce;
    public static final int preferences_supplemental_summary=0x7f0600cf;
    public static final int preferences_supplemental_title=0x7f0600d0;
    public static final int preferences_vibrate_title=0x7f0600d1;
    public static final int profiler_error_toast=0x7f060058;
    public static final int profiler_no_storage_toast=0x7f060059;
    public static final int profiler_started_toast=0x7f06005a;
    public static final int profiler_stopped_toast=0x7f06005b;
    public static final int result_address_book=0x7f0600d2;
    public static final int result_calendar=0x7f0600d3;
    public static final int result_email_address=0x7f0600d4;
    public static final int result_geo=0x7f0600d5;
    public static final int result_isbn=0x7f0600d6;
    public static final int result_product=0x7f0600d7;
    public static final int result_sms=0x7f0600d8;
    public static final int result_tel=0x7f0600d9;
    public static final int result_text=0x7f0600da;
    public static final int result_uri=0x7f0600db;
    public static final int result_wifi=0x7f0600dc;
    public static final int sbc_name=0x7f0600dd;
    public static final int ssl_alert_title=0x7f06010c;
    public static final int startup_architecture_mismatch_message=0x7f06010d;
    public static final int startup_architecture_mismatch_title=0x7f06010e;
    public static final int startup_incomplete_library_message=0x7f06010f;
    public static final int startup_incomplete_library_title=0x7f060110;
    public static final int startup_newer_version_message=0x7f060111;
    public static final int startup_newer_version_title=0x7f060112;
    public static final int startup_not_found_message=0x7f060113;
    public static final int startup_not_found_title=0x7f060114;
    public static final int startup_older_version_message=0x7f060115;
    public static final int startup_older_version_title=0x7f060116;
    public static final int startup_signature_check_error_message=0x7f060117;
    public static final int startup_signature_check_error_title=0x7f060118;
    public static final int store_picture_message=0x7f06002b;
    public static final int store_picture_title=0x7f06002c;
    public static final int time_picker_dialog_am=0x7f06005c;
    public static final int time_picker_dialog_hour_minute_separator=0x7f06005d;
    public static final int time_picker_dialog_minute_second_separator=0x7f06005e;
    public static final int time_picker_dialog_pm=0x7f06005f;
    public static final int time_picker_dialog_second_subsecond_separator=0x7f060060;
    public static final int time_picker_dialog_title=0x7f060061;
    public static final int week_picker_dialog_title=0x7f060062;
    public static final int wifi_changing_network=0x7f0600de;
    public static final int xwalk_cancel=0x7f060119;
    public static final int xwalk_close=0x7f06011a;
    public static final int xwalk_continue=0x7f06011b;
    public static final int xwalk_get_crosswalk=0x7f06011c;
    public static final int xwalk_retry=0x7f06011d;
  }
  public static final class raw {
    public static final int beep=0x7f050000;
    public static final int contacts_api=0x7f050001;
    public static final int device_capabilities_api=0x7f050002;
    public static final int icudtl=0x7f050003;
    public static final int launch_screen_api=0x7f050004;
    public static final int messaging_api=0x7f050005;
    public static final int presentation_api=0x7f050006;
    public static final int splash_video=0x7f050007;
    public static final int xwalk=0x7f050008;
  }
  public static final class menu {
    public static final int capture=0x7f0d0000;
    public static final int encode=0x7f0d0001;
    public static final int history=0x7f0d0002;
    public static final int ilm_mini_browser_menu=0x7f0d0003;
    public static final int select_action_menu=0x7f0d0004;
  }
  public static final class layout {
    public static final int app_picker_list_item=0x7f030000;
    public static final int autofill_suggestion_item=0x7f030001;
    public static final int bookmark_picker_list_item=0x7f030002;
    public static final int capture=0x7f030003;
    public static final int color_picker_advanced_component=0x7f030004;
    public static final int color_picker_dialog_content=0x7f030005;
    public static final int color_picker_dialog_title=0x7f030006;
    public static final int com_facebook_activity_layout=0x7f030007;
    public static final int com_facebook_device_auth_dialog_fragment=0x7f030008;
    public static final int com_facebook_login_fragment=0x7f030009;
    public static final int com_facebook_tooltip_bubble=0x7f03000a;
    public static final int date_time_picker_dialog=0x7f03000b;
    public static final int date_time_suggestion=0x7f03000c;
    public static final int dropdown_item=0x7f03000d;
    public static final int encode=0x7f03000e;
    public static final int help=0x7f03000f;
    public static final int history_list_item=0x7f030010;
    public static final int ilm_balloon=0x7f030011;
    public static final int ilm_close_route=0x7f030012;
    public static final int messenger_button_send_blue_large=0x7f030013;
    public static final int messenger_button_send_blue_round=0x7f030014;
    public static final int messenger_button_send_blue_small=0x7f030015;
    public static final int messenger_button_send_white_large=0x7f030016;
    public static final int messenger_button_send_white_round=0x7f030017;
    public static final int messenger_button_send_white_small=0x7f030018;
    public static final int multi_field_time_picker_dialog=0x7f030019;
    public static final int search_book_contents=0x7f03001a;
    public static final int search_book_contents_header=0x7f03001b;
    public static final int search_book_contents_list_item=0x7f03001c;
    public static final int share=0x7f03001d;
    public static final int two_field_date_picker=0x7f03001e;
    public static final int validation_message_bubble=0x7f03001f;
  }
  public static final class integer {
    public static final int google_play_services_version=0x7f0c0000;
  }
  public static final class id {
    public static final int adjust_height=0x7f0b0011;
    public static final int adjust_width=0x7f0b0012;
    public static final int ampm=0x7f0b0077;
    public static final int app_picker_list_item_icon=0x7f0b003a;
    public static final int app_picker_list_item_label=0x7f0b003b;
    public static final int arrow_image=0x7f0b0088;
    public static final int auto=0x7f0b0017;
    public static final int automatic=0x7f0b0025;
    public static final int barcode_image_view=0x7f0b0041;
    public static final int bookmark_title=0x7f0b003c;
    public static final int bookmark_url=0x7f0b003d;
    public static final int bottom=0x7f0b001f;
    public static final int box_count=0x7f0b001d;
    public static final int button=0x7f0b001e;
    public static final int cancel_button=0x7f0b005c;
    public static final int center=0x7f0b0022;
    public static final int color_button_swatch=0x7f0b008b;
    public static final int color_picker_advanced=0x7f0b0050;
    public static final int color_picker_simple=0x7f0b0051;
    public static final int com_facebook_body_frame=0x7f0b005e;
    public static final int com_facebook_button_xout=0x7f0b0060;
    public static final int com_facebook_device_auth_instructions=0x7f0b0059;
    public static final int com_facebook_device_dialog_title=0x7f0b0058;
    public static final int com_facebook_fragment_container=0x7f0b0057;
    public static final int com_facebook_login_activity_progress_bar=0x7f0b005d;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0b0062;
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0b0061;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0b005f;
    public static final int confirmation_code=0x7f0b005a;
    public static final int contents_supplement_text_view=0x7f0b0048;
    public static final int contents_text_view=0x7f0b0047;
    public static final int dark=0x7f0b0018;
    public static final int date_picker=0x7f0b0063;
    public static final int date_time_suggestion=0x7f0b0065;
    public static final int date_time_suggestion_label=0x7f0b0067;
    public static final int date_time_suggestion_value=0x7f0b0066;
    public static final int decode=0x7f0b0000;
    public static final int decode_failed=0x7f0b0001;
    public static final int decode_succeeded=0x7f0b0002;
    public static final int display_always=0x7f0b0026;
    public static final int display_banner_full_iab=0x7f0b002b;
    public static final int display_banner_large=0x7f0b002c;
    public static final int display_banner_medium_rectangle=0x7f0b002d;
    public static final int display_banner_small=0x7f0b002e;
    public static final int display_banner_small_landscape=0x7f0b002f;
    public static final int display_banner_tablet=0x7f0b0030;
    public static final int display_fullscreen=0x7f0b0031;
    public static final int display_fullscreen_landscape=0x7f0b0032;
    public static final int display_fullscreen_tablet=0x7f0b0033;
    public static final int display_fullscreen_tablet_landscape=0x7f0b0034;
    public static final int display_smart_banner=0x7f0b0035;
    public static final int display_tile=0x7f0b0036;
    public static final int dropdown_icon=0x7f0b006b;
    public static final int dropdown_label=0x7f0b0069;
    public static final int dropdown_label_wrapper=0x7f0b0068;
    public static final int dropdown_popup_window=0x7f0b0003;
    public static final int dropdown_sublabel=0x7f0b006a;
    public static final int flip_button=0x7f0b004b;
    public static final int format_text_view=0x7f0b0042;
    public static final int gradient=0x7f0b004e;
    public static final int gradient_border=0x7f0b004d;
    public static final int help_contents=0x7f0b006d;
    public static final int history_detail=0x7f0b006f;
    public static final int history_title=0x7f0b006e;
    public static final int hour=0x7f0b0071;
    public static final int icon_only=0x7f0b0014;
    public static final int icon_view=0x7f0b0086;
    public static final int ilm_action_open_browser=0x7f0b0094;
    public static final int ilm_action_share=0x7f0b0093;
    public static final int ilm_call_to_action=0x7f0b0004;
    public static final int ilm_description=0x7f0b0005;
    public static final int ilm_expiration=0x7f0b0006;
    public static final int ilm_highlight=0x7f0b0007;
    public static final int ilm_icon=0x7f0b0008;
    public static final int ilm_image=0x7f0b0009;
    public static final int ilm_native_ad=0x7f0b000a;
    public static final int ilm_offer=0x7f0b000b;
    public static final int ilm_title=0x7f0b000c;
    public static final int image_view=0x7f0b006c;
    public static final int inline=0x7f0b0020;
    public static final int large=0x7f0b0028;
    public static final int launch_product_query=0x7f0b000d;
    public static final int left=0x7f0b0023;
    public static final int light=0x7f0b0019;
    public static final int main_text=0x7f0b0089;
    public static final int menu_encode=0x7f0b0090;
    public static final int menu_help=0x7f0b008f;
    public static final int menu_history=0x7f0b008d;
    public static final int menu_history_clear_text=0x7f0b0092;
    public static final int menu_history_send=0x7f0b0091;
    public static final int menu_settings=0x7f0b008e;
    public static final int menu_share=0x7f0b008c;
    public static final int messenger_send_button=0x7f0b0070;
    public static final int meta_text_view=0x7f0b0046;
    public static final int meta_text_view_label=0x7f0b0045;
    public static final int milli=0x7f0b0076;
    public static final int minute=0x7f0b0072;
    public static final int more_colors_button=0x7f0b0053;
    public static final int more_colors_button_border=0x7f0b0052;
    public static final int native_large=0x7f0b0037;
    public static final int native_offer=0x7f0b0038;
    public static final int native_small=0x7f0b0039;
    public static final int never_display=0x7f0b0027;
    public static final int none=0x7f0b0013;
    public static final int normal=0x7f0b0029;
    public static final int open_graph=0x7f0b001a;
    public static final int page=0x7f0b001b;
    public static final int page_number_view=0x7f0b007b;
    public static final int pickers=0x7f0b0082;
    public static final int position_in_year=0x7f0b0083;
    public static final int preview_view=0x7f0b003e;
    public static final int progress_bar=0x7f0b005b;
    public static final int query_button=0x7f0b0079;
    public static final int query_text_view=0x7f0b0078;
    public static final int quit=0x7f0b000e;
    public static final int restart_preview=0x7f0b000f;
    public static final int result_button_view=0x7f0b0049;
    public static final int result_list_view=0x7f0b007a;
    public static final int result_view=0x7f0b0040;
    public static final int return_scan_result=0x7f0b0010;
    public static final int right=0x7f0b0024;
    public static final int second=0x7f0b0074;
    public static final int second_colon=0x7f0b0073;
    public static final int second_dot=0x7f0b0075;
    public static final int seek_bar=0x7f0b004f;
    public static final int select_action_menu_copy=0x7f0b0097;
    public static final int select_action_menu_cut=0x7f0b0096;
    public static final int select_action_menu_paste=0x7f0b0098;
    public static final int select_action_menu_select_all=0x7f0b0095;
    public static final int select_action_menu_share=0x7f0b0099;
    public static final int select_action_menu_web_search=0x7f0b009a;
    public static final int selected_color_view=0x7f0b0056;
    public static final int selected_color_view_border=0x7f0b0055;
    public static final int share_app_button=0x7f0b007d;
    public static final int share_bookmark_button=0x7f0b007e;
    public static final int share_clipboard_button=0x7f0b0080;
    public static final int share_contact_button=0x7f0b007f;
    public static final int share_text_view=0x7f0b0081;
    public static final int small=0x7f0b002a;
    public static final int snippet_view=0x7f0b007c;
    public static final int standard=0x7f0b0015;
    public static final int status_view=0x7f0b004a;
    public static final int sub_text=0x7f0b008a;
    public static final int text=0x7f0b004c;
    public static final int text_wrapper=0x7f0b0087;
    public static final int time_picker=0x7f0b0064;
    public static final int time_text_view=0x7f0b0044;
    public static final int title=0x7f0b0054;
    public static final int top=0x7f0b0021;
    public static final int top_view=0x7f0b0085;
    public static final int type_text_view=0x7f0b0043;
    public static final int unknown=0x7f0b001c;
    public static final int viewfinder_view=0x7f0b003f;
    public static final int wide=0x7f0b0016;
    public static final int year=0x7f0b0084;
  }
  public static final class drawable {
    public static final int bubble=0x7f020000;
    public static final int bubble_arrow_up=0x7f020001;
    public static final int color_button_background=0x7f020002;
    public static final int color_picker_advanced_select_handle=0x7f020003;
    public static final int color_picker_border=0x7f020004;
    public static final int com_facebook_auth_dialog_background=0x7f020005;
    public static final int com_facebook_auth_dialog_cancel_background=0x7f020006;
    public static final int com_facebook_auth_dialog_header_background=0x7f020007;
    public static final int com_facebook_button_background=0x7f020008;
    public static final int com_facebook_button_icon=0x7f020009;
    public static final int com_facebook_button_icon_blue=0x7f02000a;
    public static final int com_facebook_button_icon_white=0x7f02000b;
    public static final int com_facebook_button_like_background=0x7f02000c;
    public static final int com_facebook_button_like_icon_selected=0x7f02000d;
    public static final int com_facebook_button_login_silver_background=0x7f02000e;
    public static final int com_facebook_button_send_background=0x7f02000f;
    public static final int com_facebook_button_send_icon_blue=0x7f020010;
    public static final int com_facebook_button_send_icon_white=0x7f020011;
    public static final int com_facebook_close=0x7f020012;
    public static final int com_facebook_favicon_white=0x7f020013;
    public static final int com_facebook_profile_picture_blank_portrait=0x7f020014;
    public static final int com_facebook_profile_picture_blank_square=0x7f020015;
    public static final int com_facebook_send_button_icon=0x7f020016;
    public static final int com_facebook_tooltip_black_background=0x7f020017;
    public static final int com_facebook_tooltip_black_bottomnub=0x7f020018;
    public static final int com_facebook_tooltip_black_topnub=0x7f020019;
    public static final int com_facebook_tooltip_black_xout=0x7f02001a;
    public static final int com_facebook_tooltip_blue_background=0x7f02001b;
    public static final int com_facebook_tooltip_blue_bottomnub=0x7f02001c;
    public static final int com_facebook_tooltip_blue_topnub=0x7f02001d;
    public static final int com_facebook_tooltip_blue_xout=0x7f02001e;
    public static final int common_full_open_on_phone=0x7f02001f;
    public static final int common_google_signin_btn_icon_dark=0x7f020020;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f020021;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f020022;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f020023;
    public static final int common_google_signin_btn_icon_disabled=0x7f020024;
    public static final int common_google_signin_btn_icon_light=0x7f020025;
    public static final int common_google_signin_btn_icon_light_focused=0x7f020026;
    public static final int common_google_signin_btn_icon_light_normal=0x7f020027;
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f020028;
    public static final int common_google_signin_btn_text_dark=0x7f020029;
    public static final int common_google_signin_btn_text_dark_focused=0x7f02002a;
    public static final int common_google_signin_btn_text_dark_normal=0x7f02002b;
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f02002c;
    public static final int common_google_signin_btn_text_disabled=0x7f02002d;
    public static final int common_google_signin_btn_text_light=0x7f02002e;
    public static final int common_google_signin_btn_text_light_focused=0x7f02002f;
    public static final int common_google_signin_btn_text_light_normal=0x7f020030;
    public static final int common_google_signin_btn_text_light_normal_background=0x7f020031;
    public static final int dropdown_popup_background=0x7f020032;
    public static final int dropdown_popup_background_down=0x7f020033;
    public static final int dropdown_popup_background_up=0x7f020034;
    public static final int flip_camera=0x7f020035;
    public static final int googleg_disabled_color_18=0x7f020036;
    public static final int googleg_standard_color_18=0x7f020037;
    public static final int ic_action_next_item=0x7f020038;
    public static final int ic_action_previous_item=0x7f020039;
    public static final int ic_action_remove=0x7f02003a;
    public static final int ic_menu_share_holo_light=0x7f02003b;
    public static final int ic_search=0x7f02003c;
    public static final int ic_warning=0x7f02003d;
    public static final int icon=0x7f02003e;
    public static final int ilm_actionbar_minibrowser_logo=0x7f02003f;
    public static final int ilm_background_ad=0x7f020040;
    public static final int ilm_background_button=0x7f020041;
    public static final int ilm_balloon=0x7f020042;
    public static final int ilm_button_close_box=0x7f020043;
    public static final int ilm_button_close_box_normal=0x7f020044;
    public static final int ilm_button_close_box_pressed=0x7f020045;
    public static final int ilm_button_close_normal=0x7f020046;
    public static final int ilm_button_close_route=0x7f020047;
    public static final int ilm_button_close_route_pressed=0x7f020048;
    public static final int ilm_button_native_focused=0x7f020049;
    public static final int ilm_button_native_normal=0x7f02004a;
    public static final int ilm_button_native_pressed=0x7f02004b;
    public static final int ilm_button_reached_goal=0x7f02004c;
    public static final int ilm_button_reached_goal_normal=0x7f02004d;
    public static final int ilm_button_reached_goal_pressed=0x7f02004e;
    public static final int ilm_button_route=0x7f02004f;
    public static final int ilm_button_route_normal=0x7f020050;
    public static final int ilm_button_route_pressed=0x7f020051;
    public static final int ilm_discount_percentage=0x7f020052;
    public static final int ilm_interstitial_ad_close_button=0x7f020053;
    public static final int ilm_interstitial_ad_close_button_normal=0x7f020054;
    public static final int ilm_interstitial_ad_close_button_pressed=0x7f020055;
    public static final int ilm_native_ad_large_icon_placeholder=0x7f020056;
    public static final int ilm_native_ad_large_placeholder=0x7f020057;
    public static final int ilm_native_ad_small_icon_placeholder=0x7f020058;
    public static final int ilm_navigation_arrow_icon=0x7f020059;
    public static final int ilm_navigation_icon=0x7f02005a;
    public static final int ilm_smart_banner_texture=0x7f02005b;
    public static final int ilm_smart_banner_texture_tile=0x7f02005c;
    public static final int launcher_icon=0x7f02005d;
    public static final int messenger_bubble_large_blue=0x7f02005e;
    public static final int messenger_bubble_large_white=0x7f02005f;
    public static final int messenger_bubble_small_blue=0x7f020060;
    public static final int messenger_bubble_small_white=0x7f020061;
    public static final int messenger_button_blue_bg_round=0x7f020062;
    public static final int messenger_button_blue_bg_selector=0x7f020063;
    public static final int messenger_button_send_round_shadow=0x7f020064;
    public static final int messenger_button_white_bg_round=0x7f020065;
    public static final int messenger_button_white_bg_selector=0x7f020066;
    public static final int ondemand_overlay=0x7f020067;
    public static final int screen=0x7f020068;
    public static final int share_via_barcode=0x7f020069;
    public static final int verify_checkmark=0x7f02006a;
  }
  public static final class dimen {
    public static final int cardview_compat_inset_shadow=0x7f0a0000;
    public static final int cardview_default_elevation=0x7f0a0001;
    public static final int cardview_default_radius=0x7f0a0002;
    public static final int color_button_height=0x7f0a0003;
    public static final int color_picker_gradient_margin=0x7f0a0004;
    public static final int com_facebook_auth_dialog_corner_radius=0x7f0a0005;
    public static final int com_facebook_auth_dialog_corner_radius_oversized=0x7f0a0006;
    public static final int com_facebook_button_corner_radius=0x7f0a0007;
    public static final int com_facebook_likeboxcountview_border_radius=0x7f0a0008;
    public static final int com_facebook_likeboxcountview_border_width=0x7f0a0009;
    public static final int com_facebook_likeboxcountview_caret_height=0x7f0a000a;
    public static final int com_facebook_likeboxcountview_caret_width=0x7f0a000b;
    public static final int com_facebook_likeboxcountview_text_padding=0x7f0a000c;
    public static final int com_facebook_likeboxcountview_text_size=0x7f0a000d;
    public static final int com_facebook_likeview_edge_padding=0x7f0a000e;
    public static final int com_facebook_likeview_internal_padding=0x7f0a000f;
    public static final int com_facebook_likeview_text_size=0x7f0a0010;
    public static final int com_facebook_profilepictureview_preset_size_large=0x7f0a0011;
    public static final int com_facebook_profilepictureview_preset_size_normal=0x7f0a0012;
    public static final int com_facebook_profilepictureview_preset_size_small=0x7f0a0013;
    public static final int com_facebook_share_button_compound_drawable_padding=0x7f0a0014;
    public static final int com_facebook_share_button_padding_bottom=0x7f0a0015;
    public static final int com_facebook_share_button_padding_left=0x7f0a0016;
    public static final int com_facebook_share_button_padding_right=0x7f0a0017;
    public static final int com_facebook_share_button_padding_top=0x7f0a0018;
    public static final int com_facebook_share_button_text_size=0x7f0a0019;
    public static final int com_facebook_tooltip_horizontal_padding=0x7f0a001a;
    public static final int config_min_scaling_span=0x7f0a001b;
    public static final int config_min_scaling_touch_major=0x7f0a001c;
    public static final int dropdown_item_divider_height=0x7f0a001d;
    public static final int dropdown_item_height=0x7f0a001e;
    public static final int half_padding=0x7f0a001f;
    public static final int ilm_button_height=0x7f0a0020;
    public static final int ilm_icon_big=0x7f0a0021;
    public static final int ilm_icon_small=0x7f0a0022;
    public static final int ilm_margin=0x7f0a0023;
    public static final int ilm_margin_large=0x7f0a0024;
    public static final int ilm_margin_small=0x7f0a0025;
    public static final int link_preview_overlay_radius=0x7f0a0026;
    public static final int standard_padding=0x7f0a0027;
  }
  public static final class color {
    public static final int cardview_dark_background=0x7f090000;
    public static final int cardview_light_background=0x7f090001;
    public static final int cardview_shadow_end_color=0x7f090002;
    public static final int cardview_shadow_start_color=0x7f090003;
    public static final int color_picker_background_color=0x7f090004;
    public static final int color_picker_border_color=0x7f090005;
    public static final int com_facebook_blue=0x7f090006;
    public static final int com_facebook_button_background_color=0x7f090007;
    public static final int com_facebook_button_background_color_disabled=0x7f090008;
    public static final int com_facebook_button_background_color_focused=0x7f090009;
    public static final int com_facebook_button_background_color_focused_disabled=0x7f09000a;
    public static final int com_facebook_button_background_color_pressed=0x7f09000b;
    public static final int com_facebook_button_background_color_selected=0x7f09000c;
    public static final int com_facebook_button_border_color_focused=0x7f09000d;
    public static final int com_facebook_button_login_silver_background_color=0x7f09000e;
    public static final int com_facebook_button_login_silver_background_color_pressed=0x7f09000f;
    public static final int com_facebook_button_send_background_color=0x7f090010;
    public static final int com_facebook_button_send_background_color_pressed=0x7f090011;
    public static final int com_facebook_button_text_color=0x7f090037;
    public static final int com_facebook_device_auth_text=0x7f090012;
    public static final int com_facebook_likeboxcountview_border_color=0x7f090013;
    public static final int com_facebook_likeboxcountview_text_color=0x7f090014;
    public static final int com_facebook_likeview_text_color=0x7f090015;
    public static final int com_facebook_messenger_blue=0x7f090016;
    public static final int com_facebook_send_button_text_color=0x7f090038;
    public static final int com_facebook_share_button_text_color=0x7f090017;
    public static final int common_google_signin_btn_text_dark=0x7f090039;
    public static final int common_google_signin_btn_text_dark_default=0x7f090018;
    public static final int common_google_signin_btn_text_dark_disabled=0x7f090019;
    public static final int common_google_signin_btn_text_dark_focused=0x7f09001a;
    public static final int common_google_signin_btn_text_dark_pressed=0x7f09001b;
    public static final int common_google_signin_btn_text_light=0x7f09003a;
    public static final int common_google_signin_btn_text_light_default=0x7f09001c;
    public static final int common_google_signin_btn_text_light_disabled=0x7f09001d;
    public static final int common_google_signin_btn_text_light_focused=0x7f09001e;
    public static final int common_google_signin_btn_text_light_pressed=0x7f09001f;
    public static final int common_google_signin_btn_tint=0x7f09003b;
    public static final int contents_text=0x7f090020;
    public static final int dropdown_dark_divider_color=0x7f090021;
    public static final int dropdown_divider_color=0x7f090022;
    public static final int encode_view=0x7f090023;
    public static final int ilm_black_translucent=0x7f090024;
    public static final int ilm_gray_background=0x7f090025;
    public static final int ilm_gray_balloon=0x7f090026;
    public static final int ilm_gray_dark=0x7f090027;
    public static final int ilm_gray_foreground=0x7f090028;
    public static final int ilm_green_highlight=0x7f090029;
    public static final int ilm_native_button=0x7f09003c;
    public static final int ilm_native_button_focused=0x7f09002a;
    public static final int ilm_native_button_normal=0x7f09002b;
    public static final int ilm_native_button_pressed=0x7f09002c;
    public static final int keyboard_accessory_suggestion_background_color=0x7f09002d;
    public static final int possible_result_points=0x7f09002e;
    public static final int result_minor_text=0x7f09002f;
    public static final int result_points=0x7f090030;
    public static final int result_text=0x7f090031;
    public static final int result_view=0x7f090032;
    public static final int status_text=0x7f090033;
    public static final int transparent=0x7f090034;
    public static final int viewfinder_laser=0x7f090035;
    public static final int viewfinder_mask=0x7f090036;
  }
  public static final class attr {
    /**  Ad size  */
    public static final int adSize=0x7f010002;
    public static final int adSizes=0x7f010003;
    /**  Ad unit ID  */
    public static final int adUnitId=0x7f010004;
    public static final int buttonSize=0x7f01001a;
    public static final int cardBackgroundColor=0x7f010005;
    public static final int cardCornerRadius=0x7f010006;
    public static final int cardElevation=0x7f010007;
    public static final int cardMaxElevation=0x7f010008;
    public static final int cardPreventCornerOverlap=0x7f01000a;
    public static final int cardUseCompatPadding=0x7f010009;
    public static final int circleCrop=0x7f010019;
    public static final int colorScheme=0x7f01001b;
    public static final int com_facebook_auxiliary_view_position=0x7f010021;
    public static final int com_facebook_confirm_logout=0x7f010023;
    public static final int com_facebook_foreground_color=0x7f01001d;
    public static final int com_facebook_horizontal_alignment=0x7f010022;
    public static final int com_facebook_is_cropped=0x7f010028;
    public static final int com_facebook_login_text=0x7f010024;
    public static final int com_facebook_logout_text=0x7f010025;
    public static final int com_facebook_object_id=0x7f01001e;
    public static final int com_facebook_object_type=0x7f01001f;
    public static final int com_facebook_preset_size=0x7f010027;
    public static final int com_facebook_style=0x7f010020;
    public static final int com_facebook_tooltip_mode=0x7f010026;
    public static final int contentPadding=0x7f01000b;
    public static final int contentPaddingBottom=0x7f01000f;
    public static final int contentPaddingLeft=0x7f01000c;
    public static final int contentPaddingRight=0x7f01000d;
    public static final int contentPaddingTop=0x7f01000e;
    public static final int ilmAdType=0x7f01002b;
    public static final int ilmAdUnitId=0x7f01002a;
    public static final int ilmBackgroundButton=0x7f010035;
    public static final int ilmBalloonLayout=0x7f010015;
    public static final int ilmButtonTextStyle=0x7f010032;
    public static final int ilmCloseButton=0x7f010016;
    public static final int ilmCloseButtonGravity=0x7f01002d;
    public static final int ilmCloseButtonPadding=0x7f01002e;
    public static final int ilmCloseEnabled=0x7f01002c;
    public static final int ilmDescriptionTextStyle=0x7f010030;
    public static final int ilmExpirationTextStyle=0x7f010034;
    public static final int ilmHallColor=0x7f010014;
    public static final int ilmHighlightColor=0x7f010011;
    public static final int ilmHighlightTextStyle=0x7f010031;
    public static final int ilmLoadOnAttach=0x7f010029;
    public static final int ilmOfferTextStyle=0x7f010033;
    public static final int ilmRouteColor=0x7f010013;
    public static final int ilmStoreColor=0x7f010010;
    public static final int ilmTextColor=0x7f010012;
    public static final int ilmTitleTextStyle=0x7f01002f;
    public static final int imageAspectRatio=0x7f010018;
    public static final int imageAspectRatioAdjust=0x7f010017;
    public static final int scopeUris=0x7f01001c;
    public static final int select_dialog_multichoice=0x7f010000;
    public static final int select_dialog_singlechoice=0x7f010001;
  }
  public static final class array {
    public static final int country_codes=0x7f080000;
    public static final int preferences_front_light_options=0x7f080001;
    public static final int preferences_front_light_values=0x7f080002;
    public static final int xwalk_resources_list=0x7f080003;
  }
}
