/*
 * Checks DataManager's save and load under Robolectric. Between steps it resets the private static
 * singleton, so each load starts the way a new process would. The tests cover the XOR-stored
 * counts, the settings file a pause writes, the shop snapshot and its restore, and the clamp on
 * invite counts.
 */
package game.livezen.aw.chinamobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import game.livezen.aw.chinamobile.etc.DataManager;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Clears the singleton, as a new process would. */
	@Before
	public void newProcess() throws Exception {
		// Reflection reaches the private field; once it is null, getInstance builds a new object
		// that must read everything back from storage.
		Field instance = DataManager.class.getDeclaredField("uniqueInstance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	private DataManager fresh() {
		DataManager data = DataManager.getInstance(app);
		data.setContext(app);
		return data;
	}

	@Test
	public void countsComeBackThroughTheirXorCopies() throws Exception {
		DataManager data = fresh();
		data.set_Data_RubyCnt(100);
		data.set_Data_GoldCnt(5000);
		data.set_Data_WingCnt(0);
		data.set_Data_nScore(123456);
		data.set_Data_LastGameTime("20261217");

		// The stored copies must differ from the plain values of the nonzero counts, while a zero
		// count is expected to stay 0.
		SharedPreferences saved = app.getSharedPreferences("AW_SaveData", 0);
		assertNotEquals(100, saved.getInt("XORRUBY", 0));
		assertNotEquals(5000, saved.getInt("XORGOLD", 0));
		assertEquals(0, saved.getInt("XORWING", -1));

		// Dropping the instance forces LoadData to rebuild every value from the saved preferences.
		newProcess();
		data = fresh();
		data.LoadData();
		assertEquals(100, data.get_Data_RubyCnt());
		assertEquals(5000, data.get_Data_GoldCnt());
		assertEquals(0, data.get_Data_WingCnt());
		assertEquals(123456, data.get_Data_nScore());
		assertEquals("20261217", data.get_Data_LastGameTime());
	}

	@Test
	public void pausingTheGameWritesSettingsThatTheNextStartReads() throws Exception {
		Robolectric.buildActivity(ICarusActivity.class).setup().pause();
		// The real activity's pause is what writes setting.dat into the files directory.
		assertTrue(new File(app.getFilesDir(), "setting.dat").exists());

		newProcess();
		// A fresh instance has this default user id; one read from setting.dat has none.
		assertNull(DataManager.getInstance(app).get_UserId());
	}

	@Test
	public void restoreOldShopBringsTheLoadoutBack() {
		DataManager data = fresh();
		byte[] ship = { 1, 2, 3, 4, 5, 6, 7, 8 };
		byte[] weapon = { 9, 10, 11, 12 };
		// Clones go in, so the expected arrays stay unchanged even if the setters keep the
		// reference.
		data.set_Data_Ship(ship.clone());
		data.set_Data_Weapon(weapon.clone());
		data.set_Data_Ship2(ship.clone());
		data.set_OldShip();

		// The writes go into the arrays the getters return. restore_OldShop must undo them from
		// the set_OldShip snapshot, and SubWeapon comes back as eight zeros.
		data.get_Data_Ship()[0] = 42;
		data.get_Data_Weapon()[3] = 42;
		data.get_Data_SubWeapon()[1] = 42;
		data.get_Data_Ship2()[7] = 42;
		data.restore_OldShop();

		assertArrayEquals(ship, data.get_Data_Ship());
		assertArrayEquals(weapon, data.get_Data_Weapon());
		assertArrayEquals(new byte[8], data.get_Data_SubWeapon());
		assertArrayEquals(ship, data.get_Data_Ship2());
	}

	@Test
	public void aNegativeInviteCountReadsAsZero() {
		DataManager data = fresh();
		// -3 reads back as 0: negative counts are floored at zero.
		data.set_Data_InviteAddFriendCnt(-3);
		assertEquals(0, data.get_Data_InviteAddFriendCnt());
	}
}
