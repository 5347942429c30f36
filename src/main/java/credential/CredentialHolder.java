package credential;

import java.security.cert.X509Certificate;

/** The IKEv2 login and server identity from the current cert. */
public class CredentialHolder {
    /**
     * Null until set, and shared by every reader in the process.
     */
    public static String username;
    public static String password;
    public static String remoteId;
    public static X509Certificate certificate;
}
