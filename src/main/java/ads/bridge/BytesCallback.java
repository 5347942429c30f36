/*
 * Callback interface that receives a pair of byte arrays in one call.
 */
package ads.bridge;

public interface BytesCallback {
    void onBytesReceived(byte[] encryptedAad, byte[] aad);
}
