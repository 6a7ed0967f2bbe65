/*
 * A log4j appender that formats each event with its layout and forwards the text to the ILogger
 * given through setLogger. Debug, info, warn and error go to the ILogger's matching methods.
 * Events at any other level, and all events while no logger is set, are dropped. With no layout
 * configured, a SimpleLayout is created on first use.
 */
package ixravio.troynet.auxiliary;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.spi.LoggingEvent;

import ixravio.logger.ILogger;

public class IxravioLoggerAppender
	extends AppenderSkeleton
{
	private ILogger logger;

	public IxravioLoggerAppender()
	{
	}

	public IxravioLoggerAppender( boolean isActive )
	{
		super( isActive );
	}

	public ILogger getLogger()
	{
		return this.logger;
	}

	public void setLogger( final ILogger logger )
	{
		this.logger = logger;
	}

	@Override
	public void close()
	{
		// Nothing to do.
	}

	@Override
	public boolean requiresLayout()
	{
		// format falls back to a SimpleLayout, so configuring without a layout still works.
		return false;
	}

	@Override
	protected void append( final LoggingEvent event )
	{
		if ( this.logger == null )
		{
			return;
		}

		final String message = this.format( event );
		final Level level = event.getLevel();

		// Levels are compared by identity with the standard constants, so FATAL or TRACE events
		// match no branch.
		if ( level == Level.DEBUG )
		{
			this.logger.debug( message );
		}
		else if ( level == Level.INFO )
		{
			this.logger.info( message );
		}
		else if ( level == Level.WARN )
		{
			this.logger.warning( message );
		}
		else if ( level == Level.ERROR )
		{
			this.logger.error( message );
		}
	}

	private String format( final LoggingEvent event )
	{
		if ( this.layout == null )
		{
			this.layout = new SimpleLayout();
		}

		return this.layout.format( event );
	}
}
