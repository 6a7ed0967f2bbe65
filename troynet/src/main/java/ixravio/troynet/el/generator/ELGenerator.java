package ixravio.troynet.el.generator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.IGenerator;

/**
 * Code generator for EL model files; generates nothing.
 */
public class ELGenerator implements IGenerator {
	/**
	 * Writes nothing to fsa for any resource, so no files are produced.
	 */
	@Override
	public void doGenerate(Resource resource, IFileSystemAccess fsa) {
	}
}
