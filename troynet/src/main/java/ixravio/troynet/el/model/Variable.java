/*
 * Leaf expression that carries only a name string and holds no value of its own.
 */
package ixravio.troynet.el.model;

public interface Variable extends Expression {
    String getName();
    void setName(String value);
}
