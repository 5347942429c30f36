// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Entry<K, V> {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
