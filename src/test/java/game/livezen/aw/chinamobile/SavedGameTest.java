/*
 * Robolectric tests of how ICarusActivity keeps the engine's saved game in the "ICarus" shared
 * preferences under "gamedata". A save sent through SendCommand is stored in a form without the
 * plain text and is read back into the renderer's conf at the next start. XML that is already
 * plain is read unchanged, and a value that cannot be read leaves conf empty and shows the
 * tampering alert.
 */
package game.livezen.aw.chinamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedGameTest {

	private static final String GAME = "<game><gold>5000</gold><stage>3</stage></game>";

	/**
	 * Each call builds and sets up a new activity, so a second call reads the stored preferences
	 * again.
	 */
	private static ICarusActivity start() {
		return Robolectric.buildActivity(ICarusActivity.class).setup().get();
	}

	private static SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("ICarus", 0);
	}

	@Test
	public void engineSaveIsStoredEncryptedAndReadAtTheNextStart() {
		start();
		ICarusActivity.SendCommand(2, GAME); // CMD_SAVE

		String stored = saved().getString("gamedata", "");
		assertFalse(stored.isEmpty());
		// "gold" appears in GAME, so a stored plain copy would contain it.
		assertFalse(stored.contains("gold"));
		assertEquals(GAME, start().mView.mRenderer.conf);
	}

	@Test
	public void plainXmlIsReadAsItIs() {
		String plain = "<?xml version=\"1.0\"?>" + GAME;
		saved().edit().putString("gamedata", plain).commit();

		assertEquals(plain, start().mView.mRenderer.conf);
		// Plain XML must not raise the tampering alert.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void valueThatDoesNotDecryptShowsTheTamperingAlert() {
		saved().edit().putString("gamedata", "bm90IG91ciBvd24=").commit();

		assertEquals("", start().mView.mRenderer.conf);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("해당 프로필에서는 외부에서 데이터 조작이 감지되었기 때문에 이용하실 수 없습니다.",
				shadowOf(alert).getMessage().toString());
	}

	@Test
	public void commandNumbersAgreeBothWays() {
		for (Command command : Command.values())
			assertSame(command, Command.getEnum(command.getInt(command)));
	}
}
