/*
 * Each public writer pairs an INSERT statement with a lambda that copies one schema object's
 * getters into numbered placeholders, then hands both to writeBatch. writeBatch opens a connection
 * through MakeConnection, fills and queues every row, and runs the queue once. The database
 * reached is whatever Constants holds at call time, so its static fields must be set before the
 * first write. No other state is shared between calls.
 */
package db.psql;

import db.schema.Alert;
import db.schema.Incident;
import db.schema.SmartMetric;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Writes each list that the readers hand on as one JDBC batch over its own connection. A SQL
 * failure is printed, not thrown, so the reader goes on with its next batch.
 */
public class ExecuteQuery {

	/**
	 * The connection is passed in so a setter can build SQL arrays on it, and set may throw
	 * SQLException so the lambdas can call the PreparedStatement setters directly.
	 */
	private interface RowSetter<T> {
		void set(Connection connect, PreparedStatement preparedStatement, T row) throws SQLException;
	}

	/**
	 * An empty list returns before any connection is opened. A null list throws
	 * NullPointerException here.
	 */
	private static <T> void writeBatch(String sql, List<T> rows, RowSetter<T> setter){
		if(rows.isEmpty()){
			return;
		}
		// Both resources close in reverse order on every exit, including a failed batch. A setter
		// that throws stops the loop before executeBatch, so none of the rows queued so far in
		// this call are sent.
		try (Connection connect = MakeConnection.getDbConnection();
				PreparedStatement preparedStatement = connect.prepareStatement(sql)) {
			for(T row : rows){
				setter.set(connect, preparedStatement, row);
				preparedStatement.addBatch();
			}
			preparedStatement.executeBatch();
		} catch (SQLException ex) {
			// The method then returns normally, so a caller has no way to tell that the batch
			// failed.
			ex.printStackTrace();
		}
	}

	public static void writeAutoSMC(List<SmartMetric> metrics){
		// Placeholder positions follow this column list, so forWeightCount and backWeightCount
		// fill slots five and six, ahead of the three counts.
		String sql = "INSERT INTO smartmetric (metricaid, metricbid, metricaname, metricbname, forweightcount,"
				+ " backweightcount, acount, bcount, abcount) VALUES (?,?,?,?,?,?,?,?,?)";
		writeBatch(sql, metrics, (connect, ps, metric) -> {
			ps.setString(1, metric.getMetricAid());
			ps.setString(2, metric.getMetricBid());
			ps.setString(3, metric.getMetricAname());
			ps.setString(4, metric.getMetricBname());
			ps.setInt(5, metric.getForWeightCount());
			ps.setInt(6, metric.getBackWeightCount());
			ps.setInt(7, metric.getaCount());
			ps.setInt(8, metric.getbCount());
			ps.setInt(9, metric.getAbCount());
		});
	}

	/**
	 * Inserts each alert, or updates the other columns of the row with the same key.
	 */
	public static void upsertAlerts(List<Alert> alerts){
		// The conflict target lists six columns: id, server, alerttime, incidentid, tierincidentid
		// and tier. PostgreSQL needs a unique index on exactly these columns for the clause to
		// work. Those six are never rewritten, and the other fourteen take the incoming values.
		// For example, reloading a1 with CRITICAL changes only its severity.
		String sql = "INSERT INTO alert (id, alerttype, status, tier, server, groupid, graphid, severity, prevseverity,"
				+ " alerttime, incidentid, alertvalue, threshold, alert_message, anomalous, tierincidentid, rname, ip,"
				+ " version, rcaflag) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
				+ " ON CONFLICT (id, server, alerttime, incidentid, tierincidentid, tier) DO UPDATE SET"
				+ " alerttype = EXCLUDED.alerttype, status = EXCLUDED.status, groupid = EXCLUDED.groupid,"
				+ " graphid = EXCLUDED.graphid, severity = EXCLUDED.severity, prevseverity = EXCLUDED.prevseverity,"
				+ " alertvalue = EXCLUDED.alertvalue, threshold = EXCLUDED.threshold,"
				+ " alert_message = EXCLUDED.alert_message, anomalous = EXCLUDED.anomalous, rname = EXCLUDED.rname,"
				+ " ip = EXCLUDED.ip, version = EXCLUDED.version, rcaflag = EXCLUDED.rcaflag";
		// Twenty placeholders, set in the same order as the column list above.
		writeBatch(sql, alerts, (connect, ps, alert) -> {
			ps.setString(1, alert.getId());
			ps.setString(2, alert.getAlertType());
			ps.setString(3, alert.getStatus());
			ps.setString(4, alert.getTier());
			ps.setString(5, alert.getServer());
			ps.setString(6, alert.getGroupId());
			ps.setString(7, alert.getGraphId());
			ps.setString(8, alert.getSeverity());
			ps.setString(9, alert.getPrevSeverity());
			ps.setString(10, alert.getAlertTime());
			ps.setString(11, alert.getIncidentId());
			ps.setString(12, alert.getAlertValue());
			ps.setString(13, alert.getThreshold());
			ps.setString(14, alert.getAlert_Message());
			// anomalous and rcaFlag are ints, so an Alert that never had them set writes 0.
			ps.setInt(15, alert.getAnomalous());
			ps.setString(16, alert.getTierIncidentid());
			ps.setString(17, alert.getrName());
			ps.setString(18, alert.getIp());
			ps.setString(19, alert.getVersion());
			ps.setInt(20, alert.getRcaFlag());
		});
	}

	public static void writeIncidents(List<Incident> incidents){
		// There is no conflict clause, so a row whose key already exists makes executeBatch fail.
		// With a batch size of one, only that row is lost.
		String sql = "INSERT INTO incident (id, status, incidenttype, starttime, endtime, rootcause, probablerootcause,"
				+ " server, tier, allprobablerootcauses, alertcount, anomalous, tags, graph, userspecifiedroots, ip,"
				+ " version, systemgeneratedroots) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		writeBatch(sql, incidents, (connect, ps, incident) -> {
			ps.setString(1, incident.getId());
			ps.setString(2, incident.getStatus());
			ps.setString(3, incident.getIncidentType());
			ps.setString(4, incident.getStartTime());
			ps.setString(5, incident.getEndTime());
			ps.setString(6, incident.getRootCause());
			ps.setString(7, incident.getProbableRootCause());
			ps.setString(8, incident.getServer());
			ps.setString(9, incident.getTier());
			ps.setString(10, incident.getAllProbableRootCauses());
			ps.setInt(11, incident.getAlertCount());
			ps.setInt(12, incident.getAnomalous());
			// Each list goes in as a PostgreSQL text array built on this connection. A null list
			// throws NullPointerException at toArray, which the SQLException catch does not take,
			// so it reaches the caller.
			ps.setArray(13, connect.createArrayOf("text", incident.getTags().toArray()));
			ps.setString(14, incident.getGraph());
			ps.setArray(15, connect.createArrayOf("text", incident.getUserSpecifiedRoots().toArray()));
			ps.setString(16, incident.getIp());
			ps.setString(17, incident.getVersion());
			ps.setArray(18, connect.createArrayOf("text", incident.getSystemGeneratedRoots().toArray()));
		});
	}

}
