/*
 * Interface for objects that can be linked to a parent Chainable.
 */
package ads.bridge;

public interface Chainable {
    void link(Chainable parent);
}
