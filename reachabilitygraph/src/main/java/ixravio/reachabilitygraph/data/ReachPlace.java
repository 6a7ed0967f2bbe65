/*
 * Stores a place's id, its name and its initial token count for each sort. JAXB builds instances
 * through getNewInstance because the class has no no-argument constructor.
 */
package ixravio.reachabilitygraph.data;

import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A place of a transition.
 * 
 */
@XmlType(factoryMethod = "getNewInstance")
public class ReachPlace {
	
	@XmlAttribute
	private String id;
	private String name;
	private Map<ReachSort, Integer> initialContent; // Holds the initial marks for each sort
	
    public ReachPlace(String id, String name) {
    	this.id = id;
    	this.name = name;
    	initialContent = null;
    }
    
    public ReachPlace(String id, String name, Map<ReachSort, Integer> initContent) {
    	this.id = id;
    	this.name = name;
    	initialContent = initContent;
    }
    
    public static ReachPlace getNewInstance() { return new ReachPlace("", ""); }
    public String getId() { return id; }
    public String getName() { return name; }
    
    public void setInitialContent(Map<ReachSort, Integer> initialContent) {
    	this.initialContent = initialContent;
    }
    
    /**
     * Both sort accessors need initialContent to be set first, either by the three-argument
     * constructor or by setInitialContent. getMarksPerSort also unboxes the map value, so a sort
     * missing from the map throws NullPointerException.
     */
    public Set<ReachSort> getSorts() { return initialContent.keySet(); }
    
    public int getMarksPerSort(ReachSort s) {
    	return initialContent.get(s);
    }
}
