/*
 * Wraps one source object and derives a value from it. Which constructor is used fixes kind, and
 * get() switches on kind.
 */
package app.ads.signals;

import java.util.Locale;
import java.util.Objects;

import ads.bridge.InstanceProvider;
import ads.bridge.Definition;
import ads.bridge.ParamSet;
import ads.bridge.Processor;

public final class ValueProvider implements InstanceProvider {
    public final int kind;
    public final Object source;

    public ValueProvider(DatabaseStatement definition) {
        this.kind = 0;
        this.source = definition;
    }

    public ValueProvider(ParamSet params) {
        this.kind = 3;
        this.source = params;
    }

    public ValueProvider(Processor processor) {
        this.kind = 1;
        this.source = processor;
    }

    public ValueProvider(Definition value) {
        this.kind = 2;
        this.source = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 returns the statement's SQL lower-cased with Locale.ROOT, so "NATIVE"
                // becomes "native". Kind 1 returns the processor's result field as it stands at
                // call time.
                return (String) Objects.requireNonNull(((DatabaseStatement) this.source).sql.toLowerCase(Locale.ROOT), "Cannot return null from a non-@Nullable @Provides method");
            case 1:
                return ((Processor) this.source).result;
            // Kinds 2 and 3, set by the Definition and ParamSet constructors, land here and yield
            // null.
            default:
                return null;
        }
    }
}
