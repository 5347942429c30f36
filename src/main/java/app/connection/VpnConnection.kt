package app.connection

/** One server endpoint to try: OpenVPN takes useUdp, IKEv2 ignores it. */
data class VpnConnection(
    val name: String,
    val server: String,
    val port: String,
    val useUdp: Boolean,
    val connectTimeout: Int
)
