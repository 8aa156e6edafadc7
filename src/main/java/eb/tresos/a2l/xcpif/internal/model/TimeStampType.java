package eb.tresos.a2l.xcpif.internal.model;

/* Configured time stamp sizes, mapped to TimeStampTypeAML */
public enum TimeStampType {
	/**
	 * Declaration order gives the ordinals: NO_TIME_STAMP is 0, FOUR_BYTE is 3.
	 */
	NO_TIME_STAMP,
	ONE_BYTE,
	TWO_BYTE,
	FOUR_BYTE;
}
