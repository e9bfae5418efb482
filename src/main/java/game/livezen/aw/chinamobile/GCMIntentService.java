/*
 * Handles GCM push messages by choosing between a toast, a popup activity and a status-bar
 * notification. The choice depends on whether the text carries a ';'-separated buff part, whether
 * the screen is on, and whether the app's own process is foreground or background. Registration
 * sends the device id to PushcatUtil.registerPushcat with a language-dependent code, and stores
 * flags in shared preferences only when the reply's result code is 0.
 */
package game.livezen.aw.chinamobile;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gcm.GCMBaseIntentService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import pushcat.gcm.data.AlarmWakeLock;

public class GCMIntentService extends GCMBaseIntentService {

	private static final String TAG = "GCMIntentService";
	/**
	 * Built when the service is constructed, so it binds to the constructing thread's looper;
	 * Custom_Toast posts its view work here.
	 */
	private Handler mHandler = new Handler();
	private String lPushTitle = null;
	private String lPushMsg = null;
	/**
	 * Id for the next notification: 0 for the first message this instance handles, afterwards the
	 * low 32 bits of the clock.
	 */
	private int notiID = 0;

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected void onError(Context context, String errorId) {
		Log.i(TAG, "Received error: " + errorId);
	}

	@Override
	protected void onMessage(Context aContext, Intent intent) {
		Log.i(TAG, "Received message");

		// A stored "noti" value of true suppresses all handling; with nothing stored the default
		// false lets the message through.
		if (LoadNotiSetting() == false) {
			lPushTitle = intent.getStringExtra("title");
			try {
				lPushTitle = URLDecoder.decode(lPushTitle, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			lPushMsg = intent.getStringExtra("msg");
			try {
				lPushMsg = URLDecoder.decode(lPushMsg, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			// "Hello;3" splits into two parts and sets isBuff, "Hello" gives one part and leaves
			// it false; an exception from the split also leaves it false.
			boolean isBuff = false;
			try{
				String [] arrPush = lPushMsg.split(";");
				if(arrPush == null || arrPush.length < 2){
					isBuff = false;
				} else {
					isBuff = true;
				}
			} catch(Exception e){
				e.printStackTrace();
			}
			
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// Buff pushes show only when the app process is neither foreground nor background:
			// toast plus notification with the screen on, popup activity with it off.
			if( isBuff ){
			    if( AppRunning() == false)
			    {
				    if(pm.isScreenOn()){
				    	Custom_Toast();
						generateNotification(aContext, lPushTitle,lPushMsg, notiID);
				    } else {
				    	Intent popupIntent = new Intent(aContext, PopupActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						popupIntent.putExtra("result", "0");
						popupIntent.putExtra("title", lPushTitle);
						popupIntent.putExtra("msg", lPushMsg);
						
						aContext.startActivity(popupIntent);
				    }
			    }
			} else {
				// Plain pushes get a toast when the screen is on or the app runs, the popup
				// otherwise, and a notification in every case.
				if(pm.isScreenOn()){
					Custom_Toast();
				} else {
			    	if( AppRunning() )
			    	{
			    		Custom_Toast();
			    	} else {
				    	Intent popupIntent = new Intent(aContext, PopupActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						popupIntent.putExtra("result", "0");
						popupIntent.putExtra("title", lPushTitle);
						popupIntent.putExtra("msg", lPushMsg);
						
						aContext.startActivity(popupIntent);
			    	}
				}
				generateNotification(aContext, lPushTitle,lPushMsg, notiID);
			}
			// The notification above used the old id, so changing it afterwards keeps the next
			// message from replacing that notification.
			notiID = (int) System.currentTimeMillis();
			SaveNotiID();
			
			Log.e("GameApp","ID : " + getNotiID());
		}

	}

	@Override
	protected void onRegistered(Context aContext, String registrationId) {
		Log.i(TAG, "Device registered: regId = " + registrationId);

		String result = "";
		// "ko" passes "2", "ja" "4", "zh" "6", anything else "8"; matching ignores case.
		if(this.getResources().getString(R.string.language).equalsIgnoreCase("ko")){
			result = PushcatUtil.registerPushcat(registrationId, PushcatUtil.gPhoneNumber, 1, "2");
		} else if(this.getResources().getString(R.string.language).equalsIgnoreCase("ja"))
		{
			result = PushcatUtil.registerPushcat(registrationId, PushcatUtil.gPhoneNumber, 1, "4");
		} else if(this.getResources().getString(R.string.language).equalsIgnoreCase("zh"))
		{
			result = PushcatUtil.registerPushcat(registrationId, PushcatUtil.gPhoneNumber, 1, "6");
		} else {
			result = PushcatUtil.registerPushcat(registrationId, PushcatUtil.gPhoneNumber, 1, "8");
		}
		if (result != null && !result.equalsIgnoreCase("")) {
			LogMessage("===============================================");
			LogMessage("===============================================");
			LogMessage("Result : " + result);

			// The reply is scanned as text: {"mResultCode":0,"x":1} splits on ',' into
			// {"mResultCode":0, whose ':' split gives that tag and 0. Tokens without exactly two
			// parts are skipped, and resultCode stays -1 if no tag matches.
			String tempStr[] = result.split(",");
			int resultCode = -1;

			for (int j = 0; j < tempStr.length; j++) {
				LogMessage(String.valueOf(j) + " : " + tempStr[j]);
				String[] sub = tempStr[j].split(":");
				int value = sub.length;
				if (value == 2) {
					String valueTag = sub[0];
					if (valueTag.equals("{\"mResultCode\"")
							|| valueTag.equals("\"mResultCode\"")) {
						resultCode = Integer.valueOf(sub[1]);
					}
				}
			}
			// The member id saved is whatever PushcatUtil.gPushcatMemberId holds at this moment.
			if (resultCode == 0) {
				SaveGCMMemberID();
				SaveGCMRegister();
			}
		} else {
			LogMessage("Register Failed");
		}
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.i(TAG, "Device unregistered");
	}

	private void LogMessage(String str) {
		Log.e("PushLog", str);
	}

	private void SaveGCMRegister() {
		SharedPreferences prefs = getSharedPreferences("ICarusGCM", 0);
		Editor ed = prefs.edit();

		ed.putBoolean("gcm", true);
		ed.commit();
	}

	private void SaveGCMMemberID() {
		SharedPreferences prefs = getSharedPreferences("ICarusGCMID", 0);
		Editor ed = prefs.edit();

		ed.putString("gcmid", PushcatUtil.gPushcatMemberId);
		ed.commit();
	}
	
	public void SaveNotiID()
	{
		SharedPreferences prefs = getSharedPreferences("Icarus",0);
        Editor ed = prefs.edit();
        
        ed.putInt("NotiID", notiID);
        ed.commit();
	}
	
	public int getNotiID()
	{
		SharedPreferences prefs = getSharedPreferences("Icarus",0);
		int id = prefs.getInt("NotiID", 0);
		
		return id;
	}
	
	private boolean LoadNotiSetting() {
		SharedPreferences pref;
		pref = getSharedPreferences("ICarusNotification", MODE_PRIVATE);
		
		return pref.getBoolean("noti", false);
	}
	
	/**
	 * True only for a process named exactly like the package at FOREGROUND or BACKGROUND
	 * importance; other levels, such as visible or service, give false.
	 */
	public boolean AppRunning()
	{
		boolean isRunning = false;
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> list = am.getRunningAppProcesses(); 
		
		for(RunningAppProcessInfo rapi : list){
		    if( rapi.processName.equals(getPackageName()) && rapi.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
		    {
		      LogMessage("runningProcessName : " + rapi.processName + ", importance : " + rapi.importance);
		      isRunning = true;
		      break;
		    }
		    else if( rapi.processName.equals(getPackageName()) && rapi.importance == RunningAppProcessInfo.IMPORTANCE_BACKGROUND)
		    {
		      LogMessage("runningProcessName : " + rapi.processName + ", importance : " + rapi.importance);
		      isRunning = true;
		      break;
		    }
		    else 
		    {
		        isRunning = false;
		    }
		}
		return isRunning;
	}

	private static void generateNotification(Context context, String msgTitle,
			String msg, int noti) {

		int icon = R.drawable.icon;
		long when = System.currentTimeMillis();

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(icon, msg, when);

		Intent notificationIntent = new Intent(context, ICarusActivity.class);
		
		// "Gold!;3" shows "Gold!" with buff 3, "Gold!;12" is outside 0 to 10 and passes 0, and
		// "Gold!;x" keeps msg cut to "Gold!" while the failed parse leaves 0.
		int nPushBuff = 0;
		try{
			String [] arrPush = msg.split(";");
			if(arrPush == null || arrPush.length < 2){
				nPushBuff = 0;
			} else {
				msg = arrPush[0];
				nPushBuff = Integer.valueOf(arrPush[1]);
				if(nPushBuff < 0 || nPushBuff > 10){
					nPushBuff = 0;
				}
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		notificationIntent.putExtra("PushBuff", nPushBuff);
		
		Log.e("PushLog","generateNotification");
		notificationIntent.putExtra("type", "msg");
		notificationIntent.putExtra("msg", msg);
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
		// extras, so tapping any notification delivers the latest message's extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		notification.setLatestEventInfo(context, msgTitle, msg, pendingIntent);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notification.tickerText = msgTitle;

		notificationManager.notify(noti, notification);
	}
	
    public void Custom_Toast(){
    	// The toast shows this push's text, kept here before the next push replaces the field.
    	final String lPushMsg = this.lPushMsg;
    	// The thread only posts to mHandler, so inflation and the toast run on the handler's
    	// thread.
    	new Thread(new Runnable() {
    		
    		@Override
    		public void run() {
   
    			mHandler.post(new Runnable() {
    				
    				@Override
    				public void run() {
    					Context context = getApplicationContext();
    					AlarmWakeLock.wakeLock(context);
    					AlarmWakeLock.releaseWakeLock();
    					
    					String pushMsg = lPushMsg;
    					try{
    						String [] arrPush = lPushMsg.split(";");
    						if(arrPush == null || arrPush.length < 2){
    						} else {
   								pushMsg = arrPush[0];
   								int nPushBuff = Integer.valueOf(arrPush[1]);
    						}
    					} catch(Exception e){
    						e.printStackTrace();
    					}
    					
    					View localView = View.inflate(context, R.layout.custom_message, null);
    					
	                    TextView lTextView = (TextView)localView.findViewById(R.id.Custom_Message_TextView);
	                    lTextView.setText(pushMsg);
	                    
	        			SharedPreferences prefs = context.getSharedPreferences("Icarus", 0);
	        			int lHeight = prefs.getInt("DevHeight", 0); 
	        			// The toast rises by 30% of the stored height: DevHeight 1280 gives 640,
	        			// then 384, so y is -384; with no stored height it stays centered.
	        			float lGravity = (float) ((int)lHeight/2);
	        			lGravity = (float) (lGravity*0.6);
	                    
	        			Toast toast = new Toast(getApplicationContext());
	        			toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, -(int)lGravity);
	        			toast.setView(localView);
	                    
	                    toast.show();
    				}
    			});
    		}
    	}).start();

    }

}
