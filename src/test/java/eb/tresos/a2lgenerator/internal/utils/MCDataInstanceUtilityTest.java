/*
 * Checks how MCDataInstanceUtility turns an instance's "Desc" custom attribute into a quoted A2L
 * description and how it picks a display identifier. Each test builds an instance through
 * instance(), calls the static utility methods with the shared push event and then inspects the
 * messages that the event collected.
 */
package eb.tresos.a2lgenerator.internal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;

import eb.tresos.a2lgenerator.wizard.A2LGeneratorPushEvent;

import org.junit.Test;

public class MCDataInstanceUtilityTest {

	/**
	 * JUnit 4 creates a new test object for each test method, so each test starts with an empty
	 * message list.
	 */
	private final A2LGeneratorPushEvent event = new A2LGeneratorPushEvent();

	private static IMcDataInstance instance(final String desc, final String displayIdentifier) {
		return new IMcDataInstance() {
			public String getCustomAttribute(String name) {
				// Any attribute name other than "Desc" yields null.
				return "Desc".equals(name) ? desc : null;
			}

			public String getDisplayIdentifier() {
				return displayIdentifier;
			}

			public String getASPath() {
				return "/Xcp/Signal";
			}
		};
	}

	@Test
	public void descriptionIsQuotedWithWhitespaceCollapsedOrDefault() {
		// A newline, a tab and a double space each collapse to one space. The empty description on
		// the next line gets the default text instead, and neither case adds a message.
		assertEquals("\"engine speed in rpm\"",
				MCDataInstanceUtility.getDescriptionWithWarning(event, instance("engine\n\tspeed  in rpm", null)));
		assertEquals("\"Comment/description\"", MCDataInstanceUtility.getDescriptionWithWarning(event, instance("", null)));
		assertTrue(event.getMessages().isEmpty());
	}

	@Test
	public void descriptionOver255CharactersIsCutWithWarning() {
		String description = MCDataInstanceUtility.getDescriptionWithWarning(event, instance("x".repeat(300), null));

		// A 300-character description is over the limit, so the expected text keeps 252 characters
		// plus "...", which is 255 inside the quotes.
		assertEquals("\"" + "x".repeat(252) + "...\"", description);
		assertEquals("A2L_19", event.getMessages().get(0).getCode());
		assertTrue(event.getMessages().get(0).getMessage().contains("/Xcp/Signal"));
	}

	@Test
	public void displayIdentifierFallsBackToName() {
		assertEquals("Speed", MCDataInstanceUtility.getDisplayIdentifier(instance(null, "Speed"), "speed_raw"));
		// An empty display identifier counts as missing, so the passed name is used.
		assertEquals("speed_raw", MCDataInstanceUtility.getDisplayIdentifier(instance(null, ""), "speed_raw"));
	}
}
