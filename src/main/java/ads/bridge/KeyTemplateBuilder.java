/*
 * Builds KeyTemplate messages in place, with setters that return this for chaining. Before
 * mutating, each setter checks isBuilt; if it is set, it calls copyOnWrite and clears the flag, so
 * the copy step runs at most once per build. build returns the template's KeyData rather than the
 * template itself.
 */
package ads.bridge;

public final class KeyTemplateBuilder extends LiteMessageBuilder<KeyTemplate, KeyTemplateBuilder> {

    public KeyTemplateBuilder() {
        super(KeyTemplate.getDefaultInstance());
    }

    public final KeyTemplateBuilder setKeyFormat(KeyFormatBuilder format) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        KeyTemplate.setKeyFormat(this.instance, format.buildMessage());
        return this;
    }

    public final KeyTemplateBuilder setKeyData(KeyDataBuilder data) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        KeyTemplate.setKeyData(this.instance, data.buildMessage());
        return this;
    }

    public final KeyData build() {
        return this.instance.getKeyData();
    }

    public final KeyTemplateBuilder setOutputPrefix(OutputPrefixType outputPrefix) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        KeyTemplate.setOutputPrefix(this.instance, outputPrefix);
        return this;
    }

    /**
     * The marker token is unused; this constructor starts from the default instance just like the
     * no-argument one.
     */
    public KeyTemplateBuilder(marker.BuilderMarker token) {
        super(KeyTemplate.getDefaultInstance());
    }
}
