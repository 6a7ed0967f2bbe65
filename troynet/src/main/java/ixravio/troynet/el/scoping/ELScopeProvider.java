/*
 * Adds no scoping rules, so the declarative base provider's default behaviour applies.
 */
package ixravio.troynet.el.scoping;

import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;

public class ELScopeProvider extends AbstractDeclarativeScopeProvider {
}
