package eb.tresos.a2lgenerator.wizard;

import eb.tresos.a2lgenerator.generated.internal.operationstatus.A2lGenerationOperationStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the messages of one generation run, in order, for the host to show.
 */
public class A2LGeneratorPushEvent {

	private final List<A2lGenerationOperationStatus> messages = new ArrayList<A2lGenerationOperationStatus>();

	public void addMessage(A2lGenerationOperationStatus status) {
		messages.add(status);
	}

	/**
	 * Returns the live list; messages stay in the order added, duplicates included.
	 */
	public List<A2lGenerationOperationStatus> getMessages() {
		return messages;
	}
}
