package com.module.vpncore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.module.openvpn.core.OpenVPNService;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

/**
 * Plays Android's part for services under Robolectric, which neither creates a bound service nor
 * runs a started one: it creates each service, answers bindService with its binder and hands
 * started intents to onStartCommand.
 */
public class ServiceHost {
    private final ShadowApplication shadow;
    private final Map<String, Service> services = new HashMap<>();

    @SafeVarargs
    public ServiceHost(Application app, Class<? extends Service>... classes) {
        shadow = shadowOf(app);
        shadow.setUnbindServiceCallsOnServiceDisconnected(false); // as on Android
        for (Class<? extends Service> serviceClass : classes) {
            // Each service is created once; every bind and every start of its class reaches this
            // same instance.
            Service service = Robolectric.buildService(serviceClass).create().get();
            services.put(serviceClass.getName(), service);
            // The intents the project binds with: the plain one and the OpenVPN engine's own.
            for (Intent bind : new Intent[]{new Intent(app, serviceClass),
                    new Intent(app, serviceClass).setAction(OpenVPNService.START_SERVICE)}) {
                // onBind is called once per intent, here, and that binder is returned to every
                // later bindService with the same intent.
                shadow.setComponentNameAndServiceForBindServiceForIntent(bind,
                        new ComponentName(app, serviceClass), service.onBind(bind));
            }
        }
    }

    /** Runs the main looper and delivers started services until done holds (10 s at most). */
    public void runUntil(BooleanSupplier done) throws InterruptedException {
        // Wall-clock time, because idling the looper does not advance System time and could
        // otherwise spin forever.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Intent intent;
            // Delivers all pending start intents before idling, since onStartCommand may post work
            // to the main looper.
            while ((intent = shadow.getNextStartedService()) != null) {
                Service service = services.get(intent.getComponent().getClassName());
                // Start intents for services not passed to the constructor are dropped.
                if (service != null) {
                    // Every start gets flags 0 and startId 1.
                    service.onStartCommand(intent, 0, 1);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the engines' own threads time to run between passes.
            Thread.sleep(5);
        }
    }
}
