/*
 * Restricts declarative validation to objects of the EL model package, so check methods in
 * subclasses apply to that model only.
 */
package ixravio.troynet.el.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.validation.AbstractDeclarativeValidator;

import ixravio.troynet.el.model.ModelPackage;

/**
 * Base validator, providing the packages to be validated.
 *
 */
public class AbstractELJavaValidator extends AbstractDeclarativeValidator {

	@Override
	protected List<EPackage> getEPackages() {
		List<EPackage> result = new ArrayList<EPackage>();
		// ModelPackage.eINSTANCE is the only package registered.
		result.add(ModelPackage.eINSTANCE);
		return result;
	}
}
