package ixravio.troynet.auxiliary;

import javax.swing.SwingUtilities;

public final class SwingExtensions
{
	private SwingExtensions()
	{
	}

	/**
	 * Runs the runnable later on the event dispatch thread, whichever thread calls this.
	 */
	public static void invokeLater( final Runnable runnable )
	{
		SwingUtilities.invokeLater( runnable );
	}
}
