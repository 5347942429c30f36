package callback;

/**
 * Answers of the protocol-switch dialog (ProtocolDialog): confirmed or cancelled. MyRadioGroup acts on
 * them; a listener that has nothing to do keeps the empty defaults.
 */
public interface ServerSelectListener {
    /**
     * All three do nothing by default, so an implementer overrides only what it uses.
     */
    default void onServerListChanged() {
    }

    default void onServerSelected() {
    }

    default void onServerSelectCancelled() {
    }
}
