/*
 * Feeds GCM messages straight into GCMIntentService.onHandleIntent and checks what the player
 * gets: a toast and a notification, nothing at all, or PopupActivity. Helpers set the shadowed
 * process list so the game counts as away, turn the screen off, and read the toast, the
 * notifications and the intent each notification opens. Buff pushes read "text;number", and a buff
 * out of range turns into 0.
 */
package game.livezen.aw.chinamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

	private Application app;
	private GCMIntentService service;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// setupService creates the service, so onHandleIntent can be called directly on the test
		// thread.
		service = Robolectric.setupService(GCMIntentService.class);
	}

	/** Delivers a push as GCM does. */
	private void push(String title, String msg) {
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.putExtra("title", title).putExtra("msg", msg));
	}

	private void appNotRunning() {
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
		info.processName = app.getPackageName();
		// Importance SERVICE rather than foreground makes the game count as away.
		info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setProcesses(Collections.singletonList(info));
	}

	private void screenOff() {
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
	}

	/** The toast's text, once the toast thread has posted it, or null when none comes. */
	private static String toast() throws InterruptedException {
		// The toast is posted from another thread, so this polls up to 50 times, 10 ms apart
		// (about half a second), idling the main looper each time.
		for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null
				: ((TextView) toast.getView().findViewById(R.id.Custom_Message_TextView)).getText().toString();
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	private static Intent opened(Notification notification) {
		// The intent saved in the notification's PendingIntent, which is what tapping the
		// notification opens.
		return shadowOf(notification.contentIntent).getSavedIntent();
	}

	@Test
	public void plainPushWithTheScreenOnGivesAToastAndANotification() throws Exception {
		// A stored height of 1280 gives the toast a y offset of -384.
		app.getSharedPreferences("Icarus", 0).edit().putInt("DevHeight", 1280).commit();
		push("Title", "Hello");

		assertEquals("Hello", toast());
		assertEquals(-384, ShadowToast.getLatestToast().getYOffset());
		Intent intent = opened(notifications().get(0));
		assertEquals(ICarusActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Hello", intent.getStringExtra("msg"));
		// A plain message carries PushBuff 0.
		assertEquals(0, intent.getIntExtra("PushBuff", -1));
	}

	@Test
	public void buffPushWhileTheGameIsAwayGivesItsTextAndBuff() throws Exception {
		// Without this the game counts as running, and a buff push gives nothing.
		appNotRunning();
		push("Title", "Gift;7");
		assertEquals("Gift", toast());
		Intent intent = opened(notifications().get(0));
		assertEquals("Gift", intent.getStringExtra("msg"));
		assertEquals(7, intent.getIntExtra("PushBuff", -1));

		// 42 is out of range, so its notification opens with buff 0. The count of 2 shows it is
		// added beside the first notification.
		push("Title", "Gift;42");
		assertEquals(2, notifications().size());
		assertEquals(0, opened(notifications().get(1)).getIntExtra("PushBuff", -1));
	}

	@Test
	public void buffPushWhileTheGameRunsGivesNothing() throws Exception {
		// With the default process list the game counts as running, so there is no toast, no
		// notification and no popup.
		push("Title", "Gift;7");
		assertNull(toast());
		assertTrue(notifications().isEmpty());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void pushWithTheScreenOffStartsThePopup() throws Exception {
		appNotRunning();
		screenOff();
		push("Title", "Gift;7");

		// The popup gets the raw title and msg, unsplit, and no toast comes.
		Intent popup = shadowOf(app).getNextStartedActivity();
		assertEquals(PopupActivity.class.getName(), popup.getComponent().getClassName());
		assertEquals("Title", popup.getStringExtra("title"));
		assertEquals("Gift;7", popup.getStringExtra("msg"));
		assertNull(toast());
	}

	@Test
	public void silencedPushesGiveNothing() throws Exception {
		// noti set to true in ICarusNotification silences all pushes.
		app.getSharedPreferences("ICarusNotification", 0).edit().putBoolean("noti", true).commit();
		push("Title", "Hello");
		assertNull(toast());
		assertTrue(notifications().isEmpty());
	}

	@Test
	public void popupsGoOpensTheGameWithTheBuff() {
		Intent intent = new Intent(app, PopupActivity.class).putExtra("title", "Title").putExtra("msg", "Gift;7");
		PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, intent).setup().get();
		// The popup shows the title, a blank line, and the text before ';'.
		assertEquals("Title\n\nGift", ((TextView) popup.mDialog.findViewById(R.id.textView1)).getText().toString());

		// imageButton2 is Go.
		popup.mDialog.findViewById(R.id.imageButton2).performClick();
		Intent game = shadowOf(popup).getNextStartedActivity();
		assertEquals(ICarusActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(7, game.getIntExtra("PushBuff", -1));
		assertTrue(popup.isFinishing());
	}

	@Test
	public void gcmErrorsAreLogged() {
		// An error extra and an unregistered extra each log one line under the service's tag.
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE"));
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("unregistered", "old-id"));

		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GCMIntentService"))
			logged.add(item.msg);
		assertEquals(Arrays.asList("Received error: SERVICE_NOT_AVAILABLE", "Device unregistered"), logged);
	}
}
