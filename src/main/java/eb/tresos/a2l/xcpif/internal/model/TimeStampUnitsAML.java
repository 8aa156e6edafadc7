package eb.tresos.a2l.xcpif.internal.model;

/*AML standard units time stamp units which mapped to ASAM standard values tick value*/
public enum TimeStampUnitsAML {
	/**
	 * The number passed in is the unit code returned by getValue(). It differs from the
	 * declaration order for nothing here, but the picosecond units 10 to 12 come after 1S, so
	 * sorting by code does not sort by duration.
	 */
	UNIT_1NS(0),
	UNIT_10NS(1),
	UNIT_100NS(2),
	UNIT_1US(3),
	UNIT_10US(4),
	UNIT_100US(5),
	UNIT_1MS(6),
	UNIT_10MS(7),
	UNIT_100MS(8),
	UNIT_1S(9),
	UNIT_1PS(10),
	UNIT_10PS(11),
	UNIT_100PS(12);

	private int timeStampValue;

	TimeStampUnitsAML(int timeStampValue) {
		this.timeStampValue = timeStampValue;
	}

	/**
	 * Use this code rather than ordinal(), so the mapping survives reordering of the constants.
	 */
	public int getValue() {
		return timeStampValue;
	}
}
