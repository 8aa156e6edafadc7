/*
 * Holds the general DAQ settings as one mutable bean, and each field is read and written by its
 * own accessor with no check or conversion. Counts, sizes and the identification field type are
 * kept as the configured text, the flags are booleans, and the maximum event channel count is an
 * int. A fresh instance has every flag false, the channel count zero, and every text and the time
 * stamp data null, so a reader must cope with null for any setting that was never set.
 */
package eb.tresos.a2l.xcpif.internal.model;

/**
 * The general DAQ settings as plain fields.
 */
public class DaqData {

	private boolean xcpDaqSupported;
	private String xcpDaqConfigType;
	/**
	 * Zero until set, and the only numeric setting here kept as an int rather than as text.
	 */
	private int xcpMaxEventChannel;
	/**
	 * Kept as the configured text, so nothing is parsed here and a value that is not a number is
	 * stored as it is.
	 */
	private String xcpDaqCount;
	private String xcpOdtCount;
	private String xcpOdtEntriesCount;
	private String xcpIdentificationFieldType;
	private String xcpMinDaq;
	private String xcpOdtEntrySizeDaq;
	private boolean xcpPrescalerSupported;
	private boolean xcpStoreDaqSupported;
	private boolean xcpSupportForOverloadMSB;
	private boolean xcpStimSupported;
	private String xcpOdtEntrySizeStim;
	private boolean xcpEventPacketEnabled;
	/**
	 * Unlike the parts of Daq, which start as new objects, this starts as null and stays null
	 * until setTimeStampData is called.
	 */
	private TimeStampData timeStampData;

	public boolean isXcpDaqSupported() {
		return xcpDaqSupported;
	}

	public void setXcpDaqSupported(boolean xcpDaqSupported) {
		this.xcpDaqSupported = xcpDaqSupported;
	}

	public String getXcpDaqConfigType() {
		return xcpDaqConfigType;
	}

	public void setXcpDaqConfigType(String xcpDaqConfigType) {
		this.xcpDaqConfigType = xcpDaqConfigType;
	}

	public int getXcpMaxEventChannel() {
		return xcpMaxEventChannel;
	}

	public void setXcpMaxEventChannel(int xcpMaxEventChannel) {
		this.xcpMaxEventChannel = xcpMaxEventChannel;
	}

	public String getXcpDaqCount() {
		return xcpDaqCount;
	}

	public void setXcpDaqCount(String xcpDaqCount) {
		this.xcpDaqCount = xcpDaqCount;
	}

	public void setXcpOdtCount(String xcpOdtCount) {
		this.xcpOdtCount = xcpOdtCount;
	}

	public void setXcpOdtEntriesCount(String xcpOdtEntriesCount) {
		this.xcpOdtEntriesCount = xcpOdtEntriesCount;
	}

	public String getXcpIdentificationFieldType() {
		return xcpIdentificationFieldType;
	}

	public void setXcpIdentificationFieldType(String xcpIdentificationFieldType) {
		this.xcpIdentificationFieldType = xcpIdentificationFieldType;
	}

	public String getXcpMinDaq() {
		return xcpMinDaq;
	}

	public void setXcpMinDaq(String xcpMinDaq) {
		this.xcpMinDaq = xcpMinDaq;
	}

	public String getXcpOdtEntrySizeDaq() {
		return xcpOdtEntrySizeDaq;
	}

	public void setXcpOdtEntrySizeDaq(String xcpOdtEntrySizeDaq) {
		this.xcpOdtEntrySizeDaq = xcpOdtEntrySizeDaq;
	}

	public boolean isXcpPrescalerSupported() {
		return xcpPrescalerSupported;
	}

	public void setXcpPrescalerSupported(boolean xcpPrescalerSupported) {
		this.xcpPrescalerSupported = xcpPrescalerSupported;
	}

	public boolean isXcpStoreDaqSupported() {
		return xcpStoreDaqSupported;
	}

	public void setXcpStoreDaqSupported(boolean xcpStoreDaqSupported) {
		this.xcpStoreDaqSupported = xcpStoreDaqSupported;
	}

	public boolean isXcpSupportForOverloadMSB() {
		return xcpSupportForOverloadMSB;
	}

	public void setXcpSupportForOverloadMSB(boolean xcpSupportForOverloadMSB) {
		this.xcpSupportForOverloadMSB = xcpSupportForOverloadMSB;
	}

	public boolean isXcpStimSupported() {
		return xcpStimSupported;
	}

	public void setXcpStimSupported(boolean xcpStimSupported) {
		this.xcpStimSupported = xcpStimSupported;
	}

	public String getXcpOdtEntrySizeStim() {
		return xcpOdtEntrySizeStim;
	}

	public void setXcpOdtEntrySizeStim(String xcpOdtEntrySizeStim) {
		this.xcpOdtEntrySizeStim = xcpOdtEntrySizeStim;
	}

	public boolean isXcpEventPacketEnabled() {
		return xcpEventPacketEnabled;
	}

	public void setXcpEventPacketEnabled(boolean xcpEventPacketEnabled) {
		this.xcpEventPacketEnabled = xcpEventPacketEnabled;
	}

	/**
	 * Returns null when no time stamp data was set.
	 */
	public TimeStampData getTimeStampData() {
		return timeStampData;
	}

	public void setTimeStampData(TimeStampData timeStampData) {
		this.timeStampData = timeStampData;
	}
}
