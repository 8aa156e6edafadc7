/*
 * Gathers the XCP IF_DATA parts that XCPA2LTransformer fills: a protocol layer and a DAQ, both
 * null until set, and one transport data entry per connection, in the order they were added.
 */
package eb.tresos.a2l.xcpif.internal.model;

import eb.tresos.a2lgenerator.xcpif.internal.transformers.XCPTransportData;

import java.util.ArrayList;
import java.util.List;

/**
 * The XCP IF_DATA: protocol layer, DAQ and one transport data entry per connection.
 */
public class IFDataXcp implements IFData {

	private ProtocolLayer protocolLayer;
	private Daq daq;
	/**
	 * Never null, and it grows only through addTransportData; the getter returns this list itself,
	 * so callers can change it.
	 */
	private List<XCPTransportData> transportData = new ArrayList<XCPTransportData>();

	public ProtocolLayer getProtocolLayer() {
		return protocolLayer;
	}

	public void setProtocolLayer(ProtocolLayer protocolLayer) {
		this.protocolLayer = protocolLayer;
	}

	public Daq getDaq() {
		return daq;
	}

	public void setDaq(Daq daq) {
		this.daq = daq;
	}

	public List<XCPTransportData> getTransportData() {
		return transportData;
	}

	public void addTransportData(XCPTransportData transport) {
		this.transportData.add(transport);
	}
}
