package ixravio.troynet.data.bindings;

/**
 * This enum defines various states of bindings over transitions.
 */
public enum BindingState {
    /**
     * Default state of a fresh Bindings; the next enable query reruns the enable test.
     */
    UNKNOWN,
    ENABLED,
    DISABLED
}
