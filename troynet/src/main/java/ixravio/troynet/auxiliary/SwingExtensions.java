package ixravio.troynet.auxiliary;

import javax.swing.SwingUtilities;

public final class SwingExtensions
{
	private SwingExtensions()
	{
	}

	/**
	 * Runs the runnable at once when called on the event dispatch thread, otherwise later on it.
	 */
	public static void invokeLater( final Runnable runnable )
	{
		if ( SwingUtilities.isEventDispatchThread() )
		{
			// Runs synchronously, so on the event dispatch thread the caller sees the effects
			// before this returns.
			runnable.run();
		}
		else
		{
			SwingUtilities.invokeLater( runnable );
		}
	}
}
