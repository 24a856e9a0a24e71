-- Tables the loaders write to. alert keeps the column order that Utility.getAlerts reads by position.

CREATE TABLE alert (
	id text,
	alerttype text,
	status text,
	tier text,
	server text,
	groupid text,
	graphid text,
	severity text,
	prevseverity text,
	alerttime text,
	incidentid text,
	alertvalue text,
	threshold text,
	alert_message text,
	anomalous integer,
	tierincidentid text,
	rname text,
	ip text,
	version text,
	rcaflag integer,
	PRIMARY KEY (id, server, alerttime, incidentid, tierincidentid, tier)
);

CREATE TABLE incident (
	id text PRIMARY KEY,
	status text,
	incidenttype text,
	starttime text,
	endtime text,
	rootcause text,
	probablerootcause text,
	server text,
	tier text,
	allprobablerootcauses text,
	alertcount integer,
	anomalous integer,
	tags text[],
	graph text,
	userspecifiedroots text[],
	ip text,
	version text,
	systemgeneratedroots text[]
);

CREATE TABLE smartmetric (
	metricaid text,
	metricbid text,
	metricaname text,
	metricbname text,
	forweightcount integer,
	backweightcount integer,
	acount integer,
	bcount integer,
	abcount integer
);
