/*
 * Leaf expression holding one int value, so these literals stay within the Java int range.
 */
package ixravio.troynet.el.model;

public interface NumberLiteral extends Expression {
    int getValue();
    void setValue(int value);
}
