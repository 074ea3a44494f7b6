/*
 * Holds a table of 268 int constants whose names run in ASCII order and whose values climb by
 * exactly one, from 0x7f070000 for ALT to 0x7f07010b for wrap_content. Each value therefore equals
 * 0x7f070000 plus the field's position in the list. Most fields are compile-time constants set in
 * their declarations. Ten are blank finals set in the static block, and their values fill the
 * holes that their positions leave in the run.
 */
package app.review;

/**
 * Each name maps to one distinct value, and no two fields share a number, because the values form
 * an unbroken one-step run.
 */
public final class ResourceIds {
    /**
     * Upper-case names come first because ASCII puts capitals before lower case, so ALT, at
     * position 0, takes the base value 0x7f070000.
     */
    public final static int ALT = 0x7f070000;
    public final static int CTRL = 0x7f070001;
    public final static int FUNCTION = 0x7f070002;
    public final static int META = 0x7f070003;
    public final static int NO_DEBUG = 0x7f070004;
    public final static int SHIFT = 0x7f070005;
    public final static int SHOW_ALL = 0x7f070006;
    public final static int SHOW_PATH = 0x7f070007;
    public final static int SHOW_PROGRESS = 0x7f070008;
    /**
     * SYM, at position 9, is the last capitalised name and ends the upper-case block at
     * 0x7f070009.
     */
    public final static int SYM = 0x7f070009;
    /**
     * Lower-case names start at position 10, hence 0x7f07000a here; accelerate sorts before
     * accessibility because l comes before s.
     */
    public final static int accelerate = 0x7f07000a;
    public final static int accessibility_action_clickable_span = 0x7f07000b;
    public final static int accessibility_custom_action_0 = 0x7f07000c;
    public final static int accessibility_custom_action_1 = 0x7f07000d;
    /**
     * Numbered suffixes sort as text, not as numbers, so _10 through _19 follow _1 directly: _1 is
     * 0x7f07000d and _10 is 0x7f07000e.
     */
    public final static int accessibility_custom_action_10 = 0x7f07000e;
    public final static int accessibility_custom_action_11 = 0x7f07000f;
    public final static int accessibility_custom_action_12 = 0x7f070010;
    public final static int accessibility_custom_action_13 = 0x7f070011;
    public final static int accessibility_custom_action_14 = 0x7f070012;
    public final static int accessibility_custom_action_15 = 0x7f070013;
    public final static int accessibility_custom_action_16 = 0x7f070014;
    public final static int accessibility_custom_action_17 = 0x7f070015;
    public final static int accessibility_custom_action_18 = 0x7f070016;
    public final static int accessibility_custom_action_19 = 0x7f070017;
    /**
     * _2 lands after _19, at 0x7f070018, and _20 follows it at 0x7f070019; the same text order
     * later puts _3 after _29 and before _30.
     */
    public final static int accessibility_custom_action_2 = 0x7f070018;
    public final static int accessibility_custom_action_20 = 0x7f070019;
    public final static int accessibility_custom_action_21 = 0x7f07001a;
    public final static int accessibility_custom_action_22 = 0x7f07001b;
    public final static int accessibility_custom_action_23 = 0x7f07001c;
    public final static int accessibility_custom_action_24 = 0x7f07001d;
    public final static int accessibility_custom_action_25 = 0x7f07001e;
    public final static int accessibility_custom_action_26 = 0x7f07001f;
    public final static int accessibility_custom_action_27 = 0x7f070020;
    public final static int accessibility_custom_action_28 = 0x7f070021;
    public final static int accessibility_custom_action_29 = 0x7f070022;
    public final static int accessibility_custom_action_3 = 0x7f070023;
    public final static int accessibility_custom_action_30 = 0x7f070024;
    public final static int accessibility_custom_action_31 = 0x7f070025;
    /**
     * _4 through _9 have no two-digit siblings left to interleave, so they take six consecutive
     * values ending at 0x7f07002b.
     */
    public final static int accessibility_custom_action_4 = 0x7f070026;
    public final static int accessibility_custom_action_5 = 0x7f070027;
    public final static int accessibility_custom_action_6 = 0x7f070028;
    public final static int accessibility_custom_action_7 = 0x7f070029;
    public final static int accessibility_custom_action_8 = 0x7f07002a;
    public final static int accessibility_custom_action_9 = 0x7f07002b;
    /**
     * The action names follow the accessibility block because t sorts after e in the fourth
     * letter, so action_bar starts at 0x7f07002c.
     */
    public final static int action_bar = 0x7f07002c;
    public final static int action_bar_activity_content = 0x7f07002d;
    public final static int action_bar_container = 0x7f07002e;
    public final static int action_bar_root = 0x7f07002f;
    public final static int action_bar_spinner = 0x7f070030;
    public final static int action_bar_subtitle = 0x7f070031;
    public final static int action_bar_title = 0x7f070032;
    public final static int action_container = 0x7f070033;
    public final static int action_context_bar = 0x7f070034;
    public final static int action_divider = 0x7f070035;
    public final static int action_image = 0x7f070036;
    public final static int action_menu_divider = 0x7f070037;
    public final static int action_menu_presenter = 0x7f070038;
    public final static int action_mode_bar = 0x7f070039;
    public final static int action_mode_bar_stub = 0x7f07003a;
    public final static int action_mode_close_button = 0x7f07003b;
    public final static int action_text = 0x7f07003c;
    public final static int actions = 0x7f07003d;
    public final static int activity_chooser_view_content = 0x7f07003e;
    public final static int add = 0x7f07003f;
    public final static int adjust_height = 0x7f070040;
    public final static int adjust_width = 0x7f070041;
    public final static int alertTitle = 0x7f070042;
    public final static int aligned = 0x7f070043;
    public final static int always = 0x7f070044;
    public final static int animateToEnd = 0x7f070045;
    public final static int animateToStart = 0x7f070046;
    public final static int asConfigured = 0x7f070047;
    public final static int async = 0x7f070048;
    /**
     * auto, at 0x7f070049, precedes autoComplete because a prefix sorts before every longer name
     * that begins with it.
     */
    public final static int auto = 0x7f070049;
    public final static int autoComplete = 0x7f07004a;
    public final static int autoCompleteToEnd = 0x7f07004b;
    public final static int autoCompleteToStart = 0x7f07004c;
    public final static int barrier = 0x7f07004d;
    public final static int baseline = 0x7f07004e;
    public final static int beginOnFirstDraw = 0x7f07004f;
    public final static int beginning = 0x7f070050;
    public final static int blocking = 0x7f070051;
    public final static int bottom = 0x7f070052;
    public final static int bounce = 0x7f070053;
    public final static int buttonPanel = 0x7f070054;
    /**
     * card is declared without a value; the static block gives it 0x7f070055, which is position
     * 85, between buttonPanel at 0x54 and center at 0x56.
     */
    public final static int card;
    public final static int center = 0x7f070056;
    public final static int center_vertical = 0x7f070057;
    public final static int chain = 0x7f070058;
    public final static int chains = 0x7f070059;
    public final static int checkbox = 0x7f07005a;
    public final static int checked = 0x7f07005b;
    public final static int chronometer = 0x7f07005c;
    /**
     * close_btn is another blank final; its static value 0x7f07005d sits between chronometer at
     * 0x5c and collapseActionView at 0x5e.
     */
    public final static int close_btn;
    public final static int collapseActionView = 0x7f07005e;
    public final static int content = 0x7f07005f;
    public final static int contentPanel = 0x7f070060;
    public final static int cos = 0x7f070061;
    public final static int custom = 0x7f070062;
    public final static int customPanel = 0x7f070063;
    public final static int dark = 0x7f070064;
    public final static int decelerate = 0x7f070065;
    public final static int decelerateAndComplete = 0x7f070066;
    public final static int decor_content_parent = 0x7f070067;
    public final static int default_activity_button = 0x7f070068;
    public final static int deltaRelative = 0x7f070069;
    public final static int dialog_button = 0x7f07006a;
    public final static int dimensions = 0x7f07006b;
    public final static int direct = 0x7f07006c;
    public final static int disableHome = 0x7f07006d;
    public final static int disablePostScroll = 0x7f07006e;
    public final static int disableScroll = 0x7f07006f;
    public final static int dragDown = 0x7f070070;
    public final static int dragEnd = 0x7f070071;
    public final static int dragLeft = 0x7f070072;
    public final static int dragRight = 0x7f070073;
    public final static int dragStart = 0x7f070074;
    public final static int dragUp = 0x7f070075;
    public final static int easeIn = 0x7f070076;
    public final static int easeInOut = 0x7f070077;
    public final static int easeOut = 0x7f070078;
    public final static int edit_query = 0x7f070079;
    public final static int end = 0x7f07007a;
    public final static int expand_activities_button = 0x7f07007b;
    public final static int expanded_menu = 0x7f07007c;
    public final static int flip = 0x7f07007d;
    public final static int forever = 0x7f07007e;
    public final static int gone = 0x7f07007f;
    public final static int graph = 0x7f070080;
    public final static int graph_wrap = 0x7f070081;
    public final static int group_divider = 0x7f070082;
    public final static int groups = 0x7f070083;
    public final static int home = 0x7f070084;
    public final static int homeAsUp = 0x7f070085;
    public final static int honorRequest = 0x7f070086;
    public final static int icon = 0x7f070087;
    public final static int icon_group = 0x7f070088;
    public final static int icon_only = 0x7f070089;
    public final static int ifRoom = 0x7f07008a;
    public final static int ignore = 0x7f07008b;
    public final static int ignoreRequest = 0x7f07008c;
    public final static int image = 0x7f07008d;
    public final static int info = 0x7f07008e;
    public final static int invisible = 0x7f07008f;
    public final static int italic = 0x7f070090;
    public final static int jumpToEnd = 0x7f070091;
    public final static int jumpToStart = 0x7f070092;
    public final static int layout = 0x7f070093;
    public final static int left = 0x7f070094;
    public final static int light = 0x7f070095;
    /**
     * Digits sort before letters, so line1 (0x96) and line3 (0x97) precede linear (0x98).
     */
    public final static int line1 = 0x7f070096;
    public final static int line3 = 0x7f070097;
    public final static int linear = 0x7f070098;
    public final static int listMode = 0x7f070099;
    public final static int list_item = 0x7f07009a;
    public final static int message = 0x7f07009b;
    public final static int middle = 0x7f07009c;
    public final static int motion_base = 0x7f07009d;
    public final static int multiply = 0x7f07009e;
    public final static int never = 0x7f07009f;
    public final static int no_internet = 0x7f0700a0;
    public final static int none = 0x7f0700a1;
    public final static int normal = 0x7f0700a2;
    public final static int notification_background = 0x7f0700a3;
    public final static int notification_main_column = 0x7f0700a4;
    public final static int notification_main_column_container = 0x7f0700a5;
    public final static int off = 0x7f0700a6;
    public final static int on = 0x7f0700a7;
    public final static int packed = 0x7f0700a8;
    public final static int parent = 0x7f0700a9;
    public final static int parentPanel = 0x7f0700aa;
    public final static int parentRelative = 0x7f0700ab;
    /**
     * pasawebview gets 0x7f0700ac in the static block, the gap between parentRelative at 0xab and
     * path at 0xad.
     */
    public final static int pasawebview;
    public final static int path = 0x7f0700ad;
    public final static int pathRelative = 0x7f0700ae;
    public final static int percent = 0x7f0700af;
    public final static int position = 0x7f0700b0;
    public final static int postLayout = 0x7f0700b1;
    /**
     * progressBar through progressWrapper are four blank finals assigned 0xb2 to 0xb5 in the
     * static block. B, M and W all sort before the underscore of progress_circular, which is at
     * 0xb6.
     */
    public final static int progressBar;
    public final static int progressBartop;
    public final static int progressMessage;
    public final static int progressWrapper;
    public final static int progress_circular = 0x7f0700b6;
    public final static int progress_horizontal = 0x7f0700b7;
    /**
     * progresspercentage, a blank final, takes 0xb8, because lower-case p sorts after the
     * underscore and so places it after progress_horizontal at 0xb7.
     */
    public final static int progresspercentage;
    public final static int radio = 0x7f0700b9;
    public final static int ratio = 0x7f0700ba;
    public final static int rectangles = 0x7f0700bb;
    /**
     * retry is filled in as 0x7f0700bc, between rectangles at 0xbb and reverseSawtooth at 0xbd.
     */
    public final static int retry;
    public final static int reverseSawtooth = 0x7f0700bd;
    public final static int right = 0x7f0700be;
    public final static int right_icon = 0x7f0700bf;
    public final static int right_side = 0x7f0700c0;
    public final static int sawtooth = 0x7f0700c1;
    public final static int screen = 0x7f0700c2;
    public final static int scrollIndicatorDown = 0x7f0700c3;
    public final static int scrollIndicatorUp = 0x7f0700c4;
    public final static int scrollView = 0x7f0700c5;
    public final static int search_badge = 0x7f0700c6;
    public final static int search_bar = 0x7f0700c7;
    public final static int search_button = 0x7f0700c8;
    public final static int search_close_btn = 0x7f0700c9;
    public final static int search_edit_frame = 0x7f0700ca;
    public final static int search_go_btn = 0x7f0700cb;
    public final static int search_mag_icon = 0x7f0700cc;
    public final static int search_plate = 0x7f0700cd;
    public final static int search_src_text = 0x7f0700ce;
    public final static int search_voice_btn = 0x7f0700cf;
    public final static int select_dialog_listview = 0x7f0700d0;
    public final static int shortcut = 0x7f0700d1;
    public final static int showCustom = 0x7f0700d2;
    public final static int showHome = 0x7f0700d3;
    public final static int showTitle = 0x7f0700d4;
    public final static int sin = 0x7f0700d5;
    public final static int spacer = 0x7f0700d6;
    public final static int spline = 0x7f0700d7;
    public final static int split_action_bar = 0x7f0700d8;
    public final static int spread = 0x7f0700d9;
    public final static int spread_inside = 0x7f0700da;
    public final static int square = 0x7f0700db;
    public final static int src_atop = 0x7f0700dc;
    public final static int src_in = 0x7f0700dd;
    public final static int src_over = 0x7f0700de;
    public final static int standard = 0x7f0700df;
    public final static int start = 0x7f0700e0;
    public final static int startHorizontal = 0x7f0700e1;
    public final static int startVertical = 0x7f0700e2;
    public final static int staticLayout = 0x7f0700e3;
    public final static int staticPostLayout = 0x7f0700e4;
    public final static int stop = 0x7f0700e5;
    public final static int submenuarrow = 0x7f0700e6;
    public final static int submit_area = 0x7f0700e7;
    public final static int tabMode = 0x7f0700e8;
    public final static int tag_accessibility_actions = 0x7f0700e9;
    public final static int tag_accessibility_clickable_spans = 0x7f0700ea;
    public final static int tag_accessibility_heading = 0x7f0700eb;
    public final static int tag_accessibility_pane_title = 0x7f0700ec;
    public final static int tag_screen_reader_focusable = 0x7f0700ed;
    public final static int tag_transition_group = 0x7f0700ee;
    public final static int tag_unhandled_key_event_manager = 0x7f0700ef;
    public final static int tag_unhandled_key_listeners = 0x7f0700f0;
    public final static int text = 0x7f0700f1;
    /**
     * text2, at 0xf2, sits between text and textSpacerNoButtons because the digit 2 sorts before
     * S.
     */
    public final static int text2 = 0x7f0700f2;
    public final static int textSpacerNoButtons = 0x7f0700f3;
    public final static int textSpacerNoTitle = 0x7f0700f4;
    public final static int time = 0x7f0700f5;
    public final static int title = 0x7f0700f6;
    /**
     * Capital D sorts before the underscore, so titleDividerNoCustom (0xf7) precedes
     * title_template (0xf8).
     */
    public final static int titleDividerNoCustom = 0x7f0700f7;
    public final static int title_template = 0x7f0700f8;
    public final static int toggle = 0x7f0700f9;
    public final static int top = 0x7f0700fa;
    public final static int topPanel = 0x7f0700fb;
    public final static int transitionToEnd = 0x7f0700fc;
    public final static int transitionToStart = 0x7f0700fd;
    public final static int triangle = 0x7f0700fe;
    public final static int unchecked = 0x7f0700ff;
    public final static int uniform = 0x7f070100;
    public final static int up = 0x7f070101;
    /**
     * up, at 0x101, comes first, then the three update names take 0x102 to 0x104; these sort ahead
     * of useLogo because p comes before s.
     */
    public final static int update_btn = 0x7f070102;
    public final static int update_desc = 0x7f070103;
    public final static int update_title = 0x7f070104;
    public final static int useLogo = 0x7f070105;
    public final static int visible = 0x7f070106;
    /**
     * webview is the last blank final, set to 0x7f070107 between visible at 0x106 and wide at
     * 0x108.
     */
    public final static int webview;
    public final static int wide = 0x7f070108;
    public final static int withText = 0x7f070109;
    public final static int wrap = 0x7f07010a;
    /**
     * wrap_content closes the run at position 267, 0x7f07010b, one past wrap.
     */
    public final static int wrap_content = 0x7f07010b;

    static {
        // These ten assignments run once, when the class is initialised, and each blank final must
        // get exactly one assignment here or the class does not compile. These fields have no
        // initializer in their declarations, so they are not compile-time constants. Other classes
        // read them when the code runs instead of copying the number in, and the fields cannot
        // serve as case labels in a switch.
        card = 0x7f070055;
        close_btn = 0x7f07005d;
        pasawebview = 0x7f0700ac;
        progressBar = 0x7f0700b2;
        progressBartop = 0x7f0700b3;
        progressMessage = 0x7f0700b4;
        progressWrapper = 0x7f0700b5;
        progresspercentage = 0x7f0700b8;
        retry = 0x7f0700bc;
        // The assignments here follow declaration order, but they do not have to, since each field
        // is assigned on its own.
        webview = 0x7f070107;
    }
}
