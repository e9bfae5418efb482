/*
 * Shared integer codes for dialogs, commands, callbacks, buff kinds and languages. As interface
 * fields they are all implicitly public static final compile-time constants, so their values are
 * copied into every class that uses them. Values are unique only within a group, not across the
 * interface. For example, BUY_GOLD to BUY_SLOT (4 to 7) overlap PUSHBUFF_GIFT_GOLD_1 to _3 (5 to
 * 7), and SEND_WING, kPLUS and CALLBACK_BACKUP are all 0, so a receiver must know which group a
 * code comes from before comparing it.
 */
package game.livezen.aw.chinamobile;

public interface DefineDlg 
{
	int SEND_WING = 0;
	
	int SEND_INVITE = 1;
	
	int GET_RUBY = 2;
	
	int GET_WING_TOAST = 3;
	
	int	BUY_GOLD = 4;
	int	BUY_WING = 5;
	int	BUY_RUBY = 6;
	int	BUY_SLOT = 7;
	
	/**
	 * Gift kinds 5 to 10; each DLG_PUSHBUFF_GIFT_ code below with the same suffix has this value
	 * plus 95, e.g. 10 here and 105 there.
	 */
	int PUSHBUFF_GIFT_GOLD_1 = 5;
	int PUSHBUFF_GIFT_GOLD_2 = 6;  
	int PUSHBUFF_GIFT_GOLD_3 = 7;  
	int PUSHBUFF_GIFT_RUBY = 8;
	int PUSHBUFF_GIFT_BOMB = 9;
	int PUSHBUFF_GIFT_WING = 10;
	
	int FULL_WING = 12;
	
	int NOT_WING = 13;
	
	int NOT_RUBY = 14;
	
	int NOT_GOLD = 15;
	
	int NOT_ITEMFULL = 16;
	
	/**
	 * The dialog numbering jumps from 16 to 23 here; 20 to 22 of that gap are the NETWORK_ failure
	 * codes declared further down.
	 */
	int	SETTING_OKWING = 23;
	int	SETTING_NOWING = 24;
	int	SEND_BOAST = 25;
	
	int	KAKAO_MESSAGEBLOCKED = 26;
	int	KAKAO_NOSUPPORTED = 27;
	int	KAKAO_DAYONLYONE = 28;
	int UNREGISTER_SUCCESS = 29;
	int NOTIFICATION = 30;
	int EVENTDIALOG = 31;
	int EVENTDIALOGREWARD = 32;
	int NETWORK_SERVER_VERSION = 33;
	
	/**
	 * These sit at 50 to 53 although declared before 34 to 40, so declaration order is not value
	 * order.
	 */
	int	KAKAOERROR_30 = 50;
	int	KAKAOERROR_31 = 51;
	int	KAKAOERROR_32 = 52;
	int	KAKAOERROR_17 = 53;
	
	int	GAMEEXIT = 34;
	int	INGAMEEXITCONFIRM = 35;
	int	GAMEPAUSE = 36;
	int LOGOUT_SUCCESS = 37;
	
	int NETWORK_SERVER_CHECK = 38;
	int NETWORK_RETRY = 39;
	int NETWORK_KAKAO_FAILED_NONAME = 40;
	
	/**
	 * A separate four-value group, 0 to 3, reusing the numbers of the first dialog codes.
	 */
	int kPLUS = 0;
	int kMINUS = 1;
	int kREPLACE = 2;
	int kPLUSINGAME = 3;
	
	/**
	 * Values 8 to 10 coincide with PUSHBUFF_GIFT_RUBY, _BOMB and _WING.
	 */
	int CONFIG_BACKUP = 8;
	int CONFIG_RESTORE = 9;
	int CONFIG_LOGOUT = 10;
	int CONFIG_UNREGISTER = 11;
	
	/**
	 * Command codes run 1000 to 1066 with no gaps or repeats, above every other group here, which
	 * all stay below 1000; the next free command value is 1067.
	 */
	int CMD_KAKAOLOGINAUTO = 1000;
	int CMD_KAKAOLOGINMANUAL = 1001;
	
	int CMD_LISTSHOW_RANK = 1002;
	int CMD_LISTSHOW_MAIL = 1003;
	int CMD_LISTSHOW_INVITE = 1004;
	int CMD_LISTSHOW_BOAST = 1005;
	int CMD_LISTUNSHOW_RANK = 1006;
	int CMD_LISTUNSHOW_MAIL = 1007;
	int CMD_LISTUNSHOW_INVITE = 1008;
	int CMD_LISTUNSHOW_BOAST = 1009;
	
	int CMD_DIALOG_SENDWING = 1010;
	int CMD_DIALOG_SENDINVITE = 1011;
	int CMD_DIALOG_GETRUBY = 1012;
	int CMD_DIALOG_GETWINGTOAST = 1013;
	int CMD_DIALOG_BUYGOLD = 1014;
	int CMD_DIALOG_BUYWING = 1015;
	int CMD_DIALOG_BUYRUBY = 1016;
	int CMD_DIALOG_BUYSLOT = 1017;
	
	int CMD_DIALOG_BACKUP = 1018;
	int CMD_DIALOG_RESTORE = 1019;
	int CMD_DIALOG_LOGOUT = 1020;
	int CMD_DIALOG_UNREGISTER = 1021;

	int CMD_DIALOG_QA = 1022;
	int CMD_DIALOG_NOTRUBY = 1023;
	int CMD_DIALOG_NOTGOLD = 1024;
	int CMD_DIALOG_ITEMFULL = 1025;

	int CMD_GAMESTART = 1026;
	int CMD_PROCESS_BACKUP = 1027;
	int CMD_SEND_TOPSCORE = 1028;
	int CMD_BACKUP = 1029;
	int CMD_RESTORE = 1030;
	int CMD_COIN = 1031;
	int CMD_LISTVIEWSIZE = 1032;
	
	int CMD_BOASTVIEWSIZE = 1033;
	int CMD_BUYITEM = 1034;
	int CMD_ALLGETWING = 1035;
	int CMD_CONFIRM_NOTICE = 1036;
	int CMD_CONFIRM_EVENT = 1037;
	int CMD_CONFIRM_MAILCOUNT = 1038;
	int CMD_CONFIRM_RESETDATE = 1039;
	int CMD_GAMESTARTOK = 1040;
	
	int CMD_BOASTREFRESH = 1041;
	int CMD_DIALOG_RESURRECTION = 1042;
	int CMD_CHECKWINGTIME = 1043;
	int CMD_REVIEW = 1044;
	int CMD_CONFIRMIAP = 1045;
	int CMD_IAPERROR = 1046;
	int CMD_BACKUPNEW = 1047;
	int CMD_CHECKMYID = 1048;
	int CMD_KAKAOLOGINMANUAL_NOUSER = 1049;
	int CMD_SETTING_INVITE_FRIEND_ADD_COUNT = 1050;
	int CMD_GETTING_INVITE_FRIEND_ADD_COUNT = 1051;
	int CMD_GETRUBY_TOAST = 1052;
	int CMD_PUSH_SETTING = 1053;
	int CMD_LANGUAGE = 1054;
	int CMD_LISTSHOW_TOTAL_RANK = 1055;
	int CMD_LISTUNSHOW_TOTAL_RANK = 1056;
	int CMD_PUSHBUFF_GIFT = 1057;
	int CMD_CHECK_SOCIAL = 1058;
	int CMD_POST_FACEBOOK = 1059;
	int CMD_POST_TWITTER = 1060;
	int CMD_FACEBOOK_LOGIN = 1061;
	int CMD_FACEBOOK_INVITE = 1062;
	int CMD_FACEBOOK_CONFIRMPOPUP = 1063;
	int CMD_GETWING_REQUEST = 1064;
	int CMD_INGAME_LOGIN_END = 1065;
	int CMD_NETWORK_SETTING = 1066;
	
	
	int NETWORK_KAKAO_FAILED = 20;
	int NETWORK_SERVER_FAILED = 21;
	int NETWORK_SERVER_DISCONNECT = 22;

	/**
	 * Callback codes 0 to 35; CALLBACK_BACKUPNEW (21) is declared after CALLBACK_USERIDNEW (22).
	 */
	int CALLBACK_BACKUP = 0;
	int CALLBACK_RESTORE = 1;
	int CALLBACK_LOGOUT = 2;
	int CALLBACK_UNREGISTER = 3;
	int CALLBACK_NEWRECORD = 4;
	int CALLBACK_RESETRANKDATE = 5;
	int CALLBACK_GAMESTART = 6;
	int CALLBACK_GAMEEND = 7;
	int CALLBACK_WINGCOUNT = 8;
	int CALLBACK_WINGTIME = 9;
	int CALLBACK_RUBYCOUNT = 10;
	int CALLBACK_GOLDCOUNT = 11;
	int CALLBACK_BUYSLOT = 12;
	int CALLBACK_BUYITEM = 13;
	int CALLBACK_INVITEFRIEND = 14;
    int CALLBACK_MAILCOUNT = 15;
    int CALLBACK_USERID = 16;
    int CALLBACK_GOLDSHOP = 17;
    int CALLBACK_RUBYSHOP = 18;
    int CALLBACK_WINGSHOP = 19;
    int CALLBACK_REVIEW = 20;
    int CALLBACK_USERIDNEW = 22;
    int CALLBACK_BACKUPNEW = 21;
    int CALLBACK_INVITECNT = 23;
    int CALLBACK_INVITECNT_REWARD = 24;
    int CALLBACK_DAYGIFTSETTING = 25;
    int CALLBACK_DEVICETYPE = 26;
    int CALLBACK_LANGUAGE = 27;
    int CALLBACK_PUSHBUFF = 28;
    int CALLBACK_CONTROLSPEED = 29;
    int CALLBACK_SOCIAL = 30;
    int CALLBACK_SHOW_DAYGIFT = 31;
    int CALLBACK_FACEBOOK_CONFIRMPOPUP = 32;
    int CALLBACK_LOGIN_INGAME_START = 33;
    int CALLBACK_LOGIN_INGAME_END = 34;
    int CALLBACK_WING_FULLCHARGE = 35;
    
    int PUSHBUFF_NONE = 0;
    int PUSHBUFF_POWER = 1;
    int PUSHBUFF_GOLD = 2;
    int PUSHBUFF_HP = 3;
    int PUSHBUFF_WING = 4;
    
    /**
     * Declared out of numeric order, but each of the six values 1 to 6 is used once.
     */
    int KOREAN = 4;
    int ENGLISH = 1;
    int JAPAN = 5;
    int CHINA = 6;
    int INDONESIA = 3;
    int VIETNAM = 2;

    int DLG_PUSHBUFF_GIFT_GOLD_1 = 100;
    int DLG_PUSHBUFF_GIFT_GOLD_2 = 101;
    int DLG_PUSHBUFF_GIFT_GOLD_3 = 102;
    int DLG_PUSHBUFF_GIFT_RUBY = 103;
    int DLG_PUSHBUFF_GIFT_BOMB = 104;
    int DLG_PUSHBUFF_GIFT_WING = 105;
    int DLG_NOTCONNECT_NETWORK = 106;
}
