/*
 * Starts a loopback server that echoes each request back, so MainTest's printed reply shows the
 * method, Content-Type and body it sent. Error cases expect one fixed error reply. The file tests
 * run Utility readers on small CSV inputs and check their printed reports or the _mod copy they
 * write.
 */
package com;

import static com.LoaderTest.alertRow;
import static com.LoaderTest.captureOut;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * MainTest against a loopback HTTP server, and the Utility calls that work on files alone.
 */
class RequestAndFileTest {

	@TempDir
	Path dir;

	private static String request(String url, String method, String json) {
		// Output is trimmed so the trailing line break does not affect the comparison.
		return captureOut(() -> MainTest.main(new String[] {url, method, json})).trim();
	}

	@Test
	void mainTestSendsGetPutPostAndAnswersErrors() throws Exception {
		// Port 0 lets the system pick a free port, read back below for the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reply = (exchange.getRequestMethod()+" "+exchange.getRequestHeaders().getFirst("Content-Type")+" "+body).getBytes(StandardCharsets.UTF_8);
			// Only the /fail path answers 500; every other path answers 200.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:"+server.getAddress().getPort()+"/";
		String error = "RESPONSE:{\"RequestedData\":\"Error\"}";
		try {
			// Method names match without regard to case. A GET carries no body, so the echoed
			// Content-Type is null.
			assertEquals("RESPONSE:GET null", request(url, "Get", ""));
			assertEquals("RESPONSE:PUT application/json {\"a\":1}", request(url, "put", "{\"a\":1}"));
			assertEquals("RESPONSE:POST application/json {\"b\":2}", request(url, "POST", "{\"b\":2}"));
			// An unsupported method and a POST with an empty body both get the error reply, as
			// does the 500 below.
			assertEquals(error, request(url, "Delete", "{}"));
			assertEquals(error, request(url, "Post", ""));
			assertEquals(error, request(url+"fail", "Get", ""));
		} finally {
			server.stop(0);
		}
		// Once the server has stopped, the refused connection also yields the error reply.
		assertEquals(error, request(url, "Get", ""));
	}

	@Test
	void readAlertsFromfileWritesDeduplicatedModCopyBesideABareName() throws Exception {
		// A bare name resolves against the working directory, and the copy appears beside it with
		// _mod appended. Both files are deleted in finally.
		File input = new File("alerts_test.csv");
		File output = new File("alerts_test.csv_mod");
		try {
			Files.write(input.toPath(), List.of("header", alertRow("a1", "web|$127.0.0.1", "MAJOR"),
					alertRow("a1", "web|$127.0.0.1", "CRITICAL"), "bad,row", alertRow("a2", "db", "MINOR")));
			String out = captureOut(() -> Utility.ReadAlertsFromfile(input.getName(), true));
			assertTrue(out.contains("Error Row Size:2"), out);
			// The second a1 is dropped, so the first one (MAJOR) is kept. The header gains three
			// columns, and each row gains ip, version v1 and rcaflag 0.
			assertEquals(List.of("header,ip,version,rcaflag",
					alertRow("a1", "web|$127.0.0.1", "MAJOR").replace(",t1,", ",'',")+",127.0.0.1,v1,0",
					alertRow("a2", "db", "MINOR").replace(",t1,", ",'',")+",,v1,0"), Files.readAllLines(output.toPath()));
		} finally {
			input.delete();
			output.delete();
		}
	}

	@Test
	void readReportsWrongWidthWithFileLineNumber() throws Exception {
		Path file = Files.write(dir.resolve("alerts.csv"), List.of("header", alertRow("a1", "db", "MAJOR"), "bad,row"));
		String out = captureOut(() -> Utility.read(file.toString(), true));
		assertTrue(out.contains("Error Row Size:2 | line No.3"), out);
	}

	@Test
	void mainTStripsTheTrailingDelimiter() {
		// mainT ignores its argument here; of its two printed lines, only the second has the
		// trailing slash removed.
		assertEquals("Collection:>abc/xcv/<\nCollection:>abc/xcv<", captureOut(() -> AutoSmcMod.mainT(null)).trim());
	}

}
