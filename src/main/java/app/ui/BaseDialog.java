/*
 * Base for the app's alert dialogs. onCreate sets the subclass layout and runs initViews. onStart
 * centres a transparent, undimmed window and fades the host activity to half opacity, and dismiss
 * restores it to full opacity. The context must be an Activity, because both window changes cast
 * it.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.garvira.fastvpn.R;

import java.util.Objects;

public abstract class BaseDialog extends AlertDialog {
    public Context context;

    public abstract int getLayoutId();
    public abstract void initViews();

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // Exceptions from dismissing or from the cast are swallowed; if super.dismiss throws, the
        // host alpha stays at 0.5.
        try {
            super.dismiss();
            WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
            layoutParams.alpha = 1.0f;
            ((Activity) context).getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // Gravity 17 is Gravity.CENTER, and ColorDrawable(0) is fully transparent, so only the
        // layout's own background shows.
        window.setGravity(17);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.0f);
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    @Override
    public void show() {
        // Any exception from show is swallowed, so callers get no error and the dialog simply does
        // not appear.
        try {
            super.show();
        } catch (Exception e) {
        }
    }
}
