package eb.tresos.a2l.xcpif.internal.model;

import eb.tresos.a2lgenerator.xcpif.internal.transformers.XCPTransportData;

/**
 * XCP on FlexRay: T1_FLX, the FIBEX file and cluster, the node address, the header and packet
 * alignment kinds, and the initial command and response/error buffers.
 */
public class XcpOnFlexRay extends XCPTransportData {

	/**
	 * No setters: getTransportData fills each field by reflection from the configured value with
	 * the field's name, so renaming a field loses its value.
	 */
	private String t1Flx;
	private String fibexFile;
	private String clusterId;
	private String nax;
	/**
	 * Appended right after HEADER_ and PACKET_ALIGNMENT_, so these hold only the keyword suffix.
	 */
	private String header;
	private String packetAlignment;
	private String initialCmdBuffer;
	private String initialResErrBuffer;

	public String getT1Flx() {
		return t1Flx;
	}

	public String getFibexFile() {
		return fibexFile;
	}

	public String getClusterId() {
		return clusterId;
	}

	public String getNax() {
		return nax;
	}

	public String getHeader() {
		return header;
	}

	public String getPacketAlignment() {
		return packetAlignment;
	}

	public String getInitialCmdBuffer() {
		return initialCmdBuffer;
	}

	public String getInitialResErrBuffer() {
		return initialResErrBuffer;
	}
}
