package connection;

/** Set once VpnInitializer has run. */
public class InitState {
    /**
     * A plain static field: false until it is set, with no synchronization of its own.
     */
    public static boolean initialized;
}
