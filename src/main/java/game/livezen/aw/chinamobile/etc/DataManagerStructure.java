/*
 * Declares the calls a data store must answer about its success flag and its log and event counts
 * and texts, and nests three mutable record holders. FriendInfo keeps a friend's identity fixed
 * after construction but lets score, message type and gift flags change. GiftBoxInfo carries
 * either a gift entry or an event entry, told apart by its Event_State flag. EventInfo pairs an
 * event number with its text. No holder shares state with another or checks its input, so null
 * strings are stored as given.
 */
package game.livezen.aw.chinamobile.etc;

/**
 * Groups plain data holders. Classes nested in an interface are implicitly public and static, so
 * the interface is their namespace; it also declares the data methods that DataManager implements.
 */
public interface DataManagerStructure {

	/**
	 * The success flag is the only value this interface lets callers write; the log and event
	 * counts and texts are only read through it.
	 */
	public boolean is_Data_Suc();
	public void set_Data_Suc(boolean _Data_Suc);
	public int get_Data_LogNum();
	public String get_Data_LogContents();
	public int get_Data_EventNum();
	public String get_Data_EventContents();

	/**
	 * The identity fields have no setters, so changing a friend's id, names, image, device support
	 * or block state means building a new instance.
	 */
	public final static class FriendInfo {

		private String user_id;
		private	String friend_nickname;
		private	boolean supported_device;
		private	String nickname;
		private	String profile_image_url;
		private boolean message_blocked;
		private	String hashed_talk_user_id;
		private	int message_type;
		private	int Score;
		private	boolean giftRecv;
		private boolean giftSent;


		public FriendInfo(String id, String f_name, boolean supp, String nick, String pro, boolean msg, String has, int type) {
			this.user_id = id;
			this.friend_nickname = f_name;
			this.supported_device = supp;
			this.nickname = nick;
			this.profile_image_url = pro;
			this.message_blocked = msg;
			this.hashed_talk_user_id = has;
			this.message_type = type;
			// Only message type 0 sets the score to -1 at construction; any other type leaves the
			// int default 0. For example, type 0 gives getScore() == -1 while type 1 gives 0, and
			// a later setMessage_type call does not touch the score.
			if(type == 0){
				this.Score = -1;
			}
		}

		public int getScore() {
			return Score;
		}

		public void setScore(int score) {
			Score = score;
		}

		public String getUser_id() {
			return this.user_id;
		}

		public String getFriend_nickname() {
			return this.friend_nickname;
		}

		public boolean isSupported_device() {
			return this.supported_device;
		}

		public String getNickname() {
			return this.nickname;
		}

		public String getProfile_image_url() {
			return this.profile_image_url;
		}

		public boolean isMessage_blocked() {
			return this.message_blocked;
		}

		public String getHashed_talk_user_id() {
			return this.hashed_talk_user_id;
		}

		public int getMessage_type() {
			return this.message_type;
		}

		public boolean isGiftRecv() {
			return giftRecv;
		}

		public void setGiftRecv(boolean giftRecv) {
			this.giftRecv = giftRecv;
		}

		public boolean isGiftSent() {
			return giftSent;
		}

		public void setGiftSent(boolean giftSent) {
			this.giftSent = giftSent;
		}

		public void setMessage_type(int msgtype) {
			this.message_type = msgtype;
		}
	}

	/**
	 * Holds one gift-box row of either kind; check isEvent_State before reading, since the fields
	 * of the other kind stay null or 0.
	 */
	public final static class GiftBoxInfo {

		private String user_id;
		private String nickname;
		private String profile_image_url;
		private int	gift_type;
		private int	gift_num;
		private String gift_date;
		private boolean Event_State;
		private int Event_Num;
		private int Event_ID;
		private String Event_Contents;
		private String friend_nickname;

		/**
		 * Builds a gift entry: Event_State is false, and Event_Num, Event_ID and Event_Contents
		 * stay 0, 0 and null.
		 */
		public GiftBoxInfo(String id, String date, int type, int num,String nick, String img, String friend_nick) {
			this.user_id = id;
			this.gift_date = date;
			this.gift_type = type;
			this.gift_num = num;
			this.nickname = nick;
			this.profile_image_url = img;
			this.friend_nickname = friend_nick;
			this.Event_State = false;
		}

			/**
			 * Builds an event entry: Event_State is true and every user, gift and nickname field
			 * stays null or 0. The setters can later flip Event_State without clearing either set
			 * of fields.
			 */
			public GiftBoxInfo(int Num, String Contents, int Id) {
				this.Event_Contents = Contents;
				this.Event_Num = Num;
				this.Event_ID = Id;

				this.Event_State = true;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public String getNickname() {
			return nickname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public String getProfile_image_url() {
			return profile_image_url;
		}

		public void setProfile_image_url(String profile_image_url) {
			this.profile_image_url = profile_image_url;
		}

		public int getGift_type() {
			return gift_type;
		}

		public void setGift_type(int gift_type) {
			this.gift_type = gift_type;
		}

		public int getGift_num() {
			return gift_num;
		}

		public void setGift_num(int gift_num) {
			this.gift_num = gift_num;
		}

		public String getGift_date() {
			return gift_date;
		}

		public void setGift_date(String gift_date) {
			this.gift_date = gift_date;
		}

		public boolean isEvent_State() {
			return Event_State;
		}

		public void setEvent_State(boolean event_State) {
			Event_State = event_State;
		}

		public String getEvent_Contents() {
			return Event_Contents;
		}

		public void setEvent_Contents(String event_Contents) {
			Event_Contents = event_Contents;
		}

		public int getEvent_Num() {
			return Event_Num;
		}

		public void setEvent_Num(int event_Num) {
			Event_Num = event_Num;
		}

		public String getFriend_nickname() {
			return friend_nickname;
		}

		public void setFriend_nickname(String friend_nickname) {
			this.friend_nickname = friend_nickname;
		}


		public int getEvent_ID() {
			return Event_ID;
		}

		public void setEvent_ID(int event_ID) {
			Event_ID = event_ID;
		}
	}

	/**
	 * Holds the same number and text pair as an event GiftBoxInfo, without an id or a state flag.
	 */
	public final static class EventInfo {
		private int Event_Num;
		private String Event_Contents;

		public EventInfo(int num, String Contents) {
			this.Event_Num = num;
			this.Event_Contents = Contents;
		}

		public int getEvent_Num() {
			return Event_Num;
		}

		public void setEvent_Num(int event_Num) {
			Event_Num = event_Num;
		}

		public String getEvent_Contents() {
			return Event_Contents;
		}

		public void setEvent_Contents(String event_Contents) {
			Event_Contents = event_Contents;
		}
	}
}
