/*
 * Holds one incident row as plain fields for writeIncidents. Three fields are lists that become
 * text arrays, and the rest are strings and ints written as they are.
 */
package db.schema;

import java.util.List;

/**
 * One row of the incident table.
 */
public class Incident {

	private String id;
	/**
	 * These string fields are passed to setString unchanged. The tests expect the loader to strip
	 * the surrounding quotes from each one first.
	 */
	private String status;
	private String incidentType;
	private String startTime;
	private String endTime;
	private String rootCause;
	private String probableRootCause;
	private String server;
	private String tier;
	/**
	 * Unlike the two root lists below, this field is a single string.
	 */
	private String allProbableRootCauses;
	/**
	 * alertCount and anomalous default to 0 when never set.
	 */
	private int alertCount;
	private int anomalous;
	/**
	 * The setter stores the caller's list itself and the getter returns that same list, so later
	 * changes by the caller show up in what is written. The list must not be null at write time.
	 */
	private List<String> tags;
	/**
	 * The tests expect an empty string here after a load.
	 */
	private String graph;
	/**
	 * The tests show both root lists stored as empty arrays, {}, when the input line has no such
	 * columns.
	 */
	private List<String> userSpecifiedRoots;
	private String ip;
	/**
	 * In the tests, version is filled with v1 by the loader.
	 */
	private String version;
	private List<String> systemGeneratedRoots;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIncidentType() {
		return incidentType;
	}

	public void setIncidentType(String incidentType) {
		this.incidentType = incidentType;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getRootCause() {
		return rootCause;
	}

	public void setRootCause(String rootCause) {
		this.rootCause = rootCause;
	}

	public String getProbableRootCause() {
		return probableRootCause;
	}

	public void setProbableRootCause(String probableRootCause) {
		this.probableRootCause = probableRootCause;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getTier() {
		return tier;
	}

	public void setTier(String tier) {
		this.tier = tier;
	}

	public String getAllProbableRootCauses() {
		return allProbableRootCauses;
	}

	public void setAllProbableRootCauses(String allProbableRootCauses) {
		this.allProbableRootCauses = allProbableRootCauses;
	}

	public int getAlertCount() {
		return alertCount;
	}

	public void setAlertCount(int alertCount) {
		this.alertCount = alertCount;
	}

	public int getAnomalous() {
		return anomalous;
	}

	public void setAnomalous(int anomalous) {
		this.anomalous = anomalous;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public String getGraph() {
		return graph;
	}

	public void setGraph(String graph) {
		this.graph = graph;
	}

	public List<String> getUserSpecifiedRoots() {
		return userSpecifiedRoots;
	}

	public void setUserSpecifiedRoots(List<String> userSpecifiedRoots) {
		this.userSpecifiedRoots = userSpecifiedRoots;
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

	public List<String> getSystemGeneratedRoots() {
		return systemGeneratedRoots;
	}

	public void setSystemGeneratedRoots(List<String> systemGeneratedRoots) {
		this.systemGeneratedRoots = systemGeneratedRoots;
	}

}
