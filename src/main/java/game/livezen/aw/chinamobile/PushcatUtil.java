package game.livezen.aw.chinamobile;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Registers this device's GCM registration id with the Pushcat server.
 */
public class PushcatUtil {

	// The Pushcat server's address; the system property "pushcat.url" points it elsewhere.
	private static final String PUSHCAT_URL = "http://pushcat.example.com/regist";

	public static String gPhoneNumber = "";
	public static String gPushcatMemberId;

	/**
	 * Sends the four fields to the server and returns its reply, or "" when it can't be reached. A
	 * reply whose mResultCode is 0 sets gPushcatMemberId.
	 */
	public static String registerPushcat(String registrationId, String phoneNumber, int deviceType, String language) {
		String result;
		try {
			String form = "mRegistrationId=" + URLEncoder.encode(registrationId, "UTF-8")
					+ "&mPhoneNumber=" + URLEncoder.encode(phoneNumber, "UTF-8")
					+ "&mDeviceType=" + deviceType
					+ "&mLanguage=" + URLEncoder.encode(language, "UTF-8");
			HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("pushcat.url", PUSHCAT_URL)).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();

			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) > 0;)
				body.write(buf, 0, n);
			in.close();
			result = body.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		try {
			JSONObject reply = new JSONObject(result);
			if (reply.optInt("mResultCode", -1) == 0)
				gPushcatMemberId = reply.getString("mMemberId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
