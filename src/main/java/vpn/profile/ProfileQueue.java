/*
 * Keeps a single shared queue of VPN profiles and hands them out one at a time through an iterator
 * that callers assign.
 */
package vpn.profile;

import com.module.ikev2.data.VpnProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfileQueue {
    public static final ProfileQueue INSTANCE = new ProfileQueue();
    public Iterator<VpnProfile> profileIterator;
    public final List<VpnProfile> profiles;

    public ProfileQueue() {
        this.profiles = new ArrayList<>();
    }

    /**
     * Returns null when no iterator has been set or it has run out; the iterator is never created
     * from profiles here.
     */
    public VpnProfile nextProfile() {
        Iterator<VpnProfile> it = this.profileIterator;
        return (it == null || !it.hasNext()) ? null : this.profileIterator.next();
    }
}
