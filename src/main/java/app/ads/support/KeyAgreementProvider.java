/*
 * Makes KeyAgreement objects for a named algorithm, asking the given JCA Provider or, when it is
 * null, the installed providers in preference order. createComponents returns a single new
 * DefaultComponent. The constructor's int is ignored.
 */
package app.ads.support;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import ads.bridge.CipherFactory;
import ads.bridge.Component;
import components.ComponentFactory;
import ads.bridge.DefaultComponent;

public final class KeyAgreementProvider implements TypeMarker, CipherFactory, ComponentFactory {

    public KeyAgreementProvider(int i) {}
	
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }

	@Override
	public Component[] createComponents() {
		return new Component[]{new DefaultComponent()};
	}

}
