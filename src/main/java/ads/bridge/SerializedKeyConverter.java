/*
 * Casts its input to KeyMessage, which throws for other types. The parameter type selects a
 * HashEngine, and the KeyedHash is built from the parameter value and that engine.
 */
package ads.bridge;

public final class SerializedKeyConverter extends PrimitiveCreator {

    public SerializedKeyConverter(Class c) {
        super(c);
    }

    @Override
    public final Object create(Object o) {
        KeyMessage key = (KeyMessage) o;
        HashEngine engine = HashLookup.find(key.getParams().getType()).newInstance();
        return new KeyedHash(key.getParams().getValue(), engine);
    }
}
