package ixravio.troynet.el.auxiliary;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

import ixravio.troynet.el.model.Expression;
import ixravio.troynet.el.model.ModelPackage;
import ixravio.troynet.el.model.util.ModelSwitch;

/**
 * The Class ExpressionExtensions.
 */
public final class ExpressionExtensions {
	/**
	 * Gets the model element class ID.
	 *
	 * @param modelElement the model element.
	 *
	 * @return the ID of the model element's class.
	 */
	public static int getClassifierID(EObject modelElement) {
		// Throws NullPointerException for null; the is... tests below check null first, so they
		// return false instead.
		Preconditions.checkNotNull(modelElement);

		EClass eClass = modelElement.eClass();
		return eClass.getClassifierID();
	}

	/**
	 * Tells the provided expression is a literal.
	 *
	 * @param expression the expression.
	 *
	 * @return true, if the expression is literal, otherwise false.
	 */
	public static boolean isLiteral(Expression expression) {
		if (expression == null) {
			return false;
		}

		// classifier IDs of the literal classes
		switch (getClassifierID(expression)) {
		// BOOLEAN_LITERAL is also listed as boolean, so such an expression is both literal and
		// boolean.
		case ModelPackage.BOOLEAN_LITERAL:
		case ModelPackage.NUMBER_LITERAL:
		case ModelPackage.STRING_LITERAL:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Tells the provided expression is a variable.
	 *
	 * @param expression the expression.
	 *
	 * @return true, if the expression is a variable, otherwise false.
	 */
	public static boolean isVariable(Expression expression) {
		if (expression != null && expression.eClass().getClassifierID() == ModelPackage.VARIABLE) {
			// VARIABLE is in none of the other ID sets, so a variable is never also a literal,
			// boolean or arithmetic expression.
			return true;
		}

		return false;
	}

	/**
	 * Tells the provided expression is a boolean expression.
	 *
	 * @param expression the expression.
	 *
	 * @return true, if the expression is a boolean expression, otherwise false.
	 */
	public static boolean isBooleanExpression(Expression expression) {
		if (expression == null) {
			return false;
		}

		// classifier IDs of the boolean expression classes
		switch (getClassifierID(expression)) {
		case ModelPackage.OR:
		case ModelPackage.AND:
		case ModelPackage.EQUALS:
		case ModelPackage.NOT_EQUALS:
		case ModelPackage.LESS_THAN:
		case ModelPackage.LESS_EQUALS_THAN:
		case ModelPackage.GREATER_THAN:
		case ModelPackage.GREATER_EQUALS_THAN:
		case ModelPackage.NOT:
		case ModelPackage.BOOLEAN_LITERAL:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Tells the provided expression is an arithmetic expression.
	 *
	 * @param expression the expression.
	 *
	 * @return true, if the expression is an arithmetic expression, otherwise false.
	 */
	public static boolean isArithmeticExpression(Expression expression) {
		if (expression == null) {
			return false;
		}

		// classifier IDs of the arithmetic expression classes
		switch (getClassifierID(expression)) {
		case ModelPackage.PLUS:
		case ModelPackage.MINUS:
		case ModelPackage.MULTIPLY:
		case ModelPackage.DIVIDE:
		case ModelPackage.MODULO:
		case ModelPackage.UNARY_MINUS:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Uses the provided model switch to visit all elements of the provided expression, applying
	 * visit's logic to each element.
	 *
	 * @param expression the expression.
	 * @param modelSwitch the model switch.
	 *
	 * @return a collection containing the results of visiting each element.
	 */
	public static <T> Collection<T> visitAll(Expression expression, ModelSwitch<T> modelSwitch) {
		Preconditions.checkNotNull(expression);
		Preconditions.checkNotNull(modelSwitch);

		// This iterates the descendants depth-first and leaves out the expression itself, so an
		// expression with no children gives an empty collection.
		TreeIterator<EObject> iterator = expression.eAllContents();
		List<T> result = new ArrayList<T>();

		while (iterator.hasNext()) {
			T visitResult = modelSwitch.doSwitch(iterator.next());

			// Null results are skipped, so the collection can be shorter than the number of
			// visited elements.
			if (visitResult != null) {
				result.add(visitResult);
			}
		}

		return result;
	}
}
