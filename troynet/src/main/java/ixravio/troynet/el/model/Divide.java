/*
 * Divide node holding replaceable left and right child expressions, with no value of its own.
 */
package ixravio.troynet.el.model;

public interface Divide extends Expression {
    Expression getLeft();
    void setLeft(Expression value);
    Expression getRight();
    void setRight(Expression value);
}
