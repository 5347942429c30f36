/*
 * Abstract binder stub for ConfigService that passes null to its base constructor.
 */
package ads.bridge;

public abstract class ConfigStub extends BaseBinderStub implements ConfigService {
    public static final int DEFAULT_FLAGS = 0;

    protected ConfigStub() {
        super(null);
    }
}
