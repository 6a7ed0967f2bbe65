/*
 * One recorded simulation step: its name, index, transition and binding, its marking, and an
 * expanded flag.
 */
package ixravio.troynet.simulation;

import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.expressions.IBinding;

public interface ISimulationStep {

    String getName();

    int getIndex();

    ITransition getTransition();

    IMarking getMarking();

    IBinding getBinding();

    boolean isExpanded();

    void setExpanded(boolean expand);

}
