package eb.tresos.a2l.xcpif.internal.model;

/* Block modes written under COMMUNICATION_MODE_SUPPORTED */
public enum CommunicationMode {
	/**
	 * getProtocolLayer adds SLAVE before MASTER, and the list keeps that order.
	 */
	SLAVE,
	MASTER;
}
