/*
 * Turns a space-separated string into a short fingerprint. Each token becomes an int via t5_2.a,
 * and these ints are packed into a byte array whose width per token shrinks as the token count
 * grows. The array is hashed with the MessageDigest from b(), and at most four bytes are kept.
 * Digest use runs under the lock on the inherited field a, since the single digest object is reset
 * and reused on every call.
 */
package ads.bridge;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * Hashes the space-separated tokens of a string and keeps at most the first four bytes of the digest.
 */
public final class TruncatedDigestHasher extends com.google.android.gms.internal.ads.s5_2 {

    public MessageDigest digest;

    @Override
    public final byte[] a(final String input) {

        // An empty input splits into one empty token and so takes the four-byte branch.
        String[] tokens = input.split(" ");

        // One token: its four bytes; up to four tokens: two folded bytes each; more: one folded byte each.
        byte[] digestInput;
        int tokenLength= tokens.length;
        if (tokenLength == 1) {
            int token = com.google.android.gms.internal.ads.t5_2.a(tokens[0]);
            ByteBuffer buffer = ByteBuffer.allocate(4);
            // Little-endian order puts the token's lowest byte first.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(token);
            digestInput = buffer.array();
        } else if (tokenLength < 5) {
            digestInput = new byte[(tokens.length * 2)];
            for (int i = 0; i < tokens.length; i++) {
                int token = com.google.android.gms.internal.ads.t5_2.a(tokens[i]);
                // Folds the high 16 bits into the low 16, and the char cast keeps the low 16;
                // token 0x00010002 gives 0x0003, stored low byte first as 03 00.
                int truncatedToken = (char) (token ^ (token >> 16));
                byte[] encodedToken = new byte[]{(byte) truncatedToken, (byte) (truncatedToken >> 8)};
                digestInput[i * 2] = encodedToken[0];
                digestInput[(i * 2) + 1] = encodedToken[1];
            }
        } else {
            digestInput = new byte[tokens.length];
            for (int i = 0; i < tokens.length; i++) {
                int token = com.google.android.gms.internal.ads.t5_2.a(tokens[i]);
                // XORs all four bytes of the token into one; token 0x01020304 gives 04^03^02^01 =
                // 0x04.
                digestInput[i] = (byte) ((token ^ (token >> 8)) ^ ((token >> 16) ^ (token >> 24)));
            }
        }

        this.digest = b();
        synchronized (this.a) {
            // When b() yields no digest, the result is an empty array rather than an exception.
            if (this.digest == null) {
                return new byte[0];
            }
            this.digest.reset();
            this.digest.update(digestInput);
            byte[] digest = this.digest.digest();
            // A digest shorter than four bytes is returned whole.
            int length = digest.length > 4 ? 4 : digest.length;
            byte[] truncatedDigest = new byte[length];
            System.arraycopy(digest, 0, truncatedDigest, 0, length);
            return truncatedDigest;
        }
    }
}
