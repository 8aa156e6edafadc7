/*
 * Runs XCPA2LTransformer.transform on the configuration that XCPDaqTransformerTest loads and
 * checks fragments of the produced A2L text. The fragments cover the project and module headers,
 * the protocol layer, DAQ, events and programming, and the CAN, FlexRay and TCP/IP transport
 * blocks. The second test edits the configuration text so that a CAN connection becomes CAN FD and
 * overload indication by MSB is switched on.
 */
package eb.tresos.a2lgenerator.xcpif.internal.transformers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eb.tresos.a2lgenerator.wizard.A2LGeneratorPushEvent;

import org.junit.Test;

public class XCPA2LTransformerTest {

	/**
	 * Runs of whitespace in the output are collapsed to one space before each search, so the
	 * expected fragments can span the generator's line breaks and indentation. A failing assertion
	 * prints the whole text.
	 */
	private static void assertContains(String a2l, String... parts) {
		for (String part : parts) {
			assertTrue(part + " missing in:\n" + a2l, a2l.replaceAll("\\s+", " ").contains(part));
		}
	}

	@Test
	public void writesProtocolLayerDaqPgmAndTransportBlocks() throws Exception {
		String a2l = XCPA2LTransformer.transform(XCPDaqTransformerTest.configuration(), "ECU", "The ECU",
				new A2LGeneratorPushEvent());

		assertContains(a2l, "/begin PROJECT ECU \"The ECU\"", "/begin MODULE ECU \"The ECU\"",
				"/begin Protocol_Layer 0x0100 1111 /* T1 [ms] */", "8 /* MAX_CTO */ 254 /* MAX_DTO */ BYTE_ORDER_MSB_FIRST",
				"OPTIONAL_CMD GET_ID COMMUNICATION_MODE_SUPPORTED BLOCK MASTER 16 3 /end Protocol_Layer",
				"/begin Daq DYNAMIC", "GRANULARITY_ODT_ENTRY_SIZE_DAQ_BYTE NO_OVERLOAD_INDICATION",
				"DAQ_LIST_TYPE DAQ_STIM", "ODT_ENTRY 0x1000 0x00 4 0",
				"/begin EVENT \"Task_10ms\"", "10 /* EVENT_CHANNEL_TIME_CYCLE */ 6 /* EVENT_CHANNEL_TIME_UNIT */",
				"/begin Pgm PGM_MODE_ABSOLUTE_AND_FUNCTIONAL 7 /* MAX_SECTORS */ 9 /* MAX_CTO_PGM */ /end Pgm",
				"/begin XCP_ON_CAN 0x0100", "CAN_ID_MASTER 0x7E0", "SYNC_EDGE DUAL MAX_BUS_LOAD 0 /end XCP_ON_CAN",
				"/begin XCP_ON_FLX 0x0100", "\"cluster.xml\" /* FIBEX file */", "HEADER_NAX",
				"/begin INITIAL_CMD_BUFFER 5 /end INITIAL_CMD_BUFFER", "/end XCP_ON_FLX",
				"/begin XCP_ON_TCP_IP 0x0100 /* XCP on Ethernet version */ 5556 /* PORT */",
				"/end XCP_ON_TCP_IP /end IF_DATA /end MODULE /end PROJECT");
		// The unedited configuration has no CAN FD connection, so no CAN_FD block may appear.
		assertFalse(a2l.contains("CAN_FD"));
	}

	@Test
	public void canFdConnectionWritesCanFdBlock() throws Exception {
		// The pairs are applied in order to the raw XML. The first pair renames the connection
		// type. The second pair keeps the DAQ-supported parameter and adds the overload MSB
		// parameter after it. The long identifier is left empty.
		String a2l = XCPA2LTransformer.transform(
				XCPDaqTransformerTest.configuration("XcpConnectionOverCAN", "XcpConnectionOverCANFD",
						"<var name=\"XcpDaqSupported\" value=\"true\"/>",
						"<var name=\"XcpDaqSupported\" value=\"true\"/><var name=\"XcpSupportForOverloadMSB\" value=\"true\"/>"),
				"ECU", "",
				new A2LGeneratorPushEvent());

		// With overload MSB on, the overload indication changes to OVERLOAD_INDICATION_PID, and
		// the CAN_FD block is nested inside XCP_ON_CAN.
		assertContains(a2l, "GRANULARITY_ODT_ENTRY_SIZE_DAQ_BYTE OVERLOAD_INDICATION_PID",
				"/begin XCP_ON_CAN", "/begin CAN_FD MAX_DLC 64", "SAMPLE_POINT 75",
				"SYNC_EDGE DUAL SECONDARY_SAMPLE_POINT 0 TRANSCEIVER_DELAY_COMPENSATION OFF /end CAN_FD /end XCP_ON_CAN");
	}
}
