/*
 * And node of the expression tree, holding replaceable left and right child expressions.
 */
package ixravio.troynet.el.model;

public interface And extends Expression {
    Expression getLeft();
    void setLeft(Expression value);
    Expression getRight();
    void setRight(Expression value);
}
