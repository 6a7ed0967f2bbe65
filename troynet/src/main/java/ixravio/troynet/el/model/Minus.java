/*
 * Minus node with two operands, left and right, unlike the one-operand UnaryMinus.
 */
package ixravio.troynet.el.model;

public interface Minus extends Expression {
    Expression getLeft();
    void setLeft(Expression value);
    Expression getRight();
    void setRight(Expression value);
}
