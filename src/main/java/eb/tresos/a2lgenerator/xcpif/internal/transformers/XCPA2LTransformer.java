/*
 * Builds the XCP IF_DATA of one module from the XCP configuration tree and turns it into A2L text.
 * transform reads the general settings and the first XcpConfig container, fills a ProtocolLayer
 * and asks XCPDaqTransformer for the DAQ. It then adds one transport data object per connection,
 * each made by reflection from that connection's values. Last, it wraps the result in an A2LModule
 * and hands it to the IF_DATA writer with the system line separator.
 */
package eb.tresos.a2lgenerator.xcpif.internal.transformers;

import dreisoft.tresos.datamodel2.api.model.DCtxt;

import eb.tresos.a2l.internal.model.impl.A2LModule;
import eb.tresos.a2l.xcpif.internal.model.CommunicationMode;
import eb.tresos.a2l.xcpif.internal.model.IFDataXcp;
import eb.tresos.a2l.xcpif.internal.model.OptionalCmd;
import eb.tresos.a2l.xcpif.internal.model.ProtocolLayer;
import eb.tresos.a2l.xcpif.internal.model.XcpOnCan;
import eb.tresos.a2l.xcpif.internal.model.XcpOnEthernet;
import eb.tresos.a2l.xcpif.internal.model.XcpOnFlexRay;
import eb.tresos.a2lgenerator.generated.writers.XCP_v2_0_IF_DATAWriter;
import eb.tresos.a2lgenerator.wizard.A2LGeneratorPushEvent;

import java.lang.reflect.Field;

/**
 * The start that the host calls: builds the XCP IF_DATA of a module from its XCP configuration
 * and writes it as A2L text.
 */
public final class XCPA2LTransformer {

	private XCPA2LTransformer() {
		//hiding the constructor
	}

	/**
	 * @param xcpCtx
	 *            the XCP module's context
	 * @param name
	 *            the module's name
	 * @param longIdentifier
	 *            the module's long identifier
	 * @param event
	 *            collects the messages for the UI
	 * @return the A2L text
	 */
	public static String transform(DCtxt xcpCtx, String name, String longIdentifier,
			A2LGeneratorPushEvent event) {

		DCtxt xcpGeneral = xcpCtx.get("XcpGeneral");
		// Only the first XcpConfig child is read, so the configuration must hold at least one.
		DCtxt xcpConfig = xcpCtx.get("XcpConfig").getChildren().get(0);
		DCtxt xcpConnectionCfgList = xcpConfig.get("XcpConnectionCfg");

		IFDataXcp ifXcp = new IFDataXcp();
		ifXcp.setProtocolLayer(getProtocolLayer(xcpGeneral, xcpConfig.get("XcpA2LGenerationSupport")));
		// The DAQ is built from the first connection configuration only, while the loop below
		// covers every connection.
		ifXcp.setDaq(new XCPDaqTransformer(xcpCtx, xcpConfig.get("XcpDaqList"),
				xcpConfig.get("XcpEventChannel"), event,
				xcpConnectionCfgList.getChildren().get(0)).getDaq());
		for (DCtxt xcpConnectionCfg : xcpConnectionCfgList.getChildren()) {
			// Each connection configuration holds its transport container as its first child, and
			// that child's name picks the transport type.
			ifXcp.addTransportData(getTransportData(xcpConnectionCfg.getChildren().get(0)));
		}

		A2LModule module = new A2LModule(name, longIdentifier);
		module.addIFData(ifXcp);
		return XCP_v2_0_IF_DATAWriter.create(System.lineSeparator()).generate(module);
	}

	private static ProtocolLayer getProtocolLayer(DCtxt xcpGeneral, DCtxt xcpA2LGenerationSupport) {

		ProtocolLayer protocolLayer = new ProtocolLayer();
		protocolLayer.setMaxCTO(xcpGeneral.var.getValue("XcpMaxCto"));
		protocolLayer.setMaxDTO(xcpGeneral.var.getValue("XcpMaxDto"));
		if (xcpGeneral.var.getBool("XcpSlaveBlockModeSupported")) {
			protocolLayer.getCommunicationMode().add(CommunicationMode.SLAVE);
		}
		// MaxBS and MinST are read only with master block mode, and stay null otherwise.
		if (xcpGeneral.var.getBool("XcpMasterBlockModeSupported")) {
			protocolLayer.getCommunicationMode().add(CommunicationMode.MASTER);
			protocolLayer.setMaxBS(xcpGeneral.var.getValue("XcpMaxBS"));
			protocolLayer.setMinST(xcpGeneral.var.getValue("XcpMinST"));
		}

		protocolLayer.setVersion(xcpA2LGenerationSupport.var.getValue("XcpProtocolLayerVersion"));
		protocolLayer.setT1(xcpA2LGenerationSupport.var.getValue("XcpT1"));
		protocolLayer.setT2(xcpA2LGenerationSupport.var.getValue("XcpT2"));
		protocolLayer.setT3(xcpA2LGenerationSupport.var.getValue("XcpT3"));
		protocolLayer.setT4(xcpA2LGenerationSupport.var.getValue("XcpT4"));
		protocolLayer.setT5(xcpA2LGenerationSupport.var.getValue("XcpT5"));
		protocolLayer.setT6(xcpA2LGenerationSupport.var.getValue("XcpT6"));
		protocolLayer.setT7(xcpA2LGenerationSupport.var.getValue("XcpT7"));
		protocolLayer.setByteOrder(xcpA2LGenerationSupport.var.getValue("XcpByteOrder"));
		protocolLayer.setAddressGranularity(xcpA2LGenerationSupport.var.getValue("XcpAddressGranularity"));
		// The optional command list has one entry per command, named by the command.
		DCtxt xcpOptionalCmdList = xcpA2LGenerationSupport.get("XcpOptionalCmd");
		// A missing optional command container leaves the list empty; each child's name must match
		// an OptionalCmd constant exactly, or valueOf throws IllegalArgumentException.
		if (xcpOptionalCmdList != null) {
			for (DCtxt xcpOptionalCmd : xcpOptionalCmdList.getChildren()) {
				protocolLayer.getOptionalCommand().add(OptionalCmd.valueOf(xcpOptionalCmd.getName()));
			}
		}
		return protocolLayer;
	}

	/**
	 * @param xcpConnection
	 *            the container of one connection, named by its transport type; its values are
	 *            named after the model fields that they fill
	 */
	private static XCPTransportData getTransportData(DCtxt xcpConnection) {

		String transportType = xcpConnection.getName();
		XCPTransportData transportData;
		// CAN and CAN FD share XcpOnCan and differ only in the FD flag; any name other than the
		// CAN and Ethernet ones becomes XcpOnFlexRay.
		if ("XcpConnectionOverCAN".equals(transportType) || "XcpConnectionOverCANFD".equals(transportType)) {
			XcpOnCan xcpOnCan = new XcpOnCan();
			xcpOnCan.setXcpOnCanFDEnabled("XcpConnectionOverCANFD".equals(transportType));
			transportData = xcpOnCan;
		} else if ("XcpConnectionOverEthernet".equals(transportType)) {
			transportData = new XcpOnEthernet();
		} else {
			transportData = new XcpOnFlexRay();
		}
		transportData.setTransportType(transportType);

		// getDeclaredFields returns only the fields of the concrete class, not those inherited
		// from XCPTransportData; each is filled from the connection value of the same name.
		for (Field field : transportData.getClass().getDeclaredFields()) {
			String value = xcpConnection.var.getValue(field.getName());
			// A missing value leaves the field at its default, such as null for a text or false
			// for a flag.
			if (value == null) {
				continue;
			}
			Class<?> type = field.getType();
			// Needed because the model fields are private.
			field.setAccessible(true);
			try {
				// Converts the text to the field's type. For an int field the value 8 becomes
				// Integer 8 and a non-number throws NumberFormatException. A boolean field is true
				// only for true, in any letter case. An enum field takes the constant of that
				// exact name, and any other field gets the text as it is.
				field.set(transportData, type == int.class ? Integer.valueOf(value)
						: type == double.class ? Double.valueOf(value)
						: type == boolean.class ? Boolean.valueOf(value)
						: type.isEnum() ? enumValue(type, value) : value);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return transportData;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object enumValue(Class type, String value) {
		return Enum.valueOf(type, value);
	}
}
