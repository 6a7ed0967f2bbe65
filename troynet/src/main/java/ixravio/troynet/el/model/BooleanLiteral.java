/*
 * Leaf expression holding one boolean flag, read through isIsTrue and written through setIsTrue.
 */
package ixravio.troynet.el.model;

public interface BooleanLiteral extends Expression {
    boolean isIsTrue();
    void setIsTrue(boolean value);
}
