/*
 * Leaf expression holding one String value, read and replaced through its getter and setter.
 */
package ixravio.troynet.el.model;

public interface StringLiteral extends Expression {
    String getValue();
    void setValue(String value);
}
