/*
 * Renders one XcpOnEthernet connection as an Ethernet XCP block whose opening and closing keywords
 * carry the protocol name; the port is written bare and the address in quotes.
 */
package eb.tresos.a2lgenerator.generated.writers;

import eb.tresos.a2l.xcpif.internal.model.XcpOnEthernet;

public class XCPEthDataWriter{

  public static synchronized XCPEthDataWriter create(String lineSeparator) {
    nl = lineSeparator;
    XCPEthDataWriter result = new XCPEthDataWriter();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected static String nl;
  protected final String TEXT_1 = "/begin XCP_ON_";
  protected final String TEXT_2 = "_IP" + NL + "     0x0100 /* XCP on Ethernet version */" + NL + "     ";
  protected final String TEXT_3 = " /* PORT */" + NL + "     ADDRESS \"";
  protected final String TEXT_4 = "\"" + NL + "   /end XCP_ON_";
  protected final String TEXT_5 = "_IP";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The protocol, UDP or TCP, names the block: XCP_ON_UDP_IP or XCP_ON_TCP_IP.
    final XcpOnEthernet ethData = (XcpOnEthernet) argument;
    stringBuffer.append(TEXT_1);
    // The protocol is written twice, here and in the closing keyword, so a protocol of UDP gives
    // /begin XCP_ON_UDP_IP and /end XCP_ON_UDP_IP; a null protocol would be appended as the text
    // null.
    stringBuffer.append(ethData.getProtocol());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(ethData.getPort());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(ethData.getAddress());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(ethData.getProtocol());
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }
}
