package ixravio.reachabilitygraph.io;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The PNMLFileUtils contains common utility functions for interpret a
 * petri Net according the PNML standard.
 */


public final class PNMLFileUtils {
	public static void printWarning(String message){
		System.err.println("WARNING: "+message);
	}
	
	/**
	 * Ends the whole JVM with status -1; callers rely on it never returning.
	 */
	public static void fatalError(String message){
	      System.err.println("FATAL ERROR: "+message);
	      System.err.println("Program will abort now");
	      System.exit(-1);
	}


	/**
	 * Matches the name ignoring case, unlike nextElement. A null root or any DOM failure returns
	 * null instead of throwing.
	 */
	public static Node locateElement(Node root,String name){
	    try {
	      for(Node n=root.getFirstChild();n!=null; n=n.getNextSibling()) {
	        if ((n.getNodeType()==Node.ELEMENT_NODE)&&(n.getNodeName().equalsIgnoreCase(name)))
	          return n;
	      }
	    } catch(Exception e) {
	    }
	    return null;
	}
	
	
	/**
	 * Matches the name case-sensitively, so siblings spelled differently from the first match are
	 * skipped.
	 */
	public static Node nextElement(Node n,String name){
	    for(n=n.getNextSibling();n!=null; n=n.getNextSibling()) {
	        if ((n.getNodeType()==Node.ELEMENT_NODE)&&(name.equals(n.getNodeName())))
	          return n;
	      }
	      return null;
		}
	
	
	/**
	 * Returns null when the attribute is absent; a null map throws.
	 */
	public static String getAttrib(NamedNodeMap m, String attrname){
		Node attr=m.getNamedItem(attrname);
		if (attr!=null) return attr.getNodeValue();
		return null;
	}

	/**
	 * Get the content of the label of a Node.
	 * The label is the name of an entity. For example: place:P1
	 * Here the label is P1.
	 */
	public static String getLabel(Node n){
	    String label=new String();
	    Node nameNode=locateElement(n,"name");

	    // A node without a name element gets an empty label rather than null.
	    if (nameNode==null){
	      return label;
	    }

	    Node textNode=locateElement(nameNode,"text");
	    // A name element without a text child gives an empty label too.
	    if (textNode==null){
	      return label;
	    }
	    label=get_text(textNode);

	    while ((textNode=textNode.getNextSibling())!=null) {
	      if ("text".equals(textNode.getNodeName()))
	        label+=get_text(textNode);
	    }

	    return label;
	}
	
	
	/**
	 * Only the first text child is returned; an element with no text child yields "".
	 */
	public static String get_text(Node n){
		 for(Node textChild=n.getFirstChild();textChild!=null; textChild=textChild.getNextSibling()) 
		    if (textChild.getNodeType()==Node.TEXT_NODE) 
		      return textChild.getNodeValue();
		    return "";

	}	
	
};
