/*
 * Stand-in for the Pushcat registration server, for the tests only: registers devices by their
 * registration id on a JDK HttpServer at 127.0.0.1.
 */
package pushcat.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PushcatServer implements HttpHandler {

	private final HttpServer server;
	private final Map<String, Integer> members = new HashMap<>();

	/** Listens on a free port of 127.0.0.1. */
	public PushcatServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/regist";
	}

	public void stop() {
		server.stop(0);
	}

	/** A new registration id gets the next member id, a known one its own again. */
	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String field : body.split("&")) {
			String[] pair = field.split("=", 2);
			if (pair.length == 2)
				form.put(pair[0], URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
		}
		String id = form.get("mRegistrationId");
		String reply;
		if (id == null || id.isEmpty()) {
			reply = "{\"mResultCode\":1,\"mMessage\":\"no registration id\"}";
		} else {
			members.putIfAbsent(id, members.size() + 1);
			reply = "{\"mResultCode\":0,\"mMemberId\":\"" + members.get(id) + "\"}";
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
