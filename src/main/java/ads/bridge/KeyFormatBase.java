/*
 * Base for types that supply a KeyTemplate. Its constructor always passes 0 to IndexedBase.
 */
package ads.bridge;

public abstract class KeyFormatBase extends IndexedBase {
    public KeyFormatBase() {
        super(0);
    }

    public abstract KeyTemplate getKeyTemplate();
}
