/*
 * Runtime-retained annotation marking a type with one simulation mode, readable through
 * reflection.
 */
package ixravio.troynet.simulation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mode {

    SimulationMode value();
}
