/*
 * Update prompt built from the update settings in ConfigManager's current config, with cancel and
 * commit buttons. Type 1 makes the prompt mandatory. Cancel is hidden, touches outside do not
 * close the screen and the back key ends the whole process. The title and message are set only
 * when non-null, and the message is rendered as HTML.
 */
package com.garvira.fastvpn.view.activity;

import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.purchase.ConfigManager;
import app.ui.BaseActivity;
import app.ui.listener.ClickListener;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.ConfigBean;

import app.click.BackClickListener;

public class UpdataActivity extends BaseActivity {
    public ConfigBean.UpdateCfgsBean updateConfig;

    @Override
    public int getStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata;
    }

    @Override
    public void initViews() {
        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        TextView cancelButton = findViewById(R.id.dialog_cancel);
        TextView commitButton = findViewById(R.id.dialog_commit);
        cancelButton.setOnClickListener(new ClickListener(this));
        commitButton.setOnClickListener(new BackClickListener(this));

        ConfigManager instance = ConfigManager.Holder.instance;
        // Kept in a field because onKeyUp checks its type later.
        updateConfig = instance.getConfig().getUpdateCfgs();

        // Type 1 hides cancel and blocks closing by touching outside. Other types keep both ways
        // out.
        if (instance.getConfig().getUpdateCfgs().getType() == 1) {
            cancelButton.setVisibility(View.GONE);
            setFinishOnTouchOutside(false);
        }
        if (updateConfig.getTitle() != null) {
            title.setText(updateConfig.getTitle());
        }

        if (updateConfig.getMessage() != null) {
            // The message is parsed with Html.fromHtml, so markup in it is shown as formatted
            // text.
            content.setText(Html.fromHtml(updateConfig.getMessage()));
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // For type 1, back calls System.exit(0) and ends the whole process, not just this screen.
        // Other types get the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && updateConfig.getType() == 1) {
            System.exit(0);
            return true;
        } else
            return super.onKeyUp(keyCode, event);
    }
}
