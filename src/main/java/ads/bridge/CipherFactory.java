/*
 * Creates an object of type T for a transformation name and provider, and reports unknown
 * algorithms or paddings as checked exceptions.
 */
package ads.bridge;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory<T> {
    T getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
