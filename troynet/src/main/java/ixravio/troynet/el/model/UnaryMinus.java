/*
 * UnaryMinus node wrapping exactly one child expression instead of a left and right pair.
 */
package ixravio.troynet.el.model;

public interface UnaryMinus extends Expression {
    Expression getExpression();
    void setExpression(Expression value);
}
