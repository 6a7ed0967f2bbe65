package ixravio.troynet.el.formatting;

import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.FormattingConfig;

/**
 * Formatter for the EL language; configures no custom formatting.
 */
public class ELFormatter extends AbstractDeclarativeFormatter {
	/**
	 * No rules are registered, so formatting falls back to the base formatter's defaults.
	 */
	@Override
	protected void configureFormatting(FormattingConfig c) {
	}
}
