/*
 * Supplies the ANTLR token definitions file to Xtext by loading it from the classpath with this
 * class's own class loader.
 */
package ixravio.troynet.el.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

public class ELAntlrTokenFileProvider implements IAntlrTokenFileProvider {

	@Override
	public InputStream getAntlrTokenFile() {
		ClassLoader classLoader = getClass().getClassLoader();
		return classLoader.getResourceAsStream("ixravio/troynet/el/parser/antlr/internal/InternalEL.tokens");
	}
}
