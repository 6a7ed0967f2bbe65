/*
 * Modulo node holding replaceable left and right child expressions as its operands.
 */
package ixravio.troynet.el.model;

public interface Modulo extends Expression {
    Expression getLeft();
    void setLeft(Expression value);
    Expression getRight();
    void setRight(Expression value);
}
