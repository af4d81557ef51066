package com.ixtemex.yhlm.aligames;

public final class R {
	public static final class anim {
	}
	public static final class array {
	}
	public static final class attr {
	}
	public static final class color {
		public static final int galbevia_color_black=0x7f091003;
		public static final int galbevia_color_gray_light=0x7f091000;
		public static final int galbevia_color_orange=0x7f091004;
		public static final int galbevia_color_white=0x7f091002;
	}
	public static final class drawable {
		public static final int app_banner=0x7f020000;
		public static final int app_icon=0x7f020001;
		public static final int galbevia_img_login_et=0x7f020004;
		public static final int galbevia_pay_title_back=0x7f020005;
		public static final int galbevia_selector_btn_left=0x7f020002;
		public static final int galbevia_selector_btn_right=0x7f020003;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f050000;
		public static final int activity_vertical_margin=0x7f050001;
	}
	public static final class id {
		public static final int image_view_loading=0x7f0a100e;
		public static final int image_view_splash=0x7f0a100d;
		public static final int uni_splash_layout=0x7f0a100c;
		public static final int galbevia_btn_cancel=0x7f0a100a;
		public static final int galbevia_btn_ok=0x7f0a100b;
		public static final int galbevia_btn_oneok=0x7f0a1008;
		public static final int galbevia_double_btn=0x7f0a1009;
		public static final int galbevia_ll_msg=0x7f0a1002;
		public static final int galbevia_lv_update_progress=0x7f0a1004;
		public static final int galbevia_msg=0x7f0a1003;
		public static final int galbevia_pay_black=0x7f0a1011;
		public static final int galbevia_pay_llTitle=0x7f0a100f;
		public static final int galbevia_pay_progressBar=0x7f0a1013;
		public static final int galbevia_pay_title=0x7f0a1010;
		public static final int galbevia_pay_webView=0x7f0a1012;
		public static final int galbevia_realname_btn_cancel=0x7f0a1019;
		public static final int galbevia_realname_btn_ok=0x7f0a101a;
		public static final int galbevia_realname_linerlayout=0x7f0a1014;
		public static final int galbevia_realname_msg=0x7f0a1016;
		public static final int galbevia_realname_name=0x7f0a1017;
		public static final int galbevia_realname_nameid=0x7f0a1018;
		public static final int galbevia_realname_title=0x7f0a1015;
		public static final int galbevia_single_btn=0x7f0a1007;
		public static final int galbevia_title=0x7f0a1000;
		public static final int galbevia_update_progress=0x7f0a1005;
		public static final int galbevia_update_progress_text=0x7f0a1006;
	}
	public static final class integer {
	}
	public static final class layout {
		public static final int galbevia_down_dialog=0x7f081000;
		public static final int galbevia_init_dialog=0x7f081002;
		public static final int galbevia_layout_game_splash=0x7f081003;
		public static final int galbevia_layout_webview=0x7f081004;
		public static final int galbevia_realname_dialog=0x7f081005;
	}
	public static final class string {
		public static final int action_settings=0x7f060001;
		public static final int hello_world=0x7f060002;
	}
	public static final class style {
        public static final int AppBaseTheme=0x7f070005;
        /** Application theme.*/
        public static final int AppTheme=0x7f070006;
        public static final int UnityThemeSelector=0x7f070002;
        public static final int galbevia_style_Dialog=0x7f070003;
        public static final int galbevia_style_dialog_title=0x7f070004;
	}
	public static final class styleable {
	}
}
