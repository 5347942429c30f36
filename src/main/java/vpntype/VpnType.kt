package vpntype

/** A VPN protocol; the key of its VpnFactory. */
open class VpnType(val name: String)
