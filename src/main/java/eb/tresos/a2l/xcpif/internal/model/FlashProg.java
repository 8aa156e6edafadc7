/*
 * Holds the flash programming settings as a bean whose flags default to false and whose sizes and
 * counts stay as configured text, null until set.
 */
package eb.tresos.a2l.xcpif.internal.model;

/**
 * The flash programming settings written in the Pgm block.
 */
public class FlashProg {

	/**
	 * A new Daq holds a fresh FlashProg, so this reads false there until it is set.
	 */
	private boolean xcpPgmSupported;
	private String xcpMaxCtoPgm;
	private boolean xcpMasterBlockModePgmSupported;
	private String xcpMaxBSPgm;
	private String xcpMinSTPgm;
	/**
	 * Kept as text with no check, so any configured string is stored.
	 */
	private String xcpMaxSectors;

	public boolean isXcpPgmSupported() {
		return xcpPgmSupported;
	}

	public void setXcpPgmSupported(boolean xcpPgmSupported) {
		this.xcpPgmSupported = xcpPgmSupported;
	}

	public String getXcpMaxCtoPgm() {
		return xcpMaxCtoPgm;
	}

	public void setXcpMaxCtoPgm(String xcpMaxCtoPgm) {
		this.xcpMaxCtoPgm = xcpMaxCtoPgm;
	}

	public boolean isXcpMasterBlockModePgmSupported() {
		return xcpMasterBlockModePgmSupported;
	}

	public void setXcpMasterBlockModePgmSupported(boolean xcpMasterBlockModePgmSupported) {
		this.xcpMasterBlockModePgmSupported = xcpMasterBlockModePgmSupported;
	}

	public void setXcpMaxBSPgm(String xcpMaxBSPgm) {
		this.xcpMaxBSPgm = xcpMaxBSPgm;
	}

	public void setXcpMinSTPgm(String xcpMinSTPgm) {
		this.xcpMinSTPgm = xcpMinSTPgm;
	}

	public String getXcpMaxSectors() {
		return xcpMaxSectors;
	}

	public void setXcpMaxSectors(String xcpMaxSectors) {
		this.xcpMaxSectors = xcpMaxSectors;
	}
}
