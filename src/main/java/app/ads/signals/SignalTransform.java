/*
 * Runs one asynchronous step of a future chain as the p4_2 callback b, where the step is chosen by
 * variant, which is fixed by the constructor used. Each constructor stores three objects in host,
 * first and second, and b casts them back to the types that variant expects. It also casts the
 * incoming obj, the previous step's result, to a type that depends on the variant. The steps
 * include gathering view signals for a script call, loading content into a new web view, sending
 * an event that carries a random id, building ad views and components, fanning a JSON array out
 * into per-item futures, checking renderer names, and looking up an entry in a synchronized pool.
 */
package app.ads.signals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.zzcql;
import com.google.android.gms.internal.ads.zzduy;
import com.google.android.gms.internal.ads.zzuy;

import g4.z_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.bridge.a00;
import ads.bridge.a71;
import ads.bridge.ad0;
import ads.bridge.ar;
import ads.bridge.b10;
import ads.bridge.b4_2;
import ads.bridge.be0;
import ads.bridge.bg0;
import ads.bridge.c70;
import ads.bridge.d10;
import ads.bridge.d71;
import ads.bridge.d7_2;
import ads.bridge.de0;
import ads.bridge.e60;
import ads.bridge.e70;
import ads.bridge.ef0;
import ads.bridge.ff0;
import ads.bridge.gd0;
import ads.bridge.he0;
import ads.bridge.i40;
import ads.bridge.i60;
import ads.bridge.ir;
import ads.bridge.j40;
import ads.bridge.j60;
import ads.bridge.jp;
import ads.bridge.k60;
import ads.bridge.kk0;
import ads.bridge.kl;
import ads.bridge.l60;
import ads.bridge.le0;
import ads.bridge.m00;
import ads.bridge.n9_2;
import ads.bridge.nf0;
import ads.bridge.np;
import ads.bridge.nq;
import ads.bridge.o60;
import ads.bridge.o91;
import ads.bridge.of0;
import ads.bridge.ol0;
import ads.bridge.ow;
import ads.bridge.q60;
import ads.bridge.ql;
import ads.bridge.qm;
import ads.bridge.r2_2;
import ads.bridge.so;
import ads.bridge.tk;
import ads.bridge.tm;
import ads.bridge.to;
import ads.bridge.tq;
import ads.bridge.u61;
import ads.bridge.v61;
import ads.bridge.vo;
import ads.bridge.vx0;
import ads.bridge.w61;
import ads.bridge.w7_2;
import ads.bridge.xu;
import ads.bridge.y61;
import ads.bridge.ye0;
import ads.bridge.yh;
import ads.bridge.yr;
import ads.bridge.zc0;
import ads.bridge.ze0;
import ads.bridge.zh;

/**
 * Asynchronous transform step; {@code variant} selects which of the transforms
 * this instance performs on its input.
 */
public final class SignalTransform implements p4_2 {
    /**
     * Object whose members b reads. Its runtime type is whatever the chosen constructor received,
     * so b's casts are only valid for the variant that constructor set.
     */
    public final Object host;
    /**
     * Constructor arguments are not stored in a fixed order: variants 2 and 3 put their String
     * argument in second and their payload or JSON argument in first.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the switch case in b. Values 0 to 10 each have their own constructor and case.
     */
    public final int variant;

    /**
     * engineHolder is written at index 0 when b runs, so it must have length at least one.
     */
    public SignalTransform(l_2 owner, m00[] engineHolder, String method) {
        this.variant = 0;
        this.host = owner;
        this.first = engineHolder;
        this.second = method;
    }

    /**
     * future is the future that b hands to h_2.r. The incoming obj only decides whether callback
     * is notified.
     */
    public SignalTransform(ar requester, s4_2 callback, ol0 future) {
        this.variant = 1;
        this.host = requester;
        this.first = callback;
        this.second = future;
    }

    public SignalTransform(a00 pageLoader, String source, String payload) {
        this.variant = 2;
        this.host = pageLoader;
        this.second = source;
        this.first = payload;
    }

    public SignalTransform(m00 scriptEngine, String eventName, JSONObject eventArgs) {
        this.variant = 3;
        this.host = scriptEngine;
        this.second = eventName;
        this.first = eventArgs;
    }

    public SignalTransform(k60 factory, he0 response, be0 config) {
        this.variant = 4;
        this.host = factory;
        this.first = response;
        this.second = config;
    }

    public SignalTransform(l60 factory, he0 response, be0 config) {
        this.variant = 5;
        this.host = factory;
        this.first = response;
        this.second = config;
    }

    public SignalTransform(o60 factory, View view, be0 config) {
        this.variant = 6;
        this.host = factory;
        this.first = view;
        this.second = config;
    }

    public SignalTransform(q60 factory, View view, be0 config) {
        this.variant = 7;
        this.host = factory;
        this.first = view;
        this.second = config;
    }

    public SignalTransform(e70 factory, he0 response, be0 config) {
        this.variant = 8;
        this.host = factory;
        this.first = response;
        this.second = config;
    }

    public SignalTransform(zc0 loader, ef0 renderResult, ir renderer) {
        this.variant = 9;
        this.host = loader;
        this.first = renderResult;
        this.second = renderer;
    }

    public SignalTransform(kk0 cacheHost, e3_2 request, gd0 componentBuilder) {
        this.variant = 10;
        this.host = cacheHost;
        this.first = request;
        this.second = componentBuilder;
    }

    // Used by AdLoadOperation; b() has no case for variant 11.
    public SignalTransform(ads.bridge.AdLoadOperation operation, ads.bridge.ResultHolder output, ads.bridge.AdRequestHandler handler) {
        this.variant = 11;
        this.host = operation;
        this.first = output;
        this.second = handler;
    }

    // Used by RtbSignalProvider; b() has no case for variant 12.
    public SignalTransform(ads.bridge.RtbSignalProvider provider, ads.bridge.AdTransaction request, ads.bridge.AdResponse response) {
        this.variant = 12;
        this.host = provider;
        this.first = request;
        this.second = response;
    }

    @Override
    public final ol0 b(Object obj) throws JSONException {
        switch (this.variant) {
            case 0:
                l_2 owner = (l_2) this.host;
                m00[] engineHolder = (m00[]) this.first;
                String method = (String) this.second;
                m00 engine = (m00) obj;
                Objects.requireNonNull(owner);
                // Puts the engine received from the previous step into slot 0, so any code holding
                // the same array can reach it after this step.
                engineHolder[0] = engine;
                Context context = owner.i_3;
                a0_2 viewState = owner.o;
                Map<String, WeakReference<View>> assetViews = viewState.h;
                // The asset view map is passed for two parameters, and viewState.g is the last
                // argument.
                JSONObject assetViewSignal = z_2.e(context, assetViews, assetViews, viewState.g);
                JSONObject adViewSignal = z_2.b(owner.i_3, owner.o.g);
                JSONObject scrollViewSignal = z_2.c(owner.o.g);
                JSONObject lockScreenSignal = z_2.d(owner.i_3, owner.o.g);
                // The four view signals are always sent under these keys. click_signal is added
                // only for the custom-rendered click method named on the next check.
                JSONObject signals = new JSONObject();
                signals.put("asset_view_signal", assetViewSignal);
                signals.put("ad_view_signal", adViewSignal);
                signals.put("scroll_view_signal", scrollViewSignal);
                signals.put("lock_screen_signal", lockScreenSignal);
                if (method == "google.afma.nativeAds.getPublisherCustomRenderedClickSignals") {
                    signals.put("click_signal", z_2.f(null, owner.i_3, owner.q, owner.p));
                }
                // The returned future is whatever the engine's a yields for this method name and
                // signals object.
                return engine.a(method, signals);
            case 1:
                ar requester = (ar) this.host;
                s4_2 callback = (s4_2) this.first;
                ol0 future = (ol0) this.second;
                tq result = (tq) obj;
                Objects.requireNonNull(requester);
                // A null result skips the callback, but the wrapped future is still returned.
                if (result != null) {
                    callback.g(result);
                }
                // Calls h_2.r with the stored future, a millisecond count read from b4_2.a, and
                // requester.b as the last argument.
                return com.google.android.gms.internal.ads.h_2.r(future, (Long) b4_2.a.h(), TimeUnit.MILLISECONDS, requester.b);
            case 2:
                a00 pageLoader = (a00) this.host;
                String source = (String) this.second;
                String payload = (String) this.first;
                // A new web view is created for each call, so repeated runs do not share a view.
                w0_2 webView = pageLoader.c.a(o91.B(), null, null);
                // loadFuture is the returned future and is also passed to the listener set below,
                // so its completion depends on that listener.
                zh loadFuture = new zh(webView);
                pageLoader.a(webView);
                // The kl passed to p0 starts with 5 when pageLoader.a.b is set and with 4
                // otherwise. The other three values are always zero.
                if (pageLoader.a.b != null) {
                    ((tk) webView).g.p0(new kl(5, 0, 0, 0));
                } else {
                    ((tk) webView).g.p0(new kl(4, 0, 0, 0));
                }
                tk webViewImpl = (tk) webView;
                ((x0_2) webViewImpl.d1()).m = new com.google.android.gms.internal.ads.z_2(pageLoader, webView, loadFuture);
                // Loading starts only after the listener has been installed on the view's d1
                // object.
                webViewImpl.g.a1(source, payload, null);
                return loadFuture;
            case 3:
                m00 scriptEngine = (m00) this.host;
                String eventName = (String) this.second;
                JSONObject eventArgs = (JSONObject) this.first;
                n9_2 target = (w0_2) obj;
                com.google.android.gms.internal.ads.p_2 callbacks = scriptEngine.i;
                Objects.requireNonNull(callbacks);
                p0_2 reply = new p0_2();
                com.google.android.gms.ads.internal.util.g_2 utilities = e4.n_2.B.c;
                // A fresh random id is registered with the reply handler before the message is
                // sent, so a response carrying that id can be matched to reply.
                String requestId = UUID.randomUUID().toString();
                callbacks.a(requestId, new w7_2(reply));
                try {
                    JSONObject message = new JSONObject();
                    message.put("id", requestId);
                    message.put("args", eventArgs);
                    // Any exception while building or sending the message completes reply with
                    // that exception instead of escaping from b.
                    target.z(eventName, message);
                } catch (Exception e) {
                    reply.c(e);
                }
                return reply;
            case 4:
                k60 factory = (k60) this.host;
                he0 response = (he0) this.first;
                be0 config = (be0) this.second;
                // The ad size comes from the factory's context and config.t. The same size is
                // later passed through l5_2.g into the component.
                o91 adSize = l5_2.f((Context) factory.c, config.t);
                w0_2 adView = ((b10) factory.d).a(adSize, config, (de0) response.b.i);
                so component = ((vo) factory.b).b(new ql(response, config, null), new to((View) adView, adView, l5_2.g(adSize), config.U, config.Y, config.J));
                ((qm) component).F0.a().a(adView, false, null);
                component.f().N(new i60(adView), yh.f);
                // Waits on the future from F0's b, built with config.r.b and config.r.a, then maps
                // it through j60 on executor yh.f.
                return com.google.android.gms.internal.ads.h_2.t(((qm) component).F0.a().b(adView, config.r.b, config.r.a), new j60(component), yh.f);
            case 5:
                l60 framedFactory = (l60) this.host;
                he0 framedResponse = (he0) this.first;
                be0 framedConfig = (be0) this.second;
                o91 framedSize = l5_2.f(framedFactory.b, framedConfig.t);
                w0_2 framedView = framedFactory.c.a(framedSize, framedConfig, (de0) framedResponse.b.i);
                ((tk) framedView).g.z0(framedConfig.Q);
                // nq.a builds the layout only when flag A4 is true and framedConfig.b0 is also
                // true. In every other case, such as A4 false with any b0, a d10 wraps the view.
                FrameLayout frameLayout = (!((Boolean) z4.b_2.d.c.a(r2_2.A4)).booleanValue() || !framedConfig.b0) ? new d10(framedFactory.b, (View) framedView, framedFactory.f.e(framedConfig)) : nq.a(framedFactory.b, (View) framedView, framedConfig);
                np framedComponent = framedFactory.a.c(new ql(framedResponse, framedConfig, null), new p3_2(frameLayout, framedView, new d7_2(framedView, 2), l5_2.g(framedSize)));
                ((tm) framedComponent).a1.a().a(framedView, false, null);
                framedComponent.f().N(new e60(framedView, 1), yh.f);
                ol0 viewFuture = ((tm) framedComponent).a1.a().b(framedView, framedConfig.r.b, framedConfig.r.a);
                // The ow listener is added only when framedConfig.H is true, while the i_2
                // listener below is always added. Both run on framedFactory.e.
                if (framedConfig.H) {
                    ((p0_2) viewFuture).g.b(new ow(framedView, 2), framedFactory.e);
                }
                ((p0_2) viewFuture).g.b(new f4.i_2(framedFactory, framedView), framedFactory.e);
                // Returns the view future mapped through j60 on yh.f, as in variant 4.
                return com.google.android.gms.internal.ads.h_2.t(viewFuture, new j60(framedComponent), yh.f);
            case 6:
                // Ignores obj and passes the layout built by nq.a from the view and config to
                // h_2.d.
                return com.google.android.gms.internal.ads.h_2.d(nq.a(((o60) this.host).b, (View) this.first, (be0) this.second));
            case 7:
                return com.google.android.gms.internal.ads.h_2.d(nq.a(((q60) this.host).b, (View) this.first, (be0) this.second));
            case 8:
                e70 listFactory = (e70) this.host;
                he0 listResponse = (he0) this.first;
                be0 listConfig = (be0) this.second;
                JSONArray items = (JSONArray) obj;
                Objects.requireNonNull(listFactory);
                // An empty array yields a t4_2 carrying zzcql(3) instead of trying to build any
                // item.
                if (items.length() == 0) {
                    return new t4_2(new zzcql(3));
                }
                // When the response's k is at most 1, only the first array element is used and any
                // others are ignored.
                if (((le0) listResponse.a.h).k <= 1) {
                    return com.google.android.gms.internal.ads.h_2.t(listFactory.c(listResponse, listConfig, items.getJSONObject(0)), c70.a, listFactory.b);
                }
                int length = items.length();
                // Example: with 2 items and k = 4, d.a receives 2, and the list gets two built
                // futures followed by two zzcql(3) futures. With 5 items and k = 3, items 3 and 4
                // are ignored.
                listFactory.d.a(Math.min(length, ((le0) listResponse.a.h).k));
                ArrayList futures = new ArrayList(((le0) listResponse.a.h).k);
                for (int i = 0; i < ((le0) listResponse.a.h).k; i++) {
                    if (i < length) {
                        futures.add(listFactory.c(listResponse, listConfig, items.getJSONObject(i)));
                    } else {
                        futures.add(new t4_2(new zzcql(3)));
                    }
                }
                // The list passed to h_2.d always has exactly k entries, one for each slot.
                return com.google.android.gms.internal.ads.h_2.d(futures);
            case 9:
                ef0 renderResult = (ef0) this.first;
                ir renderer = (ir) this.second;
                he0 adResponse = (he0) obj;
                // The response is stored in renderResult.b before the check, so it stays set even
                // when the result is null.
                renderResult.b = adResponse;
                // Stays false when no config has any names, including an empty config list, and
                // that case returns null.
                boolean firstParty = false;
                Iterator configs = ((List) adResponse.b.h).iterator();
                while (configs.hasNext()) {
                    Iterator<String> names = ((be0) configs.next()).a.iterator();
                    while (names.hasNext()) {
                        // Any name without "FirstPartyRenderer" ends the check with no result
                        if (!names.next().contains("FirstPartyRenderer")) {
                            return com.google.android.gms.internal.ads.h_2.d((ad0) null);
                        }
                        firstParty = true;
                    }
                }
                if (firstParty) {
                    // Reached only when at least one name exists and every name seen contains
                    // "FirstPartyRenderer". The response is then handed to the renderer.
                    return renderer.c(com.google.android.gms.internal.ads.h_2.d(adResponse));
                }
                return com.google.android.gms.internal.ads.h_2.d((ad0) null);
            default:
                kk0 cacheHost = (kk0) this.host;
                e3_2 request = (e3_2) this.first;
                gd0 componentBuilder = (gd0) this.second;
                d3_2 lookup = (d3_2) obj;
                Objects.requireNonNull(cacheHost);
                // Stays null when there is no key, no entry, or the entry's a() returns null.
                ef0 cached = null;
                ff0 cacheKey = lookup.b;
                e0_2 cacheRequest = lookup.a;
                if (cacheKey != null) {
                    m3_2 pool = (m3_2) ((ze0) cacheHost.h);
                    // Lookup, counter updates and pool.b() all run under the pool's lock, so they
                    // happen as one step with respect to other threads that lock the pool.
                    synchronized (pool) {
                        ye0 entry = pool.a.get(cacheKey);
                        if (entry != null) {
                            cached = entry.a();
                            // An entry that exists but yields nothing increments c.e, while a
                            // missing entry increments c.d.
                            if (cached == null) {
                                pool.c.e++;
                            }
                            of0 tracker = entry.d;
                            // The snapshot is taken before g and h are reset, so the event reports
                            // the values from before this lookup.
                            nf0 snapshot = tracker.b.a();
                            nf0 state = tracker.b;
                            state.g = false;
                            state.h = 0;
                            if (cached != null) {
                                w61 eventBuilder = d71.v();
                                u61 sourceBuilder = v61.v();
                                sourceBuilder.l(zzuy.IN_MEMORY);
                                y61 statsBuilder = a71.v();
                                boolean flag = snapshot.g;
                                // Whenever i is set, g() is called and i cleared before writing
                                // into h. The same guard repeats before each write.
                                if (statsBuilder.i) {
                                    statsBuilder.g();
                                    statsBuilder.i = false;
                                }
                                a71.x(statsBuilder.h, flag);
                                int count = snapshot.h;
                                if (statsBuilder.i) {
                                    statsBuilder.g();
                                    statsBuilder.i = false;
                                }
                                a71.y(statsBuilder.h, count);
                                sourceBuilder.m(statsBuilder);
                                eventBuilder.l(sourceBuilder);
                                // The in-memory event is sent through the cached object's own a.f,
                                // only when an object was found.
                                cached.a.f.O(new xu(eventBuilder.i(), 0));
                            }
                            // pool.b() runs after every lookup with a key, whether or not an entry
                            // was found.
                            pool.b();
                        } else {
                            pool.c.d++;
                            pool.b();
                        }
                    }
                }
                // Without a key, neither the pool nor the renderer is touched.
                if (cacheKey == null) {
                    return com.google.android.gms.internal.ads.h_2.d((ad0) null);
                }
                // The hit notification is sent only when both a cached object and a request exist.
                if (!(cached == null || cacheRequest == null)) {
                    ir cacheRenderer = ((yr) componentBuilder.d(request.b).d()).c();
                    kk0 cacheOwner = cacheRenderer.h;
                    Objects.requireNonNull(cacheOwner);
                    ol0 removal;
                    // When vx0.a reports the request's p value, removal is a failed future with
                    // the pool-key message instead of a call to u.
                    if (vx0.a(cacheRequest.p)) {
                        removal = new t4_2(new zzcql(2, "Pool key missing from removeUrl call."));
                    } else {
                        removal = cacheOwner.u(cacheRequest, new jp(cacheOwner), new i40(cacheOwner, 1), j40.a);
                    }
                    bg0 notification = cacheRenderer.c.a(zzduy.NOTIFY_CACHE_HIT, removal).k();
                    notification.i.b(new f4.i_2(notification, new h1_2(cacheRenderer, 1)), cacheRenderer.j);
                    // The notification future is handed to h_2.v with cacheHost's j as the
                    // callback and i_3 as the executor, and it is not awaited here.
                    com.google.android.gms.internal.ads.h_2.v(notification, (s4_2) cacheHost.j, (Executor) cacheHost.i_3);
                }
                // Always returns an ad0 holding the key, the request and the cached object, even
                // when the cached object is null.
                return com.google.android.gms.internal.ads.h_2.d(new ad0(cacheKey, cacheRequest, cached));
        }
    }
}
