package eb.tresos.a2l.internal.model;

/* CAN synchronisation edges, written after SYNC_EDGE */
public enum SYNCEDGE {
	/**
	 * These names appear verbatim in the A2L text, so keep their spelling.
	 */
	SINGLE,
	DUAL;
}
