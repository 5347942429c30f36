/*
 * Applies an event object and its string parameters to one of six target kinds, fixed by which
 * constructor ran: a named event with JSON info, background transparency and blur, reward actions,
 * a height value, a weakly held r1_2, or a view-state refresh. The kind field picks the branch in
 * handle, and target is cast there to the matching type, so kind and target must stay paired. Bad
 * numbers and bad JSON are swallowed and never thrown to the caller.
 */
package ads.bridge;

import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles an event for one of several kinds of target; the constructor used decides which.
 */
public final class EventActionHandler  implements EventHandler<Object> {

    /**
     * For kind 4 this is a WeakReference to the r1_2 rather than the r1_2 itself.
     */
    public final Object target;
    /**
     * Branch selector: 0 n_2, 1 BackgroundStyle, 2 RewardListener, 3 z0_2, 4 weak r1_2, 5
     * ViewStateOwner, which the default branch handles.
     */
    public final int kind;

    public EventActionHandler(final com.google.android.gms.internal.ads.n_2 inner) {
        target = inner;
        kind = 0;
    }

    public EventActionHandler(final BackgroundStyle inner) {
        target = inner;
        kind = 1;
    }

    public EventActionHandler(final RewardListener inner) {
        target = inner;
        kind = 2;
    }

    public EventActionHandler(final ViewStateOwner inner) {
        target = inner;
        kind = 5;
    }

    public EventActionHandler(final com.google.android.gms.internal.ads.z0_2 inner) {
        target = inner;
        kind = 3;
    }

    public EventActionHandler(final com.google.android.gms.internal.ads.r1_2 inner) {
        target = new WeakReference<>(inner);
        kind = 4;
    }

    @Override
    public final void handle(final Object event, final Map<String, String> params) {

        switch (kind) {
            case 0:
                // Stops when the constructor was given a null n_2.
                if ((com.google.android.gms.internal.ads.n_2) target == null) return;

                final String eventName = params.get("name");
                // A missing name becomes an empty string, so k never receives a null name.
                final String eventNameNonNull = eventName == null ? "" : eventName;
                Bundle infoJson = null;
                // Without an info key, or with info that fails to parse as JSON, infoJson stays
                // null and the event is dropped below instead of being forwarded.
                if (params.containsKey("info")) {
                    try {
                        JSONObject object = new JSONObject(params.get("info"));
                        infoJson = util.JsonBundles.toBundle(object);
                    } catch (final JSONException ex) {
                    }
                }
                if (infoJson != null)
                    ((com.google.android.gms.internal.ads.n_2) this.target).k(eventNameNonNull, infoJson);
                return;

            case 1:
                final com.google.android.gms.internal.ads.w0_2 webView = (com.google.android.gms.internal.ads.w0_2) event;

                // Only the exact string "1" turns a flag on; an absent key or any other value
                // gives false.
                final boolean transparentBackground = "1".equals(params.get("transparentBackground"));
                final boolean blurEnabled = "1".equals(params.get("blur"));

                // The radius stays 0 when it is missing or not a float, so blurRadius=abc leaves
                // 0.0.
                float blurRadius = 0.0F;
                try {
                    if (params.get("blurRadius") != null)
                        blurRadius = Float.parseFloat(params.get("blurRadius"));
                } catch (final NumberFormatException e) {
                }

                final BackgroundStyle holder = (BackgroundStyle) target;
                // Each group of writes happens under the holder's lock so that code synchronizing
                // on the holder sees the values together; configured is raised along with the
                // transparency flag.
                synchronized (holder) {
                    holder.transparentBackground = transparentBackground;
                    holder.configured.set(true);
                }

                final BackgroundStyle holder1 = (BackgroundStyle) target;
                synchronized (holder1) {
                    holder1.blurEnabled = blurEnabled;
                    holder1.blurRadius = blurRadius;
                }

                // The event object learns the transparency choice only after the holder has been
                // updated.
                webView.K0(transparentBackground);
                return;

            case 2:
                final String action = params.get("action");

                // A grant with a missing or non-numeric amount, or an empty type, still calls
                // onRewardGranted but with null; amount=5 and type=coins give RewardItem("coins",
                // 5).
                if ("grant".equals(action)) {
                    RewardItem rewarded = null;
                    try {
                        final int amount = Integer.parseInt(params.get("amount"));
                        final String type = params.get("type");
                        if (!TextUtils.isEmpty(type))
                            rewarded = new RewardItem(type, amount);
                    } catch (final NumberFormatException e) {
                    }
                    ((RewardListener) this.target).onRewardGranted(rewarded);
                } else if ("video_start".equals(action)) {
                    ((RewardListener) this.target).onVideoStarted();
                } else if ("video_complete".equals(action)) {
                    ((RewardListener) this.target).onVideoCompleted();
                }
                // Any other action value, or none, is ignored.
                return;

            case 3:
                final com.google.android.gms.internal.ads.w0_2 listener = (com.google.android.gms.internal.ads.w0_2) event;

                // Unlike the other branches, this one tolerates null params.
                if (params != null) {
                    final String hParam = params.get("height");
                    if (!TextUtils.isEmpty(hParam)) {
                        try {
                            final int capHeight = Integer.parseInt(hParam);
                            // The height is compared and stored under the target's lock, and
                            // layout is requested only on change, so a repeated height=250 causes
                            // no relayout; parse failures and any other exception are swallowed.
                            synchronized (target) {
                                if (((com.google.android.gms.internal.ads.z0_2) this.target).L != capHeight) {
                                    ((com.google.android.gms.internal.ads.z0_2) this.target).L = capHeight;
                                    ((com.google.android.gms.internal.ads.z0_2) this.target).requestLayout();
                                }
                            }
                        } catch (final Exception e) {
                        }
                    }
                }
                return;

            case 4:
                // The target is held weakly and may already be gone.
                final com.google.android.gms.internal.ads.r1_2 ciam =
                        (com.google.android.gms.internal.ads.r1_2) ((WeakReference) target).get();

                if (ciam != null) {
                    ciam.h.O(ListenerActions::notifyListener);
                }

                return;

            default:
                // Reached for kind 5 and for any kind value not matched above; pending is raised
                // before update is called, so the update runs with the flag already set.
                final ViewStateOwner owner = (ViewStateOwner) target;

                final com.google.android.gms.internal.ads.w0_2 eventListener = (com.google.android.gms.internal.ads.w0_2) event;

                final ViewStateTracker tracker = owner.tracker;
                tracker.pending = true;
                tracker.update();

        }

    }
}
