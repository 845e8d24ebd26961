package com.veldavan.face.ocr;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int type_list = 2130903051;

        private array() {
        }
    }

    public static final class attr {
        public static final int dtf_face_background_color = 2130968978;
        public static final int dtf_face_color_bg_width = 2130968979;
        public static final int dtf_face_end_angle = 2130968980;
        public static final int dtf_face_gradient_color_end = 2130968981;
        public static final int dtf_face_gradient_color_start = 2130968982;
        public static final int dtf_face_max = 2130968983;
        public static final int dtf_face_progress_shader = 2130968984;
        public static final int dtf_face_round_color = 2130968985;
        public static final int dtf_face_round_progress_color = 2130968986;
        public static final int dtf_face_round_width = 2130968987;
        public static final int dtf_face_start_angle = 2130968988;
        public static final int dtf_face_style = 2130968989;
        public static final int dtf_face_text_color = 2130968990;
        public static final int dtf_face_text_is_displayable = 2130968991;
        public static final int dtf_face_text_size = 2130968992;
        public static final int dtf_face_use_xml = 2130968993;
        public static final int holeHCenter = 2130969168;
        public static final int holeHeight = 2130969169;
        public static final int holeLeft = 2130969170;
        public static final int holeTop = 2130969171;
        public static final int holeVCenter = 2130969172;
        public static final int holeWidth = 2130969173;
        public static final int rectHCenter = 2130969673;
        public static final int rectHeight = 2130969674;
        public static final int rectLeft = 2130969675;
        public static final int rectTop = 2130969676;
        public static final int rectVCenter = 2130969677;
        public static final int rectWidth = 2130969678;
        public static final int useXml = 2130970059;

        private attr() {
        }
    }

    public static final class color {
        public static final int dtf_dialog_cancel_color = 2131099774;
        public static final int dtf_dialog_confirm_color = 2131099775;
        public static final int dtf_dialog_msg_color = 2131099776;
        public static final int dtf_dialog_title_color = 2131099777;
        public static final int dtf_face_liveness_color = 2131099778;
        public static final int dtf_face_message_code_bg_color = 2131099779;
        public static final int dtf_face_message_code_color = 2131099780;
        public static final int dtf_face_notice_bg_color = 2131099781;
        public static final int dtf_face_notice_txt_color = 2131099782;
        public static final int dtf_face_submit_txt_color = 2131099783;
        public static final int dtf_guide_permission_toast_bg = 2131099784;
        public static final int dtf_guide_permission_toast_msg_color = 2131099785;
        public static final int dtf_guide_permission_toast_title_color = 2131099786;
        public static final int dtf_ocr_background_gray = 2131099787;
        public static final int dtf_ocr_black_text = 2131099788;
        public static final int dtf_ocr_blue = 2131099789;
        public static final int dtf_ocr_gray_line = 2131099790;
        public static final int dtf_ocr_gray_text = 2131099791;
        public static final int dtf_ocr_liveness_hint = 2131099792;
        public static final int dtf_ocr_notice_bg = 2131099793;
        public static final int dtf_ocr_orange = 2131099794;
        public static final int dtf_ocr_result_hint = 2131099795;
        public static final int dtf_ocr_theme = 2131099796;
        public static final int dtf_ocr_white = 2131099797;
        public static final int dtf_toyger_circle_background = 2131099798;
        public static final int dtf_toyger_circle_gradient_color_end = 2131099799;
        public static final int dtf_toyger_circle_gradient_color_start = 2131099800;
        public static final int dtf_toyger_circle_pattern_border = 2131099801;
        public static final int dtf_toyger_circle_progress_background = 2131099802;
        public static final int dtf_toyger_circle_top_tip = 2131099803;
        public static final int dtf_toyger_message_box_color_black = 2131099804;
        public static final int dtf_toyger_message_box_color_blue = 2131099805;
        public static final int dtf_zan_main_color = 2131099806;
        public static final int toyger_btn_txt_color = 2131100470;
        public static final int toyger_circle_progress_foreground = 2131100471;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dtf_back_progress_height = 2131165462;
        public static final int dtf_back_progress_width = 2131165463;
        public static final int dtf_comm_action_bar_height = 2131165464;
        public static final int dtf_comm_margin_size_10 = 2131165465;
        public static final int dtf_comm_margin_size_20 = 2131165466;
        public static final int dtf_comm_margin_size_30 = 2131165467;
        public static final int dtf_comm_margin_size_40 = 2131165468;
        public static final int dtf_comm_margin_size_60 = 2131165469;
        public static final int dtf_comm_margin_size_80 = 2131165470;
        public static final int dtf_comm_normal_font_size = 2131165471;
        public static final int dtf_comm_normal_mid_font_size = 2131165472;
        public static final int dtf_comm_normal_small2_font_size = 2131165473;
        public static final int dtf_comm_normal_small_font_size = 2131165474;
        public static final int dtf_comm_ocr_button_large_size = 2131165475;
        public static final int dtf_comm_ocr_button_size = 2131165476;
        public static final int dtf_comm_ocr_button_small_size = 2131165477;
        public static final int dtf_comm_title_font_size = 2131165478;
        public static final int dtf_container_height = 2131165479;
        public static final int dtf_container_margin_top = 2131165480;
        public static final int dtf_container_width = 2131165481;
        public static final int dtf_fab_height = 2131165482;
        public static final int dtf_fab_margin = 2131165483;
        public static final int dtf_fab_width = 2131165484;
        public static final int dtf_face_message_code_alpha = 2131165485;
        public static final int dtf_round_width = 2131165486;
        public static final int dtf_toyger_circle_surfaceview_height = 2131165487;
        public static final int dtf_toyger_circle_surfaceview_width = 2131165488;
        public static final int dtf_toyger_circle_tips_margin_top = 2131165489;
        public static final int dtf_toyger_loading_padding_top = 2131165490;
        public static final int dtf_toyger_near_far_main_scan_margin_top = 2131165491;
        public static final int dtf_toyger_near_far_tip_margin_top = 2131165492;
        public static final int dtf_toyger_toger_main_scan_frame_margin_top = 2131165493;
        public static final int margin_size_60 = 2131165803;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int dtf_alert_round_shape = 2131230913;
        public static final int dtf_custom_toast_shape = 2131230915;
        public static final int dtf_ocr_info_notice = 2131230916;
        public static final int dtf_text_cursor_shape = 2131230917;
        public static final int dtf_toyger_exit_btn_bg = 2131230918;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ZFACE_FILL = 2131296287;
        public static final int ZFACE_STROKE = 2131296288;
        public static final int bar_title = 2131296410;
        public static final int btn_exit = 2131296434;
        public static final int btn_toyger_audio = 2131296438;
        public static final int close_toyger_btn = 2131296484;
        public static final int close_toyger_icon = 2131296485;
        public static final int comm_alert_button_1 = 2131296492;
        public static final int comm_alert_button_2 = 2131296493;
        public static final int comm_alert_cancel = 2131296494;
        public static final int comm_alert_confirm = 2131296495;
        public static final int comm_alert_confirm1 = 2131296496;
        public static final int comm_alert_message_text = 2131296497;
        public static final int comm_alert_title_text = 2131296498;
        public static final int comm_background_shadow = 2131296499;
        public static final int common_overlay = 2131296500;
        public static final int dtf_ocr_goto_liveness_message = 2131296610;
        public static final int dtf_ocr_goto_liveness_title = 2131296611;
        public static final int dtf_ocr_idcard_name_title = 2131296612;
        public static final int dtf_ocr_idcard_number_title = 2131296613;
        public static final int dtf_ocr_identity_error_request_tips = 2131296614;
        public static final int dtf_ocr_identity_error_request_title = 2131296615;
        public static final int dtf_ocr_identity_error_title = 2131296616;
        public static final int dtf_ocr_identity_recheck_tip = 2131296617;
        public static final int dtf_ocr_take_request = 2131296618;
        public static final int face_common_tips = 2131296657;
        public static final int face_notice_view = 2131296659;
        public static final int fl_loading = 2131296706;
        public static final int fl_ocr_content_container = 2131296707;
        public static final int fl_ocr_guide = 2131296708;
        public static final int fl_ocr_take_photo_container = 2131296709;
        public static final int fl_webview_container = 2131296714;
        public static final int iOSLoadingView = 2131296765;
        public static final int img_ocr_identity_take_photo_require = 2131296793;
        public static final int img_ocr_loading = 2131296794;
        public static final int img_ocr_take_photo_require = 2131296795;
        public static final int img_stage_idcard_back = 2131296796;
        public static final int img_stage_idcard_front = 2131296797;
        public static final int img_stage_liveness = 2131296798;
        public static final int iv_clean_name = 2131296858;
        public static final int iv_clean_no = 2131296859;
        public static final int iv_custom_icon = 2131296867;
        public static final int iv_liveness_guide = 2131296876;
        public static final int iv_notice_icon = 2131296880;
        public static final int iv_toyger_audio_icon = 2131296910;
        public static final int ll_container = 2131296945;
        public static final int ll_face_guide = 2131296947;
        public static final int ll_identify_err = 2131296948;
        public static final int ll_notice = 2131296950;
        public static final int ll_notice_container = 2131296951;
        public static final int ll_ocr_guide = 2131296952;
        public static final int loading_container = 2131296971;
        public static final int loading_title_bar = 2131296973;
        public static final int loading_view = 2131296974;
        public static final int messageCode = 2131297014;
        public static final int message_box_overlay = 2131297015;
        public static final int ocr_alert_exit_identity = 2131297096;
        public static final int ocr_alert_retry_identitiy = 2131297097;
        public static final int ocr_close_icon = 2131297098;
        public static final int ocr_close_shark_img = 2131297099;
        public static final int ocr_comm_back_button = 2131297100;
        public static final int ocr_comm_back_icon = 2131297101;
        public static final int ocr_comm_next_button = 2131297102;
        public static final int ocr_container = 2131297103;
        public static final int ocr_do_take_picture = 2131297104;
        public static final int ocr_exit_alert_overlay = 2131297105;
        public static final int ocr_idcard_infos_page = 2131297106;
        public static final int ocr_identity_error_message = 2131297107;
        public static final int ocr_identity_error_page = 2131297108;
        public static final int ocr_identity_error_page_close = 2131297109;
        public static final int ocr_identity_error_retry = 2131297110;
        public static final int ocr_identity_error_title = 2131297111;
        public static final int ocr_identity_info_idcard = 2131297112;
        public static final int ocr_identity_info_name = 2131297113;
        public static final int ocr_loading_tips = 2131297114;
        public static final int ocr_photo_rect = 2131297115;
        public static final int ocr_stage_line_left = 2131297116;
        public static final int ocr_stage_line_right = 2131297117;
        public static final int ocr_take_photo_bottom_tips = 2131297118;
        public static final int ocr_take_photo_button_retry_confirm = 2131297119;
        public static final int ocr_take_photo_close = 2131297120;
        public static final int ocr_take_photo_confirm = 2131297121;
        public static final int ocr_take_photo_img_content = 2131297122;
        public static final int ocr_take_photo_rect_frame_tips = 2131297123;
        public static final int ocr_take_photo_rect_mask = 2131297124;
        public static final int ocr_take_photo_require_button = 2131297125;
        public static final int ocr_take_photo_require_close = 2131297126;
        public static final int ocr_take_photo_require_page = 2131297127;
        public static final int ocr_take_photo_retry = 2131297128;
        public static final int ocr_take_photo_shark = 2131297129;
        public static final int ocr_take_photo_take_button = 2131297130;
        public static final int ocr_take_photo_top_tips = 2131297131;
        public static final int ocr_taken_picture_img = 2131297132;
        public static final int permission_toast_view = 2131297167;
        public static final int preview_container = 2131297190;
        public static final int process_loading_text = 2131297193;
        public static final int rl_eldly = 2131297253;
        public static final int rl_permission_toast = 2131297254;
        public static final int scan_progress = 2131297291;
        public static final int screen_main_frame = 2131297293;
        public static final int stub_notice = 2131297405;
        public static final int take_photo_screen_frame = 2131297440;
        public static final int title_back = 2131297482;
        public static final int title_close = 2131297485;
        public static final int toger_main_scan_frame = 2131297493;
        public static final int toyger_camera_container = 2131297509;
        public static final int toyger_container = 2131297510;
        public static final int toyger_face_circle_hole_view = 2131297511;
        public static final int toyger_face_eye_loading_page = 2131297512;
        public static final int toyger_main_page = 2131297513;
        public static final int toyger_photinus_container = 2131297514;
        public static final int txt_content = 2131297693;
        public static final int txt_exit = 2131297694;
        public static final int txt_notice = 2131297695;
        public static final int txt_stage_idcard_back = 2131297696;
        public static final int txt_stage_idcard_front = 2131297697;
        public static final int txt_stage_liveness = 2131297698;
        public static final int txt_title = 2131297699;
        public static final int view_divider = 2131297736;
        public static final int view_liveness_guide = 2131297739;
        public static final int view_loading = 2131297740;
        public static final int view_ocr_bottom = 2131297741;
        public static final int view_ocr_info = 2131297742;
        public static final int view_photo = 2131297746;
        public static final int view_require_overlay = 2131297747;
        public static final int view_stage = 2131297748;
        public static final int view_title = 2131297749;
        public static final int web_progress_bar = 2131297771;

        private id() {
        }
    }

    public static final class layout {
        public static final int dtf_activity_ocr = 2131492971;
        public static final int dtf_activity_toyger = 2131492972;
        public static final int dtf_activity_toyger_near_far = 2131492973;
        public static final int dtf_activity_toyger_suitable = 2131492974;
        public static final int dtf_comm_alert_layout = 2131492975;
        public static final int dtf_custom_toast = 2131492976;
        public static final int dtf_fragment_face_loading = 2131492977;
        public static final int dtf_fragment_ocr_content = 2131492978;
        public static final int dtf_fragment_ocr_take_photo = 2131492979;
        public static final int dtf_layout_bottom_btn = 2131492980;
        public static final int dtf_layout_liveness_guide = 2131492981;
        public static final int dtf_layout_loading = 2131492982;
        public static final int dtf_ocr_section_layout_action_bar = 2131492984;
        public static final int dtf_ocr_section_layout_idcard_infos = 2131492985;
        public static final int dtf_ocr_section_layout_identity_net_error = 2131492986;
        public static final int dtf_ocr_section_layout_loading = 2131492987;
        public static final int dtf_ocr_section_layout_photo = 2131492988;
        public static final int dtf_ocr_section_layout_photo_required = 2131492989;
        public static final int dtf_ocr_section_layout_stage = 2131492990;
        public static final int dtf_ocr_section_take_photo_require = 2131492991;
        public static final int layout_notice = 2131493080;
        public static final int view_stub_notice = 2131493291;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int comm_stage_finish_icon = 2131689472;
        public static final int comm_stage_icon = 2131689473;
        public static final int dtf_audio_off = 2131689474;
        public static final int dtf_audio_on = 2131689475;
        public static final int dtf_back_arrow = 2131689476;
        public static final int dtf_comm_ocr_close = 2131689477;
        public static final int dtf_comm_ocr_loading = 2131689478;
        public static final int dtf_comm_stage_gray_icon = 2131689479;
        public static final int dtf_face_black_close = 2131689480;
        public static final int dtf_face_nothing = 2131689481;
        public static final int dtf_ocr_black_close = 2131689482;
        public static final int dtf_ocr_close_shark = 2131689483;
        public static final int dtf_ocr_do_take_picture = 2131689484;
        public static final int dtf_ocr_guide_face = 2131689485;
        public static final int dtf_ocr_icon_clean = 2131689486;
        public static final int dtf_ocr_icon_notice = 2131689487;
        public static final int dtf_ocr_idcad_back_default = 2131689488;
        public static final int dtf_ocr_idcard_front_default = 2131689489;
        public static final int dtf_ocr_open_shark = 2131689490;
        public static final int dtf_ocr_photo_close = 2131689491;
        public static final int dtf_ocr_photo_rect = 2131689492;
        public static final int dtf_ocr_take_photo_icon = 2131689493;
        public static final int dtf_ocr_take_photo_require = 2131689494;
        public static final int dtf_ocr_take_photo_retry = 2131689495;
        public static final int ocr_take_photo_confirm = 2131689510;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int dtf_action_id_info_sure = 2131886225;
        public static final int dtf_action_next_step = 2131886226;
        public static final int dtf_audio_permission_open_hint = 2131886227;
        public static final int dtf_bad_brightness = 2131886228;
        public static final int dtf_bad_eye_openness = 2131886229;
        public static final int dtf_bad_pitch = 2131886230;
        public static final int dtf_bad_quality = 2131886231;
        public static final int dtf_bad_yaw = 2131886232;
        public static final int dtf_blink_openness = 2131886233;
        public static final int dtf_calibrate_too_close = 2131886234;
        public static final int dtf_calibrate_too_far = 2131886235;
        public static final int dtf_camera_permission_open_hint = 2131886236;
        public static final int dtf_distance_too_close = 2131886237;
        public static final int dtf_distance_too_far = 2131886238;
        public static final int dtf_face_comm_tips_text = 2131886239;
        public static final int dtf_face_init_text = 2131886240;
        public static final int dtf_face_message_box_title_failed = 2131886241;
        public static final int dtf_face_name = 2131886242;
        public static final int dtf_face_not_in_center = 2131886243;
        public static final int dtf_face_not_in_position = 2131886244;
        public static final int dtf_face_photinus_comm_tips_text = 2131886245;
        public static final int dtf_face_processing = 2131886246;
        public static final int dtf_face_too_more = 2131886247;
        public static final int dtf_has_hat = 2131886248;
        public static final int dtf_has_occlusion = 2131886249;
        public static final int dtf_is_blur = 2131886250;
        public static final int dtf_is_moving = 2131886251;
        public static final int dtf_left_yaw_guide = 2131886252;
        public static final int dtf_message_box_btn_cancel_tip = 2131886253;
        public static final int dtf_message_box_btn_confirm = 2131886254;
        public static final int dtf_message_box_btn_exit = 2131886255;
        public static final int dtf_message_box_btn_i_know = 2131886256;
        public static final int dtf_message_box_btn_ok_tip = 2131886257;
        public static final int dtf_message_box_btn_retry = 2131886258;
        public static final int dtf_message_box_btn_retry_exit = 2131886259;
        public static final int dtf_message_box_btn_retry_ok = 2131886260;
        public static final int dtf_message_box_message_btn_retry_ok_time_out = 2131886261;
        public static final int dtf_message_box_message_exit_tip = 2131886262;
        public static final int dtf_message_box_message_network = 2131886263;
        public static final int dtf_message_box_message_not_support = 2131886264;
        public static final int dtf_message_box_message_operation_fail = 2131886265;
        public static final int dtf_message_box_message_operation_time_out = 2131886266;
        public static final int dtf_message_box_message_reopen = 2131886267;
        public static final int dtf_message_box_message_retry_face_scan = 2131886268;
        public static final int dtf_message_box_message_retry_face_scan_time_out = 2131886269;
        public static final int dtf_message_box_message_sys_error = 2131886270;
        public static final int dtf_message_box_message_verify = 2131886271;
        public static final int dtf_message_box_title_camera_open_fail = 2131886272;
        public static final int dtf_message_box_title_exit_tip = 2131886273;
        public static final int dtf_message_box_title_network = 2131886274;
        public static final int dtf_message_box_title_not_support = 2131886275;
        public static final int dtf_message_box_title_operation_fail = 2131886276;
        public static final int dtf_message_box_title_operation_time_out = 2131886277;
        public static final int dtf_message_box_title_retry_face_scan = 2131886278;
        public static final int dtf_message_box_title_retry_face_scan_time_out = 2131886279;
        public static final int dtf_message_box_title_sys_error = 2131886280;
        public static final int dtf_message_box_title_verify = 2131886281;
        public static final int dtf_multi_lan_download_url = 2131886282;
        public static final int dtf_nearfar_collect = 2131886283;
        public static final int dtf_no_face = 2131886284;
        public static final int dtf_ocr_bottom_tips_back = 2131886285;
        public static final int dtf_ocr_bottom_tips_back_simple = 2131886286;
        public static final int dtf_ocr_bottom_tips_front = 2131886287;
        public static final int dtf_ocr_bottom_tips_front_simple = 2131886288;
        public static final int dtf_ocr_camera_permission_not_granted = 2131886289;
        public static final int dtf_ocr_camera_permission_warm_tip = 2131886290;
        public static final int dtf_ocr_exit_and_retry = 2131886291;
        public static final int dtf_ocr_exit_cancel = 2131886292;
        public static final int dtf_ocr_exit_sure = 2131886293;
        public static final int dtf_ocr_exit_tip_message = 2131886294;
        public static final int dtf_ocr_exit_title = 2131886295;
        public static final int dtf_ocr_face_guid_loading = 2131886296;
        public static final int dtf_ocr_idcard_identity_error = 2131886297;
        public static final int dtf_ocr_idcard_identity_loading = 2131886298;
        public static final int dtf_ocr_idcard_identity_timeout = 2131886299;
        public static final int dtf_ocr_idcard_identity_timeout_tips = 2131886300;
        public static final int dtf_ocr_idcard_info_certname = 2131886301;
        public static final int dtf_ocr_idcard_info_certno = 2131886302;
        public static final int dtf_ocr_idcard_info_confirm = 2131886303;
        public static final int dtf_ocr_idcard_photo_tips = 2131886304;
        public static final int dtf_ocr_idcard_photo_unsatisfied = 2131886305;
        public static final int dtf_ocr_idcard_photo_unsatisfied_tips = 2131886306;
        public static final int dtf_ocr_idcard_re_identity = 2131886307;
        public static final int dtf_ocr_idcard_re_take_photo = 2131886308;
        public static final int dtf_ocr_identity_too_many_try = 2131886309;
        public static final int dtf_ocr_info_name_hint = 2131886310;
        public static final int dtf_ocr_info_no_hint = 2131886311;
        public static final int dtf_ocr_invalid_cert_name = 2131886312;
        public static final int dtf_ocr_invalid_cert_no = 2131886313;
        public static final int dtf_ocr_next_step = 2131886314;
        public static final int dtf_ocr_take_photo_back_tips = 2131886315;
        public static final int dtf_ocr_take_photo_front_tips = 2131886316;
        public static final int dtf_ocr_take_photo_tips = 2131886317;
        public static final int dtf_ocr_take_requirements = 2131886318;
        public static final int dtf_ocr_top_tips_back = 2131886319;
        public static final int dtf_ocr_top_tips_front = 2131886320;
        public static final int dtf_permission_audio = 2131886321;
        public static final int dtf_permission_camera = 2131886322;
        public static final int dtf_permission_content = 2131886323;
        public static final int dtf_permission_screen_record = 2131886324;
        public static final int dtf_permission_sdk_name = 2131886325;
        public static final int dtf_permission_setting = 2131886326;
        public static final int dtf_permission_setting_refuse = 2131886327;
        public static final int dtf_permission_title = 2131886328;
        public static final int dtf_permission_warm_tip = 2131886329;
        public static final int dtf_right_yaw_guide = 2131886330;
        public static final int dtf_stack_time = 2131886331;
        public static final int dtf_static_message_left_yaw_liveness = 2131886332;
        public static final int dtf_static_message_quality_tips = 2131886333;
        public static final int dtf_static_message_right_yaw_liveness = 2131886334;
        public static final int dtf_tantan_top_tip_text = 2131886335;
        public static final int dtf_target_too_close = 2131886336;
        public static final int dtf_target_too_far = 2131886337;
        public static final int dtf_topText_do_photinus = 2131886338;
        public static final int dtf_wish_dlg_exit = 2131886342;
        public static final int dtf_wish_dlg_exit_cancel = 2131886343;
        public static final int dtf_wish_dlg_exit_msg = 2131886344;
        public static final int dtf_wish_dlg_exit_title = 2131886345;
        public static final int dtf_wish_message_box_message_permission_not_granted = 2131886356;
        public static final int dtf_wish_message_box_message_screen_not_support = 2131886357;
        public static final int dtf_wish_message_box_message_space_not_enough = 2131886358;
        public static final int dtf_wish_message_box_message_system_not_support = 2131886359;
        public static final int dtf_wish_message_box_title_failed = 2131886360;
        public static final int dtf_wish_message_box_title_sys_not_support = 2131886361;
        public static final int face_guide_url = 2131886385;

        private string() {
        }
    }

    public static final class style {
        public static final int DTFOcrTheme = 2131951907;
        public static final int DtfToygerAppTheme = 2131951909;
        public static final int DtfToygerLoadingAppTheme = 2131951910;

        private style() {
        }
    }

    public static final class styleable {
        public static final int DTFRectMaskView_rectHCenter = 0;
        public static final int DTFRectMaskView_rectHeight = 1;
        public static final int DTFRectMaskView_rectLeft = 2;
        public static final int DTFRectMaskView_rectTop = 3;
        public static final int DTFRectMaskView_rectVCenter = 4;
        public static final int DTFRectMaskView_rectWidth = 5;
        public static final int DtfCircleHoleView_holeHCenter = 0;
        public static final int DtfCircleHoleView_holeHeight = 1;
        public static final int DtfCircleHoleView_holeLeft = 2;
        public static final int DtfCircleHoleView_holeTop = 3;
        public static final int DtfCircleHoleView_holeVCenter = 4;
        public static final int DtfCircleHoleView_holeWidth = 5;
        public static final int DtfCircleHoleView_useXml = 6;
        public static final int dtf_face_round_progressBar_dtf_face_background_color = 0;
        public static final int dtf_face_round_progressBar_dtf_face_color_bg_width = 1;
        public static final int dtf_face_round_progressBar_dtf_face_end_angle = 2;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end = 3;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start = 4;
        public static final int dtf_face_round_progressBar_dtf_face_max = 5;
        public static final int dtf_face_round_progressBar_dtf_face_progress_shader = 6;
        public static final int dtf_face_round_progressBar_dtf_face_round_color = 7;
        public static final int dtf_face_round_progressBar_dtf_face_round_progress_color = 8;
        public static final int dtf_face_round_progressBar_dtf_face_round_width = 9;
        public static final int dtf_face_round_progressBar_dtf_face_start_angle = 10;
        public static final int dtf_face_round_progressBar_dtf_face_style = 11;
        public static final int dtf_face_round_progressBar_dtf_face_text_color = 12;
        public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable = 13;
        public static final int dtf_face_round_progressBar_dtf_face_text_size = 14;
        public static final int dtf_face_round_progressBar_dtf_face_use_xml = 15;
        public static final int[] DTFRectMaskView = {R.attr.rectHCenter, R.attr.rectHeight, R.attr.rectLeft, R.attr.rectTop, R.attr.rectVCenter, R.attr.rectWidth};
        public static final int[] DtfCircleHoleView = {R.attr.holeHCenter, R.attr.holeHeight, R.attr.holeLeft, R.attr.holeTop, R.attr.holeVCenter, R.attr.holeWidth, R.attr.useXml};
        public static final int[] dtf_face_round_progressBar = {R.attr.dtf_face_background_color, R.attr.dtf_face_color_bg_width, R.attr.dtf_face_end_angle, R.attr.dtf_face_gradient_color_end, R.attr.dtf_face_gradient_color_start, R.attr.dtf_face_max, R.attr.dtf_face_progress_shader, R.attr.dtf_face_round_color, R.attr.dtf_face_round_progress_color, R.attr.dtf_face_round_width, R.attr.dtf_face_start_angle, R.attr.dtf_face_style, R.attr.dtf_face_text_color, R.attr.dtf_face_text_is_displayable, R.attr.dtf_face_text_size, R.attr.dtf_face_use_xml};

        private styleable() {
        }
    }
}
