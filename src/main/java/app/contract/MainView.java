package app.contract;

/**
 * The main screen as its presenter and its dialogs see it: ConnectFailDialog's two buttons and
 * UpdateDialog's confirm call back here.
 */
public interface MainView {
    /**
     * UpdateDialog calls this on confirm, after it has set its confirmed flag to true.
     */
    void onServerChanged();

    /**
     * ConnectFailDialog's retry button calls this just before dismissing.
     */
    void onRetryRequested();

    /**
     * ConnectFailDialog's cancel button calls this just before dismissing.
     */
    void onDisconnectRequested();
}
