package ixravio.troynet.data.bindings;

import java.util.List;
import java.util.Set;

import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.expressions.IVariable;

/**
 * This interface provides methods operating over bindings of a transition.
 * It allows quick generation of enabled bindings of a transition, at the time of Petri net
 * evolution.
 */
public interface IBindings {
    /**
     * Returns an independent instance that shares the transition and marking.
     */
    IBindings copy();

    ITransition getTransition();

    /**
     * UNKNOWN means the enable test will run on the next query.
     */
    BindingState getState();

    /**
     * Sets the new state of the bindings.
     * 
     * @param state The new state.
     */
    void setState(BindingState state);

    /**
     * Answers for the marking currently held by this instance.
     */
    boolean isEnabled();
    
    /**
     * Replaces the held marking and then answers for it.
     */
    boolean isEnabled(IMarking marking);
    
    /**
     * Returns the marking to which bindings should relate.
     * 
     * @return The marking to which bindings should relate.
     */
    IMarking getMarking();

    /**
     * Sets the marking to which bindings should relate.
     * 
     * @param marking The marking to which bindings should relate.
     *                The {@code marking} must relate to the same Petri net as does the
     *                {@code transition}.
     */
    void setMarking(IMarking marking);

    Set<IVariable> variables();
    
    /**
     * First enabled binding, or null if the transition is not enabled.
     */
    IBinding enabledBinding();

    /**
     * All enabled bindings up to the simulation maximum.
     */
    List<IBinding> enabledBindings();
}
