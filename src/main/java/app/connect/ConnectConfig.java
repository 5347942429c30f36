package app.connect;

/** Connection settings taken from the remote config (ConfigManager.refreshConfig). */
public class ConnectConfig {
    /** The config's "connectload" flag. */
    public static boolean connectLoad = true;
}
