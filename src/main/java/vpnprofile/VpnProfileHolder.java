package vpnprofile;

import com.module.openvpn.VpnProfile;

/** The OpenVPN profile built from the current cert. */
public class VpnProfileHolder {
    /**
     * Null until a cert has been applied; the tests set it back to null.
     */
    public static VpnProfile profile;
}
