package ixravio.troynet.data.bindings;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Set;

import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.expressions.IVariable;

/**
 * Caches the enable-test result for one transition in a tri-state, so repeated queries against the
 * same marking skip re-evaluating arc expressions.
 */
public class Bindings implements IBindings {
   
    // ------------------------------------- PUBLIC CONSTRUCTORS. -----------------------------------

    /**
     * Constructor of the {@code Bindings} class for the specified {@code transition}. The bindings
     * initially relate to the current marking of the Petri net the {@code transition} belongs to.
     * 
     * @param transition The transition whose bindings will be analyzed.
     */
    public Bindings(ITransition transition) {
        // Ensure that the input transition is a valid object.
        Preconditions.checkNotNull(transition);

        this.transition = transition;
        petriNet = transition.getPetriNet();
        // Starts out bound to whatever marking is current at construction; later markings must be
        // supplied via setMarking or isEnabled(IMarking).
        marking = petriNet.getCurrentMarking();
        enableTest = new EnableTest(this.transition);
    }

    /**
     * Copy-constructor of {@code Bindings} class.
     * 
     * @param bindings The instance to be copied into newly constructed instance.
     */
    private Bindings(Bindings bindings) {
        // Ensure that the input bindings is a valid object.
        Preconditions.checkNotNull(bindings);

        transition = bindings.getTransition();
        petriNet = transition.getPetriNet();
        marking = bindings.getMarking();
        // The enable test is duplicated rather than shared so the copy can advance or reset its
        // binding search without disturbing the original.
        enableTest = new EnableTest(bindings.enableTest);
        // Copying the state means a copy of an ENABLED instance answers from the cache and does
        // not retest its marking.
        state = bindings.state;
    }
    
    // ------------------------------------- PUBLIC METHODS. ----------------------------------------

    @Override
    public IBindings copy() {
        return new Bindings(this);
    }

    @Override
    public ITransition getTransition() {
        return transition;
    }

    @Override
    public BindingState getState() {
        return state;
    }

    /**
     * Sets the new state of the bindings.
     * 
     * @param state The new state.
     */
    @Override
    public void setState(BindingState state) {
        this.state = state;
    }

    @Override
    public boolean isEnabled() {
        return doEnableTestIfNeeded();
    }
    
    @Override
    public boolean isEnabled(IMarking marking) {
        // Swapping the marking resets the state, so the answer is for the new marking.
        setMarking(marking);
        return doEnableTestIfNeeded();
    }

    /**
     * Runs the enable test at most once per UNKNOWN state; any other state answers from the cache.
     */
    private boolean doEnableTestIfNeeded() {
        // If necessary, run the enable test and note its result.
        if (state == BindingState.UNKNOWN) {
            // Clears bindings left from an earlier marking so the result reflects only the current
            // one.
            enableTest.reset();
            state = enableTest.test(marking) ? BindingState.ENABLED : BindingState.DISABLED;
        }

        if (state == BindingState.ENABLED) {
            return true;
        }
        return false;
    }

    /**
     * Returns the marking to which bindings relate.
     * 
     * @return The marking to which bindings relate.
     */
    @Override
    public IMarking getMarking() {
        return marking;
    }

    /**
     * Sets the marking to which bindings should relate.
     * 
     * @param marking The marking to which bindings should relate.
     *                The {@code marking} must relate to the same Petri net as does the
     *                {@code transition}.
     */
    @Override
    public void setMarking(IMarking marking) {
        this.marking = marking;
        // A result cached for another marking no longer holds.
        state = BindingState.UNKNOWN;
    }

    @Override
    public Set<IVariable> variables() {
        return enableTest.variables();
    }

    @Override
    public IBinding enabledBinding() {
        // Runs the test first so that an UNKNOWN state still yields a binding rather than null
        // from an empty list.
        doEnableTestIfNeeded();
        return enableTest.enabledBinding();
    }

    @Override
    public List<IBinding> enabledBindings() {
        // After the test only the first binding exists; the call below generates the rest lazily.
        doEnableTestIfNeeded();
        return enableTest.enabledBindings();
    }

    // ------------------------------------- PRIVATE FIELDS. ----------------------------------------

    /**
     * The transition to which bindings relate.
     */
    private final ITransition transition;

    /**
     * The Petri net to which the {@link transition} relates.
     */
    private final IPetriNet petriNet;

    /**
     * The state of bindings.
     */
    private BindingState state = BindingState.UNKNOWN;

    /**
     * The transition enable test.
     */
    private final EnableTest enableTest;

    /**
     * The marking to which bindings relate.
     * 
     * @note A new marking can be assigned to a bindings instance so - to compute enabled bindings -
     *       they are relevant to the new marking.
     */
    private IMarking marking;
    
}
