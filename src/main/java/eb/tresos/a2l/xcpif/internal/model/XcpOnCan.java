/*
 * Carries the CAN and CAN FD transport settings of an XCP interface, on top of the fields
 * inherited from XCPTransportData: CAN identifiers, baud rates, bit-timing values, enable flags
 * and a collection of CAN connection groups. Callers fill it setter by setter and read it back
 * through the getters. No setter validates its input or checks it against the other fields.
 */
package eb.tresos.a2l.xcpif.internal.model;

import eb.tresos.a2l.internal.model.SYNCEDGE;
import eb.tresos.a2lgenerator.xcpif.internal.transformers.XCPTransportData;

import java.util.ArrayList;
import java.util.Collection;

public class XcpOnCan extends XCPTransportData {

	/**
	 * Identifiers and baud rates are stored as unparsed strings and are null until set.
	 */
	private String canIdBroadCast;
	private String canIdMaster;
	private String canIdSlave;
	private boolean canFdMaxDlcRequired;

	private String canControllerBaudRate;

	/**
	 * The CAN and CAN FD enable flags are separate and both start false; nothing here stops both
	 * being true at once.
	 */
	private boolean xcpOnCanEnabled;
	private boolean xcpOnCanFDEnabled;

    private boolean xcpDaqSupported;

    private String canControllerFdBaudrate;
    private String xcpCanFdMaxDlc;

	/**
	 * Sample points are held as double but are written and read only through int methods, so they
	 * always hold whole numbers.
	 */
	private double samplePointCan;
	private double samplePointCanFD;
	private int sjwCanFD;
	private int sjwCan;
	private int bTLCan;
	private int bTLCanFD;
	private SYNCEDGE xcpSynchEdgeCan;
	private String sampleRateCan;
    private int maxBusLoad;

    private boolean canControllerTrcvDelayCompensationOffsetSet;
    /**
     * Like the sample points, this double is reachable only through int accessors.
     */
    private double secondarySamplePoint;

	/**
	 * Casts the stored double to int. Because the only setter takes an int, a value set as 70
	 * reads back as exactly 70.
	 */
	public int getSecondarySamplePoint() {
		return (int)secondarySamplePoint;
	}
	public void setSecondarySamplePoint(int secondarySamplePoint) {
		this.secondarySamplePoint = secondarySamplePoint;
	}
	public boolean isCanControllerTrcvDelayCompensationOffsetSet() {
		return canControllerTrcvDelayCompensationOffsetSet;
	}
	public void setCanControllerTrcvDelayCompensationOffsetSet(boolean canControllerTrcvDelayCompensationOffsetSet) {
		this.canControllerTrcvDelayCompensationOffsetSet = canControllerTrcvDelayCompensationOffsetSet;
	}
    public String getCanControllerFdBaudrate() {
        return canControllerFdBaudrate;
    }
    public void setCanControllerFdBaudrate(String canControllerFdBaudrate) {
        this.canControllerFdBaudrate = canControllerFdBaudrate;
    }
    public String getXcpCanFdMaxDlc() {
        return xcpCanFdMaxDlc;
    }
    public void setXcpCanFdMaxDlc(String xcpCanFdMaxDlc) {
        this.xcpCanFdMaxDlc = xcpCanFdMaxDlc;
    }
    public int getSamplePointCan() {
		return (int)samplePointCan;
	}
	public void setSamplePointCan(int samplePointCan) {
		this.samplePointCan = samplePointCan;
	}
	public int getSamplePointCanFD() {
		return (int)samplePointCanFD;
	}
	public void setSamplePointCanFD(int samplePointCanFD) {
		this.samplePointCanFD = samplePointCanFD;
	}
	public int getSjwCanFD() {
		return sjwCanFD;
	}
	public void setSjwCanFD(int sjwCanFD) {
		this.sjwCanFD = sjwCanFD;
	}
	public int getSjwCan() {
		return sjwCan;
	}
	public void setSjwCan(int sjwCan) {
		this.sjwCan = sjwCan;
	}
	public int getbTLCan() {
		return bTLCan;
	}
	public void setbTLCan(int xcpBtlCyclesCan) {
		this.bTLCan = xcpBtlCyclesCan;
	}
	public int getbTLCanFD() {
		return bTLCanFD;
	}
	public void setbTLCanFD(int bTLCanFD) {
		this.bTLCanFD = bTLCanFD;
	}
	public SYNCEDGE getXcpSynchEdgeCan() {
		return xcpSynchEdgeCan;
	}
	public void setXcpSynchEdgeCan(SYNCEDGE xcpSynchEdgeCan) {
		this.xcpSynchEdgeCan = xcpSynchEdgeCan;
	}
	/**
	 * These accessors use underscored names that differ from the field sampleRateCan, so callers
	 * must use getSample_Rate_Can and setSample_Rate_Can.
	 */
	public String getSample_Rate_Can() {
		return sampleRateCan;
	}
	public void setSample_Rate_Can(String sampleRateCan) {
		this.sampleRateCan = sampleRateCan;
	}

    public int getMaxBusLoad() {
        return maxBusLoad;
    }

    public void setMaxBusLoad(int maxBusLoad) {
        this.maxBusLoad = maxBusLoad;
    }

    /**
     * Replaces the whole collection with the caller's object, so later adds go into that object.
     * Passing null makes addCanConnectionGroupList throw NullPointerException. An unmodifiable
     * collection makes it throw UnsupportedOperationException.
     */
    public void setCanConnectionGroupList(Collection<CanConnectionGroup> canConnectionGroupList) {
        this.canConnectionGroupList = canConnectionGroupList;
    }


	/**
	 * Starts as an empty ArrayList, so groups can be added without calling the setter first. The
	 * initializer runs at construction even though the field is declared below some methods.
	 */
	private Collection<CanConnectionGroup> canConnectionGroupList = new ArrayList<CanConnectionGroup>();


	public String getCanIdBroadCast() {
		return canIdBroadCast;
	}

	public void setCanIdBroadCast(String canIdBroadCast) {
		this.canIdBroadCast = canIdBroadCast;
	}

	public String getCanIdMaster() {
		return canIdMaster;
	}

	public void setCanIdMaster(String canIdMaster) {
		this.canIdMaster = canIdMaster;
	}

	public String getCanIdSlave() {
		return canIdSlave;
	}

	public void setCanIdSlave(String canIdSlave) {
		this.canIdSlave = canIdSlave;
	}

	public String getCanControllerBaudRate() {
		return canControllerBaudRate;
	}

	public void setCanControllerBaudRate(String canControllerBaudRate) {
		this.canControllerBaudRate = canControllerBaudRate;
	}

	public void setXcpOnCanEnabled(boolean xcpOnCanEnabled) {
		this.xcpOnCanEnabled = xcpOnCanEnabled;
	}

	public boolean isXcpOnCanEnabled() {
		return xcpOnCanEnabled;
	}

	/**
	 * Returns the stored collection itself, not a copy, so changes made by the caller show up in
	 * this object.
	 */
	public Collection<CanConnectionGroup> getCanConnectionGroupList() {
		return canConnectionGroupList;
	}

	/**
	 * Appends one group. With the default ArrayList, duplicates and null are kept as they are.
	 */
	public void addCanConnectionGroupList(CanConnectionGroup canConnectionGroupLstVal) {
		this.canConnectionGroupList.add(canConnectionGroupLstVal);
	}

	public boolean isXcpOnCanFDEnabled() {
		return xcpOnCanFDEnabled;
	}

	public void setXcpOnCanFDEnabled(boolean xcpOnCanFDEnabled) {
		this.xcpOnCanFDEnabled = xcpOnCanFDEnabled;
	}

	public boolean isCanFdMaxDlcRequired() {
		return canFdMaxDlcRequired;
	}

	public void setCanFdMaxDlcRequired(boolean canFdMaxDlcRequired) {
		this.canFdMaxDlcRequired = canFdMaxDlcRequired;
	}

    public boolean isXcpDaqSupported() {
        return xcpDaqSupported;
    }

    public void setXcpDaqSupported(boolean xcpDaqSupported) {
        this.xcpDaqSupported = xcpDaqSupported;
    }
}
