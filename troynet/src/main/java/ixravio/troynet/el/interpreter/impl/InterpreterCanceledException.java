package ixravio.troynet.el.interpreter.impl;

/**
 * The Class InterpreterCanceledException, thrown when an evaluation is canceled.
 */
public class InterpreterCanceledException extends RuntimeException {
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
}
