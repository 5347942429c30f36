/*
 * Runs the splash screen. initViews first flattens any app-link extras into a Bundle of event
 * arguments and broadcasts them as an "al_nav_in" event, using a LocalBroadcastManager found by
 * reflection. Unless the presenter's first-run check ends setup early, it then starts a progress
 * animation lasting the "limit" preference in seconds, looks up the country and starts the ads.
 * The ad callback onLoaded shortens and speeds up that animation and sets animationDone, which
 * showNext later reads to decide whether the presenter or a plain intent opens the main screen.
 * The static fields let other classes reach the current splash and its presenter.
 */
package com.garvira.fastvpn;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garvira.fastvpn.view.activity.MainActivity;

import app.ads.AdManager;
import app.ui.BaseActivity;
import app.ads.callback.SimpleCallback;
import app.purchase.PrefsHolder;
import app.contract.SplashContract;
import app.contract.SplashView;
import app.ui.SplashController;
import app.ui.WelcomeAnimationListener;
import app.presenter.SplashPresenter;

import java.lang.reflect.Method;
import java.util.Iterator;

public class WelcomeActivity extends BaseActivity implements SplashView, SimpleCallback {
    /**
     * Static, so it counts every splash shown in the process; it grows only when initViews gets
     * past the first-run check.
     */
    public static int launchCount = 0;
    @SuppressLint("StaticFieldLeak")
    public static WelcomeActivity instance;
    public static SplashContract launchHelper;
    /**
     * Created once when the class loads and shared by all splash instances.
     */
    public static SplashController controller = new SplashController();

    @Override
    public int getStatusBarColor() {
        return R.color.pay_select;
    }

    public View movingView;
    public Animation anim;
    /**
     * False until onLoaded runs; showNext reads it to pick the presenter path.
     */
    public boolean animationDone = false;
    public Intent mainIntent;
    public long startTime=0;
    public boolean paused = false;
    @Override
    public int getLayoutId() {
        setTheme(R.style.AppTheme);
        return R.layout.activity_welcome;
    }

    @Override
    public void initViews() {
        instance = this;

        Intent intent = this.getIntent();
        Uri targetUrl = null;
        // App-link data arrives as a Bundle extra. Without it, or without a target_url inside it,
        // the whole event block is skipped and targetUrl stays null.
        Bundle appLinkData = intent.getBundleExtra("al_applink_data");
        if (appLinkData != null) {
            String targetUrlString = appLinkData.getString("target_url");
            if (targetUrlString != null) {
                Bundle eventArgs = new Bundle();
                Bundle applinkData = intent.getBundleExtra("al_applink_data");
                if (applinkData != null) {
                    eventArgs = new Bundle();
                    ComponentName component = intent.resolveActivity(getPackageManager());
                    if (component != null) {
                        eventArgs.putString("class", component.getShortClassName());
                    }

                    if (intent.getData() != null) {
                        eventArgs.putString("inputURL", intent.getData().toString());
                    }

                    if (intent.getScheme() != null) {
                        eventArgs.putString("inputURLScheme", intent.getScheme());
                    }

                    // Flattens the link data into eventArgs. Nested bundles become key/nestedKey
                    // entries, except url, app_name and package under referer_app_link, which get
                    // fixed names. For example, {referer_app_link: {url: u, x: y}, extras: {a: 1}}
                    // yields refererURL=u, referer_app_link/x=y and extras/a=1.
                    Iterator keyIterator = applinkData.keySet().iterator();

                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        Object value = applinkData.get(key);
                        if (value instanceof Bundle) {
                            Bundle nestedBundle = (Bundle) value;
                            Iterator nestedIterator = nestedBundle.keySet().iterator();

                            while (nestedIterator.hasNext()) {
                                String nestedKey = (String) nestedIterator.next();
                                // String.valueOf turns a null entry into the text null instead of
                                // throwing.
                                String nestedValue = String.valueOf(nestedBundle.get(nestedKey));
                                if (key.equals("referer_app_link")) {
                                    if (nestedKey.equalsIgnoreCase("url")) {
                                        eventArgs.putString("refererURL", nestedValue);
                                        continue;
                                    }

                                    if (nestedKey.equalsIgnoreCase("app_name")) {
                                        eventArgs.putString("refererAppName", nestedValue);
                                        continue;
                                    }

                                    if (nestedKey.equalsIgnoreCase("package")) {
                                        eventArgs.putString("sourceApplication", nestedValue);
                                        continue;
                                    }
                                }

                                eventArgs.putString(key + "/" + nestedKey, nestedValue);
                            }
                        } else {
                            String valueString = String.valueOf(value);
                            // target_url is stored twice: as the full URL and as its host alone.
                            if (key.equals("target_url")) {
                                targetUrl = Uri.parse(valueString);
                                eventArgs.putString("targetURL", targetUrl.toString());
                                eventArgs.putString("targetURLHost", targetUrl.getHost());
                            } else {
                                eventArgs.putString(key, valueString);
                            }
                        }
                    }
                } else {
                    Uri intentData = intent.getData();
                    if (intentData != null) {
                        eventArgs.putString("intentData", intentData.toString());
                    }

                    Bundle intentExtras = intent.getExtras();
                    if (intentExtras != null) {
                        Iterator extrasIterator = intentExtras.keySet().iterator();

                        while (extrasIterator.hasNext()) {
                            String key = (String) extrasIterator.next();
                            eventArgs.putString(key, String.valueOf(intentExtras.get(key)));
                        }
                    }
                }

                Context context = getApplicationContext();


                // Reflection avoids a compile-time dependency on LocalBroadcastManager; if the
                // class is absent or any call throws, the exception is swallowed and only this
                // event is lost.
                try {
                    Class<?> bolts_class = Class.forName("androidx.localbroadcastmanager.content.LocalBroadcastManager");
                    Method bolts_instanceMethod = bolts_class.getMethod("getInstance", Context.class);
                    Method bolts_broadcastMethod = bolts_class.getMethod("sendBroadcast", Intent.class);
                    Object bolts_objInstance = bolts_instanceMethod.invoke(null, context);
                    Intent bolts_intent = new Intent("com.parse.bolts.measurement_event");
                    bolts_intent.putExtra("event_name", "al_nav_in");
                    bolts_intent.putExtra("event_args", eventArgs);
                    bolts_broadcastMethod.invoke(bolts_objInstance, bolts_intent);
                } catch (Exception ignored) {
                }
                targetUrl = Uri.parse(targetUrlString);
            }
        }

        if (targetUrl != null) {
            String targetUrlString = targetUrl.toString();

        }


        launchHelper = new SplashPresenter(this, this);
        // When the first-run check returns true, setup stops here: there is no animation, country
        // lookup, ads or mainIntent, and launchCount is not incremented.
        if (launchHelper.checkFirstRun()) {
            return;
        }


        movingView = findViewById(R.id.move);
        anim = AnimationUtils.loadAnimation(this, R.anim.move);
        // Duration is in seconds, 3 by default, so the animation runs 3000 ms unless onLoaded
        // shortens it.
        int limit = PrefsHolder.Holder.instance.prefs.getInt("limit", 3 );
        anim.setDuration(limit * 1000L);
        movingView.startAnimation(anim);

        anim.setAnimationListener(new WelcomeAnimationListener(this));

        launchHelper.fetchCountry();
        launchHelper.startAds();
        mainIntent = new Intent(WelcomeActivity.this, MainActivity.class);
        launchCount++;


    }


    // Moves on from the splash: when the start ad has loaded, the presenter shows it and the ad opens
    // the next screen; otherwise the intent starts it.
    public void showNext(Intent intent) {
        // Handing over gives the session its token, so the main screen doesn't send the user back
        // here (MainPresenter.checkLogin).
        MyApplication.instance.token = String.valueOf(startTime);
        if (animationDone) {
            launchHelper.goToMain();
        } else {
            launchIntent(intent);
        }
    }

    @Override
    public void onLoaded() {
        // Clears the "start" callback once the load is reported; onDestroy clears the same key in
        // case no load ever arrives.
        AdManager.INSTANCE.removeCallback("start");
        long spent = System.currentTimeMillis() - startTime;
        // Keeps the time already spent plus a third of what was left. With a 3000 ms duration and
        // 1200 ms spent, the new duration is 1200 + 1800 / 3 = 1800 ms, run on an accelerating
        // curve. If the time spent already exceeds the duration, it is left unchanged.
        if (spent <= anim.getDuration()) {
            anim.setDuration(spent + (anim.getDuration() - spent) / 3);
            anim.setInterpolator(new AccelerateInterpolator());
        }

        // While startTime is still 0, spent is the whole current epoch time, far above any
        // duration, so the branch above is skipped and a fixed 2000 ms accelerated run is used
        // instead.
        if (startTime == 0) {
            anim.setDuration(2000);
            anim.setInterpolator(new AccelerateInterpolator());
        }


        startEnabled = false;
        animationDone = true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.INSTANCE.removeCallback("start");


    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {  //监听返回键
        // Back sends the user to the home screen and consumes the key, so the splash is not
        // finished and stays in its task.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        // Any exception from the base onResume is swallowed so the splash keeps running.
        try {
            super.onResume();
        } catch (Exception e) {
        }
        statusBarTinted = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
