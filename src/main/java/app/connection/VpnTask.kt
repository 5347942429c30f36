package app.connection

import vpntype.VpnType

/** The connections to try, in order, with one VPN type. */
data class VpnTask(val type: VpnType, val connections: List<VpnConnection>)
