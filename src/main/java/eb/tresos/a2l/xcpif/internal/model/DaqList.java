/*
 * Describes one DAQ list by its number, direction and ODT limits, with a growing list of its
 * predefined ODTs; the number and limits stay as configured text.
 */
package eb.tresos.a2l.xcpif.internal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One DAQ list with its predefined ODTs.
 */
public class DaqList {

	private String daqListNumber;
	private DaqListType daqListType;
	private String maxOdt;
	private String maxOdtEntries;
	/**
	 * Starts empty and grows only through addOdt, so a list with no predefined ODTs has an empty
	 * ODT list, never a null one.
	 */
	private List<Odt> odt = new ArrayList<Odt>();

	public String getDaqListNumber() {
		return daqListNumber;
	}

	public void setDaqListNumber(String daqListNumber) {
		this.daqListNumber = daqListNumber;
	}

	public DaqListType getDaqListType() {
		return daqListType;
	}

	public void setDaqListType(DaqListType daqListType) {
		this.daqListType = daqListType;
	}

	public String getMaxOdt() {
		return maxOdt;
	}

	public void setMaxOdt(String maxOdt) {
		this.maxOdt = maxOdt;
	}

	public String getMaxOdtEntries() {
		return maxOdtEntries;
	}

	public void setMaxOdtEntries(String maxOdtEntries) {
		this.maxOdtEntries = maxOdtEntries;
	}

	public List<Odt> getOdt() {
		return odt;
	}

	public void addOdt(Odt odt) {
		this.odt.add(odt);
	}
}
