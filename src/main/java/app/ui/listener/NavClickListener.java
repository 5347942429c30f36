/*
 * Click handler for AboutUsActivity: kind 0 closes the screen, and any other kind opens
 * TermsActivity with the boolean extra set to true.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.garvira.fastvpn.view.activity.AboutUsActivity;
import com.garvira.fastvpn.view.activity.TermsActivity;

import java.util.Objects;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutUsActivity activity;

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                Objects.requireNonNull(this.activity);
                Intent intent = new Intent(this.activity, TermsActivity.class);
                intent.putExtra("boolean", true);
                // The intent is built either way but is only started while startEnabled is true,
                // so taps made while it is false do nothing.
                if (this.activity.startEnabled) {
                    this.activity.startActivity(intent);
                    return;
                }
                return;
        }
    }


    public NavClickListener(AboutUsActivity aboutUsActivity, int kind) {
        this.kind = kind;
        this.activity = aboutUsActivity;
    }
}
