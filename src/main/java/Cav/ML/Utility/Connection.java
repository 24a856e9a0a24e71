package Cav.ML.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * HTTP requests behind Utility.getJsonData. Each returns the reply body; no server or an error
 * status throws.
 */
public class Connection {

	public static String sendhttpGetrequest(String url) throws IOException {
		return send(url, "GET", null, null);
	}

	public static String sendhttpPutrequest(String url, String json) throws IOException {
		return send(url, "PUT", json, null);
	}

	/**
	 * headers: extra request headers, null for none.
	 */
	public static String sendhttpPostrequest(String url, String json, Map<String, String> headers) throws IOException {
		return send(url, "POST", json, headers);
	}

	private static String send(String url, String method, String json, Map<String, String> headers) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setRequestMethod(method);
			if(json != null){
				con.setDoOutput(true);
				con.setRequestProperty("Content-Type", "application/json");
			}
			if(headers != null){
				headers.forEach(con::setRequestProperty);
			}
			if(json != null){
				try (OutputStream os = con.getOutputStream()) {
					os.write(json.getBytes(StandardCharsets.UTF_8));
				}
			}
			// getInputStream throws on a 4xx or 5xx status
			try (InputStream is = con.getInputStream()) {
				return new String(is.readAllBytes(), StandardCharsets.UTF_8);
			}
		} finally {
			con.disconnect();
		}
	}

}
