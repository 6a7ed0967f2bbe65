package ixravio.troynet.layout;

/**
 * The <code>ILayouter</code> saves the layout of a <code>PetriNet</code>. <code>ILayouter</code>
 * can save an applied layout before the layout was changed. After saving an applied layout it's
 * possible to compare that applied layout with following layouts to find out if a new layout (in
 * most cases the layout is changed by applying a new layout) is still applying to the layout from
 * the save point. By restoring the save point a saved layout can be applied.
 * 
 *
 */
public interface ILayouter {

  /**
   * Tests if the saved layout is still applying to the current layout of the <code>PetriNet</code>.
   * 
   * @return <code>true</code> if saved layout is still applying to the current layout, else
   *         <code>false</code>.
   */
  public boolean isStillApplying();

  /**
   * Applies the saved layout to the <code>PetriNet</code>, which is associated with this
   * <code>ILayouter</code>.
   */
  public void applyLayout();

}
