/*
 * Runs the GCM registration path end to end against a local PushcatServer, reached through the
 * pushcat.url system property that PushcatUtil reads. A member id stored under ICarusGCMID/gcmid
 * and the gcm flag under ICarusGCM mark a registration the server accepted. A refusal or an
 * unreachable server must leave both unset.
 */
package game.livezen.aw.chinamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushcat.server.PushcatServer;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private PushcatServer server;

	@After
	public void tearDown() {
		// Clearing the property points later tests back at the default address.
		System.clearProperty("pushcat.url");
		if (server != null)
			server.stop();
	}

	private void serverUp() throws Exception {
		server = new PushcatServer();
		System.setProperty("pushcat.url", server.url());
	}

	/** Delivers a registration as GCM does. */
	private void register(String registrationId) {
		Intent intent = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", registrationId);
		Robolectric.setupService(GCMIntentService.class).onHandleIntent(intent);
	}

	private String memberId() {
		return app.getSharedPreferences("ICarusGCMID", 0).getString("gcmid", null);
	}

	private boolean registered() {
		return app.getSharedPreferences("ICarusGCM", 0).getBoolean("gcm", false);
	}

	@Test
	public void aStartRegistersAndStoresTheMemberId() throws Exception {
		serverUp();
		Robolectric.buildActivity(ICarusActivity.class).setup();
		// GCMRegistrar's request shows up as a started service aimed at GCMIntentService.
		Intent asked = shadowOf(app).getNextStartedService();
		assertEquals("com.google.android.c2dm.intent.REGISTRATION", asked.getAction());
		assertEquals(GCMIntentService.class.getName(), asked.getComponent().getClassName());

		// Handing that intent to the service sends the id to the server, which answers with member
		// id 1.
		Robolectric.setupService(GCMIntentService.class).onHandleIntent(asked);
		assertEquals("1", memberId());
		assertTrue(registered());

		register("second-device");
		// A second registration gets 2, which replaces the stored id.
		assertEquals("2", memberId());
	}

	@Test
	public void aRefusedRegistrationStoresNothing() throws Exception {
		serverUp();
		// The server refuses an empty registration id, so nothing is stored.
		register("");
		assertNull(memberId());
		assertFalse(registered());
	}

	@Test
	public void anUnreachableServerStoresNothing() throws Exception {
		// Binding port 0 and closing it gives a port with nothing listening, so the connection
		// fails and registerPushcat returns "".
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		System.setProperty("pushcat.url", "http://127.0.0.1:" + socket.getLocalPort() + "/regist");
		register("device");
		assertNull(memberId());
		assertFalse(registered());
	}

	@Test
	public void aRegisteredGameAsksNothing() {
		app.getSharedPreferences("ICarusGCM", 0).edit().putBoolean("gcm", true).commit();
		Robolectric.buildActivity(ICarusActivity.class).setup();
		// With gcm already true, onCreate skips GCMRegistrar.register.
		assertNull(shadowOf(app).getNextStartedService());
	}
}
