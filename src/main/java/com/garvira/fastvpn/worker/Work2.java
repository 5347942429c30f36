package com.garvira.fastvpn.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Periodic work every 30 minutes (see MyApplication). Note: the first commit holds no trace of what
 * this job did (only its class name and period), so it does nothing but succeed.
 */
public class Work2 extends Worker {

    public Work2(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
