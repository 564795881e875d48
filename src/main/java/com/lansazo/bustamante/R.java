package com.lansazo.bustamante;

public final class R {
    public static final class anim {
        public static final int sat_item_anim_click=0x7f040000;
        public static final int sat_item_anticipate_interpolator=0x7f040001;
        public static final int sat_item_click_interpolator=0x7f040002;
        public static final int sat_item_in_rotate_interpolator=0x7f040003;
        public static final int sat_item_out_rotate_interpolator=0x7f040004;
        public static final int sat_item_overshoot_interpolator=0x7f040005;
        public static final int sat_main_rotate_left=0x7f040006;
        public static final int sat_main_rotate_right=0x7f040007;
        public static final int slide_in_bottom=0x7f040008;
        public static final int slide_in_left=0x7f040009;
        public static final int slide_in_top=0x7f04000a;
        public static final int slide_out_right=0x7f04000b;
    }
    public static final class array {
        public static final int canso_items=0x7f0c0002;
        public static final int menu_items=0x7f0c0000;
        public static final int mes_items=0x7f0c0001;
    }
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010013;
        public static final int buttonBarStyle=0x7f010012;
        public static final int closeOnClick=0x7f010015;
        public static final int confirm_logout=0x7f01000c;
        public static final int done_button_background=0x7f010006;
        public static final int done_button_text=0x7f010004;
        public static final int expandDuration=0x7f010014;
        public static final int extra_fields=0x7f010001;
        public static final int fetch_user_info=0x7f01000d;
        public static final int is_cropped=0x7f010011;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int mainImage=0x7f010018;
        public static final int multi_select=0x7f010007;
        public static final int preset_size=0x7f010010;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int satelliteDistance=0x7f010017;
        public static final int search_text=0x7f01000a;
        public static final int show_pictures=0x7f010000;
        public static final int show_search_box=0x7f01000b;
        public static final int show_title_bar=0x7f010002;
        public static final int title_bar_background=0x7f010005;
        public static final int title_text=0x7f010003;
        public static final int totalSpacingDegree=0x7f010016;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f0a0000;
        public static final int ga_reportUncaughtExceptions=0x7f0a0001;
    }
    public static final class color {
        public static final int black_overlay=0x7f070007;
        public static final int buttonsColor=0x7f07001f;
        public static final int com_facebook_blue=0x7f070002;
        public static final int com_facebook_loginview_text_color=0x7f070006;
        public static final int com_facebook_picker_search_bar_background=0x7f070000;
        public static final int com_facebook_picker_search_bar_text=0x7f070001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f070004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f070003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f070005;
        public static final int cuandoTeRegistras=0x7f070014;
        public static final int dividercolor=0x7f070011;
        public static final int generallabelcolor=0x7f070009;
        public static final int generallabelcolor2=0x7f07000a;
        public static final int highlightedmenucolor=0x7f070018;
        public static final int linksColor=0x7f070020;
        public static final int menubackcolor=0x7f070019;
        public static final int menupatterncolor=0x7f07001a;
        public static final int normalmenucolor=0x7f070013;
        public static final int normaltextcolor=0x7f070008;
        public static final int normaltextcolor2=0x7f070017;
        public static final int patternscolor=0x7f070010;
        public static final int radialbuttoncolor=0x7f07001c;
        public static final int radialbuttoniconcolor=0x7f07001d;
        public static final int radialbuttoniconovercolor=0x7f07001e;
        public static final int radialbuttonovercolor=0x7f07001b;
        public static final int realtransparent=0x7f07000d;
        public static final int slidingbuttoncolor=0x7f070012;
        public static final int terminos=0x7f070015;
        public static final int terminosOctubre=0x7f070016;
        public static final int transparent=0x7f07000c;
        public static final int viewbackcolor=0x7f07000e;
        public static final int viewtitlecolor=0x7f07000f;
        public static final int white=0x7f07000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f06000e;
        public static final int activity_vertical_margin=0x7f06000f;
        public static final int circle_indicator_radius=0x7f060010;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f060008;
        public static final int com_facebook_loginview_padding_bottom=0x7f060007;
        public static final int com_facebook_loginview_padding_left=0x7f060004;
        public static final int com_facebook_loginview_padding_right=0x7f060005;
        public static final int com_facebook_loginview_padding_top=0x7f060006;
        public static final int com_facebook_loginview_text_size=0x7f060009;
        public static final int com_facebook_picker_divider_width=0x7f060001;
        public static final int com_facebook_picker_place_image_size=0x7f060000;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f06000c;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f06000b;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f06000a;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f06000d;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f060003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f060002;
    }
    public static final class drawable {
        public static final int agendadiapattern=0x7f020000;
        public static final int album=0x7f020001;
        public static final int arrowback=0x7f020002;
        public static final int backgroundlateral=0x7f020003;
        public static final int backgroundpattern=0x7f020004;
        public static final int boto_premium_left_background=0x7f020005;
        public static final int boto_premium_right_background=0x7f020006;
        public static final int button_background=0x7f020007;
        public static final int close=0x7f020008;
        public static final int com_facebook_button_blue=0x7f020009;
        public static final int com_facebook_button_blue_focused=0x7f02000a;
        public static final int com_facebook_button_blue_normal=0x7f02000b;
        public static final int com_facebook_button_blue_pressed=0x7f02000c;
        public static final int com_facebook_button_check=0x7f02000d;
        public static final int com_facebook_button_check_off=0x7f02000e;
        public static final int com_facebook_button_check_on=0x7f02000f;
        public static final int com_facebook_button_grey_focused=0x7f020010;
        public static final int com_facebook_button_grey_normal=0x7f020011;
        public static final int com_facebook_button_grey_pressed=0x7f020012;
        public static final int com_facebook_close=0x7f020013;
        public static final int com_facebook_inverse_icon=0x7f020014;
        public static final int com_facebook_list_divider=0x7f020015;
        public static final int com_facebook_list_section_header_background=0x7f020016;
        public static final int com_facebook_loginbutton_silver=0x7f020017;
        public static final int com_facebook_logo=0x7f020018;
        public static final int com_facebook_picker_default_separator_color=0x7f020083;
        public static final int com_facebook_picker_item_background=0x7f020019;
        public static final int com_facebook_picker_list_focused=0x7f02001a;
        public static final int com_facebook_picker_list_longpressed=0x7f02001b;
        public static final int com_facebook_picker_list_pressed=0x7f02001c;
        public static final int com_facebook_picker_list_selector=0x7f02001d;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f02001e;
        public static final int com_facebook_picker_list_selector_disabled=0x7f02001f;
        public static final int com_facebook_picker_magnifier=0x7f020020;
        public static final int com_facebook_picker_top_button=0x7f020021;
        public static final int com_facebook_place_default_icon=0x7f020022;
        public static final int com_facebook_profile_default_icon=0x7f020023;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020024;
        public static final int com_facebook_profile_picture_blank_square=0x7f020025;
        public static final int com_facebook_tooltip_black_background=0x7f020026;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f020027;
        public static final int com_facebook_tooltip_black_topnub=0x7f020028;
        public static final int com_facebook_tooltip_black_xout=0x7f020029;
        public static final int com_facebook_tooltip_blue_background=0x7f02002a;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f02002b;
        public static final int com_facebook_tooltip_blue_topnub=0x7f02002c;
        public static final int com_facebook_tooltip_blue_xout=0x7f02002d;
        public static final int com_facebook_top_background=0x7f02002e;
        public static final int com_facebook_top_button=0x7f02002f;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020030;
        public static final int exclusive_slide=0x7f020031;
        public static final int fondo_subscripcion=0x7f020032;
        public static final int fons_media_player=0x7f020033;
        public static final int home_music=0x7f020034;
        public static final int home_music_gris=0x7f020035;
        public static final int home_photos=0x7f020036;
        public static final int home_photos_gris=0x7f020037;
        public static final int home_videos=0x7f020038;
        public static final int home_videos_gris=0x7f020039;
        public static final int homebacklogin=0x7f02003a;
        public static final int homeicon=0x7f02003b;
        public static final int homelateral=0x7f02003c;
        public static final int ic_launcher=0x7f02003d;
        public static final int ic_stat_notify=0x7f02003e;
        public static final int ic_stat_notify2=0x7f02003f;
        public static final int icon_lock=0x7f020040;
        public static final int icon_star=0x7f020041;
        public static final int info_icon=0x7f020042;
        public static final int introslide1=0x7f020043;
        public static final int introslide2=0x7f020044;
        public static final int lateraliconagenda=0x7f020045;
        public static final int lateraliconagendaover=0x7f020046;
        public static final int lateraliconhome=0x7f020047;
        public static final int lateraliconhomeover=0x7f020048;
        public static final int lateraliconmedia=0x7f020049;
        public static final int lateraliconmediaover=0x7f02004a;
        public static final int lateraliconpromos=0x7f02004b;
        public static final int lateraliconpromosover=0x7f02004c;
        public static final int lateraliconquisom=0x7f02004d;
        public static final int lateraliconquisomover=0x7f02004e;
        public static final int lateraliconshop=0x7f02004f;
        public static final int lateraliconshopover=0x7f020050;
        public static final int lateraliconsocial=0x7f020051;
        public static final int lateraliconsocialover=0x7f020052;
        public static final int list_item_selector=0x7f020053;
        public static final int listselector=0x7f020054;
        public static final int loginfacebook=0x7f020055;
        public static final int loginmail=0x7f020056;
        public static final int logoappsfansmusic=0x7f020057;
        public static final int player_next=0x7f020058;
        public static final int player_next_background=0x7f020059;
        public static final int player_next_gris=0x7f02005a;
        public static final int player_pause=0x7f02005b;
        public static final int player_pause_background=0x7f02005c;
        public static final int player_pause_gris=0x7f02005d;
        public static final int player_play=0x7f02005e;
        public static final int player_play_background=0x7f02005f;
        public static final int player_play_gris=0x7f020060;
        public static final int player_play_shape=0x7f020061;
        public static final int player_previous=0x7f020062;
        public static final int player_previous_background=0x7f020063;
        public static final int player_previous_gris=0x7f020064;
        public static final int playvideos=0x7f020065;
        public static final int reproductor_musica_pattern=0x7f020066;
        public static final int reproductor_musica_row_pattern=0x7f020067;
        public static final int sfb=0x7f020068;
        public static final int sfb_gris=0x7f020069;
        public static final int shape=0x7f02006a;
        public static final int shape_player=0x7f02006b;
        public static final int shape_videos=0x7f02006c;
        public static final int share_icon=0x7f02006d;
        public static final int sins=0x7f02006e;
        public static final int sins_gris=0x7f02006f;
        public static final int skin=0x7f020070;
        public static final int skin_boto_left_premium=0x7f020071;
        public static final int skin_boto_right_premium=0x7f020072;
        public static final int skin_inicia_registrate_button=0x7f020073;
        public static final int skin_listview=0x7f020074;
        public static final int skin_login_email=0x7f020075;
        public static final int skin_login_fb=0x7f020076;
        public static final int skin_logout_button=0x7f020077;
        public static final int skin_premium=0x7f020078;
        public static final int skin_viewbackcolor=0x7f020079;
        public static final int strig=0x7f02007a;
        public static final int strigover=0x7f02007b;
        public static final int stw=0x7f02007c;
        public static final int stw_gris=0x7f02007d;
        public static final int transperent_color=0x7f020084;
        public static final int user_icon=0x7f02007e;
        public static final int user_icon_user=0x7f02007f;
        public static final int user_icon_white=0x7f020080;
        public static final int videos_exclusivos=0x7f020081;
        public static final int videos_oficiales=0x7f020082;
    }
    public static final class id {
        public static final int TitleFragment=0x7f050068;
        public static final int action_settings=0x7f0500bc;
        public static final int activity_conditions=0x7f050024;
        public static final int activity_main_content_fragment=0x7f050014;
        public static final int activity_main_info=0x7f050015;
        public static final int activity_main_layout=0x7f05000d;
        public static final int activity_main_menu_listview=0x7f05000f;
        public static final int album=0x7f050075;
        public static final int album_any=0x7f050036;
        public static final int album_foto=0x7f050031;
        public static final int album_nom=0x7f050035;
        public static final int anual=0x7f0500a9;
        public static final int arrowBack=0x7f050004;
        public static final int background_album=0x7f050030;
        public static final int barra=0x7f050008;
        public static final int barra2=0x7f050009;
        public static final int barraTitol=0x7f05009e;
        public static final int base=0x7f050074;
        public static final int bolaInfo=0x7f05009f;
        public static final int bolaimage=0x7f0500a0;
        public static final int botoLateral=0x7f05002d;
        public static final int botoNext=0x7f050078;
        public static final int botoPlay=0x7f050077;
        public static final int botoPrevious=0x7f050076;
        public static final int boto_LeftText=0x7f0500a5;
        public static final int boto_left=0x7f0500a3;
        public static final int boto_right=0x7f0500a8;
        public static final int boto_rightText=0x7f0500aa;
        public static final int botons=0x7f0500a2;
        public static final int btnClose=0x7f05008c;
        public static final int btn_go=0x7f050090;
        public static final int button_text_email=0x7f050020;
        public static final int button_text_fb=0x7f05001d;
        public static final int ciutat=0x7f050089;
        public static final int com_facebook_body_frame=0x7f050050;
        public static final int com_facebook_button_xout=0x7f050052;
        public static final int com_facebook_login_activity_progress_bar=0x7f050040;
        public static final int com_facebook_picker_activity_circle=0x7f05003f;
        public static final int com_facebook_picker_checkbox=0x7f050042;
        public static final int com_facebook_picker_checkbox_stub=0x7f050046;
        public static final int com_facebook_picker_divider=0x7f05004a;
        public static final int com_facebook_picker_done_button=0x7f050049;
        public static final int com_facebook_picker_image=0x7f050043;
        public static final int com_facebook_picker_list_section_header=0x7f050047;
        public static final int com_facebook_picker_list_view=0x7f05003e;
        public static final int com_facebook_picker_profile_pic_stub=0x7f050044;
        public static final int com_facebook_picker_row_activity_circle=0x7f050041;
        public static final int com_facebook_picker_search_text=0x7f05004f;
        public static final int com_facebook_picker_title=0x7f050045;
        public static final int com_facebook_picker_title_bar=0x7f05004c;
        public static final int com_facebook_picker_title_bar_stub=0x7f05004b;
        public static final int com_facebook_picker_top_bar=0x7f050048;
        public static final int com_facebook_search_bar_view=0x7f05004e;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f050054;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f050053;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f050051;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f050057;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f050055;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f050056;
        public static final int container=0x7f050033;
        public static final int container2=0x7f050034;
        public static final int contenedor=0x7f050065;
        public static final int contenedor2=0x7f050066;
        public static final int contingut=0x7f0500b7;
        public static final int coupon_image=0x7f05005a;
        public static final int coupon_text1=0x7f050058;
        public static final int coupon_text2=0x7f050059;
        public static final int cuandoTeRegistras=0x7f050021;
        public static final int dades=0x7f050088;
        public static final int dataNot=0x7f050086;
        public static final int dataNoticia=0x7f050095;
        public static final int detail_foto=0x7f05005f;
        public static final int dotsProgressBar=0x7f05003c;
        public static final int error_console=0x7f05005c;
        public static final int forat=0x7f050032;
        public static final int forgotpass=0x7f05002c;
        public static final int fragment_checkbox_checkbox1=0x7f050060;
        public static final int fragment_checkbox_checkbox2=0x7f050061;
        public static final int fragment_edittext_edittext=0x7f05006a;
        public static final int fragment_imageview_imageview=0x7f05006b;
        public static final int fragment_listview_title=0x7f05006e;
        public static final int fragment_radiobutton_radiobutton1=0x7f050070;
        public static final int fragment_radiobutton_radiobutton2=0x7f050071;
        public static final int fragment_social_title=0x7f050005;
        public static final int fragment_textview_textview=0x7f050079;
        public static final int fragment_togglebutton_togglebutton=0x7f05007a;
        public static final int fragment_webview_webview=0x7f050062;
        public static final int fragmentz=0x7f05006f;
        public static final int frame_menu=0x7f05000e;
        public static final int fullscreen_custom_content=0x7f05005b;
        public static final int gallery=0x7f050003;
        public static final int grid_view=0x7f05000b;
        public static final int gridview=0x7f050006;
        public static final int header_block=0x7f050072;
        public static final int icon_close=0x7f050017;
        public static final int icon_info=0x7f050013;
        public static final int icon_open_menu_main=0x7f05006c;
        public static final int icon_user=0x7f050011;
        public static final int image=0x7f050081;
        public static final int imageView1=0x7f050069;
        public static final int image_block=0x7f050073;
        public static final int img=0x7f050091;
        public static final int imgDisplay=0x7f05008b;
        public static final int imgFragment=0x7f050067;
        public static final int img_playvideo=0x7f0500b5;
        public static final int img_video=0x7f0500b3;
        public static final int imgfb=0x7f05001c;
        public static final int imgmail=0x7f05001f;
        public static final int info_webview=0x7f050025;
        public static final int info_webview2=0x7f050016;
        public static final int iniciaButton=0x7f050023;
        public static final int landscape_fullscreen_checkbox=0x7f05007f;
        public static final int lang_ca=0x7f0500b9;
        public static final int lang_en=0x7f0500bb;
        public static final int lang_es=0x7f0500ba;
        public static final int large=0x7f050002;
        public static final int lay_loginemail=0x7f05001e;
        public static final int lay_loginfb=0x7f05001b;
        public static final int layout=0x7f05007c;
        public static final int list_image=0x7f050093;
        public static final int list_view=0x7f05000c;
        public static final int loading=0x7f050084;
        public static final int login_do_login=0x7f05001a;
        public static final int login_frame=0x7f050018;
        public static final int login_go_login=0x7f050019;
        public static final int logo_play=0x7f050097;
        public static final int logo_play2=0x7f050098;
        public static final int logoutButton=0x7f05002b;
        public static final int main_content=0x7f05005d;
        public static final int mensual=0x7f0500a4;
        public static final int menu=0x7f050063;
        public static final int mesNot=0x7f050087;
        public static final int myvideoview=0x7f0500b6;
        public static final int name_user=0x7f050012;
        public static final int nomActuacio=0x7f05008a;
        public static final int normal=0x7f050001;
        public static final int numeroCanso=0x7f050038;
        public static final int other_views=0x7f05007e;
        public static final int pager=0x7f050007;
        public static final int panel_content=0x7f05008e;
        public static final int picker_subtitle=0x7f05004d;
        public static final int player=0x7f05007d;
        public static final int playlist_date=0x7f05009b;
        public static final int playlist_desc=0x7f0500b8;
        public static final int playlist_title=0x7f05009a;
        public static final int premium=0x7f050096;
        public static final int premiumSong=0x7f05003b;
        public static final int preuAnual=0x7f0500ac;
        public static final int preuMensual=0x7f0500a7;
        public static final int progress=0x7f050082;
        public static final int progressBar=0x7f05003d;
        public static final int progressBar1=0x7f05006d;
        public static final int progress_indicator=0x7f0500b2;
        public static final int ralletes=0x7f050099;
        public static final int relative=0x7f050037;
        public static final int relativeBars=0x7f05003a;
        public static final int relativeTitol=0x7f050064;
        public static final int rodonaBlanca=0x7f050085;
        public static final int sat_item=0x7f05009c;
        public static final int sat_main=0x7f05009d;
        public static final int shareButton=0x7f05005e;
        public static final int share_button=0x7f05000a;
        public static final int small=0x7f050000;
        public static final int terminosYCondiciones=0x7f050022;
        public static final int text=0x7f050083;
        public static final int textView1=0x7f0500a1;
        public static final int text_boto1=0x7f0500a6;
        public static final int text_boto2=0x7f0500ab;
        public static final int thumbImage=0x7f050080;
        public static final int thumbnail=0x7f05002f;
        public static final int title=0x7f050094;
        public static final int titolCanso=0x7f050039;
        public static final int tweet_autor=0x7f0500ae;
        public static final int tweet_data=0x7f0500b0;
        public static final int tweet_foto=0x7f0500ad;
        public static final int tweet_media=0x7f0500b1;
        public static final int tweet_text=0x7f0500af;
        public static final int txt=0x7f050092;
        public static final int txt_line1=0x7f05008f;
        public static final int txt_title=0x7f05008d;
        public static final int txt_video=0x7f0500b4;
        public static final int userProfilePicture=0x7f050026;
        public static final int user_birthday=0x7f05002a;
        public static final int user_email=0x7f050027;
        public static final int user_layout=0x7f050010;
        public static final int user_name=0x7f050029;
        public static final int user_password=0x7f050028;
        public static final int webView1=0x7f05002e;
        public static final int youtubeplayerfragment=0x7f05007b;
    }
    public static final class integer {
        public static final int grid_column_count=0x7f0b0000;
    }
    public static final class layout {
        public static final int ac_image_gallery=0x7f030000;
        public static final int ac_image_grid=0x7f030001;
        public static final int ac_image_list=0x7f030002;
        public static final int ac_image_pager=0x7f030003;
        public static final int activity_fullscreen_view=0x7f030004;
        public static final int activity_grid_view=0x7f030005;
        public static final int activity_list_view=0x7f030006;
        public static final int activity_main=0x7f030007;
        public static final int activity_register=0x7f030008;
        public static final int activity_user_details=0x7f030009;
        public static final int activity_video=0x7f03000a;
        public static final int album_row=0x7f03000b;
        public static final int alert_dialog=0x7f03000c;
        public static final int canso_row=0x7f03000d;
        public static final int com_facebook_friendpickerfragment=0x7f03000e;
        public static final int com_facebook_login_activity_layout=0x7f03000f;
        public static final int com_facebook_picker_activity_circle_row=0x7f030010;
        public static final int com_facebook_picker_checkbox=0x7f030011;
        public static final int com_facebook_picker_image=0x7f030012;
        public static final int com_facebook_picker_list_row=0x7f030013;
        public static final int com_facebook_picker_list_section_header=0x7f030014;
        public static final int com_facebook_picker_search_box=0x7f030015;
        public static final int com_facebook_picker_title_bar=0x7f030016;
        public static final int com_facebook_picker_title_bar_stub=0x7f030017;
        public static final int com_facebook_placepickerfragment=0x7f030018;
        public static final int com_facebook_placepickerfragment_list_row=0x7f030019;
        public static final int com_facebook_search_bar_layout=0x7f03001a;
        public static final int com_facebook_tooltip_bubble=0x7f03001b;
        public static final int com_facebook_usersettingsfragment=0x7f03001c;
        public static final int coupon_type_0=0x7f03001d;
        public static final int custom_screen=0x7f03001e;
        public static final int detail_photo=0x7f03001f;
        public static final int fragment_checkbox=0x7f030020;
        public static final int fragment_detail=0x7f030021;
        public static final int fragment_detailinstagram=0x7f030022;
        public static final int fragment_detailvideo=0x7f030023;
        public static final int fragment_edittext=0x7f030024;
        public static final int fragment_imageview=0x7f030025;
        public static final int fragment_instagram=0x7f030026;
        public static final int fragment_listview=0x7f030027;
        public static final int fragment_main=0x7f030028;
        public static final int fragment_promos=0x7f030029;
        public static final int fragment_radiobutton=0x7f03002a;
        public static final int fragment_reproductor_musica=0x7f03002b;
        public static final int fragment_social=0x7f03002c;
        public static final int fragment_textview=0x7f03002d;
        public static final int fragment_togglebutton=0x7f03002e;
        public static final int fragment_webview=0x7f03002f;
        public static final int fragment_webview_vimeo=0x7f030030;
        public static final int fragment_youtube=0x7f030031;
        public static final int fullscreen_demo=0x7f030032;
        public static final int gallery=0x7f030033;
        public static final int instagram_row=0x7f030034;
        public static final int item_gallery_image=0x7f030035;
        public static final int item_grid_image=0x7f030036;
        public static final int item_list_image=0x7f030037;
        public static final int item_pager_image=0x7f030038;
        public static final int item_row2=0x7f030039;
        public static final int layout_fullscreen_image=0x7f03003a;
        public static final int list_item_header_footer=0x7f03003b;
        public static final int list_item_sample=0x7f03003c;
        public static final int list_single=0x7f03003d;
        public static final int noticia_row=0x7f03003e;
        public static final int photo_row=0x7f03003f;
        public static final int photo_row_videos=0x7f030040;
        public static final int plantilla=0x7f030041;
        public static final int playlist_row=0x7f030042;
        public static final int sat_item_cr=0x7f030043;
        public static final int sat_main=0x7f030044;
        public static final int subscription_layout=0x7f030045;
        public static final int tweet_row=0x7f030046;
        public static final int video_loading_progress=0x7f030047;
        public static final int video_single=0x7f030048;
        public static final int videoview=0x7f030049;
        public static final int youtube_main=0x7f03004a;
    }
    public static final class menu {
        public static final int languages=0x7f0d0000;
        public static final int main=0x7f0d0001;
    }
    public static final class string {
        public static final int abril=0x7f080034;
        public static final int action_settings=0x7f08001d;
        public static final int agenda=0x7f080022;
        public static final int agost=0x7f080038;
        public static final int app_name=0x7f08001c;
        public static final int applicationId=0x7f080050;
        public static final int araSona=0x7f080020;
        public static final int audio=0x7f080040;
        public static final int billingKey2=0x7f080053;
        public static final int billingkeyA=0x7f080052;
        public static final int cancel=0x7f08002b;
        public static final int clientKey=0x7f080051;
        public static final int com_facebook_choose_friends=0x7f08000f;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f080000;
        public static final int com_facebook_internet_permission_error_message=0x7f080013;
        public static final int com_facebook_internet_permission_error_title=0x7f080012;
        public static final int com_facebook_loading=0x7f080011;
        public static final int com_facebook_loginview_cancel_action=0x7f080006;
        public static final int com_facebook_loginview_log_in_button=0x7f080002;
        public static final int com_facebook_loginview_log_out_action=0x7f080005;
        public static final int com_facebook_loginview_log_out_button=0x7f080001;
        public static final int com_facebook_loginview_logged_in_as=0x7f080003;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f080004;
        public static final int com_facebook_logo_content_description=0x7f080007;
        public static final int com_facebook_nearby=0x7f080010;
        public static final int com_facebook_picker_done_button_text=0x7f08000e;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f08000c;
        public static final int com_facebook_placepicker_subtitle_format=0x7f08000b;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f08000d;
        public static final int com_facebook_requesterror_password_changed=0x7f080016;
        public static final int com_facebook_requesterror_permissions=0x7f080018;
        public static final int com_facebook_requesterror_reconnect=0x7f080017;
        public static final int com_facebook_requesterror_relogin=0x7f080015;
        public static final int com_facebook_requesterror_web_login=0x7f080014;
        public static final int com_facebook_tooltip_default=0x7f080019;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f080008;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f080009;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f08000a;
        public static final int concerts=0x7f08002c;
        public static final int content_conditions=0x7f080058;
        public static final int content_info=0x7f08003d;
        public static final int decembre=0x7f08003c;
        public static final int empty=0x7f08001b;
        public static final int eventos=0x7f080024;
        public static final int extra=0x7f080027;
        public static final int febrer=0x7f080032;
        public static final int fontExtres=0x7f08004e;
        public static final int fontMenu=0x7f08004d;
        public static final int ga_trackingId=0x7f08001a;
        public static final int gener=0x7f080031;
        public static final int grup=0x7f08001e;
        public static final int home=0x7f080026;
        public static final int instagramUserId=0x7f08004c;
        public static final int juliol=0x7f080037;
        public static final int juny=0x7f080036;
        public static final int keyBillc=0x7f080054;
        public static final int loading=0x7f08002e;
        public static final int maig=0x7f080035;
        public static final int marc=0x7f080033;
        public static final int media=0x7f080025;
        public static final int music=0x7f080041;
        public static final int news=0x7f08002d;
        public static final int novembre=0x7f08003b;
        public static final int obrir=0x7f08003e;
        public static final int octubre=0x7f08003a;
        public static final int ok=0x7f08002a;
        public static final int photo=0x7f08003f;
        public static final int premium=0x7f080043;
        public static final int premiumText=0x7f080044;
        public static final int promos=0x7f080028;
        public static final int qui_som=0x7f080021;
        public static final int setembre=0x7f080039;
        public static final int share=0x7f080030;
        public static final int shop=0x7f08002f;
        public static final int social=0x7f080023;
        public static final int tag_grup=0x7f08001f;
        public static final int title_activity_login=0x7f080057;
        public static final int title_activity_register=0x7f080055;
        public static final int title_activity_social=0x7f080029;
        public static final int title_activity_user_details=0x7f080056;
        public static final int twitterScreenName=0x7f08004b;
        public static final int urlBotiga=0x7f08004a;
        public static final int urlConcerts=0x7f080045;
        public static final int urlFacebook=0x7f080047;
        public static final int urlNoticies=0x7f080046;
        public static final int urlPlaylist=0x7f080048;
        public static final int urlPlaylistSongsPart1=0x7f080049;
        public static final int url_foto_default=0x7f08004f;
        public static final int video=0x7f080042;
        public static final int parseServer=0x7f080059;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090003;
        public static final int AppTheme=0x7f090004;
        public static final int ListMenu=0x7f090005;
        public static final int TitleFragments=0x7f090006;
        public static final int ToasterHorizontalImageScroller=0x7f090007;
        public static final int FullscreenTheme=0x7f090008;
        public static final int FullscreenActionBarStyle=0x7f090009;
        public static final int com_facebook_loginview_default_style=0x7f090000;
        public static final int com_facebook_loginview_silver_style=0x7f090001;
        public static final int tooltip_bubble_text=0x7f090002;
    }
    public static final class styleable {
        /** Attributes that can be used with a ButtonBarContainerTheme.
         @see #ButtonBarContainerTheme_buttonBarButtonStyle
         @see #ButtonBarContainerTheme_buttonBarStyle
        */
        public static final int[] ButtonBarContainerTheme = {
            0x7f010012, 0x7f010013
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#buttonBarButtonStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
        */
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#buttonBarStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
        */
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
        /** Attributes that can be used with a HelloGallery.
         @see #HelloGallery_android_galleryItemBackground
        */
        public static final int[] HelloGallery = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #HelloGallery} array.
        */
        public static final int HelloGallery_android_galleryItemBackground = 0;
        /** Attributes that can be used with a SatelliteMenu.
         @see #SatelliteMenu_closeOnClick
         @see #SatelliteMenu_expandDuration
         @see #SatelliteMenu_mainImage
         @see #SatelliteMenu_satelliteDistance
         @see #SatelliteMenu_totalSpacingDegree
        */
        public static final int[] SatelliteMenu = {
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
            0x7f010018
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#closeOnClick}
          attribute's value can be found in the {@link #SatelliteMenu} array.
        */
        public static final int SatelliteMenu_closeOnClick = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#expandDuration}
          attribute's value can be found in the {@link #SatelliteMenu} array.
        */
        public static final int SatelliteMenu_expandDuration = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#mainImage}
          attribute's value can be found in the {@link #SatelliteMenu} array.
        */
        public static final int SatelliteMenu_mainImage = 4;
        /**
          <p>This symbol is the offset where the {@link R.attr#satelliteDistance}
          attribute's value can be found in the {@link #SatelliteMenu} array.
        */
        public static final int SatelliteMenu_satelliteDistance = 3;
        /**
          <p>This symbol is the offset where the {@link R.attr#totalSpacingDegree}
          attribute's value can be found in the {@link #SatelliteMenu} array.
        */
        public static final int SatelliteMenu_totalSpacingDegree = 2;
        /** Attributes that can be used with a com_facebook_friend_picker_fragment.
         @see #com_facebook_friend_picker_fragment_multi_select
        */
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#multi_select}
          attribute's value can be found in the {@link #com_facebook_friend_picker_fragment} array.
        */
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        /** Attributes that can be used with a com_facebook_login_view.
         @see #com_facebook_login_view_confirm_logout
         @see #com_facebook_login_view_fetch_user_info
         @see #com_facebook_login_view_login_text
         @see #com_facebook_login_view_logout_text
        */
        public static final int[] com_facebook_login_view = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#confirm_logout}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
        */
        public static final int com_facebook_login_view_confirm_logout = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#fetch_user_info}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
        */
        public static final int com_facebook_login_view_fetch_user_info = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#login_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
        */
        public static final int com_facebook_login_view_login_text = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#logout_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
        */
        public static final int com_facebook_login_view_logout_text = 3;
        /** Attributes that can be used with a com_facebook_picker_fragment.
         @see #com_facebook_picker_fragment_done_button_background
         @see #com_facebook_picker_fragment_done_button_text
         @see #com_facebook_picker_fragment_extra_fields
         @see #com_facebook_picker_fragment_show_pictures
         @see #com_facebook_picker_fragment_show_title_bar
         @see #com_facebook_picker_fragment_title_bar_background
         @see #com_facebook_picker_fragment_title_text
        */
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#done_button_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        /**
          <p>This symbol is the offset where the {@link R.attr#done_button_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        /**
          <p>This symbol is the offset where the {@link R.attr#extra_fields}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#show_pictures}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#show_title_bar}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#title_bar_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        /**
          <p>This symbol is the offset where the {@link R.attr#title_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_title_text = 3;
        /** Attributes that can be used with a com_facebook_place_picker_fragment.
         @see #com_facebook_place_picker_fragment_radius_in_meters
         @see #com_facebook_place_picker_fragment_results_limit
         @see #com_facebook_place_picker_fragment_search_text
         @see #com_facebook_place_picker_fragment_show_search_box
        */
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#radius_in_meters}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
        */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#results_limit}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
        */
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#search_text}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
        */
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#show_search_box}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
        */
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        /** Attributes that can be used with a com_facebook_profile_picture_view.
         @see #com_facebook_profile_picture_view_is_cropped
         @see #com_facebook_profile_picture_view_preset_size
        */
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010010, 0x7f010011
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#is_cropped}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
        */
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#preset_size}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
        */
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    };
}
