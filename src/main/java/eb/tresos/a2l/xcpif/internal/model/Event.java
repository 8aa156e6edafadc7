/*
 * Holds one event channel's settings as a plain bean: its names, number, priority, type, DAQ list
 * limit and cycle stay as configured text, and only the time unit is an int.
 */
package eb.tresos.a2l.xcpif.internal.model;

/**
 * One event channel. The values stay as configured; the time unit is the ASAM unit code.
 */
public class Event {

	private String eventChannelName;
	private String eventChannelShortName;
	/**
	 * The channel number is text too, so no uniqueness or range check is made here.
	 */
	private String eventChannelNumber;
	private String eventChannelTimePriority;
	private String eventChannelType;
	private String eventChannelMaxDaqList;
	/**
	 * Stored as text with no check here; DaqDataVerifier runs Integer.parseInt on the configured
	 * cycle and reports A2L_17 when that fails.
	 */
	private String eventChannelTimeCycle;
	/**
	 * Zero until set; XCPUtility.convertToIntegerFormat gives such a code from a TimestampUnits
	 * name, for example 6 for TIMESTAMP_UNIT_1MS.
	 */
	private int eventChannelTimeUnit;

	public String getEventChannelName() {
		return eventChannelName;
	}

	public void setEventChannelName(String eventChannelName) {
		this.eventChannelName = eventChannelName;
	}

	public String getEventChannelShortName() {
		return eventChannelShortName;
	}

	public void setEventChannelShortName(String eventChannelShortName) {
		this.eventChannelShortName = eventChannelShortName;
	}

	public String getEventChannelNumber() {
		return eventChannelNumber;
	}

	public void setEventChannelNumber(String eventChannelNumber) {
		this.eventChannelNumber = eventChannelNumber;
	}

	public String getEventChannelTimePriority() {
		return eventChannelTimePriority;
	}

	public void setEventChannelTimePriority(String eventChannelTimePriority) {
		this.eventChannelTimePriority = eventChannelTimePriority;
	}

	public String getEventChannelType() {
		return eventChannelType;
	}

	public void setEventChannelType(String eventChannelType) {
		this.eventChannelType = eventChannelType;
	}

	public String getEventChannelMaxDaqList() {
		return eventChannelMaxDaqList;
	}

	public void setEventChannelMaxDaqList(String eventChannelMaxDaqList) {
		this.eventChannelMaxDaqList = eventChannelMaxDaqList;
	}

	public String getEventChannelTimeCycle() {
		return eventChannelTimeCycle;
	}

	public void setEventChannelTimeCycle(String eventChannelTimeCycle) {
		this.eventChannelTimeCycle = eventChannelTimeCycle;
	}

	/**
	 * Returns 0 when no unit was set.
	 */
	public int getEventChannelTimeUnit() {
		return eventChannelTimeUnit;
	}

	public void setEventChannelTimeUnit(int eventChannelTimeUnit) {
		this.eventChannelTimeUnit = eventChannelTimeUnit;
	}
}
