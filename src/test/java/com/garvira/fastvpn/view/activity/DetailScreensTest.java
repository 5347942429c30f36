/*
 * Robolectric tests for the secondary screens (location, privacy policy, terms, account, FAQ,
 * about, log and subscribe). Each test builds a screen through its full lifecycle and checks its
 * views, and the intents it queues, after clicks. A local API server is started once per class
 * from stubs/apiserver, so screens that fetch IP info or /configInfo get answers. setUp resets the
 * static state that tests change. Two WebView shadows, chosen per test with @Config, make page
 * loading or WebView construction fail, so the error views can be exercised. Network results
 * arrive off the main thread, so waitFor polls and drains the main looper until a condition holds.
 */
package com.garvira.fastvpn.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.ConfigBean;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.purchase.AppConstants;
import app.purchase.AppUtils;
import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;
import widget.LocationWebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    private static ApiServer server;
    private Application app;

    /** A device without a usable WebView: loading a page fails as Android's WebViewFactory does. */
    @Implements(WebView.class)
    public static class MissingWebView extends ShadowWebView {
        /**
         * Every page load throws, so a screen that catches the failure around loadUrl can be
         * checked for its error view and browser fallback.
         */
        @Implementation
        @Override
        protected void loadUrl(String url) {
            throw new AndroidRuntimeException("Failed to load WebView provider: No WebView installed");
        }

        /**
         * Routing HTML loads into loadUrl makes screens that load markup, as the location map
         * does, fail the same way as URL loads.
         */
        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            loadUrl(baseUrl);
        }
    }

    /** A WebView that can't be built at all, failing with no message. */
    @Implements(WebView.class)
    public static class UnbuildableWebView extends ShadowWebView {
        /**
         * Robolectric intercepts the constructor, so new WebView(context) itself fails; the
         * exception has a null message, so a screen's handling must not depend on getMessage.
         */
        @Implementation
        protected void __constructor__(Context context) {
            throw new IllegalStateException();
        }
    }

    /** The API stand-in, started before anything reads app.ui.ApiUrls. */
    @BeforeClass
    public static void startApiServer() throws IOException {
        if (server == null) {
            server = ApiServer.start(new File("stubs/apiserver"));
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // premiumAccountShowsEndDateAndStaysOffPay sets this flag to true, so it is reset here to
        // keep every other test on a free account whatever the run order.
        AppUtils.subscribed = false;
        // messages is a shared static list that logListsRefreshesAndDeletes fills, so it starts
        // empty for each test.
        AppConstants.messages.clear();
        // commit writes synchronously. Removing setConfigTime means the account test's wait ends
        // only after a fresh /configInfo response is stored. Removing EndVipTime returns the
        // account to having no end date.
        PrefsHolder.Holder.instance.editor.remove("EndVipTime").remove("setConfigTime").commit();
    }

    /**
     * setup() drives create, start, resume and makes the window visible, so views, listeners and
     * onCreate-started requests are all in place when the caller gets the activity.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Assumes the id names a TextView; any other view fails with ClassCastException, and a missing
     * id fails with NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The condition is checked before any sleep, so one that already holds returns at once.
     * Otherwise each 20 ms pause lets background threads finish, then idling the main looper runs
     * the callbacks they posted; after 10 000 ms the assertion fails and names what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** IP, place, coordinates and flag from /util/ipJson, the pinned map, refresh and back. */
    @Test
    public void locationShowsIpInfoAndRefreshes() throws Exception {
        LocationActivity activity = open(LocationActivity.class);
        // The IP request runs asynchronously, so the labels are empty until its result is posted
        // back to the main thread.
        waitFor("ip info", () -> text(activity, R.id.IpAddress).length() > 0);
        assertEquals("127.0.0.1", text(activity, R.id.IpAddress));
        assertEquals("Frankfurt", text(activity, R.id.location_city));
        assertEquals("Hesse", text(activity, R.id.location_region));
        assertEquals("Germany", text(activity, R.id.location_country));
        assertEquals("Lat:50.1109", text(activity, R.id.location_lat));
        assertEquals("Lng:8.6821", text(activity, R.id.location_lng));
        assertNotNull(((ImageView) activity.findViewById(R.id.Ipflag)).getDrawable());
        LocationWebView map = activity.webView;
        // The map is expected to be inserted as the second child of location_lay, after whatever
        // the layout already holds at index 0.
        assertEquals(map, ((ViewGroup) activity.findViewById(R.id.location_lay)).getChildAt(1));
        // The map is loaded as HTML through loadDataWithBaseURL, so the shadow's last data call is
        // checked for the pin element.
        assertTrue(shadowOf(map).getLastLoadDataWithBaseURL().data.contains("id=\"pin\""));

        ((TextView) activity.findViewById(R.id.location_city)).setText("");
        activity.findViewById(R.id.refresh).performClick();
        waitFor("refreshed ip info", () -> text(activity, R.id.location_city).length() > 0);
        assertEquals("Frankfurt", text(activity, R.id.location_city));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Failure path: without a WebView the error view shows; policy and terms open in the browser. */
    @Test
    @Config(shadows = MissingWebView.class)
    public void missingWebViewShowsErrorViewAndFallsBackToBrowser() {
        // The location map loads through loadDataWithBaseURL, which MissingWebView routes into the
        // throwing loadUrl.
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        assertEquals(View.VISIBLE, location.findViewById(R.id.location_error).getVisibility());

        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class);
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.privacy_error).getVisibility());
        // getNextStartedActivity removes the intent it returns from the queue, so the terms check
        // below sees only the terms screen's fallback intent.
        assertEquals("http://www.policyhost.example/privacy.html", shadowOf(app).getNextStartedActivity().getDataString());

        TermsActivity terms = open(TermsActivity.class);
        assertEquals(View.VISIBLE, terms.findViewById(R.id.terms_error).getVisibility());
        assertEquals("http://www.policyhost.example/terms.html", shadowOf(app).getNextStartedActivity().getDataString());

        // Fresh instances are built and then destroyed, to check that teardown after a failed page
        // load does not throw.
        Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().destroy();
        Robolectric.buildActivity(LocationActivity.class).setup().destroy();
    }

    /** Without a WebView and without a message, each page shows its error view and closes cleanly. */
    @Test
    @Config(shadows = UnbuildableWebView.class)
    public void unbuildableWebViewShowsErrorViewAndClosesCleanly() {
        // With construction failing, the screen has no WebView at all, so destroy() must cope with
        // it being absent.
        ActivityController<TermsActivity> terms = Robolectric.buildActivity(TermsActivity.class).setup();
        assertEquals(View.VISIBLE, terms.get().findViewById(R.id.terms_error).getVisibility());
        terms.destroy();
        ActivityController<PrivacyPolicyActivity> privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        assertEquals(View.VISIBLE, privacy.get().findViewById(R.id.privacy_error).getVisibility());
        privacy.destroy();
        Robolectric.buildActivity(LocationActivity.class).setup().destroy();
    }

    /** A free account with no end date; /configInfo is stored and applied; the pay button opens PayActivity. */
    @Test
    public void accountShowsFreePlanLoadsConfigAndOpensPay() throws Exception {
        // With the stored config removed and a blank ConfigBean in place, a startLimit of 6 can
        // only come from the server's /configInfo response.
        PrefsHolder.Holder.instance.editor.remove("defaultConfig").commit();
        ConfigManager.Holder.instance.config = new ConfigBean();
        SharedPreferences prefs = PrefsHolder.Holder.instance.prefs;

        AccountActivity activity = open(AccountActivity.class);
        assertEquals("Free", text(activity, R.id.account_type));
        // A free account with no stored EndVipTime shows this placeholder instead of a date.
        assertEquals("xx.xx.xxxx", text(activity, R.id.account_until));

        // setConfigTime is written when the response is stored, and setUp removed it, so a
        // non-zero value means this run's request has finished.
        waitFor("/configInfo", () -> prefs.getLong("setConfigTime", 0) != 0);
        // Checks the raw JSON text stored in preferences; the exact spacing around the colon must
        // match what the server sends.
        assertTrue(prefs.getString("defaultConfig", "").contains("\"startLimit\": 6"));
        assertEquals(6, ConfigManager.Holder.instance.getConfig().getStartLimit());

        payButton(activity).performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A premium account: the end date as MM.dd.yyyy and no way to the pay screen. */
    @Test
    public void premiumAccountShowsEndDateAndStaysOffPay() {
        AppUtils.subscribed = true;
        // The end time is stored as epoch milliseconds; the screen formats it as MM.dd.yyyy in the
        // default time zone.
        PrefsHolder.Holder.instance.editor.putLong("EndVipTime", 1767268800000L).commit();

        AccountActivity activity = open(AccountActivity.class);
        assertEquals("Premium", text(activity, R.id.account_type));
        assertEquals("01.01.2026", text(activity, R.id.account_until));
        payButton(activity).performClick();
        // Null means no intent was queued, so the pay button did nothing for a subscriber.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The pay button is taken to be the last child of account_until's parent, so adding a view
     * after it in the layout would make this return the wrong view.
     */
    private static View payButton(Activity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.account_until).getParent();
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** One row per question; tapping a question shows its answer and tapping again hides it. */
    @Test
    public void faqTapTogglesAnswer() {
        FQAActivity activity = open(FQAActivity.class);
        RecyclerView list = activity.findViewById(R.id.fqa_list);
        String[] questions = app.getResources().getStringArray(R.array.faq_question);
        String[] answers = app.getResources().getStringArray(R.array.faq_answer);
        assertEquals(questions.length, list.getAdapter().getItemCount());

        // Child 1 is adapter position 1 only while the list is scrolled to the top, which holds
        // right after the screen opens.
        View row = list.getChildAt(1);
        TextView question = row.findViewById(R.id.item_question);
        TextView answer = row.findViewById(R.id.item_answer);
        assertEquals(questions[1], question.getText().toString());
        assertEquals(answers[1], answer.getText().toString());
        // Answers start hidden; each tap on the question flips the visibility between GONE and
        // VISIBLE.
        assertEquals(View.GONE, answer.getVisibility());
        question.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        question.performClick();
        assertEquals(View.GONE, answer.getVisibility());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The version, and the links to the policy and the terms. */
    @Test
    public void aboutShowsVersionAndOpensPolicyAndTerms() {
        AboutUsActivity activity = open(AboutUsActivity.class);
        assertEquals("Current Version:1.0", text(activity, R.id.app_version));

        activity.findViewById(R.id.about_policy).performClick();
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        // Both links pass a "boolean" extra set to true; the test checks only that it is present,
        // not how the target uses it.
        assertTrue(policy.getBooleanExtra("boolean", false));

        activity.findViewById(R.id.about_terms).performClick();
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getBooleanExtra("boolean", false));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Each page loads in its WebView and the header's back closes the screen. */
    @Test
    public void policyAndTermsShowTheirPage() {
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class);
        // With a working WebView the error view stays GONE, and the page loads in place instead of
        // opening in a browser.
        assertEquals(View.GONE, privacy.findViewById(R.id.privacy_error).getVisibility());
        assertEquals("http://www.policyhost.example/privacy.html", shadowOf(privacy.webView).getLastLoadedUrl());
        // The WebView is added at runtime into the layout's container rather than declared in the
        // layout.
        assertEquals(privacy.findViewById(R.id.privacy_lay), privacy.webView.getParent());
        backButton(privacy).performClick();
        assertTrue(privacy.isFinishing());

        TermsActivity terms = open(TermsActivity.class);
        assertEquals("http://www.policyhost.example/terms.html", shadowOf(terms.webView).getLastLoadedUrl());
        assertEquals(terms.findViewById(R.id.terms_lay), terms.webView.getParent());
        backButton(terms).performClick();
        assertTrue(terms.isFinishing());
        // A null here shows that no browser fallback intent was queued by either screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Walks content root, then its first child, then that child's first child: the header's first
     * view. The walk depends on the layout nesting, and a changed order breaks it.
     */
    private static View backButton(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    /** The log lists AppConstants.messages; refresh picks up new lines, delete clears them. */
    @Test
    public void logListsRefreshesAndDeletes() {
        // Messages are added before opening because the adapter reads the list when the screen is
        // created.
        AppConstants.messages.addAll(Arrays.asList("connecting", "connected"));
        LogActivity activity = open(LogActivity.class);
        ListView list = activity.findViewById(R.id.log_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("connected", list.getAdapter().getItem(1));

        // A line added after the screen opens appears only once refresh rebuilds the adapter,
        // giving 2 + 1 = 3 rows.
        AppConstants.messages.add("disconnected");
        activity.findViewById(R.id.refresh).performClick();
        assertEquals(3, list.getAdapter().getCount());

        // Delete empties both the adapter and the shared static list.
        activity.findViewById(R.id.del).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(AppConstants.messages.isEmpty());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Both buttons close the screen. */
    @Test
    public void subscribeButtonsClose() {
        // A finishing activity cannot be reused, so each button gets its own instance.
        SubscibeActivity cancel = open(SubscibeActivity.class);
        cancel.findViewById(R.id.cancel).performClick();
        assertTrue(cancel.isFinishing());

        SubscibeActivity update = open(SubscibeActivity.class);
        update.findViewById(R.id.update).performClick();
        assertTrue(update.isFinishing());
    }
}
