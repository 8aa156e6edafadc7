package eb.tresos.a2lgenerator.xcpif.internal.transformers;

import dreisoft.tresos.datamodel2.api.model.DCtxt;

import eb.tresos.a2lgenerator.generated.internal.operationstatus.A2lGenerationOperationStatus;

/**
 * Checks the DAQ configuration before the DAQ is built.
 */
class DaqDataVerifier {

	private DCtxt xcpCtx;
	private DCtxt xcpEventChannelList;

	DaqDataVerifier(DCtxt xcpCtx, DCtxt xcpDaqListList, DCtxt xcpEventChannelList) {
		this.xcpCtx = xcpCtx;
		this.xcpEventChannelList = xcpEventChannelList;
	}

	/**
	 * @return null when all is well; an error when an event channel's time cycle is not a whole
	 *         number; the warning A2L_18 when DAQ is supported and no event channel is configured
	 */
	A2lGenerationOperationStatus verify() {
		// A missing or empty channel list matters only when DAQ is supported, and then no time
		// cycle is checked.
		if (xcpEventChannelList == null || xcpEventChannelList.getChildren().isEmpty()) {
			return xcpCtx.get("XcpGeneral").var.getBool("XcpDaqSupported")
					? A2lGenerationOperationStatus.A2L_GEN_WARN_NO_EVENT_CHANNEL() : null;
		}
		// Stops at the first channel whose cycle fails; later channels go unchecked.
		for (DCtxt xcpEventChannel : xcpEventChannelList.getChildren()) {
			String timeCycle = xcpEventChannel.var.getValue("XcpEventChannelTimeCycle");
			try {
				// parseInt rejects null, blanks, decimals such as "1.5" and values beyond the int
				// range.
				Integer.parseInt(timeCycle);
			} catch (NumberFormatException e) {
				return A2lGenerationOperationStatus.A2L_GEN_ERR_EVENT_TIME_CYCLE_INVALID(
						xcpEventChannel.getName(), timeCycle);
			}
		}
		return null;
	}
}
