// Stand-in for a UI runtime's recomposer lifecycle state.
package h0;

public enum c0_2 {
    ShuttingDown,
    ShutDown
}
