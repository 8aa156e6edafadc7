/*
 * Builds XCPDaqTransformer from the /xcp.xml test resource and checks the resulting Daq model: its
 * DAQ settings, DAQ lists with ODT entries, event channels, timestamp data and flash programming.
 * It also covers an error path and a warning path. configuration() is shared with
 * XCPA2LTransformerTest. It edits the XML text by plain string replacement before loading it into
 * DCtxt, so each test varies one aspect of a single file.
 */
package eb.tresos.a2lgenerator.xcpif.internal.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dreisoft.tresos.datamodel2.api.model.DCtxt;

import eb.tresos.a2l.xcpif.internal.model.Daq;
import eb.tresos.a2l.xcpif.internal.model.DaqList;
import eb.tresos.a2l.xcpif.internal.model.DaqListType;
import eb.tresos.a2l.xcpif.internal.model.Event;
import eb.tresos.a2l.xcpif.internal.model.TimeStampTypeAML;
import eb.tresos.a2lgenerator.wizard.A2LGeneratorPushEvent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class XCPDaqTransformerTest {

	private final A2LGeneratorPushEvent event = new A2LGeneratorPushEvent();

	/** The test configuration, each pair of strings replaced in its text first. */
	static DCtxt configuration(String... replacements) throws Exception {
		// The resource is looked up from the classpath root, and try-with-resources closes the
		// stream.
		try (InputStream xml = XCPDaqTransformerTest.class.getResourceAsStream("/xcp.xml")) {
			String text = new String(xml.readAllBytes(), StandardCharsets.UTF_8);
			// The arguments are read as (old, new) pairs, so an odd count throws at replacements[i
			// + 1]. Each replace changes every occurrence, and a later pair sees the result of the
			// earlier ones.
			for (int i = 0; i < replacements.length; i += 2) {
				text = text.replace(replacements[i], replacements[i + 1]);
			}
			return DCtxt.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
		}
	}

	private Daq getDaq(DCtxt xcpCtx) {
		// The first child of XcpConfig holds the configuration. The transformer gets the whole
		// context, the DAQ list and event channel containers, and the first connection.
		DCtxt xcpConfig = xcpCtx.get("XcpConfig").getChildren().get(0);
		return new XCPDaqTransformer(xcpCtx, xcpConfig.get("XcpDaqList"), xcpConfig.get("XcpEventChannel"),
				event, xcpConfig.get("XcpConnectionCfg").getChildren().get(0)).getDaq();
	}

	@Test
	public void dynamicDaqWithListsEventsTimestampAndFlashProgramming() throws Exception {
		Daq daq = getDaq(configuration());

		assertEquals("DYNAMIC", daq.getDaqData().getXcpDaqConfigType());
		assertEquals("3", daq.getDaqData().getXcpDaqCount());
		assertEquals(2, daq.getDaqData().getXcpMaxEventChannel());
		assertEquals("IDENTIFICATION_FIELD_TYPE_ABSOLUTE", daq.getDaqData().getXcpIdentificationFieldType());
		assertEquals(TimeStampTypeAML.SIZE_WORD, daq.getDaqData().getTimeStampData().getTimeStampType());
		assertEquals("UNIT_10US", daq.getDaqData().getTimeStampData().getXcpTimestampUnit());

		DaqList daqList = daq.getDaqLists().get(0);
		assertEquals(DaqListType.DAQ_STIM, daqList.getDaqListType());
		assertEquals("0x1000", daqList.getOdt().get(0).getOdtEntry().get(0).getOdtEntryAddress());
		assertEquals("4", daqList.getOdt().get(0).getOdtEntry().get(0).getOdtEntryLength());

		Event cyclic = daq.getEvents().get(0);
		assertEquals("Task_10ms", cyclic.getEventChannelName());
		// The second event's time unit is expected to be 0, unlike the first event's 6.
		assertEquals(6, cyclic.getEventChannelTimeUnit());
		assertEquals(0, daq.getEvents().get(1).getEventChannelTimeUnit());

		assertTrue(daq.getFlashProg().isXcpPgmSupported());
		assertEquals("7", daq.getFlashProg().getXcpMaxSectors());
		assertEquals("9", daq.getFlashProg().getXcpMaxCtoPgm());
		assertTrue(event.getMessages().isEmpty());
	}

	@Test
	public void staticDaqHasCountZeroAndNoTimestampTypeWhenEmpty() throws Exception {
		// Switches the DAQ type to static and blanks every TWO_BYTE value. The DAQ count then
		// becomes "0", and both timestamp type and unit become null.
		Daq daq = getDaq(configuration("DAQ_DYNAMIC", "DAQ_STATIC", "TWO_BYTE", ""));

		assertEquals("STATIC", daq.getDaqData().getXcpDaqConfigType());
		assertEquals("0", daq.getDaqData().getXcpDaqCount());
		assertNull(daq.getDaqData().getTimeStampData().getTimeStampType());
		assertNull(daq.getDaqData().getTimeStampData().getXcpTimestampUnit());
	}

	@Test
	public void nonNumericTimeCyclePublishesErrorAndLeavesDaqEmpty() throws Exception {
		// Every parameter valued "10" becomes "10ms", which makes the time cycle non-numeric.
		// A2L_17 is published, and nothing is filled in: DAQ and programming stay unsupported,
		// with no lists and no events.
		Daq daq = getDaq(configuration("value=\"10\"", "value=\"10ms\""));

		assertEquals("A2L_17", event.getMessages().get(0).getCode());
		assertFalse(daq.getDaqData().isXcpDaqSupported());
		assertFalse(daq.getFlashProg().isXcpPgmSupported());
		assertTrue(daq.getDaqLists().isEmpty());
		assertTrue(daq.getEvents().isEmpty());
	}

	@Test
	public void daqWithoutEventChannelWarnsA2L18AndGoesOn() throws Exception {
		// Renaming the container makes get("XcpEventChannel") return null.
		DCtxt xcpCtx = configuration("name=\"XcpEventChannel\"", "name=\"Unused\"");
		DCtxt xcpConfig = xcpCtx.get("XcpConfig").getChildren().get(0);

		// The verifier, called directly with a null third argument, reports A2L_18. The
		// transformer below does not publish that message; it still builds the DAQ, with one list
		// and no events.
		assertEquals("A2L_18", new DaqDataVerifier(xcpCtx, xcpConfig.get("XcpDaqList"), null).verify().getCode());
		Daq daq = getDaq(xcpCtx);
		assertTrue(event.getMessages().isEmpty());
		assertTrue(daq.getDaqData().isXcpDaqSupported());
		assertEquals(1, daq.getDaqLists().size());
		assertTrue(daq.getEvents().isEmpty());
	}
}
