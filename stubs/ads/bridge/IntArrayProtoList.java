// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class IntArrayProtoList extends ProtoListBase implements ProtoIntList {
    public static final IntArrayProtoList EMPTY = new IntArrayProtoList();

    public void addInt(int value) {
    }
}
