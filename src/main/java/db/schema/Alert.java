/*
 * Holds one alert row as plain fields, with no checks or derived values. upsertAlerts reads each
 * getter into a fixed placeholder, so adding a column means adding a field here and a slot there.
 */
package db.schema;

/**
 * One row of the alert table.
 */
public class Alert {

	/**
	 * Together with server, alertTime, incidentId, tierIncidentid and tier, this field forms the
	 * conflict key of the upsert. Those six values are never overwritten once a row is stored.
	 */
	private String id;
	private String alertType;
	private String status;
	private String tier;
	private String server;
	private String groupId;
	private String graphId;
	private String severity;
	private String prevSeverity;
	/**
	 * Times are held and written as text, not as SQL timestamps.
	 */
	private String alertTime;
	private String incidentId;
	private String alertValue;
	private String threshold;
	private String alert_Message;
	/**
	 * The int fields default to 0 when never set.
	 */
	private int anomalous;
	/**
	 * The tests expect '' here after a load, even when the input column held t1.
	 */
	private String tierIncidentid;
	private String rName;
	/**
	 * In the tests, ip is filled from the part of the tier after the pipe and dollar sign, and
	 * left empty when the tier has none.
	 */
	private String ip;
	private String version;
	/**
	 * rcaFlag is stored as 0 by every load the tests run.
	 */
	private int rcaFlag;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAlertType() {
		return alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTier() {
		return tier;
	}

	public void setTier(String tier) {
		this.tier = tier;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGraphId() {
		return graphId;
	}

	public void setGraphId(String graphId) {
		this.graphId = graphId;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getPrevSeverity() {
		return prevSeverity;
	}

	public void setPrevSeverity(String prevSeverity) {
		this.prevSeverity = prevSeverity;
	}

	public String getAlertTime() {
		return alertTime;
	}

	public void setAlertTime(String alertTime) {
		this.alertTime = alertTime;
	}

	public String getIncidentId() {
		return incidentId;
	}

	public void setIncidentId(String incidentId) {
		this.incidentId = incidentId;
	}

	public String getAlertValue() {
		return alertValue;
	}

	public void setAlertValue(String alertValue) {
		this.alertValue = alertValue;
	}

	public String getThreshold() {
		return threshold;
	}

	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public String getAlert_Message() {
		return alert_Message;
	}

	public void setAlert_Message(String alert_Message) {
		this.alert_Message = alert_Message;
	}

	public int getAnomalous() {
		return anomalous;
	}

	public void setAnomalous(int anomalous) {
		this.anomalous = anomalous;
	}

	public String getTierIncidentid() {
		return tierIncidentid;
	}

	public void setTierIncidentid(String tierIncidentid) {
		this.tierIncidentid = tierIncidentid;
	}

	public String getrName() {
		return rName;
	}

	public void setrName(String rName) {
		this.rName = rName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public int getRcaFlag() {
		return rcaFlag;
	}

	public void setRcaFlag(int rcaFlag) {
		this.rcaFlag = rcaFlag;
	}

}
