package com.garvira.fastvpn.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.params.RequestParamsFactory;
import app.ui.ApiUrls;
import app.ui.HttpClient;
import response.ResponseCallback;

/**
 * Periodic work (every pref "resetConfigTime" minutes, see MyApplication): asks /configInfo for the
 * remote config; ResponseCallback stores it as pref "defaultConfig" and applies it.
 */
public class Work1 extends Worker {

    public Work1(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Success is returned whatever the request does, so WorkManager never retries; a failed
        // fetch waits for the next period.
        HttpClient.postJson(ApiUrls.configInfoUrl,
                RequestParamsFactory.InstanceHolder.instance.buildParams(getApplicationContext()),
                new ResponseCallback());
        return Result.success();
    }
}
