/*
 * Picks an enabled transition by starting at a pseudo-random position in an array copy of the
 * bindings. It scans forward and wraps around until it finds an enabled binding or has tried each
 * binding once.
 */
package ixravio.troynet.simulation.transitions;

import java.util.Collection;

import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.simulation.ISimulationStep;

/**
 * Simulation context random transition chooser.
 */
public class RandomTransitionChooser extends TransitionChooser {

    private IBindings[] bindings;

    @Override
    protected void onSetBindings(Collection<IBindings> bindings) {
        if (bindings != null) {
            this.bindings = bindings.toArray(new IBindings[bindings.size()]);
        } else {
            this.bindings = null;
        }
    }

    @Override
    protected ITransition onChooseTransition(ISimulationStep lastStep) {
        if (bindings == null) {
            return null;
        }

        // The modulo is applied before the cast, so the start index falls in 0..length-1.
        int index = (int) (Math.random() * System.currentTimeMillis() % bindings.length);

        for (int i = 0; i < bindings.length; i++) {

            // Wraps the scan: with four bindings and start 2, it tries 2, 3, 0, 1.
            if (index >= bindings.length) {
                index = 0;
            }

            final IBindings current = bindings[index];
            if (current.isEnabled()) {
                return current.getTransition();
            }

            index++;
        }
        return null;
    }

}
