/*
 * Renders an EL expression tree back into source text by recursing over the model switch. Each
 * case builds its own StringBuilder, calls doSwitch on its child nodes and splices their builders
 * between operator tokens. The class has no fields, and each node returns its text rather than
 * writing into a shared buffer, so no state carries over between calls. Every binary and unary
 * node is wrapped in parentheses, so the output never depends on operator precedence.
 */
package ixravio.troynet.el.auxiliary;

import ixravio.troynet.el.model.And;
import ixravio.troynet.el.model.BooleanLiteral;
import ixravio.troynet.el.model.Divide;
import ixravio.troynet.el.model.Equals;
import ixravio.troynet.el.model.Expression;
import ixravio.troynet.el.model.GreaterEqualsThan;
import ixravio.troynet.el.model.GreaterThan;
import ixravio.troynet.el.model.LessEqualsThan;
import ixravio.troynet.el.model.LessThan;
import ixravio.troynet.el.model.Minus;
import ixravio.troynet.el.model.Modulo;
import ixravio.troynet.el.model.Multiply;
import ixravio.troynet.el.model.Not;
import ixravio.troynet.el.model.NotEquals;
import ixravio.troynet.el.model.NumberLiteral;
import ixravio.troynet.el.model.Or;
import ixravio.troynet.el.model.Plus;
import ixravio.troynet.el.model.StringLiteral;
import ixravio.troynet.el.model.UnaryMinus;
import ixravio.troynet.el.model.Variable;
import ixravio.troynet.el.model.util.ModelSwitch;

/**
 * The Class ToStringSwitch.
 */
public class ToStringSwitch extends ModelSwitch<StringBuilder> {
	/**
	 * Gets the EL expression as a string.
	 *
	 * @param expression the expression.
	 *
	 * @return the expression's string.
	 */
	public static String toString(Expression expression) {
		// A fresh switch is created per call; since the switch keeps no state, one instance could
		// also be reused.
		ToStringSwitch _switch = new ToStringSwitch();
		// The builder returned for the root already holds the whole tree's text, because each case
		// appends its children's builders recursively.
		StringBuilder builder = _switch.doSwitch(expression);
		return builder.toString();
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseAnd(ixravio.troynet.el.model.And) */
	@Override
	public StringBuilder caseAnd(And object) {
		StringBuilder builder = new StringBuilder();
		// The left operand is rendered before the operator and the right after it, with no spaces;
		// for example, And(a, b) yields "(a&&b)".
		return builder.append("(").append(doSwitch(object.getLeft())).append("&&")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseOr(ixravio.troynet.el.model.Or) */
	@Override
	public StringBuilder caseOr(Or object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append("||")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseEquals(ixravio.troynet.el.model.Equals) */
	@Override
	public StringBuilder caseEquals(Equals object) {
		StringBuilder builder = new StringBuilder();
		// Nesting keeps each subtree's parentheses; for example, Equals(a, Or(b, c)) yields
		// "(a==(b||c))".
		return builder.append("(").append(doSwitch(object.getLeft())).append("==")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseNotEquals(ixravio.troynet.el.model.NotEquals) */
	@Override
	public StringBuilder caseNotEquals(NotEquals object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append("!=")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseLessThan(ixravio.troynet.el.model.LessThan) */
	@Override
	public StringBuilder caseLessThan(LessThan object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append("<")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseLessEqualsThan(ixravio.troynet.el.model.LessEqualsThan) */
	@Override
	public StringBuilder caseLessEqualsThan(LessEqualsThan object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append("<=")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseGreaterThan(ixravio.troynet.el.model.GreaterThan) */
	@Override
	public StringBuilder caseGreaterThan(GreaterThan object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append(">")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseGreaterEqualsThan(ixravio.troynet.el.model.GreaterEqualsThan) */
	@Override
	public StringBuilder caseGreaterEqualsThan(GreaterEqualsThan object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append(">=")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#casePlus(ixravio.troynet.el.model.Plus) */
	@Override
	public StringBuilder casePlus(Plus object) {
		StringBuilder builder = new StringBuilder();
		// Because each child is parenthesized on its own, Plus(a, Multiply(b, c)) yields
		// "(a+(b*c))" and Multiply(Plus(a, b), c) yields "((a+b)*c)". The two trees therefore stay
		// distinct without a precedence table.
		return builder.append("(").append(doSwitch(object.getLeft())).append("+")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseMinus(ixravio.troynet.el.model.Minus) */
	@Override
	public StringBuilder caseMinus(Minus object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append("-")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseModulo(ixravio.troynet.el.model.Modulo) */
	@Override
	public StringBuilder caseModulo(Modulo object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append("%")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseMultiply(ixravio.troynet.el.model.Multiply) */
	@Override
	public StringBuilder caseMultiply(Multiply object) {
		StringBuilder builder = new StringBuilder();
		return builder.append("(").append(doSwitch(object.getLeft())).append("*")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseDivide(ixravio.troynet.el.model.Divide) */
	@Override
	public StringBuilder caseDivide(Divide object) {
		StringBuilder builder = new StringBuilder();
		// Division follows the same left-then-right order, so Divide(a, b) yields "(a/b)" and
		// never "(b/a)".
		return builder.append("(").append(doSwitch(object.getLeft())).append("/")
				.append(doSwitch(object.getRight())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseUnaryMinus(ixravio.troynet.el.model.UnaryMinus) */
	@Override
	public StringBuilder caseUnaryMinus(UnaryMinus object) {
		StringBuilder builder = new StringBuilder();
		// The operand follows the minus sign directly inside the parentheses, so a doubled
		// negation yields "(-(-x))" rather than "--x".
		return builder.append("(-").append(doSwitch(object.getExpression())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseNot(ixravio.troynet.el.model.Not) */
	@Override
	public StringBuilder caseNot(Not object) {
		StringBuilder builder = new StringBuilder();
		// As with unary minus, the operand is parenthesized together with the operator; for
		// example, Not(Not(x)) yields "(!(!x))".
		return builder.append("(!").append(doSwitch(object.getExpression())).append(")");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseBooleanLiteral(ixravio.troynet.el.model.BooleanLiteral) */
	@Override
	public StringBuilder caseBooleanLiteral(BooleanLiteral object) {
		StringBuilder builder = new StringBuilder();
		// The literal is written as the bare keyword, with no quotes, so it reads back as a
		// boolean and not as a string.
		return builder.append(object.isIsTrue() ? "true" : "false");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseNumberLiteral(ixravio.troynet.el.model.NumberLiteral) */
	@Override
	public StringBuilder caseNumberLiteral(NumberLiteral object) {
		StringBuilder builder = new StringBuilder();
		// The value is appended through StringBuilder.append, which writes the text that its
		// type's append overload or String.valueOf produces. The number's format therefore follows
		// the value's type.
		return builder.append(object.getValue());
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseStringLiteral(ixravio.troynet.el.model.StringLiteral) */
	@Override
	public StringBuilder caseStringLiteral(StringLiteral object) {
		StringBuilder builder = new StringBuilder();
		// The value is placed unchanged between single quotes; any quote characters inside it are
		// copied as they are.
		return builder.append("'").append(object.getValue()).append("'");
	}

	/* (non-Javadoc) @see ixravio.troynet.el.model.util.ModelSwitch#caseVariable(ixravio.troynet.el.model.Variable) */
	@Override
	public StringBuilder caseVariable(Variable object) {
		// The name is used verbatim with no quoting or parentheses. A null name makes the
		// StringBuilder constructor throw NullPointerException, whereas append would have written
		// "null".
		return new StringBuilder(object.getName());
	}
}
