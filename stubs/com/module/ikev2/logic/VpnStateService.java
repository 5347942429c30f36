// Stand-in for the strongSwan engine's state service (the engine can't be had here): it holds the
// IKEv2 state and error, tells its listeners of each change, and walks the profiles of
// vpn.profile.ProfileQueue when CharonVpnService starts: connected at the first usable one,
// unreachable when none is.
package com.module.ikev2.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.module.ikev2.data.VpnProfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vpn.profile.ProfileQueue;

public class VpnStateService extends Service {
    public enum State { DISABLED, CONNECTING, CONNECTED, DISCONNECTING }

    public enum ErrorState { NO_ERROR, AUTH_FAILED, PEER_AUTH_FAILED, LOOKUP_FAILED, UNREACHABLE, GENERIC_ERROR }

    public interface StateListener {
        void onStateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    public static boolean isStopped = true;
    static VpnStateService instance;

    public final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    private final LocalBinder binder = new LocalBinder();
    private State state = State.DISABLED;
    private ErrorState errorState = ErrorState.NO_ERROR;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    public void setErrorState(ErrorState errorState) {
        this.errorState = errorState;
    }

    public void startVpn(Bundle args, Boolean fromApp) {
        errorState = ErrorState.NO_ERROR;
        change(State.CONNECTING);
        startService(new Intent(this, CharonVpnService.class).putExtras(args));
    }

    /** Charon's start: the first usable profile of the queue connects. */
    void connectNext() {
        VpnProfile profile;
        while ((profile = ProfileQueue.INSTANCE.nextProfile()) != null) {
            if (profile.isUsable()) {
                change(State.CONNECTED);
                return;
            }
        }
        errorState = ErrorState.UNREACHABLE;
        change(State.DISABLED);
    }

    /** Charon's stop. */
    void disconnected() {
        change(State.DISCONNECTING);
        isStopped = true;
        change(State.DISABLED);
    }

    private void change(State newState) {
        state = newState;
        for (StateListener listener : listeners) {
            listener.onStateChanged();
        }
    }
}
