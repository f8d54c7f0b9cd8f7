/*
 * Maps each name to a fixed int: the class holds only public static final int fields, with no
 * methods and no instance state. Each initializer is a literal, so by Java's rules every field is
 * a constant variable. Code that reads one is compiled with the literal value in place, and it can
 * use the field as a switch case label. Reading one also does not run this class's initialization.
 * Changing a number here reaches other classes only when they are compiled again.
 */
package com.solsato.smarthome;

/**
 * Being final, the class cannot be subclassed, and all of its state is static, so it is read as
 * R$style.NAME and never needs an instance. The values are not sorted with the names. They form
 * several ascending runs that interleave, so the next name down is often not the next number up.
 * No value can be worked out from another by adding an offset.
 */
public final class R$style {
  /**
   * AlertDialog_AppCompat through AppBaseTheme hold the consecutive values 2131361939 to
   * 2131361945. That run breaks at AppTheme and picks up again at Base_AlertDialog_AppCompat with
   * 2131361946.
   */
  public static final int AlertDialog_AppCompat = 2131361939;
  
  public static final int AlertDialog_AppCompat_Light = 2131361940;
  
  public static final int Animation_AppCompat_Dialog = 2131361941;
  
  public static final int Animation_AppCompat_DropDownUp = 2131361942;
  
  public static final int Animation_Design_BottomSheetDialog = 2131361943;
  
  public static final int AnimationPicker = 2131361944;
  
  public static final int AppBaseTheme = 2131361945;
  
  /**
   * AppTheme, AppTheme_AppBarOverlay and AppTheme_PopupOverlay take 2131361853 to 2131361855.
   * AppTheme is 92 below AppBaseTheme's 2131361945 even though it follows it by name, so name
   * order says nothing about numeric order.
   */
  public static final int AppTheme = 2131361853;
  
  public static final int AppTheme_AppBarOverlay = 2131361854;
  
  public static final int AppTheme_PopupOverlay = 2131361855;
  
  /**
   * Base_AlertDialog_AppCompat at 2131361946 carries on the run that AppBaseTheme ended at
   * 2131361945. The four Base_AlertDialog and Base_Animation names here go up to 2131361949.
   */
  public static final int Base_AlertDialog_AppCompat = 2131361946;
  
  public static final int Base_AlertDialog_AppCompat_Light = 2131361947;
  
  public static final int Base_Animation_AppCompat_Dialog = 2131361948;
  
  public static final int Base_Animation_AppCompat_DropDownUp = 2131361949;
  
  /**
   * The Base_DialogWindowTitle pair takes 2131361950 and 2131361951 in that same run. The run next
   * appears at Base_TextAppearance_AppCompat_SearchResult with 2131361952.
   */
  public static final int Base_DialogWindowTitle_AppCompat = 2131361950;
  
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131361951;
  
  /**
   * Base_TextAppearance_AppCompat at 2131361856 is one above AppTheme_PopupOverlay's 2131361855.
   * It starts the run that Body1 and Body2 carry on at 2131361857 and 2131361858.
   */
  public static final int Base_TextAppearance_AppCompat = 2131361856;
  
  public static final int Base_TextAppearance_AppCompat_Body1 = 2131361857;
  
  public static final int Base_TextAppearance_AppCompat_Body2 = 2131361858;
  
  /**
   * Button at 2131361829 sits apart from its neighbours. Caption picks up the other run at
   * 2131361859, one above Body2. When a value is out of step like this, it belongs to a different
   * run.
   */
  public static final int Base_TextAppearance_AppCompat_Button = 2131361829;
  
  public static final int Base_TextAppearance_AppCompat_Caption = 2131361859;
  
  public static final int Base_TextAppearance_AppCompat_Display1 = 2131361860;
  
  public static final int Base_TextAppearance_AppCompat_Display2 = 2131361861;
  
  public static final int Base_TextAppearance_AppCompat_Display3 = 2131361862;
  
  public static final int Base_TextAppearance_AppCompat_Display4 = 2131361863;
  
  public static final int Base_TextAppearance_AppCompat_Headline = 2131361864;
  
  /**
   * Base_TextAppearance_AppCompat_Inverse and the Large, Medium, Small, Subhead and Title Inverse
   * forms below it take the six consecutive values 2131361804 to 2131361809. The plain sizes
   * between them belong to the 2131361856 run.
   */
  public static final int Base_TextAppearance_AppCompat_Inverse = 2131361804;
  
  public static final int Base_TextAppearance_AppCompat_Large = 2131361865;
  
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131361805;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131361866;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131361867;
  
  public static final int Base_TextAppearance_AppCompat_Medium = 2131361868;
  
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131361806;
  
  public static final int Base_TextAppearance_AppCompat_Menu = 2131361869;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131361952;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131361870;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131361871;
  
  public static final int Base_TextAppearance_AppCompat_Small = 2131361872;
  
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131361807;
  
  public static final int Base_TextAppearance_AppCompat_Subhead = 2131361873;
  
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131361808;
  
  public static final int Base_TextAppearance_AppCompat_Title = 2131361874;
  
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131361809;
  
  /**
   * ActionBar_Menu at 2131361932 and Widget_Button_Inverse at 2131361933 fall between
   * Base_V22_Theme_AppCompat_Light at 2131361931 and Base_V23_Theme_AppCompat at 2131361934. By
   * number they sit beside the versioned themes, not the text appearances listed next to them.
   */
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131361932;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131361875;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131361876;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131361877;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131361878;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131361879;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131361880;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131361881;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131361933;
  
  /**
   * DropDownItem at 2131361953 and the ExpandedMenu_Item entry at 2131361954 follow SearchResult's
   * 2131361952. Base_Theme_AppCompat_CompactMenu continues the run at 2131361955.
   */
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131361953;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131361882;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131361883;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131361884;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131361885;
  
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131361886;
  
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131361954;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131361887;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131361888;
  
  /**
   * Three runs interleave among the Base_Theme_AppCompat names. Base_Theme_AppCompat and its Light
   * form take 2131361889 and 2131361890. The two Dialog names take 2131361810 and 2131361811.
   * CompactMenu through Light_Dialog_MinWidth fill the remaining eight values, 2131361955 to
   * 2131361962.
   */
  public static final int Base_Theme_AppCompat = 2131361889;
  
  public static final int Base_Theme_AppCompat_CompactMenu = 2131361955;
  
  public static final int Base_Theme_AppCompat_Dialog = 2131361810;
  
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131361956;
  
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131361957;
  
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131361958;
  
  /**
   * DialogWhenLarge at 2131361794 and its Light form at 2131361795 sit just above
   * Base_Widget_AppCompat_DrawerArrowToggle at 2131361792 and Widget_Design_TabLayout at
   * 2131361793.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131361794;
  
  public static final int Base_Theme_AppCompat_Light = 2131361890;
  
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131361959;
  
  public static final int Base_Theme_AppCompat_Light_Dialog = 2131361811;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131361960;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131361961;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131361962;
  
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131361795;
  
  /**
   * The Base_ThemeOverlay names take 2131361963 to 2131361968, except
   * Base_ThemeOverlay_AppCompat_Dialog at 2131361812. That one follows
   * Base_Theme_AppCompat_Light_Dialog's 2131361811.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2131361963;
  
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131361964;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131361965;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131361966;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131361812;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131361967;
  
  public static final int Base_ThemeOverlay_AppCompat_Light = 2131361968;
  
  /**
   * The three Base_V11 names take 2131361813 to 2131361815. Together with the three dialog names
   * valued 2131361810 to 2131361812, they form an unbroken stretch of six.
   */
  public static final int Base_V11_Theme_AppCompat_Dialog = 2131361813;
  
  public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131361814;
  
  public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131361815;
  
  /**
   * Base_V12 AutoCompleteTextView and EditText take 2131361825 and 2131361826.
   * Base_Widget_AppCompat_AutoCompleteTextView, Base_Widget_AppCompat_EditText and
   * Base_TextAppearance_AppCompat_Button continue the run up to 2131361829.
   */
  public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131361825;
  
  public static final int Base_V12_Widget_AppCompat_EditText = 2131361826;
  
  /**
   * The five Base_V21 names take 2131361891 to 2131361895, one past Base_Theme_AppCompat_Light at
   * 2131361890. Base_Widget_AppCompat_ActionBar_TabText continues the run at 2131361896.
   */
  public static final int Base_V21_Theme_AppCompat = 2131361891;
  
  public static final int Base_V21_Theme_AppCompat_Dialog = 2131361892;
  
  public static final int Base_V21_Theme_AppCompat_Light = 2131361893;
  
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131361894;
  
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131361895;
  
  /**
   * Base_V22 takes 2131361930 and 2131361931, and Base_V23 takes 2131361934 and 2131361935. The
   * two values between them belong to the text appearance names noted above.
   */
  public static final int Base_V22_Theme_AppCompat = 2131361930;
  
  public static final int Base_V22_Theme_AppCompat_Light = 2131361931;
  
  public static final int Base_V23_Theme_AppCompat = 2131361934;
  
  public static final int Base_V23_Theme_AppCompat_Light = 2131361935;
  
  /**
   * The seven Base_V7 names take 2131361969 to 2131361975, carrying on from
   * Base_ThemeOverlay_AppCompat_Light at 2131361968.
   */
  public static final int Base_V7_Theme_AppCompat = 2131361969;
  
  public static final int Base_V7_Theme_AppCompat_Dialog = 2131361970;
  
  public static final int Base_V7_Theme_AppCompat_Light = 2131361971;
  
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131361972;
  
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131361973;
  
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131361974;
  
  public static final int Base_V7_Widget_AppCompat_EditText = 2131361975;
  
  /**
   * ActionBar, Solid and TabBar take 2131361976 to 2131361978, one past
   * Base_V7_Widget_AppCompat_EditText at 2131361975. From here on, the Base_Widget_AppCompat names
   * switch between this run and the one that starts at TabText.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2131361976;
  
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131361977;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131361978;
  
  /**
   * TabText at 2131361896 follows Base_V21_ThemeOverlay_AppCompat_Dialog at 2131361895. The
   * button, list, popup and spinner names after it carry this run on to 2131361925.
   */
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131361896;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131361897;
  
  public static final int Base_Widget_AppCompat_ActionButton = 2131361898;
  
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131361899;
  
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131361900;
  
  /**
   * ActionMode at 2131361979 and ActivityChooserView at 2131361980 continue the ActionBar_TabBar
   * run that ended at 2131361978, even though the names around them use the 2131361896 run.
   */
  public static final int Base_Widget_AppCompat_ActionMode = 2131361979;
  
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131361980;
  
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131361827;
  
  public static final int Base_Widget_AppCompat_Button = 2131361901;
  
  public static final int Base_Widget_AppCompat_Button_Borderless = 2131361902;
  
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131361903;
  
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131361981;
  
  /**
   * Button_Colored at 2131361936 follows Base_V23_Theme_AppCompat_Light's 2131361935. It leads
   * into RatingBar_Indicator and RatingBar_Small at 2131361937 and 2131361938, and then
   * AlertDialog_AppCompat at 2131361939.
   */
  public static final int Base_Widget_AppCompat_Button_Colored = 2131361936;
  
  public static final int Base_Widget_AppCompat_Button_Small = 2131361904;
  
  public static final int Base_Widget_AppCompat_ButtonBar = 2131361905;
  
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131361982;
  
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131361906;
  
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131361907;
  
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131361983;
  
  /**
   * DrawerArrowToggle holds 2131361792, which is the smallest value here. Its _Common form at
   * 2131361984 is 192 higher, in another run.
   */
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131361792;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131361984;
  
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131361908;
  
  public static final int Base_Widget_AppCompat_EditText = 2131361828;
  
  public static final int Base_Widget_AppCompat_ImageButton = 2131361909;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131361985;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131361986;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131361987;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131361910;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131361911;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131361912;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131361913;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131361914;
  
  public static final int Base_Widget_AppCompat_ListMenuView = 2131361988;
  
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131361915;
  
  public static final int Base_Widget_AppCompat_ListView = 2131361916;
  
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131361917;
  
  public static final int Base_Widget_AppCompat_ListView_Menu = 2131361918;
  
  public static final int Base_Widget_AppCompat_PopupMenu = 2131361919;
  
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131361920;
  
  public static final int Base_Widget_AppCompat_PopupWindow = 2131361989;
  
  /**
   * ProgressBar and ProgressBar_Horizontal take 2131361816 and 2131361817, right after
   * Base_V11_ThemeOverlay_AppCompat_Dialog at 2131361815. MD_Dark continues the run at 2131361818.
   */
  public static final int Base_Widget_AppCompat_ProgressBar = 2131361816;
  
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131361817;
  
  /**
   * The three RatingBar names fall in two runs. RatingBar takes 2131361921, while Indicator and
   * Small take 2131361937 and 2131361938.
   */
  public static final int Base_Widget_AppCompat_RatingBar = 2131361921;
  
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131361937;
  
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131361938;
  
  public static final int Base_Widget_AppCompat_SearchView = 2131361990;
  
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131361991;
  
  public static final int Base_Widget_AppCompat_SeekBar = 2131361922;
  
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131361992;
  
  public static final int Base_Widget_AppCompat_Spinner = 2131361923;
  
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131361796;
  
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131361924;
  
  /**
   * Toolbar at 2131361993 is in the upper run. Toolbar_Button_Navigation at 2131361925 ends the
   * lower run, which Platform_ThemeOverlay_AppCompat continues at 2131361926.
   */
  public static final int Base_Widget_AppCompat_Toolbar = 2131361993;
  
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131361925;
  
  /**
   * The two Base_Widget_Design names take 2131361994 and 2131361995. Dialog_NoTitle continues the
   * run at 2131361996.
   */
  public static final int Base_Widget_Design_AppBarLayout = 2131361994;
  
  public static final int Base_Widget_Design_TabLayout = 2131361995;
  
  /**
   * Dialog_NoTitle through MD_ActionButtonStacked run from 2131361996 to 2131362007.
   * MD_WindowAnimation adds 2131362008, and TextAppearance_AppCompat picks up at 2131362009.
   */
  public static final int Dialog_NoTitle = 2131361996;
  
  public static final int DrawerArrowStyle = 2131361997;
  
  public static final int Droppy = 2131361998;
  
  public static final int Droppy_DroppyMenu = 2131361999;
  
  public static final int Droppy_DroppyMenuItem = 2131362000;
  
  public static final int Droppy_DroppyMenuItemIcon = 2131362001;
  
  public static final int Droppy_DroppyMenuItemTitle = 2131362002;
  
  public static final int Droppy_DroppyMenuSeparator = 2131362003;
  
  public static final int Droppy_DroppyPopup = 2131362004;
  
  public static final int MD_ActionButton = 2131362005;
  
  public static final int MD_ActionButton_Text = 2131362006;
  
  public static final int MD_ActionButtonStacked = 2131362007;
  
  /**
   * MD_Dark and MD_Light take 2131361818 and 2131361819. They sit between
   * Base_Widget_AppCompat_ProgressBar_Horizontal at 2131361817 and Platform_AppCompat at
   * 2131361820, not beside the other MD names.
   */
  public static final int MD_Dark = 2131361818;
  
  public static final int MD_Light = 2131361819;
  
  public static final int MD_WindowAnimation = 2131362008;
  
  /**
   * The Platform names use two runs. Platform_AppCompat, its Light form, the two V11 names and
   * Platform_Widget_AppCompat_Spinner fill 2131361820 to 2131361824. The ThemeOverlay names take
   * 2131361926 to 2131361928, and the V14 names take 2131361830 and 2131361831.
   */
  public static final int Platform_AppCompat = 2131361820;
  
  public static final int Platform_AppCompat_Light = 2131361821;
  
  public static final int Platform_ThemeOverlay_AppCompat = 2131361926;
  
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131361927;
  
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131361928;
  
  public static final int Platform_V11_AppCompat = 2131361822;
  
  public static final int Platform_V11_AppCompat_Light = 2131361823;
  
  public static final int Platform_V14_AppCompat = 2131361830;
  
  public static final int Platform_V14_AppCompat_Light = 2131361831;
  
  public static final int Platform_Widget_AppCompat_Spinner = 2131361824;
  
  /**
   * The fourteen RtlOverlay and RtlUnderlay names take 2131361839 to 2131361852. That is between
   * Widget_MaterialProgressBar_ProgressBar_Horizontal at 2131361838 and AppTheme at 2131361853.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131361839;
  
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131361840;
  
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131361841;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131361842;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131361843;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131361844;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131361845;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131361846;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131361847;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131361848;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131361849;
  
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131361850;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131361851;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131361852;
  
  /**
   * TextAppearance_AppCompat through TextAppearance_MaterialCalendarWidget_WeekDay take one run of
   * 55 values, 2131362009 to 2131362063, with no gaps.
   */
  public static final int TextAppearance_AppCompat = 2131362009;
  
  public static final int TextAppearance_AppCompat_Body1 = 2131362010;
  
  public static final int TextAppearance_AppCompat_Body2 = 2131362011;
  
  public static final int TextAppearance_AppCompat_Button = 2131362012;
  
  public static final int TextAppearance_AppCompat_Caption = 2131362013;
  
  public static final int TextAppearance_AppCompat_Display1 = 2131362014;
  
  public static final int TextAppearance_AppCompat_Display2 = 2131362015;
  
  public static final int TextAppearance_AppCompat_Display3 = 2131362016;
  
  public static final int TextAppearance_AppCompat_Display4 = 2131362017;
  
  public static final int TextAppearance_AppCompat_Headline = 2131362018;
  
  public static final int TextAppearance_AppCompat_Inverse = 2131362019;
  
  public static final int TextAppearance_AppCompat_Large = 2131362020;
  
  public static final int TextAppearance_AppCompat_Large_Inverse = 2131362021;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131362022;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131362023;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131362024;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131362025;
  
  public static final int TextAppearance_AppCompat_Medium = 2131362026;
  
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131362027;
  
  public static final int TextAppearance_AppCompat_Menu = 2131362028;
  
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131362029;
  
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131362030;
  
  public static final int TextAppearance_AppCompat_Small = 2131362031;
  
  public static final int TextAppearance_AppCompat_Small_Inverse = 2131362032;
  
  public static final int TextAppearance_AppCompat_Subhead = 2131362033;
  
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131362034;
  
  public static final int TextAppearance_AppCompat_Title = 2131362035;
  
  public static final int TextAppearance_AppCompat_Title_Inverse = 2131362036;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131362037;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131362038;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131362039;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131362040;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131362041;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131362042;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131362043;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131362044;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131362045;
  
  public static final int TextAppearance_AppCompat_Widget_Button = 2131362046;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131362047;
  
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131362048;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131362049;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131362050;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131362051;
  
  public static final int TextAppearance_AppCompat_Widget_Switch = 2131362052;
  
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131362053;
  
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131362054;
  
  public static final int TextAppearance_Design_Counter = 2131362055;
  
  public static final int TextAppearance_Design_Counter_Overflow = 2131362056;
  
  public static final int TextAppearance_Design_Error = 2131362057;
  
  public static final int TextAppearance_Design_Hint = 2131362058;
  
  public static final int TextAppearance_Design_Snackbar_Message = 2131362059;
  
  public static final int TextAppearance_Design_Tab = 2131362060;
  
  public static final int TextAppearance_MaterialCalendarWidget_Date = 2131362061;
  
  public static final int TextAppearance_MaterialCalendarWidget_Header = 2131362062;
  
  public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 2131362063;
  
  /**
   * The five StatusBar names take 2131361832 to 2131361836, after Platform_V14_AppCompat_Light at
   * 2131361831. The run continues with Widget_MaterialProgressBar_ProgressBar at 2131361837.
   */
  public static final int TextAppearance_StatusBar_EventContent = 2131361832;
  
  public static final int TextAppearance_StatusBar_EventContent_Info = 2131361833;
  
  public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131361834;
  
  public static final int TextAppearance_StatusBar_EventContent_Time = 2131361835;
  
  public static final int TextAppearance_StatusBar_EventContent_Title = 2131361836;
  
  /**
   * These three names continue the TextAppearance run at 2131362064 to 2131362066, one past
   * WeekDay's 2131362063.
   */
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131362064;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131362065;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131362066;
  
  /**
   * Theme_AppCompat through Theme_AppCompat_NoActionBar take 2131362067 to 2131362080 in name
   * order.
   */
  public static final int Theme_AppCompat = 2131362067;
  
  public static final int Theme_AppCompat_CompactMenu = 2131362068;
  
  public static final int Theme_AppCompat_Dialog = 2131362069;
  
  public static final int Theme_AppCompat_Dialog_Alert = 2131362070;
  
  public static final int Theme_AppCompat_Dialog_MinWidth = 2131362071;
  
  public static final int Theme_AppCompat_DialogWhenLarge = 2131362072;
  
  public static final int Theme_AppCompat_Light = 2131362073;
  
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131362074;
  
  public static final int Theme_AppCompat_Light_Dialog = 2131362075;
  
  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131362076;
  
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131362077;
  
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131362078;
  
  public static final int Theme_AppCompat_Light_NoActionBar = 2131362079;
  
  public static final int Theme_AppCompat_NoActionBar = 2131362080;
  
  /**
   * The seven DayNight themes take 2131361797 to 2131361803, right after
   * Base_Widget_AppCompat_Spinner_Underlined at 2131361796. Base_TextAppearance_AppCompat_Inverse
   * continues the run at 2131361804, so these themes are far from the other Theme_AppCompat
   * values.
   */
  public static final int Theme_AppCompat_DayNight = 2131361797;
  
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131361798;
  
  public static final int Theme_AppCompat_DayNight_Dialog = 2131361799;
  
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131361800;
  
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131361801;
  
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131361802;
  
  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131361803;
  
  /**
   * The Theme_Design names take 2131362081 to 2131362086, and Theme_DroppyDefaults takes
   * 2131362087. The seven ThemeOverlay names after them continue the run from 2131362088 to
   * 2131362094.
   */
  public static final int Theme_Design = 2131362081;
  
  public static final int Theme_Design_BottomSheetDialog = 2131362082;
  
  public static final int Theme_Design_Light = 2131362083;
  
  public static final int Theme_Design_Light_BottomSheetDialog = 2131362084;
  
  public static final int Theme_Design_Light_NoActionBar = 2131362085;
  
  public static final int Theme_Design_NoActionBar = 2131362086;
  
  public static final int Theme_DroppyDefaults = 2131362087;
  
  public static final int ThemeOverlay_AppCompat = 2131362088;
  
  public static final int ThemeOverlay_AppCompat_ActionBar = 2131362089;
  
  public static final int ThemeOverlay_AppCompat_Dark = 2131362090;
  
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131362091;
  
  public static final int ThemeOverlay_AppCompat_Dialog = 2131362092;
  
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131362093;
  
  public static final int ThemeOverlay_AppCompat_Light = 2131362094;
  
  /**
   * Widget_AppCompat_ActionBar through Widget_AppCompat_Toolbar_Button_Navigation form one
   * unbroken run of 72 values, 2131362095 to 2131362166.
   */
  public static final int Widget_AppCompat_ActionBar = 2131362095;
  
  public static final int Widget_AppCompat_ActionBar_Solid = 2131362096;
  
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131362097;
  
  public static final int Widget_AppCompat_ActionBar_TabText = 2131362098;
  
  public static final int Widget_AppCompat_ActionBar_TabView = 2131362099;
  
  public static final int Widget_AppCompat_ActionButton = 2131362100;
  
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131362101;
  
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131362102;
  
  public static final int Widget_AppCompat_ActionMode = 2131362103;
  
  public static final int Widget_AppCompat_ActivityChooserView = 2131362104;
  
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131362105;
  
  public static final int Widget_AppCompat_Button = 2131362106;
  
  public static final int Widget_AppCompat_Button_Borderless = 2131362107;
  
  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131362108;
  
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131362109;
  
  public static final int Widget_AppCompat_Button_Colored = 2131362110;
  
  public static final int Widget_AppCompat_Button_Small = 2131362111;
  
  public static final int Widget_AppCompat_ButtonBar = 2131362112;
  
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131362113;
  
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131362114;
  
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131362115;
  
  public static final int Widget_AppCompat_CompoundButton_Switch = 2131362116;
  
  public static final int Widget_AppCompat_DrawerArrowToggle = 2131362117;
  
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131362118;
  
  public static final int Widget_AppCompat_EditText = 2131362119;
  
  public static final int Widget_AppCompat_ImageButton = 2131362120;
  
  public static final int Widget_AppCompat_Light_ActionBar = 2131362121;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131362122;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131362123;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131362124;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131362125;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131362126;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131362127;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131362128;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131362129;
  
  public static final int Widget_AppCompat_Light_ActionButton = 2131362130;
  
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131362131;
  
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131362132;
  
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131362133;
  
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131362134;
  
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131362135;
  
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131362136;
  
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131362137;
  
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131362138;
  
  public static final int Widget_AppCompat_Light_PopupMenu = 2131362139;
  
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131362140;
  
  public static final int Widget_AppCompat_Light_SearchView = 2131362141;
  
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131362142;
  
  public static final int Widget_AppCompat_ListMenuView = 2131362143;
  
  public static final int Widget_AppCompat_ListPopupWindow = 2131362144;
  
  public static final int Widget_AppCompat_ListView = 2131362145;
  
  public static final int Widget_AppCompat_ListView_DropDown = 2131362146;
  
  public static final int Widget_AppCompat_ListView_Menu = 2131362147;
  
  public static final int Widget_AppCompat_PopupMenu = 2131362148;
  
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131362149;
  
  public static final int Widget_AppCompat_PopupWindow = 2131362150;
  
  public static final int Widget_AppCompat_ProgressBar = 2131362151;
  
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131362152;
  
  public static final int Widget_AppCompat_RatingBar = 2131362153;
  
  public static final int Widget_AppCompat_RatingBar_Indicator = 2131362154;
  
  public static final int Widget_AppCompat_RatingBar_Small = 2131362155;
  
  public static final int Widget_AppCompat_SearchView = 2131362156;
  
  public static final int Widget_AppCompat_SearchView_ActionBar = 2131362157;
  
  public static final int Widget_AppCompat_SeekBar = 2131362158;
  
  public static final int Widget_AppCompat_SeekBar_Discrete = 2131362159;
  
  public static final int Widget_AppCompat_Spinner = 2131362160;
  
  public static final int Widget_AppCompat_Spinner_DropDown = 2131362161;
  
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131362162;
  
  public static final int Widget_AppCompat_Spinner_Underlined = 2131362163;
  
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131362164;
  
  public static final int Widget_AppCompat_Toolbar = 2131362165;
  
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131362166;
  
  /**
   * Widget_Design_AppBarLayout at 2131361929 breaks the Widget_Design run. It sits between
   * Platform_ThemeOverlay_AppCompat_Light at 2131361928 and Base_V22_Theme_AppCompat at
   * 2131361930.
   */
  public static final int Widget_Design_AppBarLayout = 2131361929;
  
  public static final int Widget_Design_BottomSheet_Modal = 2131362167;
  
  public static final int Widget_Design_CollapsingToolbar = 2131362168;
  
  public static final int Widget_Design_CoordinatorLayout = 2131362169;
  
  public static final int Widget_Design_FloatingActionButton = 2131362170;
  
  public static final int Widget_Design_NavigationView = 2131362171;
  
  public static final int Widget_Design_ScrimInsetsFrameLayout = 2131362172;
  
  public static final int Widget_Design_Snackbar = 2131362173;
  
  /**
   * Widget_Design_TabLayout at 2131361793 is second lowest in the class, one above
   * Base_Widget_AppCompat_DrawerArrowToggle. Widget_Design_TextInputLayout continues the upper run
   * at 2131362174.
   */
  public static final int Widget_Design_TabLayout = 2131361793;
  
  public static final int Widget_Design_TextInputLayout = 2131362174;
  
  /**
   * The first two MaterialProgressBar names take 2131361837 and 2131361838 in the lower run. The
   * six after them take 2131362175 to 2131362180.
   */
  public static final int Widget_MaterialProgressBar_ProgressBar = 2131361837;
  
  public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 2131361838;
  
  public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 2131362175;
  
  public static final int Widget_MaterialProgressBar_ProgressBar_Large = 2131362176;
  
  public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 2131362177;
  
  public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 2131362178;
  
  public static final int Widget_MaterialProgressBar_ProgressBar_Small = 2131362179;
  
  public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 2131362180;
  
  /**
   * customMenuItemTitle through style_yellow_circle take 42 consecutive values, 2131362181 to
   * 2131362222, in name order.
   */
  public static final int customMenuItemTitle = 2131362181;
  
  public static final int main_tab_bottom_center = 2131362182;
  
  public static final int main_tab_bottom_new = 2131362183;
  
  public static final int spinner_style = 2131362184;
  
  public static final int style_ac_icon = 2131362185;
  
  public static final int style_add_dev_img = 2131362186;
  
  public static final int style_add_dev_txt = 2131362187;
  
  public static final int style_camera_img = 2131362188;
  
  public static final int style_checkbox = 2131362189;
  
  public static final int style_checkbox_right_text = 2131362190;
  
  public static final int style_dialog_content = 2131362191;
  
  public static final int style_dialog_submit_cancel = 2131362192;
  
  public static final int style_dialog_title = 2131362193;
  
  public static final int style_edit_text = 2131362194;
  
  public static final int style_edittext = 2131362195;
  
  public static final int style_environment_txt = 2131362196;
  
  public static final int style_home_thl = 2131362197;
  
  public static final int style_linkage_checkbox = 2131362198;
  
  public static final int style_list_item_icon = 2131362199;
  
  public static final int style_list_item_icon1 = 2131362200;
  
  public static final int style_list_item_name = 2131362201;
  
  public static final int style_list_scene_icon = 2131362202;
  
  public static final int style_main_menu_img = 2131362203;
  
  public static final int style_main_menu_img_up = 2131362204;
  
  public static final int style_main_menu_txt = 2131362205;
  
  public static final int style_main_menu_txt_up = 2131362206;
  
  public static final int style_scene_timer_period_checkbox = 2131362207;
  
  public static final int style_scene_timer_period_txt = 2131362208;
  
  public static final int style_set_down_round_text = 2131362209;
  
  public static final int style_set_right_arrow = 2131362210;
  
  public static final int style_set_rightangle_text = 2131362211;
  
  public static final int style_set_split_line = 2131362212;
  
  public static final int style_set_title = 2131362213;
  
  public static final int style_set_up_round_text = 2131362214;
  
  public static final int style_set_userinfo_title = 2131362215;
  
  public static final int style_spinner = 2131362216;
  
  public static final int style_split_line = 2131362217;
  
  public static final int style_split_line_vertical = 2131362218;
  
  public static final int style_split_line_white = 2131362219;
  
  public static final int style_tip = 2131362220;
  
  public static final int style_title_for_all = 2131362221;
  
  /**
   * At 2131362222, style_yellow_circle holds the largest value here, so all values lie from
   * 2131361792 to 2131362222, a span of 430. Each of them is well below the int maximum of
   * 2147483647.
   */
  public static final int style_yellow_circle = 2131362222;
}
