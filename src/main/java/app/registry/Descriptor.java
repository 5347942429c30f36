/*
 * A node linked to a parent, exposing Plugin entries and a Class type.
 */
package app.registry;

import app.eventbus.Plugin;

public interface Descriptor {
    public abstract Descriptor getParent();

    public abstract Plugin[] getEntries();

    public abstract Class<?> getType();
}
