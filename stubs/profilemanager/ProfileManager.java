// Stand-in for the OpenVPN engine's profile store (the engine can't be had here): profiles by
// uuid, kept in memory for the engine service to load.
package profilemanager;

import android.content.Context;

import com.module.openvpn.VpnProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();

    public final Map<String, VpnProfile> profiles = new ConcurrentHashMap<>();

    public static ProfileManager getInstance(Context context) {
        return instance;
    }

    public void saveProfileList(Context context) {
    }

    public void saveProfile(Context context, VpnProfile profile) {
        profiles.put(profile.uuid.toString(), profile);
    }
}
