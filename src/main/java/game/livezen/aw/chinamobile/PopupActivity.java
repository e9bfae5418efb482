/*
 * Shows a push as a dialog over the lock screen and turns the display on; it is started with title
 * and msg extras when the screen is off. The msg is split at ';' into the shown text and an
 * optional buff number, and Go hands both to ICarusActivity.
 */
package game.livezen.aw.chinamobile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows a push over the lock screen while the screen is off; Go opens the game with the push's buff.
 */
public class PopupActivity extends Activity implements DefineDlg {

	CustomDialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		// "Gift;7" shows "Gift" and carries PushBuff 7, as the push's notification does.
		final String[] arrPush = getIntent().getStringExtra("msg").split(";");

		View.OnClickListener cancel = new View.OnClickListener() {
			public void onClick(View v) {
				mDialog.dismiss();
				finish();
			}
		};
		View.OnClickListener go = new View.OnClickListener() {
			public void onClick(View v) {
				// The buff stays 0 unless a second field parses to a number from 0 to 10:
				// "Gift;42", "Gift;abc" and plain "Gift" all give 0.
				int nPushBuff = 0;
				try {
					if (arrPush.length >= 2)
						nPushBuff = Integer.valueOf(arrPush[1]);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				if (nPushBuff < 0 || nPushBuff > 10)
					nPushBuff = 0;
				Intent intent = new Intent(PopupActivity.this, ICarusActivity.class);
				intent.putExtra("PushBuff", nPushBuff);
				intent.putExtra("type", "msg");
				intent.putExtra("msg", arrPush[0]);
				// CLEAR_TOP with SINGLE_TOP delivers the intent to a running game's onNewIntent
				// instead of stacking a second game.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				mDialog.dismiss();
				finish();
			}
		};
		DialogInterface.OnCancelListener back = new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		};
		mDialog = new CustomDialog(this, cancel, go, back, null, null, null);
		// The text is the title, a blank line, then the part before ';', for example
		// "Title\n\nGift".
		mDialog.Show(NOTIFICATION, 1, 0, 0, 0, getIntent().getStringExtra("title") + "\n\n" + arrPush[0], "");
	}
}
