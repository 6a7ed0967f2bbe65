/*
 * Configures log4j from an XML file in the workbench property directory, copying a bundled
 * template there when the file is missing. It then attaches an appender to the root logger that
 * forwards log output to the workbench logger. shutdown closes log4j through LogManager.
 */
package ixravio.troynet.auxiliary;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.xml.DOMConfigurator;

import ixravio.base.IWorkbench;

public final class Log4JConfiguration
{
	private static final Logger LOGGER = Logger.getLogger( Log4JConfiguration.class );

	private Log4JConfiguration()
	{
	}

	public static void initialize( IWorkbench workbench )
	{
		Preconditions.checkNotNull( workbench );

		final Path configurationPath = Paths.get( workbench.getPropertyPath() );
		final Path configurationFile = configurationPath.resolve( "ixravio.troynet.log4j.xml" );

		// A missing file is created from the template. If the copy fails, the second existence
		// check skips configuration entirely, including the forwarding appender.
		if ( !Files.exists( configurationFile ) )
		{
			Log4JConfiguration.createDefaultConfiguration( configurationFile );
		}

		if ( Files.exists( configurationFile ) )
		{
			final String file = configurationFile.toAbsolutePath().toString();

			// configureAndWatch also checks the file periodically and reloads it when it changes.
			DOMConfigurator.configureAndWatch( file );
			// Added after the XML is loaded, so it sits on the root logger next to whatever
			// appenders the file defines.
			Log4JConfiguration.configureIxravioLoggerAppender( workbench );

			// Initialization complete.
			LOGGER.info( "log4j configured." );
		}
	}

	private static void configureIxravioLoggerAppender( final IWorkbench workbench )
	{
		final IxravioLoggerAppender ixravioAppender = new IxravioLoggerAppender( true );
		ixravioAppender.setLogger( workbench.getLogger() );
		// The pattern prints thread, logger category and method name before the message. %M
		// depends on log4j computing location information.
		ixravioAppender.setLayout( new PatternLayout( "[%t] %c#%M - %m" ) );
		ixravioAppender.setName( "IXRAVIO" );

		final org.apache.log4j.Logger rootLogger = org.apache.log4j.Logger.getRootLogger();
		rootLogger.addAppender( ixravioAppender );
	}

	private static void createDefaultConfiguration( final Path configurationFile )
	{
		// The template is resolved relative to this class's package. Files.copy throws if the
		// target already exists or its directory is missing, and that IOException is only logged
		// as a warning.
		try ( final InputStream inputStream = Log4JConfiguration.class.getResourceAsStream( "log4j-template.xml" ) )
		{
			Files.copy( inputStream, configurationFile );
		}
		catch ( IOException e )
		{
			LOGGER.warn( e );
		}
	}

	public static void shutdown()
	{
		LogManager.shutdown();
	}

}
