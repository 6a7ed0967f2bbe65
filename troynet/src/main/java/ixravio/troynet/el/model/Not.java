/*
 * Not node wrapping exactly one child expression, reachable through getExpression and
 * setExpression.
 */
package ixravio.troynet.el.model;

public interface Not extends Expression {
    Expression getExpression();
    void setExpression(Expression value);
}
