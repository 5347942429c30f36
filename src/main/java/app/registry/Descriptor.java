package app.registry;

import xa.Plugin;

/**
 * A node in a tree of descriptors; each exposes its parent, its entries and its type.
 */
public interface Descriptor {
    public abstract Descriptor getParent();

    public abstract Plugin[] getEntries();

    public abstract Class<?> getType();
}
