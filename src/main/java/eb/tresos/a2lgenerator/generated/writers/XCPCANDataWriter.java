/*
 * Renders one XcpOnCan connection as an XCP_ON_CAN block of A2L text by interleaving fixed text
 * pieces with the connection's values. create builds a writer for a chosen line separator.
 * generate appends the CAN identifiers, bit timing and bus load, then an optional CAN_FD block
 * when CAN FD is enabled. The text pieces are built once per instance, when it is constructed.
 */
package eb.tresos.a2lgenerator.generated.writers;

import eb.tresos.a2l.xcpif.internal.model.XcpOnCan;

public class XCPCANDataWriter{

  /**
   * Passes the separator to the new instance through the static nl, which the NL field initializer
   * reads during construction, then clears nl; synchronized keeps two concurrent calls from
   * swapping separators, and an instance made with new directly gets the system line separator.
   */
  public static synchronized XCPCANDataWriter create(String lineSeparator) {
    nl = lineSeparator;
    XCPCANDataWriter result = new XCPCANDataWriter();
    nl = null;
    return result;
  }

  /**
   * Declared before every text piece because instance fields are initialized in order; if it came
   * later, each piece would hold the text null where its line break should be.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected static String nl;
  protected final String TEXT_1 = "/begin XCP_ON_CAN" + NL + "     0x0100 /* XCP on CAN version */" + NL + "     CAN_ID_BROADCAST ";
  protected final String TEXT_2 = NL + "     CAN_ID_MASTER ";
  protected final String TEXT_3 = NL + "     CAN_ID_SLAVE ";
  protected final String TEXT_4 = NL + "     BAUDRATE ";
  protected final String TEXT_5 = NL + "     SAMPLE_POINT ";
  protected final String TEXT_6 = NL + "     SAMPLE_RATE ";
  protected final String TEXT_7 = NL + "     BTL_CYCLES ";
  protected final String TEXT_8 = NL + "     SJW ";
  protected final String TEXT_9 = NL + "     SYNC_EDGE ";
  protected final String TEXT_10 = NL + "     MAX_BUS_LOAD ";
  protected final String TEXT_11 = NL + "     /begin CAN_FD" + NL + "       MAX_DLC ";
  protected final String TEXT_12 = NL + "       CAN_FD_DATA_TRANSFER_BAUDRATE ";
  protected final String TEXT_13 = NL + "       SAMPLE_POINT ";
  protected final String TEXT_14 = NL + "       BTL_CYCLES ";
  protected final String TEXT_15 = NL + "       SJW ";
  protected final String TEXT_16 = NL + "       SYNC_EDGE ";
  protected final String TEXT_17 = NL + "       MAX_DLC_REQUIRED";
  protected final String TEXT_18 = NL + "       SECONDARY_SAMPLE_POINT ";
  protected final String TEXT_19 = NL + "       TRANSCEIVER_DELAY_COMPENSATION ";
  protected final String TEXT_20 = NL + "     /end CAN_FD";
  protected final String TEXT_21 = NL + "   /end XCP_ON_CAN";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // CAN and CAN FD connections both come as XcpOnCan; the CAN_FD block follows its flag.
    final XcpOnCan canData = (XcpOnCan) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(canData.getCanIdBroadCast());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(canData.getCanIdMaster());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(canData.getCanIdSlave());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(canData.getCanControllerBaudRate());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(canData.getSamplePointCan());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(canData.getSample_Rate_Can());
    stringBuffer.append(TEXT_7);
    stringBuffer.append(canData.getbTLCan());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(canData.getSjwCan());
    stringBuffer.append(TEXT_9);
    stringBuffer.append(canData.getXcpSynchEdgeCan());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(canData.getMaxBusLoad());
    // Only when CAN FD is enabled does the CAN_FD block appear, with its data phase baud rate,
    // sample point, bit timing and delay compensation; otherwise the block closes right after
    // MAX_BUS_LOAD.
    if(canData.isXcpOnCanFDEnabled()){
    stringBuffer.append(TEXT_11);
    stringBuffer.append(canData.getXcpCanFdMaxDlc());
    stringBuffer.append(TEXT_12);
    stringBuffer.append(canData.getCanControllerFdBaudrate());
    stringBuffer.append(TEXT_13);
    stringBuffer.append(canData.getSamplePointCanFD());
    stringBuffer.append(TEXT_14);
    stringBuffer.append(canData.getbTLCanFD());
    stringBuffer.append(TEXT_15);
    stringBuffer.append(canData.getSjwCanFD());
    stringBuffer.append(TEXT_16);
    stringBuffer.append(canData.getXcpSynchEdgeCan());
    // MAX_DLC_REQUIRED is a bare keyword with no value, written only when this flag is set.
    if(canData.isCanFdMaxDlcRequired()){
    stringBuffer.append(TEXT_17);
    }
    stringBuffer.append(TEXT_18);
    stringBuffer.append(canData.getSecondarySamplePoint());
    stringBuffer.append(TEXT_19);
    // Writes ON when the delay compensation offset is set and OFF otherwise.
    stringBuffer.append(canData.isCanControllerTrcvDelayCompensationOffsetSet() ? "ON" : "OFF");
    stringBuffer.append(TEXT_20);
    }
    stringBuffer.append(TEXT_21);
    return stringBuffer.toString();
  }
}
