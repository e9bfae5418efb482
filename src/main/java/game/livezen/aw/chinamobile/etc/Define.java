/*
 * Gathers the constants the client shares: packet ids for requests sent to the server and the
 * replies expected back, socket error kinds, game-ready results, purchase ids, hex-to-binary
 * lookup strings, gift types, command codes, and the server endpoint and socket settings. Every
 * field of an interface is implicitly public, static and final, so the fields written without
 * modifiers are constants too. Values from different groups overlap, for example 20 is both
 * PID_GAMESTART_REQ and Command_To_Perform_Connect_None, so code must know which group an int
 * comes from before comparing it.
 */
package game.livezen.aw.chinamobile.etc;

public interface Define {

	/**
	 * These two are 0 and 1, outside the request and reply pairing below, and they share those
	 * values with Socket_Connection_Error and Socket_Connection_Broken_pipe.
	 */
	public final static int PID_Connection = 0;
	public final static int PID_Reconnection = 1;

	//Send PID
	public final static int PID_CONNECTION_NONE_REQ = 10;
	/**
	 * Every _REQ id is even, and its matching _ACK id is the request plus one. For example,
	 * PID_PAY2_REQ 62 is answered by PID_PAY2_ACK 63, and PID_PAYV_KAKAO_REQ 704 by 705, so a new
	 * pair has to keep that spacing and avoid ids already taken.
	 */
	public final static int PID_CONNECTION_ADD_REQ = 12;
	public final static int PID_CONNECTION_DEL_REQ = 14;
	public final static int PID_CONNECTION_QUERY_REQ = 16;
	public final static int PID_UNREGISTER_REQ = 18;
	public final static int PID_GAMESTART_REQ = 20;
	public final static int PID_GAMEEND_REQ = 22;
	public final static int PID_GAMESTART2_REQ = 24;
	public final static int PID_GAMEEND2_REQ = 26;
	public final static int PID_FRIEND_ADD_REQ = 30;
	public final static int PID_FRIEND_DEL_REQ = 32;
	public final static int PID_FRIEND_GET_REQ = 34;
	public final static int PID_CAN_GETWING_INVITE_REQ = 36;
	public final static int PID_TIME_SET_REQ = 40;
	public final static int PID_TIME_GET_REQ = 42;
	public final static int PID_ITEM_SET_REQ = 50;
	public final static int PID_ITEM_GET_REQ = 52;
	public final static int PID_RGW_SET_REQ = 54;
	public final static int PID_RGW_GET_REQ = 56;
	public final static int PID_PAY_REQ = 60;
	public final static int PID_PAY2_REQ = 62;
	public final static int PID_SENDGIFT_REQ = 70;
	public final static int PID_MYGIFT_LIST_GET_REQ = 72;
	public final static int PID_MYGIFT_GET_ONE_REQ = 74;
	public final static int PID_MYGIFT_GET_ALL_REQ = 76;
	public final static int PID_GIFTGET_SETUP_SET_ON_REQ = 80;
	public final static int PID_GIFTGET_SETUP_SET_OFF_REQ = 82;
	public final static int PID_GIFTGET_SETUP_GET_REQ = 84;
	public final static int PID_MONITORING_REQ = 90;

	/**
	 * Ids from here on are not in numeric order: GET_MYID 112 comes before SET_MYID 110, and the
	 * invite-list and attend ids at 210 to 222 are listed before the connection families in the
	 * 140s and 150s.
	 */
	public final static int PID_GET_MYID_REQ = 112;
	public final static int PID_SET_MYID_REQ = 110;
	public final static int PID_CANNOT_INVITELIST_SET_REQ = 120;
	public final static int PID_CANNOT_INVITELIST_GET_REQ = 122;
	public final static int PID_CANNOT_INVITELIST_SET2_REQ = 210;
	public final static int PID_CANNOT_INVITELIST_GET2_REQ = 212;
	public final static int PID_ATTEND_SET_REQ = 220;
	public final static int PID_ATTEND_GET_REQ = 222;
	public final static int PID_CONNECTION_ADD2_REQ = 142;
	public final static int PID_CONNECTION_DEL2_REQ = 144;
	public final static int PID_CONNECTION_QUERY2_REQ = 146;
	public final static int PID_CONNECTION_NONE2_REQ = 140;
	public final static int PID_CONNECTION_ADD3_REQ = 152;
	public final static int PID_CONNECTION_DEL3_REQ = 154;
	public final static int PID_CONNECTION_QUERY3_REQ = 156;
	public final static int PID_CONNECTION_NONE3_REQ = 150;
	/**
	 * These two acks are declared among the requests, but they still follow the plus-one rule for
	 * PID_RGW_SET_REQ 54 and PID_RGW_GET_REQ 56.
	 */
	public final static int PID_RGW_SET_ACK = 55;
	public final static int PID_RGW_GET_ACK = 57;
	/**
	 * The MULTI family uses 160 to 166 and the MULTIV family uses 300 to 306. Each steps by two,
	 * so the odd number between two requests belongs to a reply.
	 */
	public final static int PID_CONNECTION_NONE_MULTI_REQ = 160;
	public final static int PID_CONNECTION_QUERY_MULTI_REQ = 166;
	public final static int PID_CONNECTION_ADD_MULTI_REQ = 162;
	public final static int PID_CONNECTION_DEL_MULTI_REQ = 164;
	public final static int PID_CONNECTION_NONE_MULTIV_REQ = 300;
	public final static int PID_CONNECTION_ADD_MULTIV_REQ = 302;
	public final static int PID_CONNECTION_DEL_MULTIV_REQ = 304;
	public final static int PID_CONNECTION_QUERY_MULTIV_REQ = 306;
	public final static int PID_GAMESTARTV_REQ = 310;
	public final static int PID_ITEM_SETV_REQ = 320;
	public final static int PID_ITEM_GETV_REQ = 322;
	public final static int PID_PAYV_REQ = 330;
	public final static int PID_PAYV_INFO_SET_REQ = 700;
	public final static int PID_PAYV_KAKAO_REQ = 704;
	
	//Receive PID
	public final static int PID_CONNECTION_NONE_ACK = 11;
	public final static int PID_CONNECTION_ADD_ACK = 13;
	public final static int PID_CONNECTION_DEL_ACK = 15;
	public final static int PID_CONNECTION_QUERY_ACK = 17;
	public final static int PID_UNREGISTER_ACK = 19;
	public final static int PID_GAMESTART_ACK = 21;
	public final static int PID_GAMEEND_ACK = 23;
	public final static int PID_GAMESTART2_ACK = 25;
	public final static int PID_GAMEEND2_ACK = 27;
	public final static int PID_FRIEND_ADD_ACK = 31;
	public final static int PID_FRIEND_DEL_ACK = 33;
	public final static int PID_FRIEND_GET_ACK = 35;
	public final static int PID_CAN_GETWING_INVITE_ACK = 37;
	public final static int PID_TIME_SET_ACK = 41;
	public final static int PID_TIME_GET_ACK = 43;
	public final static int PID_ITEM_SET_ACK = 51;
	public final static int PID_ITEM_GET_ACK = 53;
	public final static int PID_PAY_ACK = 61;
	public final static int PID_PAY2_ACK = 63;
	public final static int PID_SENDGIFT_ACK = 71;
	public final static int PID_MYGIFT_LIST_GET_ACK = 73;
	public final static int PID_MYGIFT_GET_ONE_ACK = 75;
	public final static int PID_MYGIFT_GET_ALL_ACK = 77;
	public final static int PID_GIFTGET_SETUP_SET_ON_ACK = 81;
	public final static int PID_GIFTGET_SETUP_SET_OFF_ACK = 83;
	public final static int PID_GIFTGET_SETUP_GET_ACK = 85;
	public final static int PID_MONITORING_ACK = 91;

	public final static int PID_GET_MYID_ACK = 113;
	public final static int PID_SET_MYID_ACK = 111;
	public final static int PID_CANNOT_INVITELIST_SET_ACK = 121;
	public final static int PID_CANNOT_INVITELIST_GET_ACK = 123;
	public final static int PID_CANNOT_INVITELIST_SET2_ACK = 211;
	public final static int PID_CANNOT_INVITELIST_GET2_ACK = 213;
	public final static int PID_ATTEND_SET_ACK = 221;
	public final static int PID_ATTEND_GET_ACK = 223;
	public final static int PID_CONNECTION_ADD2_ACK = 143;
	public final static int PID_CONNECTION_DEL2_ACK = 145;
	public final static int PID_CONNECTION_QUERY2_ACK = 147;
	public final static int PID_CONNECTION_NONE2_ACK = 141;
	public final static int PID_CONNECTION_ADD3_ACK = 153;
	public final static int PID_CONNECTION_DEL3_ACK = 155;
	public final static int PID_CONNECTION_QUERY3_ACK = 157;
	public final static int PID_CONNECTION_NONE3_ACK = 151;
	public final static int PID_CONNECTION_NONE_MULTI_ACK = 161;
	public final static int PID_CONNECTION_QUERY_MULTI_ACK = 167;
	public final static int PID_CONNECTION_ADD_MULTI_ACK = 163;
	public final static int PID_CONNECTION_DEL_MULTI_ACK = 165;
	public final static int PID_CONNECTION_NONE_MULTIV_ACK = 301;
	public final static int PID_CONNECTION_ADD_MULTIV_ACK = 303;
	public final static int PID_CONNECTION_DEL_MULTIV_ACK = 305;
	public final static int PID_CONNECTION_QUERY_MULTIV_ACK = 307;
	public final static int PID_GAMESTARTV_ACK = 311;
	public final static int PID_ITEM_SETV_ACK = 321;
	public final static int PID_ITEM_GETV_ACK = 323;
	public final static int PID_PAYV_ACK = 331;
	public final static int PID_PAYV_INFO_SET_ACK = 701;
	public final static int PID_PAYV_KAKAO_ACK = 705;
	/**
	 * PID_ERROR_ACK has no matching request and is even, so the odd-for-reply pattern alone cannot
	 * tell a reply id from a request id.
	 */
	public final static int PID_ERROR_ACK = 100;

	public final static int Socket_Connection_Error = 0;
	public final static int Socket_Connection_Broken_pipe = 1;
	public final static int Socket_Connection_REQ_Error = 2;
	public final static int Socket_Connection_ACK_Error = 3;
	public final static int Socket_Connection_NotConnected = 4;

	/**
	 * Game-ready results start at 1, so 0 is not one of them, and Game_Ready_WingDone jumps to 10,
	 * leaving 6 to 9 unused in this group.
	 */
	public final static int Game_Ready_Go = 1;
	public final static int Game_Ready_Fail = 2;
	public final static int Game_Ready_Wing = 3;
	public final static int Game_Ready_Error = 4;
	public final static int Game_Ready_Start = 5;
	public final static int Game_Ready_WingDone = 10;


	//In-App반응
	public final static int InApp_Ruby10 = 1;
	/**
	 * Purchase ids run 1 to 6 in the order of the amount in each name, from InApp_Ruby10 at 1 to
	 * InApp_Ruby750 at 6; the id is an index, not the amount.
	 */
	public final static int InApp_Ruby30 = 2;
	public final static int InApp_Ruby60 = 3;
	public final static int InApp_Ruby125 = 4;
	public final static int InApp_Ruby400 = 5;
	public final static int InApp_Ruby750 = 6;

	//Bit 바꾸는 스트링들
	String Bit_Flag_0 = "0000";
	/**
	 * Each Bit_Flag string is the four-digit binary form of the hex digit in its name, most
	 * significant bit first; for example, Bit_Flag_A is 1010, which is 8 + 2 = 10.
	 */
	String Bit_Flag_1 = "0001";
	String Bit_Flag_2 = "0010";
	String Bit_Flag_3 = "0011";
	String Bit_Flag_4 = "0100";
	String Bit_Flag_5 = "0101";
	String Bit_Flag_6 = "0110";
	String Bit_Flag_7 = "0111";
	String Bit_Flag_8 = "1000";
	String Bit_Flag_9 = "1001";
	String Bit_Flag_A = "1010";
	String Bit_Flag_B = "1011";
	String Bit_Flag_C = "1100";
	String Bit_Flag_D = "1101";
	String Bit_Flag_E = "1110";
	String Bit_Flag_F = "1111";

	//Bit 바꾸는 거 반대로
	String Reverse_Flag_0 = "0";
	/**
	 * Each Reverse_Flag string is the single hex digit for the Bit_Flag of the same suffix, with A
	 * to F in lower case, so Bit_Flag_C 1100 maps back to c.
	 */
	String Reverse_Flag_1 = "1";
	String Reverse_Flag_2 = "2";
	String Reverse_Flag_3 = "3";
	String Reverse_Flag_4 = "4";
	String Reverse_Flag_5 = "5";
	String Reverse_Flag_6 = "6";
	String Reverse_Flag_7 = "7";
	String Reverse_Flag_8 = "8";
	String Reverse_Flag_9 = "9";
	String Reverse_Flag_A = "a";
	String Reverse_Flag_B = "b";
	String Reverse_Flag_C = "c";
	String Reverse_Flag_D = "d";
	String Reverse_Flag_E = "e";
	String Reverse_Flag_F = "f";

	//Wing_Charge_Time
	int Wing_Charge_Time = 30;

	//Gift Type
	int SendGift_Wing = 1;
	/**
	 * The two gift types are 1 and 2, so 0 matches neither.
	 */
	int SendGift_Ruby = 2;

	/**
	 * Command codes run 0 to 17 for view and login actions and 20 to 46 for server calls, leaving
	 * 18 and 19 unused.
	 */
	public final static int Command_To_Perform_Server = 0;
	public final static int Command_To_Perform_RankView = 1;
	public final static int Command_To_Perform_RankUpdate = 2;
	public final static int Command_To_Perform_PlusView = 3;
	public final static int Command_To_Perform_PlusUpdate = 4;
	public final static int Command_To_Perform_MailView = 5;
	public final static int Command_To_Perform_MailUpdate = 6;
	public final static int Command_To_Perform_BoastView = 7;
	public final static int Command_To_Perform_BoastUpdate = 8;
	public final static int Command_To_Perform_ListViewGone = 9;
	public final static int Command_To_Perform_RankSort = 10;
	public final static int Command_To_Perform_KakaoLogin = 11;
	public final static int Command_To_Perform_KakaoLogout = 12;
	public final static int Command_To_Perform_KakaoUnregister = 13;
	public final static int Command_To_Perform_Kakao_Main = 14;
	public final static int Command_To_Perform_Kakao_Friend = 15;
	public final static int Command_To_Perform_Kakao_AutoLogin = 16;
	public final static int Command_To_Perform_Kakao_Go = 17;

	/**
	 * Commands from 20 up are named after request packets, but their values differ from the PIDs:
	 * Command_To_Perform_Game_Start is 24 while PID_GAMESTART_REQ is 20. Converting one to the
	 * other therefore needs an explicit mapping.
	 */
	public final static int Command_To_Perform_Connect_None = 20;
	public final static int Command_To_Perform_Connect_Add = 21;
	public final static int Command_To_Perform_Connect_Del = 22;
	public final static int Command_To_Perform_Connect_Query = 23;
	public final static int Command_To_Perform_Game_Start = 24;
	public final static int Command_To_Perform_Game_End = 25;
	public final static int Command_To_Perform_Friend_Add = 26;
	public final static int Command_To_Perform_Friend_Del = 27;
	public final static int Command_To_Perform_Friend_Get = 28;
	public final static int Command_To_Perform_Time_Set = 29;
	public final static int Command_To_Perform_Time_Get = 30;
	public final static int Command_To_Perform_Item_Set = 31;
	public final static int Command_To_Perform_Item_Get = 32;
	public final static int Command_To_Perform_Pay = 33;
	public final static int Command_To_Perform_SendGift = 34;
	public final static int Command_To_Perform_MyGift_Get = 35;
	public final static int Command_To_Perform_MyGift_One = 36;
	public final static int Command_To_Perform_MyGift_All = 37;
	public final static int Command_To_Perform_GiftSet_On = 38;
	public final static int Command_To_Perform_GiftSet_Off = 39;
	public final static int Command_To_Perform_GiftSet_Get = 40;
	public final static int Command_To_Perform_GETWING_INVITE = 41;

	/**
	 * The RGW, attend and Pay2 commands continue the numbering at 42 to 46, right after
	 * Command_To_Perform_GETWING_INVITE at 41.
	 */
	public final static int Command_To_Perform_RGW_Set = 42;
	public final static int Command_To_Perform_RGW_Get = 43;
	public final static int Command_To_Perform_Attend_Set = 44;
	public final static int Command_To_Perform_Attend_Get = 45;
	public final static int Command_To_Perform_Pay2 = 46;

	/**
	 * The server address and port are compile-time constants, so classes that use them inline the
	 * values, and changing the endpoint means recompiling those classes as well.
	 */
	public final static String Socket_IP = "203.0.113.10";
	public final static int Socket_Port = 4000;

	/**
	 * The notice URL ends with a slash, so a page name can be appended directly.
	 */
	public final static String NotiURL = "http://www.game-notice.example/notice/"; /** 공지사항 URL **/

	/**
	 * If passed to a java.net.Socket connect or setSoTimeout call, this value is read in
	 * milliseconds, which is 10 seconds.
	 */
	public final static int SOCKET_TIMEOUT = 10000; /** 소켓 연결용 타임아웃 **/
	/**
	 * 1048576 bytes is 1024 × 1024.
	 */
	public final static int SOCKET_BUFFER_SIZE = 1048576; /** 소켓 연결용 버퍼 용량 1MB **/
}
