/*
 * Renders one XcpOnFlexRay connection as an XCP_ON_FLX block. T1_FLX and NAX are written bare, the
 * FIBEX file and cluster id go in quotes, the header and packet alignment become suffixes of fixed
 * keywords, and the two initial buffers are written as nested blocks. create and the NL field work
 * as they do in the CAN and Ethernet writers.
 */
package eb.tresos.a2lgenerator.generated.writers;

import eb.tresos.a2l.xcpif.internal.model.XcpOnFlexRay;

public class XCPFlxDataWriter{

  /**
   * Sets the static nl only while the constructor runs, so the separator reaches NL and is then
   * cleared for later instances.
   */
  public static synchronized XCPFlxDataWriter create(String lineSeparator) {
    nl = lineSeparator;
    XCPFlxDataWriter result = new XCPFlxDataWriter();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected static String nl;
  protected final String TEXT_1 = "/begin XCP_ON_FLX" + NL + "     0x0100 /* XCP on FlexRay version */" + NL + "     ";
  protected final String TEXT_2 = " /* T1_FLX [ms] */" + NL + "     \"";
  protected final String TEXT_3 = "\" /* FIBEX file */" + NL + "     \"";
  protected final String TEXT_4 = "\" /* cluster id */" + NL + "     ";
  protected final String TEXT_5 = " /* NAX */" + NL + "     HEADER_";
  protected final String TEXT_6 = NL + "     PACKET_ALIGNMENT_";
  protected final String TEXT_7 = NL + "     /begin INITIAL_CMD_BUFFER" + NL + "       ";
  protected final String TEXT_8 = NL + "     /end INITIAL_CMD_BUFFER" + NL + "     /begin INITIAL_RES_ERR_BUFFER" + NL + "       ";
  protected final String TEXT_9 = NL + "     /end INITIAL_RES_ERR_BUFFER" + NL + "   /end XCP_ON_FLX";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    final XcpOnFlexRay flxData = (XcpOnFlexRay) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(flxData.getT1Flx());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(flxData.getFibexFile());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(flxData.getClusterId());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(flxData.getNax());
    stringBuffer.append(TEXT_5);
    // The header value is joined to HEADER_ with no space, so a value V becomes the keyword
    // HEADER_V; the packet alignment is joined to PACKET_ALIGNMENT_ the same way.
    stringBuffer.append(flxData.getHeader());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(flxData.getPacketAlignment());
    stringBuffer.append(TEXT_7);
    stringBuffer.append(flxData.getInitialCmdBuffer());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(flxData.getInitialResErrBuffer());
    stringBuffer.append(TEXT_9);
    return stringBuffer.toString();
  }
}
