package eb.tresos.a2lgenerator.internal.utils;

import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;

import eb.tresos.a2lgenerator.generated.internal.operationstatus.A2lGenerationOperationStatus;
import eb.tresos.a2lgenerator.wizard.A2LGeneratorPushEvent;

public final class MCDataInstanceUtility {

	private static final String ATTR_DESC = "Desc";

	private MCDataInstanceUtility() {
		//hiding the constructor
	}

	/**
	 * @param mcDataInstance
	 * @return the description with whitespace collapsed, or a default text if none is set
	 */
	private static String getDescription(IMcDataInstance mcDataInstance) {

		// A null or empty "Desc" attribute both fall back to the fixed placeholder text.
		String desc = mcDataInstance.getCustomAttribute(ATTR_DESC);
		if (desc == null || desc.isEmpty()) {
			desc = "Comment/description";
		} else {
			// Every run of whitespace, newlines and tabs included, becomes one space, so the
			// description stays on one line.
			desc = desc.replaceAll("\\s+", " ");
		}

		return desc;
	}
	
	/**
	 * Get the quoted description, truncated to 255 characters with a warning if it is longer
	 * @param event
	 * @param mcDataInstance
	 * @return the quoted description
	 */
	public static String getDescriptionWithWarning(A2LGeneratorPushEvent event, IMcDataInstance mcDataInstance) {
		String description = getDescription(mcDataInstance);
		// The limit applies before quoting, so the returned string is at most 257 characters
		// including the two quotes.
		if (description.length() > 255) {
			// Keeps 252 characters and adds "...", so a 300-character description comes out
			// exactly 255 long.
			description = description.substring(0, 255 - 3) + "...";
			event.addMessage(A2lGenerationOperationStatus.A2L_GEN_WARN_MAXLENGTH_EXCEEDED(DataModelAccess.getASPath(mcDataInstance)));
		}

		description = "\"" + description + "\"";
		return description;
	}

	/**
	 * @param mcDataInstance
	 * @param name
	 * @return the display identifier, or the given name if none is set
	 */
	public static String getDisplayIdentifier(IMcDataInstance mcDataInstance, String name) {

		String displayIdentifier = mcDataInstance.getDisplayIdentifier();
		// An empty display identifier is treated the same as a missing one.
		if (null == displayIdentifier || displayIdentifier.isEmpty()) {
			displayIdentifier = name;
		}
		return displayIdentifier;
	}


}
