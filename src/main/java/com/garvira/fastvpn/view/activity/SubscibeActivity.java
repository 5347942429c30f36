/*
 * Small screen with cancel and update buttons, wired to ClickListener and BackClickListener. It
 * extends AppCompatActivity and sets its own layout in onCreate. It also holds the static
 * shouldRefresh flag.
 */
package com.garvira.fastvpn.view.activity;

import android.os.Bundle;
import android.widget.Button;

import com.garvira.fastvpn.R;

import app.click.BackClickListener;

import app.ui.listener.ClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class SubscibeActivity extends AppCompatActivity {
    /**
     * Static, so it outlives any single instance; PayActivity.initViews sets it to false.
     */
    public static boolean shouldRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscibe);
        Button cancelButton = findViewById(R.id.cancel);
        Button updateButton = findViewById(R.id.update);
        cancelButton.setOnClickListener(new ClickListener(this));
        updateButton.setOnClickListener(new BackClickListener(this));
    }
}
