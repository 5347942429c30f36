package com.garvira.fastvpn;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.module.vpncore.startup.VpnInitializer;

/**
 * The application under Robolectric (picked by its name): it first does what the manifest's
 * androidx.startup provider does on a device before MyApplication.onCreate, which Robolectric
 * doesn't install: WorkManager's and the VPN core's initializers.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        WorkManager.initialize(this, new Configuration.Builder().build());
        new VpnInitializer().create(this);
        super.onCreate();
    }
}
