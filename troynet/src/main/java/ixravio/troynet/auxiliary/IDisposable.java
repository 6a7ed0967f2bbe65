/*
 * Single-method contract for objects that can be disposed.
 */
package ixravio.troynet.auxiliary;

public interface IDisposable
{
	void dispose();
}
