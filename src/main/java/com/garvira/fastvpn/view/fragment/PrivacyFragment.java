package com.garvira.fastvpn.view.fragment;

import com.garvira.fastvpn.R;

import app.click.BackClickListener;
import app.ui.BaseActivity;
import app.ui.listener.ClickListener;

/**
 * First-run consent screen, started as an Activity by SplashPresenter.checkFirstRun: agree stores
 * isFirstRun=false and restarts the splash (BackClickListener), decline closes it (ClickListener).
 */
public class PrivacyFragment extends BaseActivity {

    @Override
    public int getLayoutId() {
        // This layout must hold privacy_agree and privacy_decline, or initViews fails on a null
        // view.
        return R.layout.fragment_privacy;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.start_privacy_bar;
    }

    @Override
    public void initViews() {
        findViewById(R.id.privacy_agree).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.privacy_decline).setOnClickListener(new ClickListener(this));
    }
}
