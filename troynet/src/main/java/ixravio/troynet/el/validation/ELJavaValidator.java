/*
 * A concrete validator with no checks of its own; it inherits the EL package registration.
 */
package ixravio.troynet.el.validation;

public class ELJavaValidator extends AbstractELJavaValidator {
}
