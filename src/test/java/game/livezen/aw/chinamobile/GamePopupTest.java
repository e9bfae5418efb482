/*
 * Drives ICarusActivity's popups under Robolectric: engine dialogs sent through the static
 * ShowDialog, the pause speed control, a type that shows only a toast, GAMEEXIT's OK, push gift
 * buffs, and the agreement dialog. Most tests store Agree first so that no agreement dialog sits
 * over the game. The helpers read the message text and which buttons are visible.
 */
package game.livezen.aw.chinamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePopupTest {

	private static ICarusActivity start(Intent intent) {
		// setup runs create, start and resume, so onCreate's dialogs and the launch intent are
		// handled before the test looks.
		return Robolectric.buildActivity(ICarusActivity.class, intent).setup().get();
	}

	private static ICarusActivity agreedStart() {
		// With Agree stored first, onCreate skips the agreement dialog.
		RuntimeEnvironment.getApplication().getSharedPreferences("Icarus", 0).edit().putBoolean("Agree", true).commit();
		return start(null);
	}

	private static String text(CustomDialog dialog) {
		return ((TextView) dialog.findViewById(R.id.textView1)).getText().toString();
	}

	/** The visible buttons among imageButton1 (cancel), 2 (OK), 3 (single OK) and 7 (exit), as 1237. */
	private static String buttons(CustomDialog dialog) {
		String shown = "";
		int[] ids = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton7 };
		// Each visible id adds its digit: cancel and OK showing gives "12", and exit alone gives
		// "7".
		for (int i = 0; i < ids.length; i++)
			if (dialog.findViewById(ids[i]).getVisibility() == View.VISIBLE)
				shown += "1237".charAt(i);
		return shown;
	}

	@Test
	public void engineDialogsShowTheirTypesTextAndButtons() {
		CustomDialog dialog = agreedStart().mDialog;

		// value01 5000 is written into the gold message, and BUY_GOLD asks with cancel and OK.
		ICarusActivity.ShowDialog(DefineDlg.BUY_GOLD, 5000, 0, 0, 0, "", "");
		assertTrue(dialog.isShowing());
		assertEquals("5000金币，要购买吗？", text(dialog));
		assertEquals("12", buttons(dialog));

		ICarusActivity.ShowDialog(DefineDlg.GET_RUBY, 0, 0, 0, 0, "", "");
		assertEquals("获得了红宝石。", text(dialog));
		assertEquals("3", buttons(dialog));

		// With a link in str2 the event popup shows cancel, OK and exit; with an empty str2 the OK
		// button is hidden.
		ICarusActivity.ShowDialog(DefineDlg.EVENTDIALOG, 4, 0, 0, 0, "活动奖励", "http://event");
		assertEquals("活动奖励", text(dialog));
		assertEquals("127", buttons(dialog));
		ICarusActivity.ShowDialog(DefineDlg.EVENTDIALOG, 4, 0, 0, 0, "活动奖励", "");
		assertEquals("17", buttons(dialog));

		// The exit button alone closes the dialog.
		dialog.findViewById(R.id.imageButton7).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void touchingThePauseIconCyclesTheSpeed() {
		CustomDialog dialog = agreedStart().mDialog;
		// value01 sets the starting speed. From 2, each touch on the icon adds one and wraps after
		// 3, giving 3, 0, 1, 2.
		ICarusActivity.ShowDialog(DefineDlg.GAMEPAUSE, 2, 0, 0, 0, "", "");
		assertEquals("游戏暂停", text(dialog));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.imageButton5).getVisibility());

		View icon = dialog.findViewById(R.id.imageView2);
		int[] speeds = new int[4];
		for (int i = 0; i < 4; i++) {
			icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
			speeds[i] = dialog.getControlSpeed();
		}
		assertEquals("[3, 0, 1, 2]", java.util.Arrays.toString(speeds));

		// imageButton5 closes the pause popup.
		dialog.findViewById(R.id.imageButton5).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void thePausePopupsThreeButtonsLieWholeInside() {
		CustomDialog dialog = agreedStart().mDialog;
		ICarusActivity.ShowDialog(DefineDlg.GAMEPAUSE, 0, 0, 0, 0, "", "");
		// Idling the main looper lets the dialog be laid out, so the positions and widths read
		// below are real.
		shadowOf(Looper.getMainLooper()).idle();

		View popup = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		int[] at = new int[2];
		popup.getLocationInWindow(at);
		int left = at[0], right = at[0] + popup.getWidth();
		for (int id : new int[] { R.id.imageButton4, R.id.imageButton5, R.id.imageButton6 }) {
			ImageButton button = (ImageButton) dialog.findViewById(id);
			button.getLocationInWindow(at);
			// Each button must be at least as wide as its image and lie within the popup's left
			// and right edges.
			assertTrue(button.getWidth() >= button.getDrawable().getIntrinsicWidth());
			assertTrue(at[0] >= left && at[0] + button.getWidth() <= right);
		}
	}

	@Test
	public void typeThreeIsAToastOnly() {
		CustomDialog dialog = agreedStart().mDialog;
		ICarusActivity.ShowDialog(DefineDlg.GET_WING_TOAST, 0, 0, 0, 0, "", "");

		// The text goes to a toast, and the dialog stays hidden.
		assertEquals("获得了翅膀。", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void okOfGameExitClosesTheGameAndOtherOksDoNot() {
		ICarusActivity activity = agreedStart();
		// The OK of any other type, here CONFIG_BACKUP, only closes the dialog.
		ICarusActivity.ShowDialog(DefineDlg.CONFIG_BACKUP, 0, 0, 0, 0, "", "");
		activity.mDialog.findViewById(R.id.imageButton2).performClick();
		assertFalse(activity.mDialog.isShowing());
		assertFalse(activity.isFinishing());

		ICarusActivity.ShowDialog(DefineDlg.GAMEEXIT, 0, 0, 0, 0, "", "");
		activity.mDialog.findViewById(R.id.imageButton2).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aGiftBuffShowsItsGiftPopup() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ICarusActivity.class);
		// putExtra changes this same intent, so later starts see the last buff put in.
		CustomDialog dialog = start(intent.putExtra("PushBuff", DefineDlg.PUSHBUFF_GIFT_GOLD_3)).mDialog;
		assertTrue(dialog.isShowing());
		assertEquals(DefineDlg.DLG_PUSHBUFF_GIFT_GOLD_3, dialog.getType());
		assertEquals("获得 5000 金币。", text(dialog));

		// PUSHBUFF_GOLD lies outside the gift range, so no popup opens.
		assertFalse(start(intent.putExtra("PushBuff", DefineDlg.PUSHBUFF_GOLD)).mDialog.isShowing());

		// A notification tapped while the game runs comes as a new intent.
		ActivityController<ICarusActivity> running = Robolectric.buildActivity(ICarusActivity.class).setup();
		// new Intent copies the intent; through onNewIntent the wing gift shows on the running
		// game.
		running.newIntent(new Intent(intent).putExtra("PushBuff", DefineDlg.PUSHBUFF_GIFT_WING));
		assertEquals("获得 3 翅膀。", text(running.get().mDialog));
	}

	@Test
	public void agreementNeedsBothBoxesAndIsAskedOnce() {
		AgreeDialog agree = start(null).mAgreeDialog;
		assertTrue(agree.isShowing());
		View ok = agree.findViewById(R.id.imageButton2);
		// OK stays disabled until both boxes are checked, and unchecking either one disables it
		// again.
		assertFalse(ok.isEnabled());
		((CheckBox) agree.findViewById(R.id.checkBox1)).setChecked(true);
		assertFalse(ok.isEnabled());
		((CheckBox) agree.findViewById(R.id.checkBox2)).setChecked(true);
		assertTrue(ok.isEnabled());
		((CheckBox) agree.findViewById(R.id.checkBox1)).setChecked(false);
		assertFalse(ok.isEnabled());
		((CheckBox) agree.findViewById(R.id.checkBox1)).setChecked(true);

		ok.performClick();
		assertFalse(agree.isShowing());
		// OK stored Agree, so the next start never builds an agreement dialog.
		assertNull(start(null).mAgreeDialog);
	}

	@Test
	public void cancellingTheAgreementClosesTheGame() {
		ICarusActivity activity = start(null);
		activity.mAgreeDialog.findViewById(R.id.imageButton1).performClick();
		assertTrue(activity.isFinishing());
		// Cancel finishes the game without storing Agree, so the question comes back.
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Icarus", 0).getBoolean("Agree", false));

		activity = start(null);
		// Back cancels the dialog. Its listener runs once the looper is idled, and then the game
		// finishes.
		activity.mAgreeDialog.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
