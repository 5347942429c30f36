/*
 * Abstract base for the app's screens. onCreate inflates the subclass layout, keeps the screen on,
 * runs initViews, adds the activity to the shared ActivityStack and registers the connectivity
 * receiver, and onDestroy undoes the last two. Three public flags let subclasses block launches,
 * swallow the back key and turn off status-bar tinting. onResume applies the tint from the
 * subclass colour resource.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.utils.net.NetStateChangeReceiver;

import androidx.appcompat.app.AppCompatActivity;
import app.purchase.StatusBarUtils;

import java.util.Objects;
import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * When false, both launch helpers return without starting anything.
     */
    public boolean startEnabled = true;
    /**
     * When false, onKeyUp consumes the back-key release, so the activity is not closed by it.
     */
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
        Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_LONG).show();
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
        Objects.requireNonNull(ActivityStack.getInstance());
        // The stack is created by the first activity that gets here, so every later onCreate
        // appends to the same instance.
        if (ActivityStack.stack == null) {
            ActivityStack.stack = new Stack();
        }
        ActivityStack.stack.add(this);
        // Paired with unregisterReceiver in onDestroy; the single shared receiver is registered
        // once for each live activity.
        registerReceiver(NetStateChangeReceiver.InstanceHolder.instance, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(ActivityStack.getInstance());
        ActivityStack.stack.remove(this);
        unregisterReceiver(NetStateChangeReceiver.InstanceHolder.instance);
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP; only that release, and only while
        // backEnabled is false, is swallowed by returning true.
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
            // From API 23 (M), Context.getColor resolves the resource; older levels use the
            // Resources.getColor form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setColor(this, getColor(getStatusBarColor()));
            } else {
                StatusBarUtils.setColor(this, getResources().getColor(getStatusBarColor()));
            }
        }
    }
}
