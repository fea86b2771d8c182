package love.test.calculator.real;

public final class R {
    private R() {}

    public static final class animator {
        public static final int progress_anim = 0x7f02001f;
        private animator() {}
    }

    public static final class array {
        public static final int languages = 0x7f030003;
        public static final int yourLoverStar = 0x7f030007;
        public static final int yourStar = 0x7f030008;
        private array() {}
    }

    public static final class color {
        public static final int black = 0x7f060043;
        public static final int colorAccent = 0x7f060056;
        public static final int colorPrimary = 0x7f060057;
        public static final int colorPrimaryDark = 0x7f060058;
        public static final int colorPrimaryLight = 0x7f060059;
        public static final int colorPrimaryTrans = 0x7f06005a;
        public static final int ffffffffff = 0x7f0600a4;
        public static final int grey = 0x7f0600a7;
        public static final int ic_launcher_background = 0x7f0600ac;
        public static final int light_grey = 0x7f0600ad;
        public static final int lightpink = 0x7f0600ae;
        public static final int ph_app_background_color = 0x7f0602df;
        public static final int ph_cta_button_text_color = 0x7f0602e3;
        public static final int ph_cta_color = 0x7f0602e4;
        public static final int ph_main_color = 0x7f0602e8;
        public static final int ph_offering_secondary_text_color = 0x7f0602e9;
        public static final int ph_offering_title_color = 0x7f0602ea;
        public static final int ph_text_color = 0x7f0602ef;
        public static final int transparentColor = 0x7f060315;
        public static final int white = 0x7f06032f;
        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070051;
        public static final int activity_vertical_margin = 0x7f070052;
        public static final int fab_margin = 0x7f070116;
        public static final int nav_header_height = 0x7f07039f;
        public static final int nav_header_vertical_spacing = 0x7f0703a0;
        private dimen() {}
    }

    public static final class drawable {
        public static final int back = 0x7f080104;
        public static final int bg_color = 0x7f080106;
        public static final int border_bg = 0x7f080107;
        public static final int button_main_white = 0x7f080111;
        public static final int by_dob = 0x7f080113;
        public static final int calendar = 0x7f080114;
        public static final int checked = 0x7f080115;
        public static final int checked_empty = 0x7f080116;
        public static final int couple = 0x7f08012a;
        public static final int crush = 0x7f08012b;
        public static final int cta_button_shape = 0x7f08012c;
        public static final int dob = 0x7f08013f;
        public static final int facebook_dp = 0x7f080142;
        public static final int fingerprint = 0x7f080143;
        public static final int fingure = 0x7f080144;
        public static final int fingutr = 0x7f080145;
        public static final int flying_heart = 0x7f080146;
        public static final int friendship = 0x7f080147;
        public static final int friendship1 = 0x7f080148;
        public static final int ic_description = 0x7f080153;
        public static final int ic_feature_check = 0x7f080156;
        public static final int ic_feature_dash = 0x7f080157;
        public static final int ic_feedback = 0x7f080158;
        public static final int ic_grade = 0x7f080159;
        public static final int ic_language = 0x7f08015b;
        public static final int ic_launcher_background = 0x7f08015c;
        public static final int ic_launcher_foreground = 0x7f08015d;
        public static final int ic_menu = 0x7f080161;
        public static final int ic_menu_camera = 0x7f080162;
        public static final int ic_menu_gallery = 0x7f080163;
        public static final int ic_menu_manage = 0x7f080164;
        public static final int ic_menu_send = 0x7f080165;
        public static final int ic_menu_share = 0x7f080166;
        public static final int ic_menu_slideshow = 0x7f080167;
        public static final int ic_ph_crown = 0x7f08016d;
        public static final int ic_ph_feature_1 = 0x7f08016e;
        public static final int ic_ph_feature_2 = 0x7f08016f;
        public static final int ic_ph_feature_3 = 0x7f080170;
        public static final int ic_ph_feature_4 = 0x7f080171;
        public static final int ic_ph_feature_5 = 0x7f080172;
        public static final int ic_star = 0x7f080175;
        public static final int icon_tran = 0x7f080178;
        public static final int image_placeholder = 0x7f080179;
        public static final int img_bg = 0x7f08017a;
        public static final int love_meter = 0x7f08017d;
        public static final int love_or_friendship = 0x7f08017e;
        public static final int me_or_you = 0x7f080198;
        public static final int name = 0x7f08021c;
        public static final int photo = 0x7f08023e;
        public static final int right = 0x7f080246;
        public static final int save = 0x7f080247;
        public static final int share = 0x7f080248;
        public static final int side_nav_bar = 0x7f080249;
        public static final int spinner_bg = 0x7f08024a;
        public static final int text_baloon_bg = 0x7f08024d;
        public static final int text_baloon_bg_borders = 0x7f08024e;
        public static final int text_color = 0x7f08024f;
        public static final int zodiac = 0x7f080267;
        private drawable() {}
    }

    public static final class font {
        public static final int font_default = 0x7f090000;
        private font() {}
    }

    public static final class id {
        public static final int RelativeLayout1 = 0x7f0a0007;
        public static final int action_settings = 0x7f0a0046;
        public static final int animation_view = 0x7f0a0095;
        public static final int arc_progress = 0x7f0a00ad;
        public static final int arc_progress1 = 0x7f0a00ae;
        public static final int arc_progress2 = 0x7f0a00af;
        public static final int back = 0x7f0a00b7;
        public static final int banner = 0x7f0a00b9;
        public static final int basic_text = 0x7f0a00c2;
        public static final int bottom_sheet_listview = 0x7f0a00cd;
        public static final int button = 0x7f0a00d9;
        public static final int button1 = 0x7f0a00da;
        public static final int by_dob = 0x7f0a00dd;
        public static final int by_facebook_dp = 0x7f0a00de;
        public static final int by_finger = 0x7f0a00df;
        public static final int by_name = 0x7f0a00e0;
        public static final int by_star = 0x7f0a00e1;
        public static final int bypic = 0x7f0a00e2;
        public static final int container = 0x7f0a0101;
        public static final int drawer_layout = 0x7f0a014a;
        public static final int editText1 = 0x7f0a0150;
        public static final int editText2 = 0x7f0a0151;
        public static final int editText3 = 0x7f0a0152;
        public static final int explain = 0x7f0a0169;
        public static final int f = 0x7f0a016a;
        public static final int f1 = 0x7f0a016b;
        public static final int fab = 0x7f0a016c;
        public static final int feature_1_check = 0x7f0a016f;
        public static final int feature_1_text = 0x7f0a0170;
        public static final int feature_2_check = 0x7f0a0171;
        public static final int feature_2_text = 0x7f0a0172;
        public static final int feature_3_check = 0x7f0a0173;
        public static final int feature_3_text = 0x7f0a0174;
        public static final int feature_4_check = 0x7f0a0175;
        public static final int feature_4_text = 0x7f0a0176;
        public static final int feature_5_check = 0x7f0a0177;
        public static final int feature_5_text = 0x7f0a0178;
        public static final int female1 = 0x7f0a017b;
        public static final int female2 = 0x7f0a017c;
        public static final int first = 0x7f0a0181;
        public static final int fiveNo = 0x7f0a0188;
        public static final int fiveYes = 0x7f0a0189;
        public static final int fm = 0x7f0a018f;
        public static final int fourNo = 0x7f0a0191;
        public static final int fourYes = 0x7f0a0192;
        public static final int friendshipcalculator = 0x7f0a0195;
        public static final int heading = 0x7f0a01a6;
        public static final int icon = 0x7f0a01af;
        public static final int imageView = 0x7f0a01bb;
        public static final int imageView10 = 0x7f0a01bc;
        public static final int imageView3 = 0x7f0a01bd;
        public static final int imageView4 = 0x7f0a01be;
        public static final int imageView6 = 0x7f0a01bf;
        public static final int imageView7 = 0x7f0a01c0;
        public static final int imageView8 = 0x7f0a01c1;
        public static final int imageView9 = 0x7f0a01c2;
        public static final int k1 = 0x7f0a01ec;
        public static final int k2 = 0x7f0a01ed;
        public static final int k3 = 0x7f0a01ee;
        public static final int keep1 = 0x7f0a01ef;
        public static final int kkeep2 = 0x7f0a01f0;
        public static final int love = 0x7f0a0217;
        public static final int loveOrMe = 0x7f0a0218;
        public static final int loveValue = 0x7f0a0219;
        public static final int loverDatapicker = 0x7f0a021a;
        public static final int loverPic = 0x7f0a021b;
        public static final int loverPicBtn = 0x7f0a021c;
        public static final int lovevalue = 0x7f0a021d;
        public static final int lovevalueContainer = 0x7f0a021e;
        public static final int m1 = 0x7f0a0220;
        public static final int m2 = 0x7f0a0221;
        public static final int m3 = 0x7f0a0222;
        public static final int male1 = 0x7f0a0225;
        public static final int male2 = 0x7f0a0226;
        public static final int meOrYou = 0x7f0a025c;
        public static final int mytext = 0x7f0a028c;
        public static final int nameOne = 0x7f0a028d;
        public static final int nav_language = 0x7f0a02a1;
        public static final int nav_settings = 0x7f0a02a2;
        public static final int nav_view = 0x7f0a02a3;
        public static final int numberbar = 0x7f0a02b9;
        public static final int oneNo = 0x7f0a02c3;
        public static final int oneYes = 0x7f0a02c4;
        public static final int premium_text = 0x7f0a02e5;
        public static final int ques_five = 0x7f0a02ee;
        public static final int ques_four = 0x7f0a02ef;
        public static final int ques_one = 0x7f0a02f0;
        public static final int ques_three = 0x7f0a02f1;
        public static final int ques_two = 0x7f0a02f2;
        public static final int radio_que_five = 0x7f0a02f5;
        public static final int radio_que_four = 0x7f0a02f6;
        public static final int radio_que_one = 0x7f0a02f7;
        public static final int radio_que_three = 0x7f0a02f8;
        public static final int radio_que_two = 0x7f0a02f9;
        public static final int result = 0x7f0a0311;
        public static final int s = 0x7f0a0326;
        public static final int s2 = 0x7f0a0327;
        public static final int save = 0x7f0a0328;
        public static final int scroll = 0x7f0a0330;
        public static final int second = 0x7f0a0340;
        public static final int share = 0x7f0a0347;
        public static final int sm = 0x7f0a0354;
        public static final int spinner_languages = 0x7f0a035f;
        public static final int submit = 0x7f0a0385;
        public static final int t2 = 0x7f0a038c;
        public static final int textView = 0x7f0a03a4;
        public static final int textView1 = 0x7f0a03a5;
        public static final int textView10 = 0x7f0a03a6;
        public static final int textView2 = 0x7f0a03a7;
        public static final int textView3 = 0x7f0a03a8;
        public static final int textView4 = 0x7f0a03a9;
        public static final int textView5 = 0x7f0a03aa;
        public static final int textView6 = 0x7f0a03ab;
        public static final int textView7 = 0x7f0a03ac;
        public static final int textView9 = 0x7f0a03ad;
        public static final int third = 0x7f0a03bd;
        public static final int threeNo = 0x7f0a03be;
        public static final int threeYes = 0x7f0a03bf;
        public static final int tm = 0x7f0a03ca;
        public static final int toolbar_layout = 0x7f0a03cd;
        public static final int twoNo = 0x7f0a03e6;
        public static final int twoYes = 0x7f0a03e7;
        public static final int youDatePicker = 0x7f0a0415;
        public static final int youImageCheck = 0x7f0a0416;
        public static final int youLoverImage = 0x7f0a0417;
        public static final int youStarSpinner = 0x7f0a0418;
        public static final int yourDataText = 0x7f0a0419;
        public static final int yourImage = 0x7f0a041a;
        public static final int yourLoveDataText = 0x7f0a041b;
        public static final int yourLoverImageCheck = 0x7f0a041c;
        public static final int yourLoverStarSpinner = 0x7f0a041d;
        public static final int yourPic = 0x7f0a041e;
        public static final int yourpicBtn = 0x7f0a041f;
        private id() {}
    }

    public static final class layout {
        public static final int activity_by__dob = 0x7f0d001c;
        public static final int activity_by__facebook = 0x7f0d001d;
        public static final int activity_by__fingre__not__available = 0x7f0d001e;
        public static final int activity_by__fingure = 0x7f0d001f;
        public static final int activity_by__friend_calculator = 0x7f0d0020;
        public static final int activity_by__love_or_friend = 0x7f0d0021;
        public static final int activity_by__me_or_you = 0x7f0d0022;
        public static final int activity_by__picfianl_page = 0x7f0d0023;
        public static final int activity_by__star = 0x7f0d0024;
        public static final int activity_by_name = 0x7f0d0025;
        public static final int activity_collect_name_and_gender = 0x7f0d0026;
        public static final int activity_like_pro_offering = 0x7f0d0027;
        public static final int activity_listview = 0x7f0d0029;
        public static final int activity_love_is_calculating = 0x7f0d002a;
        public static final int activity_me_or_you__enter_names = 0x7f0d002b;
        public static final int activity_menu_dashboard = 0x7f0d002c;
        public static final int activity_meoryoou__final_result = 0x7f0d002d;
        public static final int activity_my_pie_chart = 0x7f0d002e;
        public static final int activity_my_pie_chart_for_friendship = 0x7f0d002f;
        public static final int activity_relaunch_one_time = 0x7f0d0030;
        public static final int activity_relaunch_premium = 0x7f0d0031;
        public static final int app_bar_menu_dashboard = 0x7f0d0037;
        public static final int bootom_sheet_layout = 0x7f0d0049;
        public static final int content_menu_dashboard = 0x7f0d004e;
        public static final int dialog_get_names_gender = 0x7f0d0069;
        public static final int dialog_pie_chart = 0x7f0d006a;
        public static final int list_item = 0x7f0d0074;
        public static final int nav_header_menu_dashboard = 0x7f0d00dd;
        public static final int ph_features_table = 0x7f0d00f6;
        public static final int row_textview = 0x7f0d0111;
        private layout() {}
    }

    public static final class menu {
        public static final int activity_menu_dashboard_drawer = 0x7f0f0000;
        public static final int menu_dashboard = 0x7f0f0003;
        public static final int pie = 0x7f0f0004;
        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;
        private mipmap() {}
    }

    public static final class raw {
        public static final int lovesong = 0x7f120006;
        public static final int scansound = 0x7f12000b;
        private raw() {}
    }

    public static final class string {
        public static final int LoveorMe = 0x7f130000;
        public static final int action_settings = 0x7f13001c;
        public static final int app_name = 0x7f130059;
        public static final int byDob = 0x7f130085;
        public static final int byFingureScan = 0x7f130086;
        public static final int byFriendCalculator = 0x7f130087;
        public static final int byLoveNameHeading = 0x7f130088;
        public static final int byNaemHeading = 0x7f130089;
        public static final int byPicHeading = 0x7f13008a;
        public static final int byStar = 0x7f13008b;
        public static final int by_name_question_five = 0x7f13008c;
        public static final int by_name_question_four = 0x7f13008d;
        public static final int by_name_question_one = 0x7f13008e;
        public static final int by_name_question_three = 0x7f13008f;
        public static final int by_name_question_two = 0x7f130090;
        public static final int cal_by_birth = 0x7f130091;
        public static final int cal_by_fb_dp = 0x7f130092;
        public static final int cal_by_photo = 0x7f130093;
        public static final int cal_friendship = 0x7f130094;
        public static final int calculating_love = 0x7f130095;
        public static final int check_love_value = 0x7f1300a1;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300a3;
        public static final int fearless = 0x7f1300cd;
        public static final int feedback = 0x7f1300cf;
        public static final int female = 0x7f1300d0;
        public static final int firstLoverPic = 0x7f1300d1;
        public static final int friend_or_love = 0x7f1300d2;
        public static final int friendshipCalcuator = 0x7f1300d3;
        public static final int friendship_result_high = 0x7f1300d4;
        public static final int friendship_result_low = 0x7f1300d5;
        public static final int friendship_result_medium_high = 0x7f1300d6;
        public static final int friendship_result_medium_low = 0x7f1300d7;
        public static final int gcm_defaultSenderId = 0x7f1300d8;
        public static final int google_api_key = 0x7f1300d9;
        public static final int google_app_id = 0x7f1300da;
        public static final int google_crash_reporting_api_key = 0x7f1300db;
        public static final int google_storage_bucket = 0x7f1300dc;
        public static final int insertSuccess = 0x7f1300e1;
        public static final int insertYourFingre = 0x7f1300e2;
        public static final int insertYourLoverFingre = 0x7f1300e3;
        public static final int invite = 0x7f1300e8;
        public static final int keepHide = 0x7f1300ea;
        public static final int loading = 0x7f1300eb;
        public static final int loveOrFriend = 0x7f1300ee;
        public static final int love_value = 0x7f1300ef;
        public static final int loverDob = 0x7f1300f0;
        public static final int loverPic = 0x7f1300f1;
        public static final int lover_name = 0x7f1300f2;
        public static final int male = 0x7f1300fe;
        public static final int meOrYou = 0x7f13013b;
        public static final int me_or_you = 0x7f13013c;
        public static final int menu_gallery = 0x7f13013d;
        public static final int menu_home = 0x7f13013e;
        public static final int menu_share = 0x7f13013f;
        public static final int menu_slideshow = 0x7f130140;
        public static final int menu_tools = 0x7f130141;
        public static final int msg_could_not_capture_screenshot = 0x7f13015f;
        public static final int msg_could_not_save_screenshot = 0x7f130160;
        public static final int msg_saved_to_device_success = 0x7f130161;
        public static final int nav_header_desc = 0x7f13019e;
        public static final int nav_header_subtitle = 0x7f13019f;
        public static final int nav_header_title = 0x7f1301a0;
        public static final int navigation_drawer_close = 0x7f1301a1;
        public static final int navigation_drawer_open = 0x7f1301a2;
        public static final int no = 0x7f1301a3;
        public static final int permission_denied_storage = 0x7f1301b8;
        public static final int personality = 0x7f1301b9;
        public static final int ph_admob_app_id = 0x7f1301bb;
        public static final int ph_banner_ad_id = 0x7f1301bc;
        public static final int ph_exit_banner_ad_id = 0x7f1301c1;
        public static final int ph_exit_native_ad_id = 0x7f1301c2;
        public static final int ph_feature_1 = 0x7f1301c3;
        public static final int ph_feature_2 = 0x7f1301c4;
        public static final int ph_feature_3 = 0x7f1301c5;
        public static final int ph_feature_4 = 0x7f1301c6;
        public static final int ph_feature_5 = 0x7f1301c7;
        public static final int ph_interstitial_ad_id = 0x7f1301c9;
        public static final int ph_main_sku = 0x7f1301cb;
        public static final int ph_native_ad_id = 0x7f1301cc;
        public static final int ph_privacy_policy_link = 0x7f1301d6;
        public static final int ph_rewarded_ad_id = 0x7f1301dc;
        public static final int ph_support_email = 0x7f1301ea;
        public static final int ph_support_email_vip = 0x7f1301eb;
        public static final int ph_terms_link = 0x7f1301ee;
        public static final int project_id = 0x7f1301f5;
        public static final int questions_title = 0x7f1301f7;
        public static final int rateUs = 0x7f1301f9;
        public static final int result_high = 0x7f130200;
        public static final int result_low = 0x7f130201;
        public static final int result_medium_high = 0x7f130202;
        public static final int result_medium_low = 0x7f130203;
        public static final int secondLoverPic = 0x7f130210;
        public static final int select_language = 0x7f130211;
        public static final int start = 0x7f130222;
        public static final int threeLovers = 0x7f130228;
        public static final int title_activity_menu_dashboard = 0x7f130229;
        public static final int twoLovers = 0x7f13022a;
        public static final int unbiased = 0x7f130233;
        public static final int yes = 0x7f13023b;
        public static final int youAreJustFriends = 0x7f13023c;
        public static final int youDob = 0x7f13023d;
        public static final int youLoverPerson = 0x7f13023e;
        public static final int youPic = 0x7f13023f;
        public static final int youloveeachOOther = 0x7f130240;
        public static final int yourLoverStar_1 = 0x7f130241;
        public static final int yourLoverStar_10 = 0x7f130242;
        public static final int yourLoverStar_11 = 0x7f130243;
        public static final int yourLoverStar_12 = 0x7f130244;
        public static final int yourLoverStar_13 = 0x7f130245;
        public static final int yourLoverStar_2 = 0x7f130246;
        public static final int yourLoverStar_3 = 0x7f130247;
        public static final int yourLoverStar_4 = 0x7f130248;
        public static final int yourLoverStar_5 = 0x7f130249;
        public static final int yourLoverStar_6 = 0x7f13024a;
        public static final int yourLoverStar_7 = 0x7f13024b;
        public static final int yourLoverStar_8 = 0x7f13024c;
        public static final int yourLoverStar_9 = 0x7f13024d;
        public static final int yourStar = 0x7f13024e;
        public static final int yourStar_1 = 0x7f13024f;
        public static final int yourStar_10 = 0x7f130250;
        public static final int yourStar_11 = 0x7f130251;
        public static final int yourStar_12 = 0x7f130252;
        public static final int yourStar_13 = 0x7f130253;
        public static final int yourStar_2 = 0x7f130254;
        public static final int yourStar_3 = 0x7f130255;
        public static final int yourStar_4 = 0x7f130256;
        public static final int yourStar_5 = 0x7f130257;
        public static final int yourStar_6 = 0x7f130258;
        public static final int yourStar_7 = 0x7f130259;
        public static final int yourStar_8 = 0x7f13025a;
        public static final int yourStar_9 = 0x7f13025b;
        public static final int your_name = 0x7f13025c;
        public static final int yourloverStar = 0x7f13025d;
        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f140028;
        public static final int AppTheme_AppBarOverlay = 0x7f140029;
        public static final int AppTheme_NoActionBar = 0x7f14002a;
        public static final int AppTheme_PopupOverlay = 0x7f14002b;
        public static final int FontTextViewStyle = 0x7f140147;
        public static final int MyDialogFadeAnimation = 0x7f14016b;
        public static final int MyRadioButtonStyle = 0x7f14016c;
        public static final int PremiumOfferingTheme = 0x7f1401ac;
        public static final int SettingsActivityTheme = 0x7f1401bf;
        public static final int SettingsFragmentTheme = 0x7f1401c0;
        public static final int SettingsSummary = 0x7f1401c1;
        public static final int SettingsTitle = 0x7f1401c2;
        public static final int SplashScreenTheme = 0x7f1401f1;
        private style() {}
    }
}
