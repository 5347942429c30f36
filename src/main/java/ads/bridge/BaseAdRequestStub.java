/*
 * Abstract binder-stub base that passes a null descriptor to BaseBinderStub and defines a
 * DEFAULT_FLAGS constant of zero.
 */
package ads.bridge;

public abstract class BaseAdRequestStub extends BaseBinderStub implements StubService {
    public static final int DEFAULT_FLAGS;

    protected BaseAdRequestStub() {
        super(null);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
