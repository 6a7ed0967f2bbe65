/*
 * Equals node holding left and right child expressions, each replaceable through its setter.
 */
package ixravio.troynet.el.model;

public interface Equals extends Expression {
    Expression getLeft();
    void setLeft(Expression value);
    Expression getRight();
    void setRight(Expression value);
}
