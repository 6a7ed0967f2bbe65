package ixravio.reachabilitygraph.data;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Defines a sort, that can be an image, a number or elementary.
 * 
 */
public class ReachSort {
	/**
	 * Shared instance whose 32x32 image is a small black dot centred in a transparent square.
	 */
	public static final ReachSort ELEMENTARY = new ReachSort(); // Elementary sort
	private ReachSortType type; // Determine the type of the sort (IMAGE, NUMBER or ELEMENTARY)
	
	@XmlAttribute
	private String id; 
	private String name; // Name of the sort
	private Image image; // IMAGE: the representation of the sort
	private Long value; // NUMBER: the quantity of the sort (e.g. 500 paper rolls)
    
    public ReachSort(String id, String name, Image image) { 
    	this.type = ReachSortType.IMAGE;
    	this.id = id;
    	this.name = name;
    	this.image = image;
    	}
    
    /**
     * The value is also the name; id and image stay null for number sorts.
     */
    public ReachSort(Long val) {
    	this.type = ReachSortType.NUMBER;
    	this.value = val; 
    	this.name = String.valueOf(val);
    	}
    
    /**
     * The image is drawn once here, so every elementary sort carries its own bitmap.
     */
    public ReachSort() {
    	this.type = ReachSortType.ELEMENTARY;
    	this.image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
    	Graphics2D g2 = (Graphics2D)image.getGraphics();
    	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	g2.setColor(Color.BLACK);
    	g2.fill(new Ellipse2D.Float(12, 12, 8, 8));
		this.name = "ElementarySort";
    }
    
    public ReachSortType getType() { return this.type; }
    public String getId() { return id; }
    public String getName() { return name; }
    public Long getNumberValue() { return value; }
    public Image getImage() { return image; }
}
