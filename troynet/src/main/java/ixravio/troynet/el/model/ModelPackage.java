/*
 * Describes the expression model to EMF. It names the package and its namespace, assigns each of
 * the twenty classes an integer classifier ID, numbers each class's features, and exposes the
 * EClass, EReference and EAttribute metadata through getters. Each of the thirteen binary
 * operators carries a left and a right reference. Not and UnaryMinus carry one expression
 * reference each. The four leaf classes carry one attribute each. The nested Literals interface
 * keeps the same metadata as constants read from the package instance, so code can name a class or
 * feature without calling a getter.
 */
package ixravio.troynet.el.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import ixravio.troynet.el.model.impl.ModelPackageImpl;

public interface ModelPackage extends EPackage {
	String eNAME = "model";
	/**
	 * Namespace URI that identifies this package in EMF registries and serialized models, so saved
	 * models that name a different URI would not match this package.
	 */
	String eNS_URI = "http://ixravio.troynet.fernuni-hagen.de/el/EL";
	String eNS_PREFIX = "model";
	/**
	 * Shared package instance, set from ModelPackageImpl.init() once, when this interface is
	 * initialized.
	 */
	ModelPackage eINSTANCE = ModelPackageImpl.init();
	/**
	 * Classifier IDs run in declaration order from 0 for EXPRESSION to 19 for VARIABLE and
	 * identify a class, while the double-underscore constants number features within one class.
	 */
	int EXPRESSION = 0;
	/**
	 * Expression declares no features, so each subclass's own features start at offset 0. If this
	 * count became 1, every LEFT, RIGHT, EXPRESSION, VALUE, IS_TRUE and NAME ID would move up by
	 * one.
	 */
	int EXPRESSION_FEATURE_COUNT = 0;
	int OR = 1;
	/**
	 * Feature IDs are relative to their class: OR__LEFT is 0 + 0 = 0 and OR__RIGHT is 0 + 1 = 1,
	 * the same numbers as AND__LEFT and AND__RIGHT. A feature ID therefore identifies a feature
	 * only together with its class.
	 */
	int OR__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int OR__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	/**
	 * Inherited count plus the two references, 0 + 2 = 2; each binary operator class from OR to
	 * MODULO follows the same pattern.
	 */
	int OR_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int AND = 2;
	int AND__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int AND__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int AND_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int EQUALS = 3;
	int EQUALS__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int EQUALS__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int EQUALS_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int NOT_EQUALS = 4;
	int NOT_EQUALS__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int NOT_EQUALS__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int NOT_EQUALS_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int LESS_THAN = 5;
	int LESS_THAN__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int LESS_THAN__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int LESS_THAN_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int LESS_EQUALS_THAN = 6;
	int LESS_EQUALS_THAN__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int LESS_EQUALS_THAN__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int LESS_EQUALS_THAN_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int GREATER_THAN = 7;
	int GREATER_THAN__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int GREATER_THAN__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int GREATER_THAN_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int GREATER_EQUALS_THAN = 8;
	int GREATER_EQUALS_THAN__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int GREATER_EQUALS_THAN__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int GREATER_EQUALS_THAN_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int PLUS = 9;
	int PLUS__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int PLUS__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int PLUS_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int MINUS = 10;
	int MINUS__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int MINUS__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int MINUS_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int MULTIPLY = 11;
	int MULTIPLY__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int MULTIPLY__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int MULTIPLY_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int DIVIDE = 12;
	int DIVIDE__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int DIVIDE__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int DIVIDE_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int MODULO = 13;
	int MODULO__LEFT = EXPRESSION_FEATURE_COUNT + 0;
	int MODULO__RIGHT = EXPRESSION_FEATURE_COUNT + 1;
	int MODULO_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;
	int UNARY_MINUS = 14;
	/**
	 * Single-operand classes have one reference at offset 0, giving a feature count of 0 + 1 = 1.
	 */
	int UNARY_MINUS__EXPRESSION = EXPRESSION_FEATURE_COUNT + 0;
	int UNARY_MINUS_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;
	int NOT = 15;
	int NOT__EXPRESSION = EXPRESSION_FEATURE_COUNT + 0;
	int NOT_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;
	int BOOLEAN_LITERAL = 16;
	/**
	 * Each literal class and the variable class has a single attribute rather than a reference,
	 * also at offset 0, with a feature count of 1.
	 */
	int BOOLEAN_LITERAL__IS_TRUE = EXPRESSION_FEATURE_COUNT + 0;
	int BOOLEAN_LITERAL_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;
	int NUMBER_LITERAL = 17;
	int NUMBER_LITERAL__VALUE = EXPRESSION_FEATURE_COUNT + 0;
	int NUMBER_LITERAL_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;
	int STRING_LITERAL = 18;
	int STRING_LITERAL__VALUE = EXPRESSION_FEATURE_COUNT + 0;
	int STRING_LITERAL_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;
	int VARIABLE = 19;
	int VARIABLE__NAME = EXPRESSION_FEATURE_COUNT + 0;
	int VARIABLE_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;
	/**
	 * Metadata getters follow the same order as the ID constants: one per class, returning an
	 * EClass, and one per feature, returning an EReference for child expressions or an EAttribute
	 * for plain values.
	 */
	EClass getExpression();
	EClass getOr();
	EReference getOr_Left();
	EReference getOr_Right();
	EClass getAnd();
	EReference getAnd_Left();
	EReference getAnd_Right();
	EClass getEquals();
	EReference getEquals_Left();
	EReference getEquals_Right();
	EClass getNotEquals();
	EReference getNotEquals_Left();
	EReference getNotEquals_Right();
	EClass getLessThan();
	EReference getLessThan_Left();
	EReference getLessThan_Right();
	EClass getLessEqualsThan();
	EReference getLessEqualsThan_Left();
	EReference getLessEqualsThan_Right();
	EClass getGreaterThan();
	EReference getGreaterThan_Left();
	EReference getGreaterThan_Right();
	EClass getGreaterEqualsThan();
	EReference getGreaterEqualsThan_Left();
	EReference getGreaterEqualsThan_Right();
	EClass getPlus();
	EReference getPlus_Left();
	EReference getPlus_Right();
	EClass getMinus();
	EReference getMinus_Left();
	EReference getMinus_Right();
	EClass getMultiply();
	EReference getMultiply_Left();
	EReference getMultiply_Right();
	EClass getDivide();
	EReference getDivide_Left();
	EReference getDivide_Right();
	EClass getModulo();
	EReference getModulo_Left();
	EReference getModulo_Right();
	EClass getUnaryMinus();
	EReference getUnaryMinus_Expression();
	EClass getNot();
	EReference getNot_Expression();
	EClass getBooleanLiteral();
	EAttribute getBooleanLiteral_IsTrue();
	EClass getNumberLiteral();
	EAttribute getNumberLiteral_Value();
	EClass getStringLiteral();
	EAttribute getStringLiteral_Value();
	EClass getVariable();
	EAttribute getVariable_Name();
	/**
	 * Returns the factory that creates instances of the classes this package describes.
	 */
	ModelFactory getModelFactory();
	/**
	 * Fields here are not compile-time constants, so each is computed once, when Literals is first
	 * initialized. Code can then compare against these fields instead of calling the getters each
	 * time.
	 */
	public interface Literals {
		/**
		 * Each initializer calls a getter on ModelPackageImpl.eINSTANCE, so the first access to
		 * any Literals field depends on that instance already being available.
		 */
		EClass EXPRESSION = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getExpression();
		EClass OR = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getOr();
		/**
		 * References link an operator to its child expressions, here Or's left and right operands.
		 */
		EReference OR__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getOr_Left();
		EReference OR__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getOr_Right();
		EClass AND = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getAnd();
		EReference AND__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getAnd_Left();
		EReference AND__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getAnd_Right();
		EClass EQUALS = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getEquals();
		EReference EQUALS__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getEquals_Left();
		EReference EQUALS__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getEquals_Right();
		EClass NOT_EQUALS = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getNotEquals();
		EReference NOT_EQUALS__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getNotEquals_Left();
		EReference NOT_EQUALS__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getNotEquals_Right();
		EClass LESS_THAN = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getLessThan();
		EReference LESS_THAN__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getLessThan_Left();
		EReference LESS_THAN__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getLessThan_Right();
		EClass LESS_EQUALS_THAN = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getLessEqualsThan();
		EReference LESS_EQUALS_THAN__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getLessEqualsThan_Left();
		EReference LESS_EQUALS_THAN__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getLessEqualsThan_Right();
		EClass GREATER_THAN = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getGreaterThan();
		EReference GREATER_THAN__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getGreaterThan_Left();
		EReference GREATER_THAN__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getGreaterThan_Right();
		EClass GREATER_EQUALS_THAN = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getGreaterEqualsThan();
		EReference GREATER_EQUALS_THAN__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getGreaterEqualsThan_Left();
		EReference GREATER_EQUALS_THAN__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getGreaterEqualsThan_Right();
		EClass PLUS = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getPlus();
		EReference PLUS__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getPlus_Left();
		EReference PLUS__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getPlus_Right();
		EClass MINUS = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getMinus();
		EReference MINUS__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getMinus_Left();
		EReference MINUS__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getMinus_Right();
		EClass MULTIPLY = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getMultiply();
		EReference MULTIPLY__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getMultiply_Left();
		EReference MULTIPLY__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getMultiply_Right();
		EClass DIVIDE = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getDivide();
		EReference DIVIDE__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getDivide_Left();
		EReference DIVIDE__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getDivide_Right();
		EClass MODULO = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getModulo();
		EReference MODULO__LEFT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getModulo_Left();
		EReference MODULO__RIGHT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getModulo_Right();
		EClass UNARY_MINUS = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getUnaryMinus();
		/**
		 * Single-operand classes expose one reference named EXPRESSION instead of a LEFT and RIGHT
		 * pair.
		 */
		EReference UNARY_MINUS__EXPRESSION = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getUnaryMinus_Expression();
		EClass NOT = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getNot();
		EReference NOT__EXPRESSION = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getNot_Expression();
		EClass BOOLEAN_LITERAL = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getBooleanLiteral();
		/**
		 * Attributes hold plain values instead of child expressions; the four classes using them
		 * are the leaves of an expression tree.
		 */
		EAttribute BOOLEAN_LITERAL__IS_TRUE = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getBooleanLiteral_IsTrue();
		EClass NUMBER_LITERAL = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getNumberLiteral();
		EAttribute NUMBER_LITERAL__VALUE = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getNumberLiteral_Value();
		EClass STRING_LITERAL = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getStringLiteral();
		EAttribute STRING_LITERAL__VALUE = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getStringLiteral_Value();
		EClass VARIABLE = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getVariable();
		EAttribute VARIABLE__NAME = ixravio.troynet.el.model.impl.ModelPackageImpl.eINSTANCE.getVariable_Name();
	}
}
