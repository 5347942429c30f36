/*
 * Wraps a context but hands only its application context to the superclass, while keeping the
 * original context and, if it is an activity, that activity; system services come from the
 * original context, and activity launches go through the activity when present.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
  public Activity activity;

  public Context appContext;

  public Context baseContext;

  public ActivityContextWrapper(Context context) {
    super(context);
    setBaseContext(context);
  }

  @Override
  public Object getSystemService(String name) {
    // Uses the original context, not the application context passed to the superclass.
    return baseContext.getSystemService(name);
  }

  @Override
  public void setBaseContext(Context base) {
    this.appContext = base.getApplicationContext();
    this.activity = base instanceof Activity ? (Activity) base : null;
    this.baseContext = base;

    // Also runs from the constructor, so the base passed to super(context) is replaced at once by
    // the application context.
    super.setBaseContext(appContext);
  }

  @Override
  public void startActivity(Intent intent) {
    if (activity != null) {
      activity.startActivity(intent);
    } else {
      // Starting from a non-activity context requires a new task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      appContext.startActivity(intent);
    }
  }
}
