package eb.tresos.a2l.xcpif.internal.model;

/* Configured DAQ configuration types */
public enum DaqConfigType {
	/**
	 * DaqData holds the config type as a String, not as this enum.
	 */
	DAQ_STATIC,
	DAQ_DYNAMIC;
}
