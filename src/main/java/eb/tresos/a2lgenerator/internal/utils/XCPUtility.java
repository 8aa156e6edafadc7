package eb.tresos.a2lgenerator.internal.utils;

import eb.tresos.a2l.xcpif.internal.model.TimeStampUnitsAML;
import eb.tresos.a2l.xcpif.internal.model.TimestampUnits;

public final class XCPUtility {

	private XCPUtility() {
		//hiding the constructor
	}

	/**
	 * @param xcpValue
	 *            a TimestampUnits name, such as TIMESTAMP_UNIT_1MS
	 * @return its ASAM unit code, as TimeStampUnitsAML gives it (6 for TIMESTAMP_UNIT_1MS)
	 */
	public static int convertToIntegerFormat(String xcpValue) {
		String unit = TimestampUnits.valueOf(xcpValue).toString();
		// Cuts off as many characters as "TIMESTAMP_" has (10) and looks the rest up in
		// TimeStampUnitsAML.
		return TimeStampUnitsAML.valueOf(unit.substring("TIMESTAMP_".length())).getValue();
	}
}
