package eb.tresos.a2lgenerator.generated.internal.operationstatus;

/**
 * A status of the A2L generation: a code (A2L_nn) and the message that the host shows.
 */
public class A2lGenerationOperationStatus {

	private final String code;
	private final String message;

	/**
	 * Private, so statuses come only from the factory methods, each of which fixes its code.
	 */
	private A2lGenerationOperationStatus(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	/** Error: an event channel's time cycle is not a whole number, so no DAQ is generated. */
	public static A2lGenerationOperationStatus A2L_GEN_ERR_EVENT_TIME_CYCLE_INVALID(String eventChannel, String timeCycle) {
		// Values are joined as given; a null channel or cycle prints as "null".
		return new A2lGenerationOperationStatus("A2L_17", "Error: the time cycle '" + timeCycle + "' of event channel "
				+ eventChannel + " is not a whole number; the DAQ is not generated.");
	}

	/** Warning: DAQ is supported but no event channel is configured. */
	public static A2lGenerationOperationStatus A2L_GEN_WARN_NO_EVENT_CHANNEL() {
		return new A2lGenerationOperationStatus("A2L_18",
				"Warning: DAQ is supported, but no event channel is configured.");
	}

	/** Warning: the description of the instance at that path was cut to 255 characters. */
	public static A2lGenerationOperationStatus A2L_GEN_WARN_MAXLENGTH_EXCEEDED(String path) {
		// The 255 limit appears only in this text; nothing here cuts anything.
		return new A2lGenerationOperationStatus("A2L_19", "Warning: the description of " + path
				+ " is longer than 255 characters and was cut.");
	}
}
