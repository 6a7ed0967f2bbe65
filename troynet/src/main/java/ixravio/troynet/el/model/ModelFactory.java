/*
 * Creates each node type of the expression model through one method per interface and gives access
 * to the matching package description. The shared instance comes from ModelFactoryImpl.init().
 */
package ixravio.troynet.el.model;

import org.eclipse.emf.ecore.EFactory;

import ixravio.troynet.el.model.impl.ModelFactoryImpl;

public interface ModelFactory extends EFactory {
	/**
	 * Set once, when this interface is initialized, so every caller gets the same factory.
	 */
	ModelFactory eINSTANCE = ModelFactoryImpl.init();
	Expression createExpression();
	Or createOr();
	And createAnd();
	Equals createEquals();
	NotEquals createNotEquals();
	LessThan createLessThan();
	LessEqualsThan createLessEqualsThan();
	GreaterThan createGreaterThan();
	GreaterEqualsThan createGreaterEqualsThan();
	Plus createPlus();
	Minus createMinus();
	Multiply createMultiply();
	Divide createDivide();
	Modulo createModulo();
	UnaryMinus createUnaryMinus();
	Not createNot();
	BooleanLiteral createBooleanLiteral();
	NumberLiteral createNumberLiteral();
	StringLiteral createStringLiteral();
	Variable createVariable();
	ModelPackage getModelPackage();
}
