/*
 * Cannot be instantiated: its only constructor is private and throws AssertionError.
 */
package ixravio.TroyNetProcessNet;

/**
 * Non-instantiable holder class.
 * 
 */
public final class ProcessNet {

    private ProcessNet() {
        super();
        throw new AssertionError();
    }

}
