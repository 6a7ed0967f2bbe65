package ixravio.troynet.el.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An abstracted representation of any expression inside the EL model
 */
public interface Expression extends EObject {
}
