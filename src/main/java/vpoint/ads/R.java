package vpoint.ads;

public final class R {
    public static final class drawable {
        public static final int btn_close = 2130837504;
        public static final int btn_close_disable = 2130837505;
        public static final int btn_close_normal = 2130837506;
        public static final int ic_launcher = 2130837562;
    }

    public static final class id {
        public static final int btn_close = 2131099692;
        public static final int img = 2131099691;
    }

    public static final class layout {
        public static final int dialog_image = 2130903053;
    }

    public static final class string {
        public static final int app_name = 2130968633;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230726;
        public static final int AppTheme = 2131230727;
    }
}
