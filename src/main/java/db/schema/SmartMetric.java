/*
 * Holds one A/B metric pair and five counts for writeAutoSMC. Getter order there puts
 * forWeightCount and backWeightCount before aCount, bCount and abCount.
 */
package db.schema;

/**
 * One metric pair (SMC) row of the smartmetric table.
 */
public class SmartMetric {

	/**
	 * The A id is the first column, and the tests sort by it.
	 */
	private String metricAid;
	private String metricBid;
	private String metricAname;
	private String metricBname;
	/**
	 * A JSON element with aCount 1, bCount 2, abCount 3, forWeightCount 4 and backWeightCount 5 is
	 * stored as 4|5|1|2|3 in column order.
	 */
	private int forWeightCount;
	private int backWeightCount;
	private int aCount;
	private int bCount;
	private int abCount;

	public String getMetricAid() {
		return metricAid;
	}

	public void setMetricAid(String metricAid) {
		this.metricAid = metricAid;
	}

	public String getMetricBid() {
		return metricBid;
	}

	public void setMetricBid(String metricBid) {
		this.metricBid = metricBid;
	}

	public String getMetricAname() {
		return metricAname;
	}

	public void setMetricAname(String metricAname) {
		this.metricAname = metricAname;
	}

	public String getMetricBname() {
		return metricBname;
	}

	public void setMetricBname(String metricBname) {
		this.metricBname = metricBname;
	}

	public int getForWeightCount() {
		return forWeightCount;
	}

	public void setForWeightCount(int forWeightCount) {
		this.forWeightCount = forWeightCount;
	}

	public int getBackWeightCount() {
		return backWeightCount;
	}

	public void setBackWeightCount(int backWeightCount) {
		this.backWeightCount = backWeightCount;
	}

	public int getaCount() {
		return aCount;
	}

	public void setaCount(int aCount) {
		this.aCount = aCount;
	}

	public int getbCount() {
		return bCount;
	}

	public void setbCount(int bCount) {
		this.bCount = bCount;
	}

	public int getAbCount() {
		return abCount;
	}

	public void setAbCount(int abCount) {
		this.abCount = abCount;
	}

}
