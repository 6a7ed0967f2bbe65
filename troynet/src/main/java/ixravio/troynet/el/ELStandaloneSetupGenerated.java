/*
 * Creates the EL injector outside an Equinox runtime and registers the language with EMF's global
 * registries. The common terminals setup runs first. Then an injector is built from
 * ELRuntimeModule, and its resource factory and service provider are registered for the tnel
 * extension.
 */
package ixravio.troynet.el;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.common.TerminalsStandaloneSetup;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;

import ixravio.troynet.el.model.ModelPackage;

/**
 * Initialization support for running Xtext languages 
 * without Equinox extension registry.
 */
@SuppressWarnings("all")
public class ELStandaloneSetupGenerated implements ISetup {

	@Override
	public Injector createInjectorAndDoEMFRegistration() {
		TerminalsStandaloneSetup.doSetup();

		Injector injector = createInjector();
		register(injector);
		return injector;
	}
	
	public Injector createInjector() {
		return Guice.createInjector(new ELRuntimeModule());
	}
	
	public void register(Injector injector) {
		// The model package is added only when its namespace URI is absent, so an earlier
		// registration is kept and repeated setup does not replace it.
		if (!EPackage.Registry.INSTANCE.containsKey("http://ixravio.troynet.fernuni-hagen.de/el/EL")) {
			EPackage.Registry.INSTANCE.put("http://ixravio.troynet.fernuni-hagen.de/el/EL", ModelPackage.eINSTANCE);
		}
		IResourceFactory resourceFactory = injector.getInstance(IResourceFactory.class);
		IResourceServiceProvider serviceProvider = injector.getInstance(IResourceServiceProvider.class);
		// These map entries are overwritten on each call, so the injector from the latest setup
		// serves tnel resources.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("tnel", resourceFactory);
		IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("tnel", serviceProvider);
	}
}
