// Stand-in for the API server, which can't be had here: run as the README says.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.*;

public class ApiServer {
	public static final List<String> devices = new Vector<>();

	public static void main(String... args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8787), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath(), body = "{}";
			int status = 200;
			if (path.equals("/visits/new")) {
				body = String.format("{\"hash\":\"%s\",\"visitor\":{\"hash\":\"%s\"},\"country\":{\"id\":\"%s\"}}", UUID.randomUUID(), UUID.randomUUID(), args[0]);
			} else if (path.equals("/users/me")) {
				status = 401;
				for (String token : Arrays.copyOfRange(args, 1, args.length)) {
					if (("Bearer " + token.split(":")[0]).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
						status = 200;
						body = "{\"id\":" + token.split(":")[1] + "}";
					}
				}
			} else if (path.equals("/devices")) {
				String device = exchange.getRequestURI().getQuery() + " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
				devices.add(device);
				System.out.println(device);
			} else if (path.equals("/login")) {
				body = "<form>Email <input> Password <input type=password> <button>Sign in</button></form>";
			}
			byte[] bytes = body.getBytes("UTF-8");
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
	}
}
