/*
 * Builds the DAQ part of the XCP model from configuration contexts, reading most flags and values
 * from the XcpGeneral child of the protocol-layer context. getDaq first runs DaqDataVerifier. A
 * status other than A2L_18 is published to the UI event and an empty Daq is returned. Otherwise
 * the timestamp lookup maps are filled, and only then are the basic DAQ data, DAQ lists, event
 * channels and flash-programming data added in turn. The maps must be filled before addDaqBasic,
 * because addTimeStampData reads them while building the basic data.
 */
package eb.tresos.a2lgenerator.xcpif.internal.transformers;

import dreisoft.tresos.datamodel2.api.model.DCtxt;

import eb.tresos.a2l.xcpif.internal.model.Daq;
import eb.tresos.a2l.xcpif.internal.model.DaqConfigType;
import eb.tresos.a2l.xcpif.internal.model.DaqData;
import eb.tresos.a2l.xcpif.internal.model.DaqList;
import eb.tresos.a2l.xcpif.internal.model.DaqListType;
import eb.tresos.a2l.xcpif.internal.model.Event;
import eb.tresos.a2l.xcpif.internal.model.FlashProg;
import eb.tresos.a2l.xcpif.internal.model.Odt;
import eb.tresos.a2l.xcpif.internal.model.OdtEntryData;
import eb.tresos.a2l.xcpif.internal.model.TimeStampData;
import eb.tresos.a2l.xcpif.internal.model.TimeStampType;
import eb.tresos.a2l.xcpif.internal.model.TimeStampTypeAML;
import eb.tresos.a2l.xcpif.internal.model.TimeStampUnitsAML;
import eb.tresos.a2l.xcpif.internal.model.TimestampUnits;
import eb.tresos.a2lgenerator.generated.internal.operationstatus.A2lGenerationOperationStatus;
import eb.tresos.a2lgenerator.internal.utils.XCPUtility;
import eb.tresos.a2lgenerator.wizard.A2LGeneratorPushEvent;

import java.util.HashMap;
import java.util.Map;

class XCPDaqTransformer {

	private DCtxt xcpCtx;
	/**
	 * Derived from xcpCtx in the constructor; every add step reads its flags and values through
	 * this context.
	 */
	private DCtxt xcpGeneral;
	private DCtxt xcpDaqListList;
	private DCtxt xcpEventChannelList;
	private A2LGeneratorPushEvent event;
	private DCtxt xcpConnConfig;

	/**
	 * Empty until updateTimeStampMaps runs. A repeated getDaq call only re-puts the same pairs, so
	 * the contents stay the same.
	 */
	private Map<TimeStampType, TimeStampTypeAML> timeStampDataMap = new HashMap<TimeStampType, TimeStampTypeAML>();
	/**
	 * Keyed by the enum's string form, so the raw XcpTimestampUnit text from the configuration can
	 * be looked up directly without converting it to TimestampUnits first.
	 */
	private Map<String, TimeStampUnitsAML> timeStampUnitMap = new HashMap<String, TimeStampUnitsAML>();

	/**
	 * Transformer for building the DAQ elements from DAQL context
	 * 
	 * @param xcpCtx
	 *            the xcp context for XCP_PROTOCOL_LAYER configuration
	 * @param xcpDaqListList
	 *            the DAQL context
	 * @param xcpEventChannelList
	 *            DAQEV context
	 * @param event
	 *            to publish messages in UI
	 * @param xcpConnConfigForProtocolLayer
	 */
	public XCPDaqTransformer(DCtxt xcpCtx, DCtxt xcpDaqListList,
			DCtxt xcpEventChannelList, A2LGeneratorPushEvent event,
			DCtxt xcpConnConfigForProtocolLayer) {
		this.xcpCtx = xcpCtx;
		// Looked up once here, so later changes to xcpCtx's XcpGeneral child are not seen through
		// this field.
		this.xcpGeneral = xcpCtx.get("XcpGeneral");
		this.xcpDaqListList = xcpDaqListList;
		this.xcpEventChannelList = xcpEventChannelList;
		this.event = event;
		this.xcpConnConfig = xcpConnConfigForProtocolLayer;
	}

	/**
	 * Always returns a Daq object. When verification reports a status other than A2L_18, the Daq
	 * stays empty and the caller only gets the published message.
	 */
	Daq getDaq() {

		A2lGenerationOperationStatus status = new DaqDataVerifier(xcpCtx,
				xcpDaqListList, xcpEventChannelList).verify();
		Daq daq = new Daq();
		// A null status or the A2L_18 code both count as passing and lead to the full build;
		// A2L_18 is left to be reported elsewhere.
		if (status != null && !"A2L_18".equals(status.getCode())) { // don't publish A2L_18 status message here
			event.addMessage(status);
		} else {
			// Must run before addDaqBasic, because addTimeStampData reads both maps.
			updateTimeStampMaps();
			addDaqBasic(daq);
			addDaqLists(daq);
			addEvents(daq);
			addFlashProgdata(daq);
		}

		return daq;
	}

	private void updateTimeStampMaps() {
		timeStampDataMap.put(TimeStampType.NO_TIME_STAMP,
				TimeStampTypeAML.NO_TIME_STAMP);
		// Maps the configured byte width to the AML size keyword, for example TWO_BYTE becomes
		// SIZE_WORD.
		timeStampDataMap.put(TimeStampType.ONE_BYTE,
				TimeStampTypeAML.SIZE_BYTE);
		timeStampDataMap.put(TimeStampType.TWO_BYTE,
				TimeStampTypeAML.SIZE_WORD);
		timeStampDataMap.put(TimeStampType.FOUR_BYTE,
				TimeStampTypeAML.SIZE_DWORD);
		   
		
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_1NS.toString(), TimeStampUnitsAML.UNIT_1NS);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_10NS.toString(), TimeStampUnitsAML.UNIT_10NS);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_100NS.toString(), TimeStampUnitsAML.UNIT_100NS);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_1US.toString(), TimeStampUnitsAML.UNIT_1US);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_10US.toString(), TimeStampUnitsAML.UNIT_10US);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_100US.toString(), TimeStampUnitsAML.UNIT_100US);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_1MS.toString(), TimeStampUnitsAML.UNIT_1MS);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_10MS.toString(), TimeStampUnitsAML.UNIT_10MS);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_100MS.toString(), TimeStampUnitsAML.UNIT_100MS);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_1S.toString(), TimeStampUnitsAML.UNIT_1S);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_1PS.toString(), TimeStampUnitsAML.UNIT_1PS);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_10PS.toString(), TimeStampUnitsAML.UNIT_10PS);
		timeStampUnitMap.put(TimestampUnits.TIMESTAMP_UNIT_100PS.toString(), TimeStampUnitsAML.UNIT_100PS);
	}

	/**
	 * Add the general daq information
	 * 
	 * @param daq
	 */
	private void addDaqBasic(Daq daq) {

		// Mandatory parameter.
		DaqData xcpDaqData = new DaqData();
		// The supported flag is always set, while everything below it is filled only when the
		// parameter is both enabled and true.
		xcpDaqData.setXcpDaqSupported(xcpGeneral.var
				.getBool("XcpDaqSupported"));

		if (xcpGeneral.var.isEnabled("XcpDaqSupported")
				&& xcpGeneral.var.getBool("XcpDaqSupported")) {

			// Stored raw first and then compared with the enum names. A value matching neither
			// DAQ_DYNAMIC nor DAQ_STATIC is kept unchanged and no counts are set for it.
			xcpDaqData
					.setXcpDaqConfigType(xcpGeneral.var
							.getValue("XcpDaqConfigType"));
			
			// The maximum event-channel count is the number of configured channels. It stays unset
			// when there is no channel context.
			if (xcpEventChannelList != null) {
				xcpDaqData.setXcpMaxEventChannel(xcpEventChannelList
						.getChildren().size());
			}			

			if (DaqConfigType.DAQ_DYNAMIC.toString().equals(
					xcpDaqData.getXcpDaqConfigType())) {
				xcpDaqData.setXcpDaqConfigType("DYNAMIC");
				xcpDaqData.setXcpDaqCount(xcpGeneral.var
						.getValue("XcpDaqCount"));
				xcpDaqData.setXcpOdtCount(xcpGeneral.var
						.getValue("XcpOdtCount"));
				xcpDaqData.setXcpOdtEntriesCount(xcpGeneral.var
						.getValue("XcpOdtEntriesCount"));
			} else if (DaqConfigType.DAQ_STATIC.toString().equals(
					xcpDaqData.getXcpDaqConfigType())) {
				xcpDaqData.setXcpDaqConfigType("STATIC");
				// A static configuration reports a DAQ count of "0" and sets no ODT or ODT-entry
				// counts.
				xcpDaqData.setXcpDaqCount("0");
			}
			// The raw value is prefixed, so a configured value V becomes
			// IDENTIFICATION_FIELD_TYPE_V.
			xcpDaqData.setXcpIdentificationFieldType("IDENTIFICATION_FIELD_TYPE_"
					+ xcpGeneral.var.getValue("XcpIdentificationFieldType"));
			xcpDaqData
					.setXcpMinDaq(xcpGeneral.var.getValue("XcpMinDaq"));
			xcpDaqData.setXcpOdtEntrySizeDaq(xcpGeneral.var
					.getValue("XcpOdtEntrySizeDaq"));
			xcpDaqData.setXcpPrescalerSupported(xcpGeneral.var
					.getBool("XcpPrescalerSupported"));
			// The store-DAQ flag is only carried over when Ethernet is not enabled; otherwise it
			// keeps the DaqData default.
			if (!xcpGeneral.var.getBool("XcpOnEthernetEnabled")) {
				xcpDaqData.setXcpStoreDaqSupported(xcpGeneral.var.getBool("XcpStoreDaqSupported"));
			}
			xcpDaqData.setXcpSupportForOverloadMSB(xcpGeneral.var
					.getBool("XcpSupportForOverloadMSB"));
			xcpDaqData.setXcpStimSupported(xcpGeneral.var
					.getBool("XcpStimSupported"));

			// The STIM ODT-entry size is read only when STIM is supported.
			if (xcpGeneral.var.getBool("XcpStimSupported")) {
				xcpDaqData.setXcpOdtEntrySizeStim(xcpGeneral.var
						.getValue("XcpOdtEntrySizeStim"));
			}
			addTimeStampData(xcpDaqData);
		}
		// Set outside the DAQ branch, so the event packet flag is reported even when DAQ is
		// unsupported.
		xcpDaqData.setXcpEventPacketEnabled(xcpGeneral.var.getBool("XcpEventPacketEnabled"));
		daq.setDaqData(xcpDaqData);
	}

	/**
	 * Adds the timing parameters
	 * 
	 * @param xcpDaqData
	 *            to which the timing parameters (that is, TimeStampData) should be added
	 */
	private void addTimeStampData(DaqData xcpDaqData) {

		TimeStampData timeStampData = new TimeStampData();

		if (xcpGeneral.var.isEnabled("XcpDaqSupported"))
		{

			// Timestamp type, ticks and unit are only generated if
			// XcpUserTimestampSupported exists.
			if (xcpGeneral.var.isExisting("XcpUserTimestampSupported")) {
				// Type, ticks and unit below are only looked at when this parameter exists at all.
				timeStampData.setXcpUserTimestampSupported(xcpGeneral.var.getBool("XcpUserTimestampSupported"));

				if(!xcpGeneral.var.getValue("XcpTimestampType").isEmpty()){
					// TimeStampType.valueOf requires the text to be an exact constant name and
					// throws IllegalArgumentException otherwise; an empty value skips the whole
					// block.
					timeStampData.setTimeStampType(timeStampDataMap.get(TimeStampType
							.valueOf(xcpGeneral.var.getValue("XcpTimestampType"))));

					// Ticks and unit only apply to a real timestamp size, so NO_TIME_STAMP leaves
					// both unset.
					if (!TimeStampTypeAML.NO_TIME_STAMP.equals(timeStampData.getTimeStampType())) {
						if (xcpGeneral.var.isExisting("XcpTimestampTicks")) {
							timeStampData.setXcpTimestampTicks(xcpGeneral.var.getValue("XcpTimestampTicks"));
						}
						if (xcpGeneral.var.isExisting("XcpTimestampUnit")) {
							// The configured unit text must be one of the thirteen keys filled in
							// updateTimeStampMaps, since the looked-up value is dereferenced
							// directly.
							timeStampData.setXcpTimestampUnit(timeStampUnitMap.get(xcpGeneral.var.getValue("XcpTimestampUnit")).toString());
						}
					}
				}
			}
			// Checked independently of the user-timestamp block, so the fixed flag can be set even
			// when type, ticks and unit are absent.
			if (xcpGeneral.var.isExisting("XcpTimestampFixed")) {
				timeStampData.setXcpTimestampFixed(xcpGeneral.var.getBool("XcpTimestampFixed"));
			}
			// Attached only inside the enabled branch.
			xcpDaqData.setTimeStampData(timeStampData);
		}
	}

	/**
	 * Adds FlashProgdata
	 * 
	 * @param daq
	 * 
	 */
	private void addFlashProgdata(Daq daq) {
		
		FlashProg flashPrg = new FlashProg();
		DCtxt xcpA2LGenerationSupportGlobal = null;
		
		flashPrg.setXcpPgmSupported(xcpGeneral.var
				.getBool("XcpPgmSupported"));
		// Every other flash-programming value is read only when PGM is supported.
		if(flashPrg.isXcpPgmSupported()){
			flashPrg.setXcpMaxCtoPgm(xcpGeneral.var
					.getValue("XcpMaxCtoPgm"));
			flashPrg.setXcpMasterBlockModePgmSupported(xcpGeneral.var
							.getBool("XcpMasterBlockModePgmSupported"));
			// Block size and minimum separation time only apply in master block mode.
			if(flashPrg.isXcpMasterBlockModePgmSupported()){
				flashPrg.setXcpMaxBSPgm(xcpGeneral.var
						.getValue("XcpMaxBSPgm"));
				flashPrg.setXcpMinSTPgm(xcpGeneral.var
						.getValue("XcpMinSTPgm"));
			}
		

				// Sector count comes from the XcpA2LGenerationSupport container of the single
				// XcpConfig. With zero or several configurations, XcpMaxSectors stays unset.
				DCtxt xcpConfigList = xcpCtx.get("XcpConfig");
				if(xcpConfigList != null){
					// Only evaluated if there is exactly one configuration
					if(xcpConfigList.getChildren().size() ==1) {
						DCtxt xcpConfig0 = xcpConfigList.getChildren().get(0);
						xcpA2LGenerationSupportGlobal = xcpConfig0.get("XcpA2LGenerationSupport");
					}
				}
				
				if(xcpA2LGenerationSupportGlobal != null){
					flashPrg.setXcpMaxSectors(xcpA2LGenerationSupportGlobal.var.getValue("XcpMaxSectors"));		
				}		
		}
		// Attached even with PGM unsupported, carrying just the false flag.
		daq.setFlashProg(flashPrg);
	}
		

	/**
	 * Add daq list context information
	 * 
	 * @param daq
	 */
	private void addDaqLists(Daq daq) {

		// With no DAQ-list context or no children, the Daq gets no lists at all.
		if (xcpDaqListList != null && !xcpDaqListList.getChildren().isEmpty()) {
			if (xcpDaqListList.getChildren().size() >= 1) {

				DaqList daqList = null;

				// ListDAQ List
				for (DCtxt xcpDaqList : xcpDaqListList.getChildren()) {

					// One DaqList per configured child, added in context order.
					daqList = new DaqList();
					daqList.setDaqListNumber(xcpDaqList.var
							.getValue("XcpDaqListNumber"));
					if ( xcpDaqList.isExisting("XcpDaqListType")){
						if (xcpDaqList.var.getValue("XcpDaqListType") != null){
							// DaqListType.valueOf needs an exact constant name, so a non-matching
							// value throws IllegalArgumentException.
							daqList.setDaqListType(DaqListType.valueOf(xcpDaqList.var
									.getValue("XcpDaqListType")));
						}
					}
						
					
					if ( xcpDaqList.isExisting("XcpOdt")){
						DCtxt xcpOdtList = xcpDaqList.get("XcpOdt");
						if (xcpOdtList != null && !xcpOdtList.getChildren().isEmpty()) {
							for (DCtxt xcpOdt : xcpOdtList.getChildren()) {
								Odt odt = new Odt();
								if ( xcpOdt.isExisting("XcpOdtNumber")) {
									odt.setOdtNumber(xcpOdt.var.getValue("XcpOdtNumber"));
								}
								// Read without an existence check, so each ODT must provide an
								// XcpOdtEntry container.
								DCtxt xcpOdtEntryList = xcpOdt.get("XcpOdtEntry");

								// Entries keep their context order. Address, length and number are
								// each copied only when present.
								for (DCtxt xcpOdtEntry : xcpOdtEntryList.getChildren()){
									OdtEntryData odtEntryData = new OdtEntryData();
									if (xcpOdtEntry.isExisting("XcpOdtEntryAddress")) {
										odtEntryData.setOdtEntryAddress(xcpOdtEntry.var.getValue("XcpOdtEntryAddress"));
									}
									if (xcpOdtEntry.isExisting("XcpOdtEntryLength")) {
										odtEntryData.setOdtEntryLength(xcpOdtEntry.var.getValue("XcpOdtEntryLength"));
									}
									if (xcpOdtEntry.isExisting("XcpOdtEntryNumber")) {
										odtEntryData.setOdtEntryNumber(xcpOdtEntry.var.getValue("XcpOdtEntryNumber"));
									}
									odt.addOdtEntry(odtEntryData);
								}
								daqList.addOdt(odt);
							}
						}
					}
					// Both conditions must hold. XcpMaxOdtEntries is then read along with
					// XcpMaxOdt, without its own existence check.
					if (xcpDaqList.var.isExisting("XcpDaqListNumber"))
					if (xcpDaqList.var.isExisting("XcpMaxOdt"))
					{
						daqList.setMaxOdt(xcpDaqList.var.getValue("XcpMaxOdt"));
						daqList.setMaxOdtEntries(xcpDaqList.var.getValue("XcpMaxOdtEntries"));
					}

					daq.addDaqList(daqList);

				}
			}
		}
	}

	/**
	 * Adds the event channels to the daq
	 * 
	 * @param daq
	 *            to which the event should be added
	 */
	private void addEvents(Daq daq) {


		// Channels are added in context order; a null or empty channel list adds none.
		if (xcpEventChannelList != null) {
			if (xcpEventChannelList.getChildren() != null) {
				if (xcpEventChannelList.getChildren().size() >= 1) {
					Event eventChannel ;
					for (DCtxt xcpEventChannel : xcpEventChannelList.getChildren()) {

						eventChannel = new Event();
						// The channel name is the context node's own name, separate from the
						// configured short name.
						eventChannel.setEventChannelName(xcpEventChannel.getName());
						eventChannel.setEventChannelShortName(xcpEventChannel.var.getValue("XcpEventChannelShortName"));
						eventChannel.setEventChannelNumber(xcpEventChannel.var
								.getValue("XcpEventChannelNumber"));
						eventChannel.setEventChannelTimePriority(
								xcpEventChannel.var.getValue("XcpEventChannelPriority"));
						eventChannel.setEventChannelType(xcpEventChannel.var
								.getValue("XcpEventChannelType"));
						eventChannel.setEventChannelMaxDaqList(xcpEventChannel.var
								.getValue("XcpEventChannelMaxDaqList"));
						eventChannel.setEventChannelTimeCycle(xcpEventChannel.var
								.getValue("XcpEventChannelTimeCycle"));

						// The cycle must be parseable as an int, or Integer.parseInt throws
						// NumberFormatException. A cycle of "0" leaves the time unit unset, while
						// "10" sets it.
						if(Integer.parseInt(eventChannel.getEventChannelTimeCycle()) > 0){
							eventChannel.setEventChannelTimeUnit(getXCPEventChannelValue(xcpEventChannel));
						}
						daq.addEvents(eventChannel);

					}
				}
			}
		}
	}

	/**
	 * 
	 * Convert the XCP Event Timing to integer value
	 * 
	 * @param xcpEventChannel
	 *            event channel context
	 * @return xcpEventChannelTimeUnit
	 */

	private int getXCPEventChannelValue(DCtxt xcpEventChannel) {

		// The conversion itself is done by XCPUtility.convertToIntegerFormat on the raw
		// XcpEventChannelTimeUnit text.
		return XCPUtility.convertToIntegerFormat(xcpEventChannel.var.getValue("XcpEventChannelTimeUnit"));
	}

		

}
