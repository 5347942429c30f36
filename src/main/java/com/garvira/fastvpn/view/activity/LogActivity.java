/*
 * Shows a read-only list of log messages taken from AppConstants.messages, one row per string in
 * the toast_item layout. The back and refresh buttons share LogClickListener with codes 0 and 1,
 * and the delete button uses BackClickListener.
 */
package com.garvira.fastvpn.view.activity;

import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.purchase.AppConstants;
import app.ui.BaseActivity;
import app.ui.listener.LogClickListener;

import com.garvira.fastvpn.R;

import app.click.BackClickListener;

import java.util.ArrayList;
import java.util.List;

public class LogActivity extends BaseActivity {
    public ImageView backButton;
    public ListView logList;
    public TextView deleteButton;
    public ArrayAdapter logAdapter;
    /**
     * Backing list for the adapter; it starts empty and is filled once in initViews.
     */
    public List<String> logs = new ArrayList<>();

    @Override
    public int getStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    public void initViews() {
        backButton = findViewById(R.id.back);
        logList = findViewById(R.id.log_list);
        deleteButton = findViewById(R.id.del);
        backButton.setOnClickListener(new LogClickListener(this, 0));
        deleteButton.setOnClickListener(new BackClickListener(this));
        findViewById(R.id.refresh).setOnClickListener(new LogClickListener(this, 1));
        // addAll copies the messages present at this moment into logs. Messages added to
        // AppConstants.messages later do not appear unless logs is filled again and the adapter is
        // notified.
        logs.addAll(AppConstants.messages);
        logAdapter = new ArrayAdapter(this, R.layout.toast_item, logs);
        logList.setAdapter(logAdapter);
    }
}
