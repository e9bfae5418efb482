/*
 * Holds the player, friend, gift, event and equipment state of the game in one process-wide
 * instance that getInstance(Context) builds, either from a serialized setting.dat file or from
 * scratch. Almost every field is transient, so that file carries only the four XOR keys, while
 * ruby, gold, wing, score and last game time go to the "AW_SaveData" shared preferences through
 * SaveData and LoadData. The currency, score and last-game-time setters call SaveData right away,
 * so setContext must have run before any of them. Equipment byte arrays can be copied to "Old"
 * arrays by set_OldShip and copied back by restore_OldShop, in that order.
 */
package game.livezen.aw.chinamobile.etc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable only so the singleton can be written to and read from setting.dat;
 * because the superclass is Object, deserializing runs neither this constructor nor the field
 * initializers, so transient fields come back as null, 0 or false.
 */
public class DataManager implements DataManagerStructure, Serializable {
	/**
	 * Must match the value in an existing setting.dat; a mismatch makes readObject throw, the
	 * exception is caught in loadInstanceData, and getInstance then builds a new instance.
	 */
	private static final long serialVersionUID = 7374305528479163155L;
	
	private static final String CLASS_NAME = "DataManager.class";
	
	/**
	 * Opened with openFileOutput and openFileInput, so the file lives in the app's private
	 * internal storage.
	 */
	private static final String INSTANCE_SAVE_DATA_FILENAME = "setting.dat";
	
	/**
	 * Transient and never set by getInstance, so it stays null until setContext is called;
	 * SaveData and LoadData dereference it.
	 */
	private transient Context mContext = null;
	
	
	/**
	 * These initial values apply only to an instance built by the constructor; a deserialized
	 * instance has null here and in the other transient strings, for example 0 rather than -1 for
	 * _Data_PayItem.
	 */
	private transient String _UserId = "000000000000000000";
	private transient String _UserNick ="User";
	private transient int _Ready=0;
	private transient String _ServerTime ="";
	private transient long _WingTime=0;
	private transient int _Version=0;
	private transient int _LogNum=0;
	private transient int _EventNum=0;
	private transient int _SearchID;
	private transient String _inviteID;
	private transient boolean _Data_Suc=false;
	private transient int _Data_LogNum = 0;
	private transient String _Data_LogContents = "none";
	private transient int _Data_EventNum = 0;
	private transient String _Data_EventContents = "none";
	private transient String _Data_LastGameTime = "0";
	private transient float _Data_ChargingTime = 0.f;
	private transient int _Data_nScore = 0;
	
	/**
	 * Each count is kept twice: the plain value, which the getters use only as a zero test, and
	 * the value XORed with its key, which the getters decode and return.
	 */
	private transient int _Data_RubyCnt;
	private transient int _Data_XORRubyCnt;
	private transient int _Data_GoldCnt;
	private transient int _Data_XORGoldCnt;
	private transient int _Data_WingCnt;
	private transient int _Data_XORWingCnt;
	/**
	 * The only non-transient fields, so these four keys are all that saveInstanceData writes and
	 * loadInstanceData restores.
	 */
	private int		nGoldKey = 290838462;
	/**
	 * The short keys are widened to int before each XOR, so only the low 16 bits of a count are
	 * changed.
	 */
	private short	nRubyKey = 6273;
	private short	nWingKey = 8829;
	private int		nScoreKey = 729837293;
	
	private transient String _GiftId;
	private transient int _GiftType;
	private transient int _GiftCnt;
	private transient String _GiftDate;
	private transient int _GiftNum;
	
	private transient boolean _Data_Sent;
	
	private transient String _Data_ErrorMsg = "";
	private transient int _Data_PayItem = -1;
	
	/**
	 * Lists that callers fill and read in place; getters return these same objects, not copies.
	 */
	private transient ArrayList<DataManagerStructure.FriendInfo> _FriendInfoRank;
	private transient ArrayList<DataManagerStructure.FriendInfo> _FriendInfoPlus;
	private transient ArrayList<DataManagerStructure.FriendInfo> _FriendInfoBoast;
	private transient ArrayList<DataManagerStructure.FriendInfo> _FriendInfoBoastOri;
	private transient ArrayList<DataManagerStructure.GiftBoxInfo> _GiftBoxInfo;
	
	private transient ArrayList<String> _FriendInvite;
	private transient ArrayList<String> _FriendInfoAdd;
	private transient ArrayList<String> _FriendInfoDel;
	
	/**
	 * Current equipment bytes: 8 for ship and sub weapon, 4 for weapon; the Old arrays of the same
	 * sizes hold the snapshot taken by set_OldShip.
	 */
	private transient byte[] _Data_Ship;
	private transient byte[] _Data_Weapon;
	private transient byte[] _Data_SubWeapon;
	
	private transient byte[] _Data_OldShip;
	private transient byte[] _Data_OldWeapon;
	private transient byte[] _Data_OldSubWeapon;
	private transient ArrayList<DataManagerStructure.EventInfo>	_EventInfo;
	private transient int _SelectID;
	private transient double _WindownX;
	private transient double _WindownY;
	private transient int _ResetDay;
	private transient int _ResetHour;
	private transient int _ResetMinute;
	private transient boolean _ConnectState;
	
	private transient int _Data_FriendCnt;
	private transient int _Data_InviteAddFriendCnt;
	
	private transient int _Data_Day;
	private transient int _Language;
	private transient boolean _Data_FirstGame=false;
	private transient String _Data_StartGameTime;
	
	/**
	 * Runs only when no saved instance could be loaded; every field tested here has no
	 * initializer, so each test is true and each array or list is allocated.
	 */
	private DataManager() {
		if(_FriendInfoRank == null)
			_FriendInfoRank = new ArrayList<DataManagerStructure.FriendInfo>();
		
		if(_FriendInfoPlus == null)
			_FriendInfoPlus = new ArrayList<DataManagerStructure.FriendInfo>();
		if(_FriendInfoBoast == null)
			_FriendInfoBoast = new ArrayList<DataManagerStructure.FriendInfo>();
		if(_FriendInfoBoastOri == null)
			_FriendInfoBoastOri = new ArrayList<DataManagerStructure.FriendInfo>();
		if(_GiftBoxInfo == null)
			_GiftBoxInfo = new ArrayList<DataManagerStructure.GiftBoxInfo>();
		if(_FriendInvite == null)
			_FriendInvite = new ArrayList<String>();
		if(_FriendInfoAdd == null)
			_FriendInfoAdd = new ArrayList<String>();
		if(_FriendInfoDel == null)
			_FriendInfoDel = new ArrayList<String>();
		if(_Data_Ship == null)
			_Data_Ship = new byte[8];
		if(_Data_Weapon == null)
			_Data_Weapon = new byte[4];
		if(_Data_SubWeapon == null)
			_Data_SubWeapon = new byte[8];
		if(_Data_OldShip == null)
			_Data_OldShip = new byte[8];
		if(_Data_OldWeapon == null)
			_Data_OldWeapon = new byte[4];
		if(_Data_OldSubWeapon == null)
			_Data_OldSubWeapon = new byte[8];
		if(_EventInfo == null)
			_EventInfo = new ArrayList<DataManagerStructure.EventInfo>();
		if(_Data_Ship2 == null)
			_Data_Ship2 = new byte[8];
		if(_Data_Weapon2 == null)
			_Data_Weapon2 = new byte[4];
		if(_Data_OldShip2 == null)
			_Data_OldShip2 = new byte[8];
		if(_Data_OldWeapon2 == null)
			_Data_OldWeapon2 = new byte[4];
		
	}
	
	/**
	 * Volatile so that a thread seeing a non-null reference outside the lock also sees a fully
	 * built instance.
	 */
	private static volatile DataManager uniqueInstance = null;
	
	/**
	 * Returns the shared instance, creating it on first call by loading setting.dat or, if that
	 * yields null, by calling the constructor; the context is used only for loading and is not
	 * stored in mContext.
	 */
	public static DataManager getInstance(Context context) {
		// uniqueInstance가 null인지 아닌지 검사한다.
		// 멀티쓰레드 환경을 위해서 두 번 검사한다.
		// 인스턴스가 생성되어있지 않은 상태에서 멀티 스레드 환경일 경우,
		// 인스턴스를 두개 생성할 확률이 아주 많기 때문이다.
		if( uniqueInstance == null ) {
			// 멀티 쓰레드 환경일 경우 인스턴스를 두 개 만들 수 있기 때문에,
			// 인스턴스 생성에 락을 걸어놓는다.
			synchronized (DataManager.class) {
				// 저장된 데이터를 먼저 불러오고, 없으면 새로 만든다.
				if(uniqueInstance == null) {
					uniqueInstance = loadInstanceData(context);
				}
				
				// Covers every case where loadInstanceData returns null: missing file, empty file,
				// or a read or cast failure.
				if(uniqueInstance == null)	uniqueInstance = new DataManager();
			}
		}
		return uniqueInstance;
	}//public static DataManager getInstance(Context context)
	
	/**
	 * Returns null if getInstance(Context) has not been called yet in this process.
	 */
	public static DataManager getInstance(){
		return uniqueInstance;
	}
	/**
	 * Must be called before SaveData, LoadData or any setter that saves, otherwise
	 * getSharedPreferences is called on null.
	 */
	public void setContext(Context _ct){
		mContext = _ct;
	}
	
	/**
	 * Writes both the plain and the XORed count of each currency, plus score and last game time;
	 * commit writes synchronously on the calling thread.
	 */
	public void SaveData(){
		SharedPreferences prefs = mContext.getSharedPreferences("AW_SaveData", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putInt("RUBY", _Data_RubyCnt );
		ed.putInt("XORRUBY", _Data_XORRubyCnt);
		ed.putInt("GOLD",  _Data_GoldCnt );
		ed.putInt("XORGOLD", _Data_XORGoldCnt);
		ed.putInt("WING", _Data_WingCnt);
		ed.putInt("XORWING", _Data_XORWingCnt);
		ed.putInt("SCORE", _Data_nScore);
		ed.putString("LASTGAMETIME", _Data_LastGameTime);
		ed.commit();
	}
	/**
	 * Overwrites the in-memory values; missing keys give 0 counts, so the getters then return 0,
	 * and "0" for the last game time.
	 */
	public void LoadData(){
		SharedPreferences prefs = mContext.getSharedPreferences("AW_SaveData", Context.MODE_PRIVATE);
		_Data_RubyCnt=prefs.getInt("RUBY", 0);
		_Data_XORRubyCnt=prefs.getInt("XORRUBY", 0);
		_Data_GoldCnt=prefs.getInt("GOLD", 0);
		_Data_XORGoldCnt=prefs.getInt("XORGOLD", 0);
		_Data_WingCnt=prefs.getInt("WING", 0);
		_Data_XORWingCnt=prefs.getInt("XORWING", 0);
		_Data_nScore=prefs.getInt("SCORE", 0);
		_Data_LastGameTime=prefs.getString("LASTGAMETIME", "0");
	}
	
	
	
	/**
	 * Serializes this object; with every other field transient, only the four key fields reach
	 * setting.dat, and any I/O error is only logged.
	 */
	public void saveInstanceData(Context context) {
		try {
			// Get FileOutputStream and BufferedOutputStream, ObjectOutputStream
			FileOutputStream fos = context.openFileOutput(INSTANCE_SAVE_DATA_FILENAME, Context.MODE_PRIVATE);
			try {
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			ObjectOutputStream out = new ObjectOutputStream(bos);

			// Write data which you want to save
			out.writeObject(this);

			// Close files
			out.close();
			fos.close();
			} finally {
				// Closes the file when writing fails too.
				fos.close();
			}
		} catch(Exception e) {
			// Log error
			if(e != null && e.getMessage() != null) {
				Log.e(CLASS_NAME, e.getMessage());
			}
		}
	}//public void saveInstanceData(Context context)
	
	/**
	 * Returns null, never throwing, when the file does not exist (openFileInput throws and the
	 * exception is caught), is empty, or cannot be read back as a DataManager.
	 */
	private static DataManager loadInstanceData(Context context) {
		DataManager returnData = null;
		try {
			// Get FileInputStream and BufferedInputStream, ObjectInputStream
			FileInputStream fis = context.openFileInput(INSTANCE_SAVE_DATA_FILENAME);
			try {
			BufferedInputStream bis = new BufferedInputStream(fis);
			
			// Skips the ObjectInputStream constructor for an empty file, since it needs a stream
			// header to read.
			if(bis.available() > 0) {
				ObjectInputStream ois = new ObjectInputStream(bis);
				// The deserialized object has only its keys set; the getters below recreate any
				// null list or array on first use.
				returnData= (DataManager)ois.readObject();
				
				// Close files
				ois.close();
				fis.close();
			} else {
				// Close file
				fis.close();
			}
			} finally {
				// Closes the file when a corrupt save makes reading fail too.
				fis.close();
			}
		}  catch(Exception e) {
			// Loading fail, fresh start
		
			// Log error
			if(e != null && e.getMessage() != null) {
				Log.e(CLASS_NAME, e.getMessage());
			}
		}
		return returnData;
	}//private static DataManager loadInstanceData(Context context)

	/**
	 * Lazily creates the list because a deserialized instance starts with null; the same pattern
	 * repeats in the list and array getters below.
	 */
	public ArrayList<String> get_FriendInvite() {
		if(_FriendInvite == null)
			_FriendInvite = new ArrayList<String>();
		return _FriendInvite;
	}

	/**
	 * Stores the caller's reference as is; passing null is allowed because the getter replaces it
	 * with an empty list.
	 */
	public void set_FriendInvite(ArrayList<String> _FriendInvite) {
			this._FriendInvite = _FriendInvite;
	}

	public ArrayList<FriendInfo> get_FriendInfoRank() {
		if(_FriendInfoRank == null)
			_FriendInfoRank = new ArrayList<DataManagerStructure.FriendInfo>();
		
		return _FriendInfoRank;
	}

	public void set_FriendInfoRank(ArrayList<FriendInfo> _FriendInfoRank) {
		this._FriendInfoRank = _FriendInfoRank;
	}

	public ArrayList<FriendInfo> get_FriendInfoPlus() {
		if(_FriendInfoPlus == null)
			_FriendInfoPlus = new ArrayList<DataManagerStructure.FriendInfo>();
		return _FriendInfoPlus;
	}
	public void set_FriendInfoPlus(ArrayList<FriendInfo> _FriendInfoPlus) {
		this._FriendInfoPlus = _FriendInfoPlus;
	}
	public ArrayList<FriendInfo> get_FriendInfoBoast() {
		if(_FriendInfoBoast == null)
			_FriendInfoBoast = new ArrayList<DataManagerStructure.FriendInfo>();
		return _FriendInfoBoast;
	}
	/**
	 * Has no matching setter, so this list is only ever created here or in the constructor and
	 * then changed through the returned reference.
	 */
	public ArrayList<FriendInfo> get_FriendInfoBoastOri() {
		if(_FriendInfoBoastOri == null)
			_FriendInfoBoastOri = new ArrayList<DataManagerStructure.FriendInfo>();
		return _FriendInfoBoastOri;
	}
	public void set_FriendInfoBoast(ArrayList<FriendInfo> _FriendInfoBoast) {
		this._FriendInfoBoast = _FriendInfoBoast;
	}
	public ArrayList<GiftBoxInfo> get_GiftBoxInfo() {
		if(_GiftBoxInfo == null)
			_GiftBoxInfo = new ArrayList<DataManagerStructure.GiftBoxInfo>();
		return _GiftBoxInfo;
	}

	public void set_GiftBoxInfo(ArrayList<GiftBoxInfo> _GiftBoxInfo) {
		this._GiftBoxInfo = _GiftBoxInfo;
	}
	public ArrayList<String> get_FriendInfoDel() {
		if(_FriendInfoDel == null)
			_FriendInfoDel = new ArrayList<String>();
		return _FriendInfoDel;
	}
	public void set_FriendInfoDel(ArrayList<String> _FriendInfoDel) {
		this._FriendInfoDel = _FriendInfoDel;
	}
	public ArrayList<String> get_FriendInfoAdd() {
		if(_FriendInfoAdd == null)
			_FriendInfoAdd = new ArrayList<String>();
		return _FriendInfoAdd;
	}
	public void set_FriendInfoAdd(ArrayList<String> _FriendInfoAdd) {
		this._FriendInfoAdd = _FriendInfoAdd;
	}
	public String get_UserId() {
		return this._UserId;
	}
	public void set_UserId(String _UserId) {
		this._UserId = _UserId;
	}
	public String get_UserNickname() {
		return this._UserNick;
	}
	public void set_UserNickname(String _UserNick) {
		this._UserNick = _UserNick;
	}
	


 
	@Override
	public boolean is_Data_Suc() {
		return _Data_Suc;
	}
	@Override
	public void set_Data_Suc(boolean _Data_Suc) {
		this._Data_Suc = _Data_Suc;
		
	}
	@Override
	public int get_Data_LogNum() {
		return _Data_LogNum;
	}
	public void set_Data_LogNum(int _Data_LogNum) {
		this._Data_LogNum = _Data_LogNum;
	}
	@Override
	public String get_Data_LogContents() {
		return _Data_LogContents;
	}
	public void set_Data_LogContents(String _Data_LogContents) {
		this._Data_LogContents = _Data_LogContents;
	}
	@Override
	public int get_Data_EventNum() {
		return _Data_EventNum;
	}
	public void set_Data_EventNum(int _Data_EventNum) {
		this._Data_EventNum = _Data_EventNum;
	}
	@Override
	public String get_Data_EventContents() {
		return _Data_EventContents;
	}
	public void set_Data_EventContents(String _Data_EventContents) {
		this._Data_EventContents = _Data_EventContents;
	}
	/**
	 * Maps a null field, as on a deserialized instance before LoadData, to "0".
	 */
	public String get_Data_LastGameTime() { return (_Data_LastGameTime == null) ? "0" : _Data_LastGameTime; }
	/**
	 * Saves immediately, which also rewrites every currency and the score from memory.
	 */
	public void set_Data_LastGameTime(String _Data_LastGameTime) { this._Data_LastGameTime = _Data_LastGameTime; SaveData();}
	public float get_Data_ChargingTime() { return _Data_ChargingTime; }
	public void set_Data_ChargingTime(float _Data_ChargingTime) { this._Data_ChargingTime = _Data_ChargingTime; }
	/**
	 * Example: after set_Data_RubyCnt(5) the XOR field holds 6273 ^ 5 = 6276, and this returns
	 * 6276 ^ 6273 = 5; when the plain field is 0 the XOR field is not read.
	 */
	public int get_Data_RubyCnt() { return (_Data_RubyCnt == 0) ? 0 : (_Data_XORRubyCnt ^ nRubyKey); }
	public void set_Data_RubyCnt(int _Data_RubyCnt) { 
		this._Data_RubyCnt = _Data_RubyCnt;
		// Zero is stored as zero in both fields instead of as the key itself, matching the
		// getter's zero test.
		if(_Data_RubyCnt ==0)
			_Data_XORRubyCnt = 0;
		else
			_Data_XORRubyCnt = (nRubyKey ^ _Data_RubyCnt); 
		// Persists both fields at once so the stored pair stays consistent.
		SaveData(); 
	}
	
	/**
	 * Same scheme as rubies but with the full int key, so all 32 bits of the stored value are
	 * changed.
	 */
	public int get_Data_GoldCnt() { 
		return (_Data_GoldCnt == 0) ? 0 : (_Data_XORGoldCnt ^ nGoldKey); 
	}
	public void set_Data_GoldCnt(int _Data_GoldCnt) { 
		this._Data_GoldCnt = _Data_GoldCnt; 
		if(_Data_GoldCnt == 0)
			_Data_XORGoldCnt = 0;
		else
			_Data_XORGoldCnt = (nGoldKey ^ _Data_GoldCnt); 
		
		SaveData(); 
	}
	/**
	 * Decodes with the short wing key, the same way as rubies.
	 */
	public int get_Data_WingCnt() { return (_Data_WingCnt == 0) ? 0 : (_Data_XORWingCnt ^ nWingKey); }
	public void set_Data_WingCnt(int _Data_WingCnt) { 
		this._Data_WingCnt = _Data_WingCnt;
		if(_Data_WingCnt == 0)
			_Data_XORWingCnt = 0;
		else
			_Data_XORWingCnt = (nWingKey ^ _Data_WingCnt); 
		SaveData(); 
	}

	
	public boolean is_Data_FirstGame() {
		return _Data_FirstGame;
	}
	public void set_Data_FirstGame(boolean _Data_FirstGame) {
		this._Data_FirstGame = _Data_FirstGame;
	}
	public String get_GiftId() {
		return _GiftId;
	}
	public void set_GiftId(String _GiftId) {
		this._GiftId = _GiftId;
	}
	public int get_GiftType() {
		return _GiftType;
	}
	public void set_GiftType(int _GiftType) {
		this._GiftType = _GiftType;
	}
	public int get_GiftCnt() {
		return _GiftCnt;
	}
	public void set_GiftCnt(int _GiftCnt) {
		this._GiftCnt = _GiftCnt;
	}
	public String get_GiftDate() {
		return _GiftDate;
	}
	public void set_GiftDate(String _GiftDate) {
		this._GiftDate = _GiftDate;
	}
	public int get_GiftNum() {
		return _GiftNum;
	}
	public void set_GiftNum(int _GiftNum) {
		this._GiftNum = _GiftNum;
	}
	public String get_Data_ErrorMsg() {
		return _Data_ErrorMsg;
	}
	public void set_Data_ErrorMsg(String _Data_ErrorMsg) {
		this._Data_ErrorMsg = _Data_ErrorMsg;
	}

	
	public int get_Data_PayItem() {
		return _Data_PayItem;
	}
	public void set_Data_PayItem(int _Data_PayItem) {
		this._Data_PayItem = _Data_PayItem;
	}


	public byte[] get_Data_Ship() {
		if(_Data_Ship == null)
			_Data_Ship = new byte[8];
		return _Data_Ship;
	}
	public void set_Data_Ship(byte[] _Data_Ship) {
		// A null argument is replaced by a fresh 8-byte array so later copies in set_OldShip have
		// a source; the weapon and sub weapon setters below do the same with 4 and 8 bytes.
		this._Data_Ship = (_Data_Ship == null) ? new byte[8] :_Data_Ship;
	}


	public byte[] get_Data_Weapon() {
		if(_Data_Weapon == null)
			_Data_Weapon = new byte[4];
		return _Data_Weapon;
	}
	public void set_Data_Weapon(byte[] _Data_Weapon) {
		this._Data_Weapon = (_Data_Weapon == null) ? new byte[4] : _Data_Weapon;
	}


	public byte[] get_Data_SubWeapon() {
		if(_Data_SubWeapon == null)
			_Data_SubWeapon = new byte[8];
		return _Data_SubWeapon;
	}
	public void set_Data_SubWeapon(byte[] _Data_SubWeapon) {
		this._Data_SubWeapon = (_Data_SubWeapon == null) ? new byte[8] :  _Data_SubWeapon;
	}
	/**
	 * Score is stored unencoded, both here and in shared preferences.
	 */
	public int get_Data_nScore() {
		return _Data_nScore;
	}
	
	/**
	 * Saves on every change, along with all currencies and the last game time.
	 */
	public void set_Data_nScore(int _Data_nScore) {
		this._Data_nScore = _Data_nScore;
		SaveData();
	}
	
	public int get_Version() {
		return _Version;
	}
	
	public void set_Version(int _Version) {
		this._Version = _Version;
	}
	
	public int get_Ready() {
		return _Ready;
	}
	
	public void set_Ready(int _Ready) {
		this._Ready = _Ready;
	}
	
	public String get_ServerTime() {
		return _ServerTime;
	}
	
	public void set_ServerTime(String _ServerTime) {
		this._ServerTime = _ServerTime;
	}
	
	public long get_WingTime() {
		return _WingTime;
	}
	
	public void set_WingTime(long _WingTime) {
		this._WingTime = _WingTime;
	}
	
	public int get_LogNum() {
		return _LogNum;
	}
	
	public void set_LogNum(int _LogNum) {
		this._LogNum = _LogNum;
	}

	public int get_EventNum() {
		return _EventNum;
	}
	
	public void set_EventNum(int _EventNum) {
		this._EventNum = _EventNum;
	}
	
	public int get_SearchID() {
		return _SearchID;
	}
	
	public void set_SearchID(int _SearchID) {
		this._SearchID = _SearchID;
	}
	
	public String get_inviteID() {
		return _inviteID;
	}
	
	public void set_inviteID(String _inviteID) {
		this._inviteID = _inviteID;
	}
	
	public boolean is_Data_Sent() {
		return _Data_Sent;
	}

	public void set_Data_Sent(boolean _Data_Sent) {
		this._Data_Sent = _Data_Sent;
	}
	
	public int get_SelectID() {
		return _SelectID;
	}
	
	public void set_SelectID(int _SelectID) {
		this._SelectID = _SelectID;
	}
	public void set_EventInfo(ArrayList<EventInfo> _EventInfo) {
		this._EventInfo = _EventInfo;
	}
	
	public ArrayList<EventInfo> get_EventInfo(){
		if(_EventInfo == null)
			_EventInfo = new ArrayList<DataManagerStructure.EventInfo>();
		return _EventInfo;
	}
	public double get_WindownX() {
		return _WindownX;
	}
	public void set_WindownX(double _WindownX) {
		this._WindownX = _WindownX;
	}
	public double get_WindownY() {
		return _WindownY;
	}
	public void set_WindownY(double _WindownY) {
		this._WindownY = _WindownY;
	}
	
	public int get_ResetDay() {
		return _ResetDay;
	}
	public void set_ResetDay(int _ResetDay) {
		this._ResetDay = _ResetDay;
	}

	public int get_ResetHour() {
		return _ResetHour;
	}
	public void set_ResetHour(int _ResetHour) {
		this._ResetHour = _ResetHour;
	}
	
	public int get_ResetMinute() {
		return _ResetMinute;
	}
	public void set_ResetMinute(int _ResetMinute) {
		this._ResetMinute = _ResetMinute;
	}

	public boolean is_ConnectState() {
		return _ConnectState;
	}
	public void set_ConnectState(boolean _ConnectState) {
		this._ConnectState = _ConnectState;
	}

	public int get_Data_FriendCnt() {
		return _Data_FriendCnt;
	}
	public void set_Data_FriendCnt(int _Data_FriendCnt) {
		this._Data_FriendCnt = _Data_FriendCnt;
	}

	public String get_Data_StartGameTime() {
		return _Data_StartGameTime;
	}
	public void set_Data_StartGameTime(String _Data_StartGameTime) {
		this._Data_StartGameTime = _Data_StartGameTime;
	}

	public void set_Data_InviteAddFriendCnt(int cnt) {
		_Data_InviteAddFriendCnt = cnt;
	}

	/**
	 * Clamps a negative count to 0 and keeps the clamped value in the field.
	 */
	public int get_Data_InviteAddFriendCnt() {
		if(_Data_InviteAddFriendCnt<0) _Data_InviteAddFriendCnt=0;
		return _Data_InviteAddFriendCnt;
	}

	public void set_Data_Day(int day) {
		_Data_Day = day;
	}

	public int get_Data_Day() {
		return _Data_Day;
	}

	public void set_Data_Language(int language) {
		_Language = language;
	}

	public int get_Data_Language() {
		return _Language;
	}
	
	/**
	 * Snapshots the current equipment into the Old arrays, creating any missing Old array first.
	 */
	public void set_OldShip(){
		if(_Data_OldShip == null)
			_Data_OldShip = new byte[8];
		if(_Data_OldWeapon == null)
			_Data_OldWeapon = new byte[4];
		if(_Data_OldSubWeapon == null)
			_Data_OldSubWeapon = new byte[8];
		// Copies the current array's full length, so each current array must be non-null and no
		// longer than its Old array (8, 4 and 8 bytes).
		System.arraycopy(_Data_Ship, 0, _Data_OldShip, 0, _Data_Ship.length);
		System.arraycopy(_Data_Weapon, 0, _Data_OldWeapon, 0, _Data_Weapon.length);
		System.arraycopy(_Data_SubWeapon, 0, _Data_OldSubWeapon, 0, _Data_SubWeapon.length);
		
		// The second ship and weapon are snapshotted the same way; _Data_Ship2 and _Data_Weapon2
		// must be non-null, which on a deserialized instance means their getter or setter has run.
		if(_Data_OldShip2 == null)
			_Data_OldShip2 = new byte[8];
		if(_Data_OldWeapon2 == null)
			_Data_OldWeapon2 = new byte[4];
		System.arraycopy(_Data_Ship2, 0, _Data_OldShip2, 0, _Data_Ship2.length);
		System.arraycopy(_Data_Weapon2, 0, _Data_OldWeapon2, 0, _Data_Weapon2.length);
	}

	/**
	 * Copies the snapshot back into the existing current arrays, so any reference a caller holds
	 * to them sees the restored bytes; set_OldShip must have run first, since a deserialized
	 * instance starts with null Old arrays.
	 */
	public void restore_OldShop(){
		System.arraycopy(_Data_OldShip, 0, _Data_Ship, 0, _Data_Ship.length);
		System.arraycopy(_Data_OldWeapon, 0, _Data_Weapon, 0, _Data_Weapon.length);
		System.arraycopy(_Data_OldSubWeapon, 0, _Data_SubWeapon, 0, _Data_SubWeapon.length);
		System.arraycopy(_Data_OldShip2, 0, _Data_Ship2, 0, _Data_Ship2.length);
		System.arraycopy(_Data_OldWeapon2, 0, _Data_Weapon2, 0, _Data_Weapon2.length);
	}
	/**
	 * Declared after the methods that use them, which Java allows; the constructor allocates them
	 * like the other arrays.
	 */
	private transient byte[] _Data_Ship2;
	private transient byte[] _Data_Weapon2;

	
	private transient byte[] _Data_OldShip2;
	private transient byte[] _Data_OldWeapon2;

	
	public byte[] get_Data_Ship2() {
		if(_Data_Ship2 == null)
			_Data_Ship2 = new byte[8];
		return _Data_Ship2;
	}
	/**
	 * Unlike set_Data_Ship, a null argument is stored as null; get_Data_Ship2 then replaces it
	 * with a new 8-byte array.
	 */
	public void set_Data_Ship2(byte[] _Data_Ship) {
		if(_Data_Ship2 == null)
			_Data_Ship2 = new byte[8];
				
			this._Data_Ship2 =_Data_Ship;
	}


	public byte[] get_Data_Weapon2() {
		if(_Data_Weapon2 == null)
			_Data_Weapon2 = new byte[4];
		return _Data_Weapon2;
	}
	/**
	 * Also stores a null argument as null, which get_Data_Weapon2 later replaces with a new 4-byte
	 * array.
	 */
	public void set_Data_Weapon2(byte[] _Data_Weapon) {
		if(_Data_Weapon2 == null)
			_Data_Weapon2 = new byte[4];
		this._Data_Weapon2 = _Data_Weapon;
	}
}
