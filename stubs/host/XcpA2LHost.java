/*
 * Stand-in for the host configuration tool's part: it reads an XCP module configuration from a
 * plain XML file into DCtxt, calls the plug-in's start, prints the A2L text and then each message
 * that the push event collected, with its code.
 * Use: XcpA2LHost <configuration.xml> [module name] [long identifier]
 */
package host;

import dreisoft.tresos.datamodel2.api.model.DCtxt;

import eb.tresos.a2lgenerator.generated.internal.operationstatus.A2lGenerationOperationStatus;
import eb.tresos.a2lgenerator.wizard.A2LGeneratorPushEvent;
import eb.tresos.a2lgenerator.xcpif.internal.transformers.XCPA2LTransformer;

import java.io.FileInputStream;
import java.io.InputStream;

public final class XcpA2LHost {

	private XcpA2LHost() {
	}

	public static void main(String[] args) throws Exception {
		DCtxt xcpCtx;
		try (InputStream xml = new FileInputStream(args[0])) {
			xcpCtx = DCtxt.load(xml);
		}
		String name = args.length > 1 ? args[1] : xcpCtx.getName();
		String longIdentifier = args.length > 2 ? args[2] : name;
		A2LGeneratorPushEvent event = new A2LGeneratorPushEvent();
		System.out.print(XCPA2LTransformer.transform(xcpCtx, name, longIdentifier, event));
		for (A2lGenerationOperationStatus status : event.getMessages()) {
			System.out.println(status.getCode() + ": " + status.getMessage());
		}
	}
}
