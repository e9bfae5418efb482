/*
 * Stand-in for the Pushcat SDK's AlarmWakeLock (the SDK is not served): holds a wake lock that
 * turns the screen on while a push is shown.
 */
package pushcat.gcm.data;

import android.content.Context;
import android.os.PowerManager;

public class AlarmWakeLock {

	private static PowerManager.WakeLock sWakeLock;

	@SuppressWarnings("deprecation")
	public static void wakeLock(Context context) {
		releaseWakeLock();
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		sWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "AlarmWakeLock");
		sWakeLock.acquire();
	}

	public static void releaseWakeLock() {
		if (sWakeLock != null && sWakeLock.isHeld())
			sWakeLock.release();
		sWakeLock = null;
	}
}
