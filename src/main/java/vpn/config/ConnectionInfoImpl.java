/*
 * Holds the details of one connection in fields that never change after construction. The
 * timestamp, settings, policy and endpoint are stored, but only the policy and endpoint are
 * reachable through the ConnectionInfo getters.
 */
package vpn.config;

import policy.Policy;

import network.Endpoint;

public class ConnectionInfoImpl implements ConnectionInfo {
    public final long timestamp;
    public final Settings settings;
    public final Policy policy;
    public final Endpoint endpoint;

    /**
     * The last two int arguments are accepted but never stored.
     */
    public ConnectionInfoImpl(long timestamp, Settings settings, Policy policy, Endpoint endpoint, int ignoredKeyPairIndex, int ignoredRevisionNumber) {
        this.timestamp = timestamp;
        this.settings = settings;
        this.policy = policy;
        this.endpoint = endpoint;
    }

    @Override
    public Policy getPolicy() {
        return policy;
    }

    @Override
    public Endpoint getEndpoint() {
        return endpoint;
    }
}
