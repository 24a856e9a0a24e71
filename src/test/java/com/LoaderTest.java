/*
 * Each test empties the three tables, runs one loader main on a temporary file with arguments from
 * args, and reads the tables back through rows as pipe-joined strings. The Constants statics are
 * shared state: emptyTables sets them before each test, and the mains take the same three values
 * from their arguments. alertRow and captureOut are static so the other test class can reuse them.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import db.Constants;
import db.psql.MakeConnection;
import db.schema.Alert;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The four loaders and getAlerts against the test database that .ci/run prepares.
 */
class LoaderTest {

	/**
	 * Database name, user and password, in the order of the Constants constructor and of argument
	 * slots three to five.
	 */
	static final String[] DB = {"loader_test", "loader", "loader"};

	@TempDir
	Path dir;

	@BeforeEach
	void emptyTables() throws Exception {
		// Only the constructor's side effect on the static fields matters; the object itself is
		// discarded. This must run before getDbConnection, which reads those fields.
		new Constants(DB[0], DB[1], DB[2]);
		try (Connection connect = MakeConnection.getDbConnection(); Statement st = connect.createStatement()) {
			st.execute("TRUNCATE alert, incident, smartmetric");
		}
	}

	/**
	 * Builds a 17-field alert line. The quoted message holds a comma, so the width only comes out
	 * right if the reader keeps quoted text together.
	 */
	static String alertRow(String id, String tier, String severity) {
		return id+",cpu,OPEN,"+tier+",srv1,g1,gr1,"+severity+",MINOR,2026-01-01 10:00,inc1,95,90,\"high, check\",1,t1,r1";
	}

	/**
	 * The previous stream is restored in finally even when run throws. Autoflush makes every
	 * println land in the buffer before it is read.
	 */
	static String captureOut(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	private String file(String name, String... lines) throws IOException {
		return Files.write(dir.resolve(name), List.of(lines)).toString();
	}

	/**
	 * The arguments are path, header flag, batch size and the three database values, followed by
	 * any extra arguments such as UpdateSMC's format.
	 */
	private String[] args(String path, String header, String batch, String... more) {
		List<String> args = new ArrayList<>(List.of(path, header, batch, DB[0], DB[1], DB[2]));
		args.addAll(List.of(more));
		return args.toArray(new String[0]);
	}

	/**
	 * A SQL NULL is joined as the word null, so a2||v1 means an empty string was stored, not NULL.
	 */
	private static List<String> rows(String sql) throws Exception {
		List<String> rows = new ArrayList<>();
		try (Connection connect = MakeConnection.getDbConnection(); Statement st = connect.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			while (rs.next()) {
				List<String> row = new ArrayList<>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.add(rs.getString(i));
				}
				rows.add(String.join("|", row));
			}
		}
		return rows;
	}

	@Test
	void alertModSkipsWrongWidthAndUpsertsOnReload() throws Exception {
		// With the header flag true, the first line is skipped. The two-field bad,row is reported
		// and dropped, and batch size 2 sends both valid rows together.
		String first = file("alerts.csv", "header", alertRow("a1", "web|$127.0.0.1", "MAJOR"), "bad,row", alertRow("a2", "db", "MINOR"));
		String out = captureOut(() -> AlertMod.main(args(first, "true", "2")));
		assertTrue(out.contains("Row Size:2"), out);
		String query = "select id, ip, version, rcaflag, tierincidentid, severity from alert order by id";
		assertEquals(List.of("a1|127.0.0.1|v1|0|''|MAJOR", "a2||v1|0|''|MINOR"), rows(query));

		// Same key with a new severity. The upsert changes only that row, and a2 stays as it was.
		String again = file("again.csv", alertRow("a1", "web|$127.0.0.1", "CRITICAL"));
		AlertMod.main(args(again, "false", "10"));
		assertEquals(List.of("a1|127.0.0.1|v1|0|''|CRITICAL", "a2||v1|0|''|MINOR"), rows(query));
	}

	@Test
	void getAlertsReadsBackStoredAlerts() throws Exception {
		AlertMod.main(args(file("alerts.csv", alertRow("a1", "web|$127.0.0.1", "MAJOR")), "false", "10"));
		// Reads the alerts back from the database; the expected string shows tierincidentid as ''
		// and ip split out of the tier.
		ArrayList<Alert> alerts = Utility.getAlerts();
		assertEquals(1, alerts.size());
		Alert alert = alerts.get(0);
		assertEquals("a1|cpu|OPEN|web|$127.0.0.1|srv1|g1|gr1|MAJOR|MINOR|2026-01-01 10:00|inc1|95|90|\"high, check\"|1|''|r1|127.0.0.1",
				String.join("|", alert.getId(), alert.getAlertType(), alert.getStatus(), alert.getTier(), alert.getServer(),
						alert.getGroupId(), alert.getGraphId(), alert.getSeverity(), alert.getPrevSeverity(), alert.getAlertTime(),
						alert.getIncidentId(), alert.getAlertValue(), alert.getThreshold(), alert.getAlert_Message(),
						String.valueOf(alert.getAnomalous()), alert.getTierIncidentid(), alert.getrName(), alert.getIp()));
	}

	@Test
	void autoSmcModWritesEveryBatchAndTheRest() throws Exception {
		List<String> lines = new ArrayList<>();
		for (int i = 1; i <= 5; i++) {
			lines.add("A"+i+",B"+i+",cpu,mem,1,2,3,4,5,x,x,x,x,x,x");
		}
		// Five lines with batch size 2 run as batches of 2, 2 and 1. The trailing x fields beyond
		// the nine columns are ignored.
		AutoSmcMod.main(args(file("smc.csv", lines.toArray(new String[0])), "false", "2"));
		assertEquals(List.of("A1|B1|cpu|mem|1|2|3|4|5", "A2|B2|cpu|mem|1|2|3|4|5", "A3|B3|cpu|mem|1|2|3|4|5",
				"A4|B4|cpu|mem|1|2|3|4|5", "A5|B5|cpu|mem|1|2|3|4|5"), rows("select * from smartmetric order by metricaid"));
	}

	@Test
	void incidentModCleansFieldsAndAFailedBatchDoesNotEndTheFile() throws Exception {
		String line = "\"i1\",\"OPEN\",\"cpu\",\"2026-01-01\",\"2026-01-02\",\"rc\",\"prc\",\"srv1\",web|$127.0.0.1,\"all\",3,1,{a,b}";
		// the repeated id fails its own batch of one; the line after it still lands
		IncidentMod.main(args(file("incidents.csv", "header", line, line, line.replace("i1", "i2")), "true", "1"));
		// Quotes are stripped, tags become {a,b}, graph stays empty, both root arrays are {}, and
		// the repeated i1 leaves a single row.
		assertEquals(List.of("i1|OPEN|cpu|srv1|web|$127.0.0.1|3|1|{a,b}||{}|127.0.0.1|v1|{}", "i2|OPEN|cpu|srv1|web|$127.0.0.1|3|1|{a,b}||{}|127.0.0.1|v1|{}"),
				rows("select id, status, incidenttype, server, tier, alertcount, anomalous, tags, graph, userspecifiedroots, ip, version,"
						+ " systemgeneratedroots from incident order by id"));
	}

	@Test
	void updateSmcReadsJsonSkippingOnlyTheBadElementAndCsv() throws Exception {
		String element = "{\"metricAid\":\"J1\",\"metricBid\":\"K1\",\"metricAname\":\"a\",\"metricBname\":\"b\",\"aCount\":1,"
				+ "\"bCount\":2,\"abCount\":3,\"forWeightCount\":4,\"backWeightCount\":5}";
		// The middle element lacks most fields and is the only one skipped. J3 shares K1 because
		// only the A id was replaced.
		String json = file("smc.json", "["+element+",{\"metricAid\":\"J2\"},"+element.replace("J1", "J3")+"]");
		// The tests expect the format argument to be trimmed and matched without regard to case: "
		// json " and CSV both work.
		UpdateSMC.main(args(json, "false", "10", " json "));
		UpdateSMC.main(args(file("smc.csv", "C1,D1,a,b,4,5,1,2,3,x,x,x", "short,row"), "false", "10", "CSV"));
		assertEquals(List.of("C1|D1|a|b|4|5|1|2|3", "J1|K1|a|b|4|5|1|2|3", "J3|K1|a|b|4|5|1|2|3"),
				rows("select * from smartmetric order by metricaid"));
	}

}
