package ixravio.troynet.data;

import ixravio.troynet.auxiliary.EventSource;

/**
 * Implementierung eines gerichteten Transitionen-Stellen-Bogens.
 */
@EventSource
public final class TransitionToPlaceArc
    extends Arc<Transition, Place, TransitionToPlaceArc>
{

   private static final long serialVersionUID = 5657974645768750173L;

   /**
    * Creates a new transition to place arc.
    * 
    * @param petriNet
    */
   TransitionToPlaceArc(PetriNet petriNet)
   {
      super(petriNet);
   }

   /*
    * @see ixravio.troynet.data.Arc#notifyExpressionsChanged()
    */
   @Override
   protected void notifyExpressionsChanged()
   {
      // The changed arc's source transition is the one whose expressions now differ, so it is told
      // to retest.
      final Transition source = getSource();
      source.expressionsChanged();
   }

}
