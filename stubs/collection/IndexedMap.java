// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package collection;

public class IndexedMap<K, V> {
    public int size;

    public IndexedMap(int capacity) {
    }

    public K keyAt(int index) { return null; }

    public V valueAt(int index) { return null; }

    public V put(K key, V value) { return null; }
}
