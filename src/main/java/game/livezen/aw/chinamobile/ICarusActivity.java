/*
 * Starts the game: loads the saved data through the DataManager singleton, makes an AWView the
 * content view, and sends the engine's popups and push gifts into one CustomDialog. onCreate
 * stores the activity in a static field that the JNI callbacks ShowDialog and SendCommand read, so
 * those callbacks need an onCreate to have run first. A gift buff arrives as the PushBuff extra,
 * either at launch or through onNewIntent, and becomes a popup. onPause saves the data and marks a
 * loaded engine for reload.
 */
package game.livezen.aw.chinamobile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.gcm.GCMRegistrar;

import game.livezen.aw.chinamobile.etc.DataManager;

/**
 * The game's start: loads the engine, shows AWView and the popups that the engine asks for.
 */
public class ICarusActivity extends Activity implements DefineDlg {

	// The sender id that GCMIntentService hands to GCMBaseIntentService.
	static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

	static {
		System.loadLibrary("icarus");
	}

	/**
	 * Written in each onCreate, so the static callbacks reach the most recently created activity.
	 */
	private static ICarusActivity mActivity;
	AWView mView;
	CustomDialog mDialog;
	AgreeDialog mAgreeDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;

		// getInstance may return an instance made earlier, so setContext points it at this
		// activity before LoadData reads the save.
		DataManager dataManager = DataManager.getInstance(this);
		dataManager.setContext(this);
		dataManager.LoadData();

		mView = new AWView(this);
		setContentView(mView);

		SharedPreferences prefs = getSharedPreferences("Icarus", 0);
		// The screen height in pixels, kept under DevHeight; the push toast reads it to place
		// itself (a height of 1280 gives a y offset of -384).
		prefs.edit().putInt("DevHeight", getResources().getDisplayMetrics().heightPixels).commit();

		View.OnClickListener close = new View.OnClickListener() {
			public void onClick(View v) {
				mDialog.dismiss();
			}
		};
		View.OnClickListener ok = new View.OnClickListener() {
			public void onClick(View v) {
				mDialog.dismiss();
				// Only GAMEEXIT's OK closes the game; the OK of every other type just dismisses.
				if (mDialog.getType() == GAMEEXIT)
					finish();
			}
		};
		// close fills every slot except the OK one (imageButton2) and the null third, which is
		// where PopupActivity passes its back-key listener.
		mDialog = new CustomDialog(this, close, ok, null, close, close, close);

		// Agree is written only by the agree button, so the question comes back on each start
		// until the user agrees once.
		if (!prefs.getBoolean("Agree", false))
			ShowAgreeDialog();

		// Registration is asked for on each start until the push service sets ICarusGCM/gcm after
		// the server accepts this device.
		if (!getSharedPreferences("ICarusGCM", 0).getBoolean("gcm", false))
			GCMRegistrar.register(this, SENDER_ID);

		// Handles a buff in the launching intent; intents that arrive later come through
		// onNewIntent.
		ShowPushBuff(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest push.
		setIntent(intent);
		ShowPushBuff(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mView.onPause();
		// Saves on each pause, which writes setting.dat. A pause before the first surface leaves
		// nStart alone, so that surface still starts the engine with nativeInit.
		DataManager.getInstance(this).saveInstanceData(this);
		// A loaded engine reloads on the next surface instead of starting again.
		if (mView.mRenderer.bLoaded)
			mView.mRenderer.nStart = 1;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mView.onResume();
	}

	private void ShowAgreeDialog() {
		View.OnClickListener cancel = new View.OnClickListener() {
			public void onClick(View v) {
				mAgreeDialog.dismiss();
				finish();
			}
		};
		View.OnClickListener agree = new View.OnClickListener() {
			public void onClick(View v) {
				getSharedPreferences("Icarus", 0).edit().putBoolean("Agree", true).commit();
				mAgreeDialog.dismiss();
			}
		};
		// Back on the agreement dialog cancels it, and that finishes the game just as the cancel
		// button does.
		DialogInterface.OnCancelListener back = new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		};
		mAgreeDialog = new AgreeDialog(this, cancel, agree, back);
		mAgreeDialog.Show();
	}

	// A push's gift buff (PUSHBUFF_GIFT_GOLD_1..PUSHBUFF_GIFT_WING) shows the gift popup of the same name.
	private void ShowPushBuff(Intent intent) {
		int buff = intent.getIntExtra("PushBuff", PUSHBUFF_NONE);
		if (buff >= PUSHBUFF_GIFT_GOLD_1 && buff <= PUSHBUFF_GIFT_WING)
			ShowDialog(DLG_PUSHBUFF_GIFT_GOLD_1 + buff - PUSHBUFF_GIFT_GOLD_1, 0, 0, 0, 0, "", "");
	}

	// Called by the engine through JNI.
	public static void ShowDialog(final int type, final int value01, final int value02, final int value03,
			final int value04, final String str1, final String str2) {
		// Posted to the UI thread, since a dialog must be shown there, whatever thread the engine
		// calls from.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mActivity.mDialog.Show(type, value01, value02, value03, value04, str1, str2);
			}
		});
	}

	// Called by the engine through JNI.
	public static void SendCommand(int cmd, String value) {
		// Only CMD_SAVE is handled: the engine's settings string goes into the renderer's conf and
		// SavePref stores it. Other commands are ignored.
		if (Command.getEnum(cmd) == Command.CMD_SAVE) {
			mActivity.mView.mRenderer.conf = value;
			mActivity.mView.mRenderer.SavePref();
		}
	}
}
