/*
 * Picks enabled transitions in round-robin order. The bindings iterator is kept between calls, so
 * each call resumes just after the binding it last returned and wraps back to the start at the
 * end. Setting a context restarts at the first binding.
 */
package ixravio.troynet.simulation.transitions;

import java.util.Collection;
import java.util.Iterator;

import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.simulation.ISimulationStep;

/**
 * Simulation context fair transition chooser.
 */
public class FairTransitionChooser extends TransitionChooser {

    /**
     * Stored position shared between calls; null until bindings are set, or when the context has
     * none.
     */
    private Iterator<IBindings> iterator;

    @Override
    protected void onSetBindings(Collection<IBindings> bindings) {
        iterator = bindings != null ? bindings.iterator() : null;
    }

    @Override
    protected ITransition onChooseTransition(ISimulationStep lastStep) {
        // Same object as the field, so advancing it also moves the stored position for the next
        // call.
        Iterator<IBindings> iterator = iterator();
        Collection<IBindings> bindings = getBindings();

        // At most one full lap: with A, B, C and A returned last time, this tries B, then C, then
        // wraps to A before giving up.
        for (int i = 0; i < bindings.size(); i++) {
            IBindings currentBindings = null;

            if (iterator.hasNext()) {
                currentBindings = iterator.next();
            } else {
                iterator = iterator();

                if (iterator.hasNext()) {
                    currentBindings = iterator.next();
                }
            }

            if (currentBindings == null) {
                return null;
            }
            if (currentBindings.isEnabled()) {
                return currentBindings.getTransition();
            }
        }
        return null;
    }

    /**
     * Returns the current iterator, restarting it from the beginning of the
     * bindings once it is missing or exhausted.
     */
    private Iterator<IBindings> iterator() {
        if (iterator == null || !iterator.hasNext()) {
            Collection<IBindings> bindings = getBindings();
            iterator = bindings != null ? bindings.iterator() : null;
        }
        return iterator;
    }
}
