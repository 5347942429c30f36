package app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.q0_2;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.utils.net.NetStateChangeReceiver;

import compat.CompatActivity;
import app.purchase.StatusBarUtils;

import java.util.Objects;
import java.util.Stack;

public abstract class BaseActivity extends CompatActivity {
    public boolean startEnabled = true;
    public boolean backEnabled = true;
    public boolean statusBarTinted = true;
    public abstract void initViews();

    public abstract int getLayoutId();
    public abstract int getStatusBarColor();

    public void launchIntent(Intent intent) {
        if (!startEnabled) return;
        startActivity(intent);
    }

    public void launchActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (!startEnabled) return;
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(MyApplication.app, msg, Toast.LENGTH_LONG).show();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        view.setKeepScreenOn(true);
        setContentView(view);
        initViews();
        // keep track of this activity in the shared activity stack
        Objects.requireNonNull(q0_2.c());
        if (q0_2.e == null) {
            q0_2.e = new Stack();
        }
        q0_2.e.add(this);
        registerReceiver(NetStateChangeReceiver.Holder.instance, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(q0_2.c());
        q0_2.e.remove(this);
        unregisterReceiver(NetStateChangeReceiver.Holder.instance);
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (i != 4 || keyEvent.getAction() != 1 || backEnabled) {
            return super.onKeyUp(i, keyEvent);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (statusBarTinted) {
            if (Build.VERSION.SDK_INT >= 23) {
                StatusBarUtils.setColor(this, getColor(getStatusBarColor()));
            } else {
                StatusBarUtils.setColor(this, getResources().getColor(getStatusBarColor()));
            }
        }
    }
}
