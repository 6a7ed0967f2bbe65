package ixravio.troynet.data.bindings;

import com.google.common.base.Preconditions;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

import ixravio.troynet.auxiliary.MultisetExtensions;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.ModelExtensions;
import ixravio.troynet.expressions.ArcExpressionType;
import ixravio.troynet.expressions.Binding;
import ixravio.troynet.expressions.EvaluationException;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.expressions.IVariable;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.settings.SimulationSettings;

/**
 * This class computes enabled bindings of a single transition, complying to the specified marking
 * of a Petri net to which the transition belongs.
 */
final class EnableTest {

    private static final Logger LOGGER = Logger.getLogger(EnableTest.class);

    /**
     * The iterator returning no elements.
     */
    private static final Iterator<List<ISort>> NULL_ITERATOR = new Iterator<List<ISort>>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public List<ISort> next() {
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    };

    /**
     * The iterator of all possible variable bindings.
     */
    private static final class BindingsIterator implements Iterator<List<ISort>> {
        public BindingsIterator() {
            iterator = NULL_ITERATOR;
        }

        void create(Collection<VariableBinding> bindings) {
            create(bindings, 0);
        }

        /**
         * Rebuilds the cartesian product and skips currentItem combinations, so a copy continues
         * where its source stopped, e.g. currentItem 3 skips the first three tuples.
         */
        void create(Collection<VariableBinding> bindings, int currentItem) {
            // Variable order is fixed here; createBinding must see values in the same order as the
            // tuples.
            List<VariableBinding> variableBindings = new ArrayList<>(bindings);
            iterator = createIterator(variableBindings);
            this.currentItem = currentItem;

            // Stops early if fewer combinations exist than the count to skip.
            for (int i = 0; i < this.currentItem && iterator.hasNext(); i++) {
                iterator.next();
            }
        }

        private static Iterator<List<ISort>> createIterator(List<VariableBinding> variableBindings) {
            if (variableBindings.isEmpty()) {
                return NULL_ITERATOR;
            } else {
                // One tuple per combination of candidate values, e.g. {a,b} x {1,2} gives four
                // tuples.
                return Sets.cartesianProduct(EnableTest.values(variableBindings)).iterator();
            }
        }

        void reset() {
            iterator = NULL_ITERATOR;
            currentItem = 0;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public List<ISort> next() {
            // Counts consumed tuples so a copy can skip past them.
            currentItem++;
            return iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        private Iterator<List<ISort>> iterator;
        private int currentItem;
    }

    /**
     * The constructor of the class which will test enabling of the {@code transition}.
     * 
     * @param transition The transition whose enabled bindings will be computed.
     */
    EnableTest(ITransition transition) {
        // Ensure that the specified transition is valid.
        Preconditions.checkNotNull(transition);

        // Initialize the internal state.
        this.transition = transition;

        // Initialize the transition bindings analyzer objects.
        presetPlaces = new ArrayList<>();
        variables = new TreeSet<>();
        variableBindings = new HashMap<>();
        bindings = new ArrayList<>();
    }

    /**
     * Copy constructor of the class, which duplicates the internal state of the {@code enableTest}
     * to the constructed class instance.
     * 
     * @param enableTest The instance of the class to copy internal state from.
     */
    EnableTest(EnableTest enableTest) {
        // Ensure that the input object is valid.
        Preconditions.checkNotNull(enableTest);

        // Initialize internal state by the data of the specified object.
        transition = enableTest.transition;
        presetPlaces = new ArrayList<>(enableTest.presetPlaces);
        variables = new TreeSet<>(enableTest.variables);
        variableBindings = new HashMap<>(enableTest.variableBindings);
        bindings = new ArrayList<>(enableTest.bindings);
        // Resumes from the source's position; relies on the copied map iterating values in the
        // same order as the source map. A source that has listed all its bindings leaves none to
        // resume.
        if (enableTest.bindingsIterator.hasNext()) {
            bindingsIterator.create(variableBindings.values(), enableTest.bindingsIterator.currentItem);
        }
    }

    /**
     * Returns the transition processed by the class instance.
     * 
     * @return The transition processed by the class instance.
     */
    ITransition getTransition() {
        return transition;
    }

    /**
     * Indicates whether the transition is enabled.
     * 
     * @note The transition is enabled when the set of its enabled bindings is not empty.
     * 
     * @return True if the transition is enabled. False otherwise.
     */
    boolean isEnabled() {
        if (bindings.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first enabled binding or null reference if transition is not enabled.
     */
    IBinding enabledBinding() {
        // Returns null when the transition is disabled or the test has not run yet.
        return (bindings.size() > 0) ? bindings.get(0) : null;
    }

    /**
     * The list of variables found in arc expressions of arcs adjacent to the transition.
     */
    Set<IVariable> variables() {
        return variables;
    }

    /**
     * Returns a list of all bindings of the {@code transition}, which enable it to fire.
     * 
     * @return The list of all bindings of the {@code transition}, which enable it to fire.
     */
    public List<IBinding> enabledBindings() {
        // Compute the bindings only if some remain to be generated.
        if (bindingsIterator.hasNext()) {
            computeEnabledBindings(false);
        }

        // Return the already computed bindings.
        return bindings;
    }

    // ####################################### PRIVATE METHODS. ############################################

    /**
     * Executes the main functionality of the class. Computes the list of bindings which enable the
     * {@code transition} to fire in the Petri net {@code marking}.
     * 
     * @param marking The Petri net marking for which bindings should be computed.
     */
    boolean test(IMarking marking) {
        // Ensure that the marking is valid, non-null object.
        Preconditions.checkNotNull(marking);
        LOGGER.debug("test");

        // Initialize the internal state.
        this.marking = marking;

        // Must run before internalTest, which appends to bindings and presetPlaces without
        // clearing them.
        reset();

        // Execute the test.
        return internalTest();
    }

    /**
     * Executes the internal test of the transition.
     * 
     * @return True if the transition has been found enabled. False otherwise.
     */
    private boolean internalTest() {
        // Test the transition signature and return false if an error detected.
        if (!checkVariableSets()) {
            return false;
        }

        // If the transition preset is empty or if the transition is cold then process it as
        // a cold transition.
        if (presetIsEmpty() || transition.isCold()) {
            // The transition is cold and therefore always enabled. So the first binding is an empty
            // binding. No more bindings are computed though.
            bindings.add(Binding.EMPTY);
            return true;
        }

        // Generate and store the very first enabled binding.
        return computeFirstEnabledBinding();
    }

    /**
     * This method checks that variables in all expressions of arcs adjacent to output places of the
     * transition {@code transition} are also variables of some input arc expressions. This is
     * so-called CPN signature condition.
     * 
     * @return True if variable sets condition is satisfied. False, otherwise.
     */
    private boolean checkVariableSets() {
        ITransition transition = getTransition();

        Set<IVariable> presetVariables = ModelExtensions
                .presetVariables(transition);

        Set<IVariable> postsetVariables = ModelExtensions
                .postsetVariables(transition);

        // Every output variable must also appear on some input arc; otherwise no binding can
        // assign it and the transition is treated as disabled.
        return presetVariables.containsAll(postsetVariables);
    }

    private boolean presetIsEmpty() {
        return ModelExtensions.preset(getTransition()).isEmpty();
    }

    /**
     * This method creates all placeholders, which allow computing bindings of variables for the
     * {@code transition}, and computes the first enabled binding.
     * 
     * @return True if an enabled binding has been found. False, otherwise.
     */
    private boolean computeFirstEnabledBinding() {
        if (!buildAndCheckPresetPlaces()) {
            return false;
        }

        // The transition does not contain any variables so the first binding is an empty binding.
        // No more bindings are computed though.
        if (variables.isEmpty()) {
            bindings.add(Binding.EMPTY);
            return true;
        }

        if (!buildAndCheckVariableBindings()) {
            return false;
        }

        // Generate and store the very first enabled binding.
        return computeEnabledBindings(true);
    }

    /**
     * Retrieves preset places of the transition and creates new {@link PresetPlace} instance for each
     * place.
     * 
     * @return True if a placeholder for any marking place has been built successfully. False, otherwise.
     */
    private boolean buildAndCheckPresetPlaces() {
        // Get preset arcs of transition.
        try {
            // Retrieve arcs which connect the transition with preset places.
            Set<IArc> presetArcs = ModelExtensions.presetArcs(transition);

            // Generate the binding candidates for all preset places of the transition.
            for (IArc arc : presetArcs) {
                // Create a placeholder of the preset place with its own copy of the place marking.
                PresetPlace place = new PresetPlace(arc, marking);

                // Retrieve the closed expressions of the arc.
                Collection<IArcExpression> closedExpressions = ModelExtensions
                        .expressionsOfType(arc, ArcExpressionType.CLOSED);

                // Closed expressions evaluate with the empty binding only.
                Multiset<ISort> evaluationResult = ModelExtensions.evaluate(
                        closedExpressions, Binding.EMPTY);

                // The place must contain at least the multiset of tokens
                // evaluated from the closed arc expressions.
                Multiset<ISort> placeMarking = place.getMarking();
                // Tokens fixed by closed expressions must be present; if not, no binding can
                // enable the transition.
                if (!MultisetExtensions.isGreaterOrEqual(placeMarking,
                        evaluationResult)) {
                    return false;
                }

                // Takes out the tokens the closed expressions consume so that variable bindings
                // can only draw on what remains.
                MultisetExtensions.substract(placeMarking, evaluationResult);

                // Closed arc expressions has been evaluated so no need to keep
                // them.
                place.remove(closedExpressions);

                // Add the place holder to the internal list.
                add(place);
            }

            return true;
        } catch (EvaluationException e) {
            // A closed expression that fails to evaluate marks the transition as not enabled.
            return false;
        }
    }

    /**
     * Adds the {@code place} to the set of preset places of the {@code transition}.
     * 
     * @param place The place to be added to the set of preset places of the {@code transition}.
     */
    private void add(PresetPlace place) {
        // Add the place.
        presetPlaces.add(place);

        // Collect the variables the place contains.
        variables.addAll(place.getVariables());
    }

    /**
     * Associates variables of the transition with values they can have regards preset places of the
     * class.
     * 
     * @return True if a place has been built successfully. False, otherwise.
     */
    boolean buildAndCheckVariableBindings() {
        // Check bindings of all variables of the transition.
        for (PresetPlace place : presetPlaces) {
            for (IVariable variable : place.getVariables()) {
                // A variable on several input arcs may only take values present in every one of
                // those places.
                VariableBinding variableBinding = variableBindings.get(variable);

                // Depending on whether a binding already exists for the variable,
                // continue with intersection of the existing binding sorts or add a new binding.
                if (variableBinding != null) {
                    variableBinding.intersect(place.getSorts());
                    // An empty intersection leaves the variable without a value.
                    if (!variableBinding.isValid()) {
                        return false;
                    }
                } else {
                    variableBinding = new VariableBinding(variable,
                            place.getSorts());

                    variableBindings.put(variable, variableBinding);
                }
            }
        }

        // Prepares the search from the first combination.
        bindingsIterator.create(variableBindings.values());
        return true;
    }

    /**
     * Generates the set of transition bindings which enable the {@code transition} to fire in the
     * marking {@code marking}.
     * 
     * @param firstOnly Set to true if only first enabled binding should be generated.
     *                  Otherwise generate all enabled bindings.
     * @return True if at least one enabled binding has been found. False, otherwise.
     */
    private boolean computeEnabledBindings(boolean firstOnly) {
        // Generate all bindings of the variables of the transition.
        // Apply all possible combination of values of the list of sets.
        List<VariableBinding> variableBindings = new ArrayList<>(this
                .variableBindings.values());

        // Iterate over the remaining combinations until the maximum binding count is reached.
        while (bindingsIterator.hasNext()
                && (bindings.size() < getMaximumBindingCount())) {
            List<ISort> values = bindingsIterator.next();

            // Create current binding and check whether with this binding the transition is enabled.
            IBinding binding = createBinding(variableBindings, values);
            if (isEnabled(binding)) {
                // Add the binding and interrupt the loop if it is successful and if
                // it was required to compute just the first binding.
                bindings.add(binding);

                // Returns without resetting the iterator, so enabledBindings later continues after
                // this combination.
                if (firstOnly) {
                    return true;
                }
            }
        }

        // The last value of the bindings iterator has been reached so the whole iterator is reset.
        bindingsIterator.reset();
        return !bindings.isEmpty();
    }

    private static int getMaximumBindingCount() {
        // The number of computed bindings is limited by the simulation settings.
        SimulationSettings settings = Settings.INSTANCE
                .getSimulationSettings();
        // Read on every loop check, so a changed setting takes effect during a search.
        return settings.getMaximumBindingCount();
    }

    /**
     * Creates a new binding and fills it with the specified pairs of {@code variables} and
     * corresponding {@code values}.
     * 
     * @param variableBindings The variables to be bound.
     * @param values           The values to be bound to the variables.
     * @return The fully built binding.
     */
    private static IBinding createBinding(List<VariableBinding> variableBindings,
            List<ISort> values) {
        Binding binding = new Binding();

        // Relies on values being in the same order as variableBindings; both come from the same
        // map's value order.
        for (int i = 0; i < variableBindings.size(); i++) {
            IVariable variable = variableBindings.get(i).getVariable();
            ISort sort = values.get(i);
            binding.bind(variable, sort);
        }

        return binding;
    }

    /**
     * Generates the set of values of all variables in {@code variableBindings} variable.
     * 
     * @param variableBindings The source of values the variables can have.
     * @return The set of values of all variables in {@code variableBindings} variable.
     */
    private static List<Set<ISort>> values(Collection<VariableBinding> variableBindings) {
        List<Set<ISort>> values = new ArrayList<>();
        for (VariableBinding binding : variableBindings) {
            values.add(binding.getValues());
        }

        return values;
    }

    /**
     * Checks whether the given binding {@code binding} enables transition to fire
     * in the current marking.
     * 
     * @param binding The transition binding of variables used in arcs.
     * @return True if it is a valid binding. False, otherwise.
     * 
     * @note The test checks that tokens in pre-sets satisfy transition
     *       input arc expressions under the {@code binding} and that
     *       output arc expressions can be evaluated under the {@code binding}.
     */
    private boolean isEnabled(IBinding binding) {
        // Check enabling by the guard condition.
        if (!ModelExtensions.test(ModelExtensions.guard(transition), binding)) {
            return false;
        }

        try {
            // Check whether marking satisfies preset arc expressions.
            for (PresetPlace place : presetPlaces) {
                Multiset<ISort> evaluationResult = ModelExtensions.evaluate(
                        place.getExpressions(), binding);
                // This is the marking left after closed expressions took their tokens, not the raw
                // place marking.
                Multiset<ISort> placeMarking = place.getMarking();

                // The marking must contain all tokens needed for the preset arc expressions.
                if (!MultisetExtensions.isGreaterOrEqual(placeMarking, evaluationResult)) {
                    return false;
                }
            }

            // Check whether the postset arc expressions can be evaluated under the binding.
            for (IArc arc : ModelExtensions.postsetArcs(transition)) {
                // The evaluation result is not important, only that it is successfully evaluated.
                ModelExtensions.evaluate(ModelExtensions.expressions(arc), binding);
            }
        } catch (EvaluationException e) {
            // An arc expression could not be evaluated under the binding.
            return false;
        }

        return true;
    }

    /**
     * Initializes the internal state of members except of {@link transition} and {@link marking}.
     */
    void reset() {
        // Leaves transition and marking unchanged; the iterator is cleared so a stale product is
        // never resumed.
        bindings.clear();
        presetPlaces.clear();
        variables.clear();
        variableBindings.clear();
        bindingsIterator.reset();
    }

    // ------------------------------------- PRIVATE FIELDS. ----------------------------------------

    /**
     * The transition to which the class instance relates.
     */
    private final ITransition transition;

    /**
     * The container of {@link PresetPlace} instances related to the class.
     */
    private final List<PresetPlace> presetPlaces;

    /**
     * All variables of all input arc expressions.
     */
    private final Set<IVariable> variables;

    /**
     * All variable bindings.
     */
    private final Map<IVariable, VariableBinding> variableBindings;

    /**
     * The list of all enabled bindings.
     */
    private List<IBinding> bindings;

    /**
     * The iterator of possible combination of variable bindings yielding enabled binding of the
     * transition {@link transition}.
     */
    private final BindingsIterator bindingsIterator = new BindingsIterator();

    /**
     * The marking for which enable test is executed.
     */
    private IMarking marking;
}
