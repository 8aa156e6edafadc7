/*
 * Stand-in for the host configuration tool's data model context: a container (or list) of the
 * configuration tree with its parameters in "var" and its child containers. The host itself can't
 * be had here; this one is read from a plain XML file of nested elements:
 * <ctr name="..."> for a container or list, <var name="..." value="..." [enabled="false"]/> for a
 * parameter.
 */
package dreisoft.tresos.datamodel2.api.model;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DCtxt {

	/** The parameters of this container. */
	public final Vars var = new Vars();

	private final String name;
	private final List<DCtxt> children = new ArrayList<DCtxt>();

	private DCtxt(Element element) {
		this.name = element.getAttribute("name");
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (!(node instanceof Element)) {
				continue;
			}
			Element child = (Element) node;
			if ("var".equals(child.getTagName())) {
				var.values.put(child.getAttribute("name"), child.getAttribute("value"));
				if ("false".equals(child.getAttribute("enabled"))) {
					var.disabled.add(child.getAttribute("name"));
				}
			} else {
				children.add(new DCtxt(child));
			}
		}
	}

	/**
	 * Reads a configuration tree; the document's root element is the returned container.
	 */
	public static DCtxt load(InputStream xml) throws Exception {
		return new DCtxt(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
				.getDocumentElement());
	}

	public String getName() {
		return name;
	}

	public List<DCtxt> getChildren() {
		return children;
	}

	/** The child container or list of that name, or null when there is none. */
	public DCtxt get(String childName) {
		for (DCtxt child : children) {
			if (child.name.equals(childName)) {
				return child;
			}
		}
		return null;
	}

	/** True when a parameter or a child of that name exists. */
	public boolean isExisting(String childName) {
		return var.isExisting(childName) || get(childName) != null;
	}

	/** The parameter values of one container. */
	public static class Vars {

		private final Map<String, String> values = new HashMap<String, String>();
		private final List<String> disabled = new ArrayList<String>();

		/** The parameter's value, or null when the parameter is absent. */
		public String getValue(String paramName) {
			return values.get(paramName);
		}

		public boolean getBool(String paramName) {
			return Boolean.parseBoolean(values.get(paramName));
		}

		public boolean isExisting(String paramName) {
			return values.containsKey(paramName);
		}

		/** An optional parameter is enabled when it exists and is not switched off. */
		public boolean isEnabled(String paramName) {
			return isExisting(paramName) && !disabled.contains(paramName);
		}
	}
}
