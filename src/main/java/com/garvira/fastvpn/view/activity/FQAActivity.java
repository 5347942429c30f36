/*
 * Shows a vertical list filled by FqaAdapter, with a back button handled by BackClickListener.
 */
package com.garvira.fastvpn.view.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.FqaAdapter;
import app.click.BackClickListener;
import app.ui.BaseActivity;

import com.garvira.fastvpn.R;

public class FQAActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fqa;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.abouttitle;
    }

    @Override
    public void initViews() {
        RecyclerView fqa = findViewById(R.id.fqa_list);
        // Not reversed, so items are listed top to bottom in the adapter's order.
        fqa.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        FqaAdapter fqaAdapter = new FqaAdapter(this);
        // The adapter is given this activity as its context.
        fqa.setAdapter(fqaAdapter);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new BackClickListener(this));
    }

}
