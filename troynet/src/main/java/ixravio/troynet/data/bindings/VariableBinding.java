package ixravio.troynet.data.bindings;

import java.util.HashSet;
import java.util.Set;

import ixravio.troynet.data.ISort;
import ixravio.troynet.expressions.IVariable;

/**
 * This class associates transition variables with sorts of places in a transition pre-sets and
 * provides the methods that select set of possible sorts all transition variables may have.
 */
 final class VariableBinding {

    // ------------------------------------- PUBLIC CONSTRUCTORS. ---------------------------------
    
    /**
     * @param variable The variable which can be bound.
     * @param values   The initial possible values of variable binding.
     */
    VariableBinding(IVariable variable, Set<ISort> values) {
        this.variable = variable;
        // Working copy that is narrowed in place by intersect.
        currentValues = new HashSet<>(values);
    }

    // ------------------------------------- PUBLIC METHODS. --------------------------------------

    /**
     * The variable whose binding is stored.
     * 
     * @return The variable whose binding is stored.
     */
    IVariable getVariable() {
        return variable;
    }

    Set<ISort> getValues() {
        return currentValues;
    }

    /**
     * Intersects the current values with sorts of the {@code values} argument.
     * 
     * @param values The new set of values the variable can have.
     */
    void intersect(Set<ISort> values) {
        // Narrows to values also present in another place; an empty result means no value fits.
        currentValues.retainAll(values);
    }

    boolean isValid() {
        // Valid while some value is left to bind.
        if (!currentValues.isEmpty()) {
            return true;
        }
        return false;
    }

    // ------------------------------------- PRIVATE FIELDS. --------------------------------------

    /**
     * The variable whose binding is stored.
     */
    private final IVariable variable;

    /**
     * The current set of possible value of the {@link variable}.
     */
    private final Set<ISort> currentValues;
    
}
