package com.garvira.fastvpn;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.module.vpncore.startup.VpnInitializer;

/**
 * The application under Robolectric (picked by its name). It does what the manifest's
 * androidx.startup provider does on a device before MyApplication.onCreate, which Robolectric
 * doesn't install: WorkManager is initialised (here on first use, through Configuration.Provider)
 * and the VPN core's initializer runs.
 */
public class TestMyApplication extends MyApplication implements Configuration.Provider {
    @Override
    public void onCreate() {
        new VpnInitializer().create(this);
        super.onCreate();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
