package eb.tresos.a2l.xcpif.internal.model;

/* AML standard Time stamp types for providing information to master */
public enum TimeStampTypeAML {
	/**
	 * Declaration order fixes ordinal(), so inserting or reordering constants shifts any
	 * ordinal-based use.
	 */
	NO_TIME_STAMP,
	SIZE_BYTE,
	SIZE_WORD,
	SIZE_DWORD;
}
