// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.security.MessageDigest;

public interface DigestableData {
    long getCapacity();

    void updateDigests(MessageDigest[] digests, long offset, int length);
}
