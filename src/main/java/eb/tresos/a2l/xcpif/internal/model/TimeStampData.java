/*
 * Holds the timestamp settings of an XCP interface as a plain mutable bean: tick count and unit as
 * text, a fixed flag, the timestamp size as a TimeStampTypeAML value, and whether user timestamps
 * are supported.
 */
package eb.tresos.a2l.xcpif.internal.model;

public class TimeStampData {

	/**
	 * Ticks and unit are kept as raw strings with no parsing or range check, and stay null until
	 * their setters run.
	 */
	private String xcpTimestampTicks;
	private String xcpTimestampUnit;
	private boolean xcpTimestampFixed;

	/**
	 * Null until set, while both boolean flags start as false.
	 */
	private TimeStampTypeAML timeStampType;
	private boolean xcpUserTimestampSupported;

	public String getXcpTimestampTicks() {
		return xcpTimestampTicks;
	}

	public void setXcpTimestampTicks(String xcpTimestampTicks) {
		this.xcpTimestampTicks = xcpTimestampTicks;
	}

	public String getXcpTimestampUnit() {
		return xcpTimestampUnit;
	}

	public void setXcpTimestampUnit(String xcpTimestampUnit) {
		this.xcpTimestampUnit = xcpTimestampUnit;
	}

	public boolean isXcpTimestampFixed() {
		return xcpTimestampFixed;
	}

	public void setXcpTimestampFixed(boolean xcpTimestampFixed) {
		this.xcpTimestampFixed = xcpTimestampFixed;
	}

	public TimeStampTypeAML getTimeStampType() {
		return timeStampType;
	}

	public void setTimeStampType(TimeStampTypeAML timeStampTypeAML) {
		this.timeStampType = timeStampTypeAML;
	}

	public boolean isXcpUserTimestampSupported() {
		return xcpUserTimestampSupported;
	}

	public void setXcpUserTimestampSupported(boolean xcpUserTimestampSupported) {
		this.xcpUserTimestampSupported = xcpUserTimestampSupported;
	}
}
