package com.crypt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's payload cipher: AES/CBC over the JSON of every API request and response and of the
 * bundled assets config2.json and mytt.tt. Anything that can't be decrypted gives an empty array.
 */
public class CryptUtils {
    /**
     * Both are 16 ASCII bytes: an AES-128 key and a CBC IV of one block. The other side must use
     * the same pair.
     */
    private static final byte[] KEY = "fastvpn-api-key1".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "fastvpn-api-iv-1".getBytes(StandardCharsets.US_ASCII);

    public static byte[] encryptAESData(byte[] data) {
        return crypt(Cipher.ENCRYPT_MODE, data);
    }

    public static byte[] decryptAESData(byte[] data) {
        return crypt(Cipher.DECRYPT_MODE, data);
    }

    /**
     * Bad padding, a wrong key or null data all give an empty array, so a caller can't tell a
     * failure from an empty plaintext.
     */
    private static byte[] crypt(int mode, byte[] data) {
        try {
            // A new Cipher on every call, since a Cipher instance keeps state and is not
            // thread-safe.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /** SHA-256 of the app's signing certificate in hex, or "" when it has none. */
    public static String init(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            StringBuilder hex = new StringBuilder();
            // Only the first signature is hashed; its 32-byte digest gives 64 hex characters.
            if (info.signatures != null && info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                for (byte b : MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())) {
                    // %02x keeps the leading zero, so byte 0x0a becomes "0a", not "a".
                    hex.append(String.format("%02x", b));
                }
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
