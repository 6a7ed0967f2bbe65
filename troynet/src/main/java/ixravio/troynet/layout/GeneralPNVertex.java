package ixravio.troynet.layout;

import java.awt.Dimension;
import java.awt.Point;

import ixravio.troynet.data.Node;

/**
 * Saves the properties of a <code>Node</code>. After creating the object the properties are fix and
 * have to apply on a <code>Node</code>.
 * 
 *
 */
public class GeneralPNVertex {

  private Dimension size;
  private Point location;

  /**
   * Creates a new <code>GeneralPNVertex</code> object to be able to save the properties of
   * <code>Node</code>.
   * 
   * @param node The <code>Node</code> which properties shall be saved.
   */
  public GeneralPNVertex(Node node) {
    // Compared with equals in isApplying, so any change of size or location, even one pixel, makes
    // the snapshot stale.
    this.size = node.getSize();
    this.location = node.getLocation();
  }

  /**
   * Tests if the <code>GeneralPNVertex</code> is still applying to the given <code>Node</code>s
   * properties.
   * 
   * @param node The <code>Node</code> which shall be tested.
   * @return <code>true</code> if the <code>GeneralPNVertex</code> still is equal to the
   *         <code>Node</code>s properties, else <code>false</code>.
   */
  public boolean isApplying(Node node) {
    // A null node never matches the saved vertex.
    if (node == null) {
      return false;
    }

    if (size.equals(node.getSize()) && location.equals(node.getLocation())) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Applies the saved properties to a <code>Node</code>.
   * 
   * @param node The <code>Node</code> where the properties shall be applied.
   */
  public void apply(Node node) {
    node.setSize(this.size);
    node.setLocation(this.location);
  }
}
