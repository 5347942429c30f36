package com.garvira.fastvpn.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.purchase.ServerList;

/**
 * Periodic work every 30 minutes (see MyApplication), first run at start: refreshes the server
 * list, so the main screen has its Fast Server and the list screen its rows before a tap.
 */
public class Work2 extends Worker {

    public Work2(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // This always reports success, so WorkManager never retries; a failed refresh waits for
        // the next 30-minute run.
        ServerList.InstanceHolder.instance.fetchServers(getApplicationContext());
        return Result.success();
    }
}
