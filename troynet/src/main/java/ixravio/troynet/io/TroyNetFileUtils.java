package ixravio.troynet.io;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class TroyNetFileUtils {

	// Print warning
	public static void printWarning(final String message) {
		System.err.println(new StringBuilder("WARNING: ").append(message).toString());
	}

	// Print error message and abort
	public static void fatalError(final String message) {
		// Never returns normally: the JVM exits with status -1 after both lines are printed.
		System.err.println(new StringBuilder("FATAL ERROR: ").append(message).toString());
		System.err.println("Program will abort now");
		System.exit(-1);
	}

	// Locate XML element coresponding to input name
	public static Node locateElement(final Node root, final String name) {
		try {
			for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE) {
					if (n.getNodeName().equalsIgnoreCase(name))
						return n;
				}
			}
		}
		catch (final Exception exc) {}
		return null;
	}

	// Locate next XML element coresponding to input name
	public static Node nextElement(final Node node, final String name) {
		Node n = node;
		for (n = n.getNextSibling(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				if (name.equals(n.getNodeName())) {
					return n;
				}
			}
		}
		return null;
	}

	// Get attribute value of the node
	public static String getAttrib(final NamedNodeMap attributes,
	        final String attrname) {
		final Node attr = attributes.getNamedItem(attrname);
		if (attr != null) {
			return attr.getNodeValue();
		} else {
			return null;
		}
	}

	/**
	 * Extra "text" siblings are concatenated onto the name in document order; a later "graphics"
	 * offset overrides earlier ones.
	 */
	public static TroyNetLabel getLabel(final Node n) {
		final TroyNetLabel lab = new TroyNetLabel();
		Node nm = locateElement(n, "name");
		if (nm != null) { // if name element is missing, keep label empty
			// locate Text element
			Node tv = locateElement(nm, "text");
			if (tv == null) { // if text element is missing, keep label empty
				return lab;
			}
			lab.setName(get_text(tv));
			// Read additional texts, if any.
			while ((tv = tv.getNextSibling()) != null) {
				if ("text".equals(tv.getNodeName())) {
					lab.setName(new StringBuilder(String.valueOf(lab.getName())).append(get_text(tv)).toString());
				}
				// Read offset, if any.
				if ("graphics".equals(tv.getNodeName())) {
					final Node offset = locateElement(tv, "offset");
					if (offset != null) {
						final NamedNodeMap offsetAttribs = offset.getAttributes();
						final String xString = getAttrib(offsetAttribs, "x");
						final String yString = getAttrib(offsetAttribs, "y");
						// A missing x or y attribute makes the Integer constructor throw
						// NumberFormatException.
						lab.setOffsetX(new Integer(xString));
						lab.setOffsetY(new Integer(yString));
					}
				}
			}
		}
		return lab;
	}

	// Get text string contained in the XML element
	public static String get_text(final Node n) {
		for (Node txt = n.getFirstChild(); txt != null; txt = txt.getNextSibling()) {
			if (txt.getNodeType() == Node.TEXT_NODE) {
				return txt.getNodeValue();
			}
		}
		return "";
	}

	// Get text string contained in the XML element CDATA node
	public static String get_CDATA(final Node n) {
		for (Node txt = n.getFirstChild(); txt != null; txt = txt.getNextSibling()) {
			if (txt.getNodeType() == Node.CDATA_SECTION_NODE) {
				return txt.getNodeValue();
			}
		}
		return "";
	}

}
