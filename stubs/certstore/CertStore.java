// Stand-in for the strongSwan engine's certificate store (the engine can't be had here): the
// certificates the app hands over, kept in memory.
package certstore;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CertStore {
    public static final List<X509Certificate> certificates = new CopyOnWriteArrayList<>();

    public static void store(X509Certificate certificate) {
        certificates.add(certificate);
    }
}
