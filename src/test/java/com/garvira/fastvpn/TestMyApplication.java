package com.garvira.fastvpn;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import com.module.vpncore.startup.VpnInitializer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import apiserver.ApiServer;
import app.purchase.ServerList;
import app.ui.HttpClient;
import okhttp3.Dispatcher;

import org.robolectric.TestLifecycleApplication;

/**
 * The application under Robolectric (picked by its name). It does what the manifest's
 * androidx.startup provider does on a device before MyApplication.onCreate, which Robolectric
 * doesn't install: WorkManager is initialised (here on first use, through Configuration.Provider)
 * and the VPN core's initializer runs. Before that, the API server stand-in is started on loopback
 * and the app pointed at it, so no run calls the app's own server.
 */
public class TestMyApplication extends MyApplication implements Configuration.Provider, TestLifecycleApplication {
    /** WorkManager's database refuses the main thread. */
    private static final ExecutorService DATABASE = Executors.newSingleThreadExecutor();

    /**
     * Must precede super.onCreate: on a device the VPN core is initialised before
     * MyApplication.onCreate runs.
     */
    @Override
    public void onCreate() {
        try {
            // Started first, before anything below can read the API address.
            ApiServer.start(new File("stubs/apiserver"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A new process starts with no server list and no screen listening to it.
        ServerList servers = ServerList.InstanceHolder.instance;
        // The holder is static, so without this a test would see the list and listeners of the
        // previous test's application.
        servers.serverData = null;
        servers.fastServer = null;
        servers.listener = null;
        servers.view = null;
        servers.requesting = false;
        new VpnInitializer().create(this);
        super.onCreate();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default settings; WorkManager builds itself from this on the first getInstance.
        return new Configuration.Builder().build();
    }

    /**
     * Work1 (config) and Work2 (server list) run at every start; a test begins once both have run
     * and the calls they made (fetch, pings, uploads) are over, so that none runs on into it.
     */
    @Override
    public void beforeTest(Method method) {
        try {
            // Robolectric calls this before each test, after the application's onCreate.
            awaitStartupWork();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    private void awaitStartupWork() throws InterruptedException, ExecutionException {
        // Queued behind the start's cancel and enqueue, so that the work read below is this start's.
        WorkManager.getInstance(this).getWorkInfosForUniqueWork("Work2").get();
        Dispatcher calls = HttpClient.getClient().dispatcher();
        // Read together on each try: the work starts the calls, so a count of zero before the work
        // has run proves nothing.
        StartTest.poll(() -> ran("Work1") && ran("Work2") && calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** Whether this start's periodic work of that name has run: WorkManager then stamps its period's start. */
    private boolean ran(String name) {
        WorkSpecDao specs = WorkManagerImpl.getInstance(this).getWorkDatabase().workSpecDao();
        try {
            return DATABASE.submit(() -> {
                List<String> ids = specs.getUnfinishedWorkWithName(name);
                // An empty list counts as not run: allMatch alone would be true for it, passing
                // before the work is even enqueued.
                return !ids.isEmpty() && ids.stream().allMatch(id -> specs.getWorkSpec(id).periodStartTime != 0);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Required by TestLifecycleApplication; nothing to do per test.
     */
    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
