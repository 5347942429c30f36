// Stand-in for the OpenVPN engine's log entry (the engine can't be had here): a level and a text.
package com.module.openvpn.core;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public class LogItem {
    public enum LogLevel { INFO, ERROR, WARNING, VERBOSE, DEBUG }

    public final LogLevel level;
    public final String message;

    public LogItem(LogLevel level, String message) {
        this.level = level;
        this.message = message;
    }

    /** An entry as the engine writes it to its log stream: the text in UTF-8. */
    public LogItem(byte[] data, int length) {
        this(LogLevel.INFO, new String(data, 0, length, StandardCharsets.UTF_8));
    }

    public String getString(Context context) {
        return message;
    }
}
