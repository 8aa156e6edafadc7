/*
 * Holds one ODT entry as three configured texts; nothing parses the address or length here, so
 * their format is whatever the configuration gives, and each is null until set.
 */
package eb.tresos.a2l.xcpif.internal.model;

/**
 * One ODT entry: its number, address and length as configured.
 */
public class OdtEntryData {

	private String odtEntryNumber;
	private String odtEntryAddress;
	private String odtEntryLength;

	public String getOdtEntryNumber() {
		return odtEntryNumber;
	}

	public void setOdtEntryNumber(String odtEntryNumber) {
		this.odtEntryNumber = odtEntryNumber;
	}

	public String getOdtEntryAddress() {
		return odtEntryAddress;
	}

	public void setOdtEntryAddress(String odtEntryAddress) {
		this.odtEntryAddress = odtEntryAddress;
	}

	public String getOdtEntryLength() {
		return odtEntryLength;
	}

	public void setOdtEntryLength(String odtEntryLength) {
		this.odtEntryLength = odtEntryLength;
	}
}
