package eb.tresos.a2l.xcpif.internal.model;

import eb.tresos.a2lgenerator.xcpif.internal.transformers.XCPTransportData;

/**
 * XCP on Ethernet: the protocol (UDP or TCP), the port and the address of the slave.
 */
public class XcpOnEthernet extends XCPTransportData {

	/**
	 * No setters: getTransportData fills these by reflection from configured values of the same
	 * name.
	 */
	private String protocol;
	private String port;
	private String address;

	public String getProtocol() {
		return protocol;
	}

	public String getPort() {
		return port;
	}

	public String getAddress() {
		return address;
	}
}
