package com.garvira.fastvpn;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.module.vpncore.startup.VpnInitializer;

import java.io.File;
import java.io.IOException;

import apiserver.ApiServer;

/**
 * The application under Robolectric (picked by its name). It does what the manifest's
 * androidx.startup provider does on a device before MyApplication.onCreate, which Robolectric
 * doesn't install: WorkManager is initialised (here on first use, through Configuration.Provider)
 * and the VPN core's initializer runs. Before that, the API server stand-in is started on loopback
 * and the app pointed at it, so no run calls the app's own server.
 */
public class TestMyApplication extends MyApplication implements Configuration.Provider {
    @Override
    public void onCreate() {
        try {
            ApiServer.start(new File("stubs/apiserver"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        new VpnInitializer().create(this);
        super.onCreate();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
