package ixravio.troynet.data.bindings;

import com.google.common.collect.LinkedHashMultiset;
import com.google.common.collect.Multiset;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ModelExtensions;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.expressions.IVariable;

/**
 * Item of this class associates a Petri net place in the transition preset with adjacent variable
 * the place provides at the time of binding search.
 */
 final class PresetPlace {
    
    // ------------------------------------- PUBLIC CONSTRUCTORS. ------------------------------------

    /**
     * The constructor initializes local members from the data of the specified arc {@code arc}.
     * 
     * @param arc     The arc whose source is the preset place.
     * @param marking The marking of a Petri net to which prepare a preset place.
     */
    PresetPlace(IArc arc, IMarking marking) {
        // Initialize local members by specified arc.
        place = (IPlace) arc.getSource();
        // A mutable copy, because remove drops closed expressions after their tokens are consumed.
        expressions = new LinkedHashSet<>(ModelExtensions.expressions(arc));
        // Read when the arc is wrapped and not updated by remove, so it can still list variables
        // of removed expressions.
        variables = ModelExtensions.variables(arc);

        // Create a copy of the place marking.
        this.marking = LinkedHashMultiset.create(marking.get(place));
    }

    // ------------------------------------- PUBLIC METHODS. ------------------------------------

    /**
     * The place the object relates to.
     * 
     * @return The place the object relates to.
     */
    IPlace getPlace() {
        return place;
    }

    /**
     * The set of variables associate with the place.
     * 
     * @return The set of variables associate with the place.
     */
    Set<IVariable> getVariables() {
        return variables;
    }

    /**
     * Marking of a corresponding place.
     * 
     * @return The marking of a corresponding place.
     */
    Multiset<ISort> getMarking() {
        return marking;
    }

    /**
     * The set of arc expressions of the arc which connects the place.
     * 
     * @return The set of arc expressions of the arc which connects the place.
     */
    Set<IArcExpression> getExpressions() {
        return expressions;
    }

    /**
     * Removes the {@code expressions} from the set of arc expressions kept within this place.
     * 
     * @param expressions The expressions to remove.
     */
    void remove(Collection<IArcExpression> expressions) {
        this.expressions.removeAll(expressions);
    }

    /**
     * Returns the set of values a binding of a variable in {@code this} place can have where 
     * the variable can be bound by arc expression written to this place.
     * 
     * @return The set of values a binding of a variable in {@code this} place can have where the 
     *         variable can be bound by arc expression written to this place.
     */
    Set<ISort> getSorts() {
        // Returns the image of marking because it corresponds to sorts 
        // attached to the associated place.
        Multiset<ISort> marking = getMarking();
        // The distinct token values the place holds form the candidate values, whatever their
        // counts; an empty place gives an empty set and so no binding.
        return Collections.unmodifiableSet(marking.elementSet());
    }

    // ------------------------------------- PRIVATE FIELDS. ------------------------------------

    /**
     * The place the object relates to.
     */
    private final IPlace place;

    /**
     * The set of arc inscription from the adjacent place to which the place relates.
     * 
     * @note This container has type {@link Set} as it stores the arc expressions whose variables have not
     *       been bound yet. The set guarantees that each expression is remembered exactly once.
     */
    private final Set<IArcExpression> expressions;

    /**
     * The set of variables associated to the place. These variables appear in one of expressions
     * stored in the set {@link expressions}.
     */
    private final Set<IVariable> variables;

    /**
     * Marking of a corresponding place.
     */
    private final Multiset<ISort> marking;
    
}
