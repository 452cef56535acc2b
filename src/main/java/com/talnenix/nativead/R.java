package com.talnenix.nativead;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int talnenix_plugin_banner_ad_bg = 2131099891;
        public static final int talnenix_plugin_banner_cta_bg = 2131099892;
        public static final int talnenix_plugin_banner_icon_close = 2131099893;
        public static final int talnenix_plugin_splash_ad_bg = 2131099894;
        public static final int talnenix_plugin_splash_ad_logo = 2131099895;
        public static final int talnenix_plugin_splash_btn = 2131099896;
        public static final int talnenix_plugin_splash_btn_bg = 2131099897;
        public static final int talnenix_plugin_splash_default_bg = 2131099898;
        public static final int talnenix_plugin_splash_skip_bg = 2131099899;
        public static final int talnenix_plugin_splash_star = 2131099900;
        public static final int talnenix_plugin_splash_star_gray = 2131099901;

        private drawable() {
        }
    }

    public static final class id {
        public static final int talnenix_plugin_320_banner_adchoice_icon = 2131165423;
        public static final int talnenix_plugin_320_banner_adfrom_view = 2131165424;
        public static final int talnenix_plugin_320_banner_cta = 2131165425;
        public static final int talnenix_plugin_320_banner_desc = 2131165426;
        public static final int talnenix_plugin_320_banner_icon = 2131165427;
        public static final int talnenix_plugin_320_banner_title = 2131165428;

        public static final int talnenix_plugin_640_banner_adchoice_icon = 2131165429;
        public static final int talnenix_plugin_640_banner_adfrom_view = 2131165430;
        public static final int talnenix_plugin_640_banner_cta = 2131165431;
        public static final int talnenix_plugin_640_banner_desc = 2131165432;
        public static final int talnenix_plugin_640_banner_from = 2131165433;
        public static final int talnenix_plugin_640_banner_title = 2131165434;
        public static final int talnenix_plugin_640_image_area = 2131165435;

        public static final int talnenix_plugin_auto_banner_adchoice_icon = 2131165436;
        public static final int talnenix_plugin_auto_banner_adfrom_view = 2131165437;
        public static final int talnenix_plugin_auto_banner_cta = 2131165438;
        public static final int talnenix_plugin_auto_banner_desc = 2131165439;
        public static final int talnenix_plugin_auto_banner_icon = 2131165440;
        public static final int talnenix_plugin_auto_banner_title = 2131165441;
        public static final int talnenix_plugin_rating_view = 2131165442;

        public static final int talnenix_plugin_splash_ad_content_image_area = 2131165443;
        public static final int talnenix_plugin_splash_ad_express_area = 2131165444;
        public static final int talnenix_plugin_splash_ad_install_btn = 2131165445;
        public static final int talnenix_plugin_splash_ad_logo = 2131165446;
        public static final int talnenix_plugin_splash_ad_title = 2131165447;
        public static final int talnenix_plugin_splash_bg = 2131165448;
        public static final int talnenix_plugin_splash_desc = 2131165449;
        public static final int talnenix_plugin_splash_native = 2131165450;
        public static final int talnenix_plugin_splash_right_area = 2131165451;
        public static final int talnenix_plugin_splash_skip = 2131165452;
        public static final int talnenix_plugin_splash_skip_area = 2131165453;

        private id() {
        }
    }

    public static final class layout {
        public static final int talnenix_plugin_banner_320x50 = 2131296323;
        public static final int talnenix_plugin_banner_640x150 = 2131296324;
        public static final int talnenix_plugin_banner_auto = 2131296325;
        public static final int talnenix_plugin_splash_ad_layout = 2131296326;
        public static final int talnenix_plugin_splash_view_layout = 2131296327;

        private layout() {
        }
    }

    public static final class string {
        public static final int talnenix_plugin_splash_skip_text = 2131558476;

        private string() {
        }
    }
}
