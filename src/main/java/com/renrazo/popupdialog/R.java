package com.renrazo.popupdialog;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorBlack = 2131034165;

        public static final int colorBlue = 2131034166;

        public static final int colorDarkGrey = 2131034169;

        public static final int colorGreen = 2131034170;

        public static final int colorGrey = 2131034171;

        public static final int colorLightGrey = 2131034172;

        public static final int colorOrange = 2131034173;

        public static final int colorRed = 2131034176;

        public static final int colorTransparentGreen = 2131034177;

        public static final int colorWhite = 2131034178;

        public static final int colorYellow = 2131034179;

        public static final int static_black = 2131034915;

        public static final int static_grey = 2131034916;

        public static final int static_main = 2131034917;

        public static final int static_transparent = 2131034918;

        public static final int static_white = 2131034919;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_blue_10 = 2131165311;

        public static final int bg_dark_grey_10 = 2131165312;

        public static final int bg_light_grey_10 = 2131165313;

        public static final int bg_red_10 = 2131165314;

        public static final int bg_white_10 = 2131165315;

        public static final int bg_yellow_10 = 2131165316;

        public static final int ic_home = 2131165381;

        public static final int ripple_bg_blue_10 = 2131165498;

        public static final int ripple_bg_dark_grey_10 = 2131165499;

        public static final int ripple_bg_light_grey_10 = 2131165500;

        public static final int ripple_bg_red_10 = 2131165501;

        public static final int ripple_bg_white_10 = 2131165502;

        public static final int ripple_bg_yellow_10 = 2131165503;

        private drawable() {}
    }

    public static final class font {
        public static final int bold = 2131230720;

        public static final int medium = 2131230721;

        public static final int regular = 2131230722;

        private font() {}
    }

    public static final class id {
        public static final int btn_dismiss = 2131296377;

        public static final int btn_negative = 2131296378;

        public static final int btn_positive = 2131296379;

        public static final int iv_icon = 2131296547;

        public static final int lottie_animation_view = 2131296609;

        public static final int lottie_icon = 2131296610;

        public static final int mask = 2131296614;

        public static final int progress_bar = 2131296748;

        public static final int root_layout = 2131296766;

        public static final int tv_description = 2131296892;

        public static final int tv_heading = 2131296893;

        public static final int v_divider = 2131296900;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_ios = 2131492917;

        public static final int dialog_lottie = 2131492918;

        public static final int dialog_progress = 2131492919;

        public static final int dialog_standard = 2131492920;

        public static final int dialog_success_failed_alert = 2131492921;

        private layout() {}
    }

    public static final class raw {
        public static final int failed = 2131755008;

        public static final int success = 2131755009;

        public static final int warning = 2131755010;

        private raw() {}
    }

    public static final class string {
        public static final int dismiss = 2131820608;

        public static final int negative = 2131820723;

        public static final int positive = 2131820739;

        private string() {}
    }
}
