/*
 * Holds a net's transitions under ids made by an IdGenerator with the prefix "t". Each create
 * method builds a transition for the container's net and registers it, either with a generated id
 * or with the id given by the caller. getAll copies the transitions into a list typed by the
 * ITransition interface.
 */
package ixravio.troynet.data;

import java.util.List;
import java.util.Vector;

public class TransitionContainer extends NetObjectContainer<Transition>
{
   private static final long serialVersionUID = 8105909017770683861L;

   private final String PREFIX = "t";

   public TransitionContainer(PetriNet petriNet)
   {
      super(petriNet);
      this.idGenerator = new IdGenerator(PREFIX);
   }

   public Transition createTransition()
   {
      Transition transition = new Transition(getPetriNet());
      addWithGeneratedId(transition);

      return transition;
   }

   public Transition createTransition(final String id)
   {
      Transition transition = new Transition(getPetriNet());

      // Registers under the caller's id instead of generating one, for example when a net is
      // rebuilt with known ids.
      addWithGivenId(transition, id);

      return transition;
   }

   /**
    * @return a new Vector with elements of type ITransition
    */
   public List<ITransition> getAll()
   {
      // A new Vector sized to the current count and filled in the order of values(). Adding to it
      // or removing from it doesn't change the container.
      List<ITransition> transitions = new Vector<ITransition>(this.size());

      for (Transition t : this.values())
         transitions.add(t);

      return transitions;
   }

}
