// Stand-in for the OpenVPN engine's config parser (the engine can't be had here): reads the
// options and inline blocks of an OpenVPN config and makes a profile of its remotes and CA.
package com.module.openvpn.core;

import com.module.openvpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Options are split on whitespace only, so quotes and backslash escapes, which OpenVPN config
 * syntax allows, are kept as raw text.
 */
public class ConfigParser {
    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    private final List<String[]> options = new ArrayList<>();
    private final Map<String, String> blocks = new HashMap<>();

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader lines = new BufferedReader(reader);
        String line;
        while ((line = lines.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && !line.startsWith("</")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder block = new StringBuilder();
                while (!("</" + tag + ">").equals(line = lines.readLine())) {
                    if (line == null) {
                        throw new ConfigParseError("unterminated <" + tag + ">");
                    }
                    block.append(line).append('\n');
                }
                blocks.put(tag, block.toString());
            } else {
                options.add(line.split("\\s+"));
            }
        }
    }

    /**
     * Reads only proto, port, remote and the inline ca block; all other options are parsed but
     * dropped, unlike the full parser, which carries many more into the profile.
     */
    public VpnProfile convertProfile() throws ConfigParseError {
        boolean udp = option("proto", 1, "udp").startsWith("udp");
        List<Connection> connections = new ArrayList<>();
        for (String[] option : options) {
            if ("remote".equals(option[0])) {
                if (option.length < 2) {
                    throw new ConfigParseError("remote without a host");
                }
                Connection connection = new Connection();
                connection.mServerName = option[1];
                connection.mServerPort = option.length > 2 ? option[2] : option("port", 1, "1194");
                connection.mUseUdp = option.length > 3 ? option[3].startsWith("udp") : udp;
                connections.add(connection);
            }
        }
        if (connections.isEmpty()) {
            throw new ConfigParseError("no remote");
        }
        VpnProfile profile = new VpnProfile("converted Profile");
        profile.mConnections = connections.toArray(new Connection[0]);
        profile.mCaFilename = blocks.get("ca");
        return profile;
    }

    private String option(String name, int index, String fallback) {
        for (String[] option : options) {
            if (name.equals(option[0]) && option.length > index) {
                return option[index];
            }
        }
        return fallback;
    }
}
