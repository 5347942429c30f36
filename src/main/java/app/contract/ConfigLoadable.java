package app.contract;

import android.content.Context;

/** The location screen's presenter (the screen names it contract.LocationPresenter). */
public interface ConfigLoadable {
    void loadConfig(Context context);

    /**
     * Takes no Context, unlike loadConfig.
     */
    void reload();
}
