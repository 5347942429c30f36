/*
 * Gives the policy and endpoint of a VPN connection.
 */
package vpn.config;

import policy.Policy;

import network.Endpoint;

public interface ConnectionInfo {
    Policy getPolicy();
    Endpoint getEndpoint();
}
