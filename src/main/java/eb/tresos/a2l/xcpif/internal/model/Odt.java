/*
 * One ODT: its number as configured text and an ordered, growing list of its entries.
 */
package eb.tresos.a2l.xcpif.internal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One ODT of a DAQ list with its entries.
 */
public class Odt {

	private String odtNumber;
	/**
	 * Starts empty and grows only through addOdtEntry.
	 */
	private List<OdtEntryData> odtEntry = new ArrayList<OdtEntryData>();

	public String getOdtNumber() {
		return odtNumber;
	}

	public void setOdtNumber(String odtNumber) {
		this.odtNumber = odtNumber;
	}

	public List<OdtEntryData> getOdtEntry() {
		return odtEntry;
	}

	public void addOdtEntry(OdtEntryData odtEntryData) {
		this.odtEntry.add(odtEntryData);
	}
}
