/*
 * Makes Mac objects for a named algorithm, from the given JCA Provider or, when it is null, from
 * the installed providers. The constructor's int is ignored.
 */
package app.ads.support;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

import ads.bridge.CipherFactory;

public class MacProvider implements CipherFactory {

    public MacProvider(int i) {}

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }
    
}
