package eb.tresos.a2l.xcpif.internal.model;

/* DAQ list directions, written as they are named after DAQ_LIST_TYPE */
public enum DaqListType {
	/**
	 * Renaming a constant changes the DAQ_LIST_TYPE text that is written.
	 */
	DAQ,
	DAQ_STIM,
	STIM;
}
