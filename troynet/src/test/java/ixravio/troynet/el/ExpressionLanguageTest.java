/*
 * Parses and evaluates EL expressions with a parser and interpreter taken from one injector built
 * once for the class. The tests check results and error reporting: arithmetic and precedence, a
 * guard with comparisons and not, a null operand, a syntax error and an unbound variable.
 * Evaluation errors come back inside the IEvaluationResult and are not thrown, while parse errors
 * throw ExpressionParserException.
 */
package ixravio.troynet.el;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.xtext.util.CancelIndicator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ixravio.troynet.el.interpreter.IEvaluationResult;
import ixravio.troynet.el.interpreter.IExpressionInterpreter;
import ixravio.troynet.el.interpreter.impl.EvaluationContext;
import ixravio.troynet.el.interpreter.impl.VariableNotBoundException;
import ixravio.troynet.el.operators.UnknownOperatorException;
import ixravio.troynet.el.parser.ExpressionParserException;
import ixravio.troynet.el.parser.IExpressionParser;

/**
 * Arc inscriptions and guards are parsed and evaluated through the EL injector, as the extension
 * sets it up.
 */
class ExpressionLanguageTest {

	private static IExpressionParser parser;
	private static IExpressionInterpreter interpreter;

	@BeforeAll
	static void createInjector() {
		// Built once in @BeforeAll; both static fields come from this injector, so all tests share
		// them.
		Injector injector = ELStandaloneSetup.createInjectorAndDoSetup();
		parser = injector.getInstance(IExpressionParser.class);
		interpreter = injector.getInstance(IExpressionInterpreter.class);
	}

	private static IEvaluationResult evaluate(String expression, Map<String, Object> values)
			throws ExpressionParserException {
		// Each call parses the expression anew and evaluates it against a fresh EvaluationContext
		// over the given map, with Xtext's cancel indicator that never cancels.
		return interpreter.evaluate(parser.parse(expression), new EvaluationContext(values),
				CancelIndicator.NullImpl);
	}

	@Test
	void arithmeticExpressionWithBoundVariable() throws Exception {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("x", 5);

		IEvaluationResult result = evaluate("x+1", values);

		assertNull(result.getException());
		assertEquals(6, result.getResult());
	}

	@Test
	void guardWithComparisonsAndNot() throws Exception {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("x", 5);
		values.put("y", 4);

		// x > 2 is true for 5 and y == 3 is false for 4, so not gives true and the conjunction is
		// true.
		assertEquals(Boolean.TRUE, evaluate("x > 2 && not (y == 3)", values).getResult());
	}

	@Test
	void multiplicationBindsTighterThanAddition() throws Exception {
		// With precedence, 2*3 is 6 and 1+6 is 7; evaluating left to right would give 9.
		assertEquals(7, evaluate("1+2*3", new HashMap<String, Object>()).getResult());
	}

	@Test
	void operatorWithANullOperandIsAnUnknownOperator() throws Exception {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("s", null);

		assertInstanceOf(UnknownOperatorException.class, evaluate("s == 1", values).getException());
	}

	@Test
	void syntaxErrorIsRejected() {
		// The text does not parse, so parse throws and returns no expression to evaluate.
		assertThrows(ExpressionParserException.class, () -> parser.parse("2'a"));
	}

	@Test
	void unboundVariableIsAnEvaluationError() throws Exception {
		IEvaluationResult result = evaluate("z+1", new HashMap<String, Object>());

		assertNull(result.getResult());
		assertInstanceOf(VariableNotBoundException.class, result.getException());
		assertTrue(result.getException().getMessage().contains("z"));
	}
}
