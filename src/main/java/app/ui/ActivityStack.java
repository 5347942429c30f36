package app.ui;

import android.app.Activity;

import java.util.Stack;

/** The app's open activities: BaseActivity adds each one on create and removes it on destroy. */
public class ActivityStack {
    /**
     * Starts null and is never created in this class, so it must be assigned before the first
     * activity is pushed.
     */
    public static Stack<Activity> stack;

    private static final ActivityStack instance = new ActivityStack();

    public static ActivityStack getInstance() {
        return instance;
    }
}
