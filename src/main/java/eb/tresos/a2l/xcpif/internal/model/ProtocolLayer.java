/*
 * Holds the XCP protocol layer as a bean that XCPA2LTransformer fills: the version, the timeouts
 * T1 to T7, the packet sizes, byte order and address granularity come as configured text, and two
 * lists hold the optional commands and the block modes. The lists start empty and have no setters,
 * so they are filled through their getters and callers add to the returned lists directly.
 */
package eb.tresos.a2l.xcpif.internal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The XCP protocol layer: version, timeouts, packet sizes, byte order, address granularity, the
 * optional commands and the supported block modes, as configured.
 */
public class ProtocolLayer {

	private String version;
	private String t1;
	private String t2;
	private String t3;
	private String t4;
	private String t5;
	private String t6;
	private String t7;
	private String maxCTO;
	private String maxDTO;
	private String byteOrder;
	private String addressGranularity;
	/**
	 * XCPA2LTransformer sets this, and minST, only when master block mode is supported, so both
	 * stay null otherwise.
	 */
	private String maxBS;
	private String minST;
	/**
	 * Filled in the order of the configured command containers, one entry per child.
	 */
	private List<OptionalCmd> optionalCommand = new ArrayList<OptionalCmd>();
	/**
	 * SLAVE is added before MASTER, so with both modes supported the list reads SLAVE, MASTER.
	 */
	private List<CommunicationMode> communicationMode = new ArrayList<CommunicationMode>();

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getT1() {
		return t1;
	}

	public void setT1(String t1) {
		this.t1 = t1;
	}

	public String getT2() {
		return t2;
	}

	public void setT2(String t2) {
		this.t2 = t2;
	}

	public String getT3() {
		return t3;
	}

	public void setT3(String t3) {
		this.t3 = t3;
	}

	public String getT4() {
		return t4;
	}

	public void setT4(String t4) {
		this.t4 = t4;
	}

	public String getT5() {
		return t5;
	}

	public void setT5(String t5) {
		this.t5 = t5;
	}

	public String getT6() {
		return t6;
	}

	public void setT6(String t6) {
		this.t6 = t6;
	}

	public String getT7() {
		return t7;
	}

	public void setT7(String t7) {
		this.t7 = t7;
	}

	public String getMaxCTO() {
		return maxCTO;
	}

	public void setMaxCTO(String maxCTO) {
		this.maxCTO = maxCTO;
	}

	public String getMaxDTO() {
		return maxDTO;
	}

	public void setMaxDTO(String maxDTO) {
		this.maxDTO = maxDTO;
	}

	public String getByteOrder() {
		return byteOrder;
	}

	public void setByteOrder(String byteOrder) {
		this.byteOrder = byteOrder;
	}

	public String getAddressGranularity() {
		return addressGranularity;
	}

	public void setAddressGranularity(String addressGranularity) {
		this.addressGranularity = addressGranularity;
	}

	public String getMaxBS() {
		return maxBS;
	}

	public void setMaxBS(String maxBS) {
		this.maxBS = maxBS;
	}

	public String getMinST() {
		return minST;
	}

	public void setMinST(String minST) {
		this.minST = minST;
	}

	/**
	 * Returns the list itself; adding to it is how the commands are set.
	 */
	public List<OptionalCmd> getOptionalCommand() {
		return optionalCommand;
	}

	public List<CommunicationMode> getCommunicationMode() {
		return communicationMode;
	}
}
