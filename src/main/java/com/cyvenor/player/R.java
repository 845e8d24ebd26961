package com.cyvenor.player;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int player_brightness = 2131231199;
        public static final int player_media_progress = 2131231200;
        public static final int player_media_progress_bg = 2131231201;
        public static final int player_progress_normal = 2131231202;
        public static final int player_resume_and_pause = 2131231203;
        public static final int player_seek_bar = 2131231204;
        public static final int player_volume = 2131231205;
        public static final int progress_custom = 2131231207;

        public static final int salient_bg_btn_corner_stroke_white = 2131231278;
        public static final int salient_bg_loading = 2131231279;
        public static final int salient_bottom_pause = 2131231280;
        public static final int salient_bottom_play = 2131231281;
        public static final int salient_brightness = 2131231282;
        public static final int salient_icon_back = 2131231283;
        public static final int salient_icon_full_screen = 2131231284;
        public static final int salient_icon_narrow = 2131231285;
        public static final int salient_icon_pause = 2131231286;
        public static final int salient_icon_start = 2131231287;
        public static final int salient_icon_volume = 2131231288;
        public static final int salient_icon_volume_hover = 2131231289;
        public static final int salient_seek_thumb_video_white = 2131231290;
        public static final int salient_selector_bottom_video_play = 2131231291;
        public static final int salient_selector_volume = 2131231292;
        public static final int salient_video_loading = 2131231293;
        public static final int salient_volume = 2131231294;
    }

    public static final class id {
        private id() {
        }

        public static final int cl_layer = 2131296470;
        public static final int fl_seek_bar = 2131296713;
        public static final int iv_cover = 2131296862;
        public static final int iv_flag = 2131296869;
        public static final int iv_full = 2131296870;
        public static final int iv_start = 2131296898;
        public static final int ll_bottom_info = 2131296944;
        public static final int progress = 2131297194;
        public static final int progress_bar = 2131297198;
        public static final int root_view = 2131297264;
        public static final int seek_bar = 2131297332;
        public static final int tv_current = 2131297563;
        public static final int tv_duration = 2131297575;
    }

    public static final class layout {
        private layout() {
        }
        public static final int dialog_player_media_control = 2131492970;
        public static final int layout_video_control_panel = 2131493082;
    }

    public static final class style {
        private style() {
        }
        public static final int player_dialog_progress = 2131952762;
        public static final int player_popup_toast_anim = 2131952763;
    }
}
