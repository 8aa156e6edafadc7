package eb.tresos.a2lgenerator.xcpif.internal.transformers;

/**
 * The transport data of one XCP connection. The transport type names the connection kind:
 * XcpConnectionOverCAN, XcpConnectionOverCANFD, XcpConnectionOverEthernet or
 * XcpConnectionOverFlexRay.
 */
public class XCPTransportData {

	/**
	 * Stays null until set; the setter takes any string and does not check it against the four
	 * kinds.
	 */
	private String transportType;

	public String getTransportType() {
		return transportType;
	}

	public void setTransportType(String transportType) {
		this.transportType = transportType;
	}
}
