package ixravio.troynet.simulation.transitions;

import com.google.common.base.Preconditions;

import java.util.Collection;

import ixravio.troynet.auxiliary.ITypeRegistry;
import ixravio.troynet.auxiliary.Type;
import ixravio.troynet.auxiliary.TypeRegistry;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.simulation.ISimulationContext;
import ixravio.troynet.simulation.ISimulationStep;
import ixravio.troynet.simulation.Mode;
import ixravio.troynet.simulation.SimulationMode;

/**
 * Abstract base implementation for all simulation transition chooser.
 * <p>
 * You have to override at least the methods
 * {@link #onChooseTransition(ISimulationStep)} and possibly also
 * {@link #onSetBindings(Collection)}
 * 
 * @see FairTransitionChooser
 * @see RandomTransitionChooser
 */
@Mode(SimulationMode.AUTOMATIC)
public abstract class TransitionChooser implements ITransitionChooser {

    /**
     * The type registry for all transition chooser.
     */
    public static final ITypeRegistry<ITransitionChooser> REGISTRY = new TypeRegistry<ITransitionChooser>();

    /**
     * Static initializer. Registration of all transition chooser.
     */
    static {
        // Registration happens once when this class is initialized, so both subclasses are listed
        // in REGISTRY after any first use of TransitionChooser.
        REGISTRY.register(new Type<ITransitionChooser>(
                NLS.fairTransitionChooser(),
                FairTransitionChooser.class));
        REGISTRY.register(new Type<ITransitionChooser>(
                NLS.randomTransitionChooser(),
                RandomTransitionChooser.class));
    }

    /**
     * The simulation context.
     */
    private ISimulationContext context;

    /**
     * All transition bindings. The collection can be {@code null} if no
     * context has been assigned.
     */
    private Collection<IBindings> bindings;

    /**
     * Simple constructor.
     */
    public TransitionChooser() {
        // do nothing
    }

    /**
     * Simple setter.
     */
    @Override
    public void setContext(ISimulationContext context) {
        this.context = context;
        // Bindings are fetched only here, so a context whose bindings change later requires
        // setContext to be called again for the chooser to see them.
        this.bindings = context != null ? context.getBindings() : null;
        // Subclasses build their cached view, an iterator or an array, from this call; it runs
        // after the field is set so getBindings already returns the new collection, and it also
        // runs with null when the context is cleared.
        onSetBindings(bindings);
    }

    /**
     * Checks if the transition chooser supports the desired simulation mode.
     */
    @Override
    public boolean supports(SimulationMode mode) {
        // only supports the AUTOMATIC mode
        if (mode == SimulationMode.AUTOMATIC) {
            return true;
        }
        return false;
    }

    /**
     * This method will be called, when the simulation context was set or
     * changed.
     * 
     * @param bindings
     *            the bindings collection or {@code null}
     */
    protected void onSetBindings(Collection<IBindings> bindings) {
        // for sub classes
    }

    /**
     * Simple getter.
     */
    @Override
    public ISimulationContext getContext() {
        return context;
    }

    /**
     * Returns the bindings collection or {@code null}.
     * 
     * @return the bindings collection or {@code null}
     */
    public Collection<IBindings> getBindings() {
        return bindings;
    }

    /**
     * If the bindings collection isn't {@code null} or empty, we'll dispatch
     * this method to the abstract method
     * {@link #onChooseTransition(ISimulationStep)}. This method has to be
     * implemented by the sub class.<br>
     * If the bindings are {@code null} or the collection is empty, a
     * {@code null} value will be returned.
     */
    @Override
    public final ITransition chooseTransition(ISimulationStep lastStep) {
        // A null last step is rejected with a NullPointerException even when no bindings exist.
        Preconditions.checkNotNull(lastStep);

        // This guard is what lets subclasses assume a non-null, non-empty collection, for example
        // the random chooser's modulo by the array length.
        if (bindings == null || bindings.isEmpty()) {
            return null;
        }

        return onChooseTransition(lastStep);
    }

    /**
     * This method is called by {@link #chooseTransition(ISimulationStep)} when
     * the bindings collection is neither {@code null} nor empty.<br>
     * The called method has to respect all chooser semantics.
     * 
     * @param lastStep
     *            the last simulation step
     * @return
     *         The chosen transition or {@code null} if no transition can be
     *         chosen.
     */
    protected abstract ITransition onChooseTransition(ISimulationStep lastStep);

}
