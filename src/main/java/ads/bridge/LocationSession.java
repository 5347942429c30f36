/*
 * Packs several unrelated helpers into one class, chosen by kind through the constructors, each
 * keeping its state in the untyped first and second fields. One use is a synchronized linked queue
 * of PooledEvents with head in first and tail in second, filled by append and drained by poll and
 * take. Others are a Base64 text buffer read through toString, a key manager wrapper for parsing
 * keys and making primitives, a two-list builder for ComponentRegistry, a session timeout release,
 * and a cached settings lookup through queryValue.
 */
package ads.bridge;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64OutputStream;

import com.google.android.gms.internal.ads.zzenx;
import com.google.android.gms.internal.ads.zzesf;
import com.google.android.gms.internal.ads.zzett;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import analytics.FlagDefinitions;
import analytics.SessionTimeout;
import analytics.SessionTracker;
import app.eventbus.PooledEvent;
import keys.KeyTypeHandler;
import app.contract.LocationHost;
import phenotype.FlagReader;
import phenotype.MeasurementCall;
import phenotype.SettingsCache;
import phenotype.SettingsObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class LocationSession<PrimitiveT, KeyProtoT extends ProtoMessage> implements FlagReader {
    // Selects which of the behaviours below this instance carries.
    public final int kind;
    public Object first;
    public Object second;

    public LocationSession(int kind) {
        this.kind = kind;
        // Kinds other than 9 and 11 get a 4096-byte buffer with a Base64 stream writing into it;
        // kind 9 gets only a concurrent map, and kind 11 leaves both fields null.
        if (kind != 9) {
            if (kind != 11) {
                first = new ByteArrayOutputStream(4096);
                second = new Base64OutputStream((ByteArrayOutputStream) first, 10);
                return;
            }
            return;
        }
        first = null;
        second = new ConcurrentHashMap<>();
    }

    /**
     * Appends at the tail under the instance lock. A tail that is null while a head exists means
     * the links are broken, so it throws. notifyAll wakes any thread waiting in take.
     */
    public void append(PooledEvent event) {
        synchronized (this) {
            if (this.second != null) {
                ((PooledEvent) this.second).next = event;
                this.second = event;
            } else if (first != null) {
                throw new IllegalStateException("Head present, but no tail");
            } else {
                this.second = event;
                this.first = event;
            }
            notifyAll();
        }
    }

    /**
     * Removes the head; when it was the only element, both head and tail are cleared so that
     * append starts a fresh chain.
     */
    public PooledEvent poll() {
        synchronized (this) {
            if (this.first == null) {
                return null;
            }
            PooledEvent event = (PooledEvent) this.first;
            if (((PooledEvent) this.first).next == null) {
                this.first = null;
                this.second = null;
            } else {
                this.first = ((PooledEvent) this.first).next;
            }
            return event;
        }
    }

    /**
     * Waits once, at most millis, when the queue is empty, then polls, so it may still return null
     * after a timeout or an early wake-up. Under Object.wait, 0 means waiting until notified.
     */
    public synchronized PooledEvent take(int millis) throws InterruptedException {
        if (this.first == null) {
            wait(millis);
        }
        return poll();
    }

    /**
     * Adds to the first list; a holder built with a first size of 0 holds Collections.emptyList(),
     * whose add throws UnsupportedOperationException.
     */
    public LocationSession add2(ComponentEntry entry) {
        ((List) this.first).add(entry);
        return this;
    }

    public void newKey(Object keyFormat) {
    }

    /**
     * Kind 7: makes sure the tracker is ready, removes any pending timeout callback from its
     * handler, and, when SESSION_FLAG is on, passes false to the host's o().B.b.
     */
    public void release() {
        ((SessionTracker) this.second).ensureReady();
        SessionTimeout timeout = (SessionTimeout) this.first;
        if (timeout != null) {
            ((SessionTracker) this.second).handler.removeCallbacks(timeout);
        }
        if (((com.google.android.gms.measurement.internal.d_2) ((SessionTracker) this.second).host).m.z(null,
                FlagDefinitions.SESSION_FLAG)) {
            ((com.google.android.gms.measurement.internal.d_2) ((SessionTracker) this.second).host).o().B.b(false);
        }
    }

    /**
     * Kind 0: passes the bytes through the key factory's d, b and g in that order. A zzett becomes
     * a GeneralSecurityException naming the factory's class a, and rethrow lets checked exceptions
     * escape without being declared.
     */
    public ProtoMessage parseKey(zzesf zzesf) {
        try {
            try {
                com.google.android.gms.internal.ads.z4_2 factory = ((KeyTypeHandler) this.first).keyFactory();
                ProtoMessage format = factory.d(zzesf);
                factory.b(format);
                return (ProtoMessage) factory.g(format);
            } catch (zzett zzett) {
                String name;
                throw new GeneralSecurityException((name = ((Class) ((KeyTypeHandler) this.first).keyFactory().a).getName()).length() != 0
                        ? "Failures parsing proto of type ".concat(name) : new String("Failures parsing proto of type "),
                        zzett);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ComponentRegistry build() {
        return new ComponentRegistry<>((List) this.first, (List) this.second);
    }

    /**
     * Builds a KeyDataProto from the handler's type URL, the serialized bytes of the new key and
     * the handler's material type. Before each setter, a builder already marked built calls
     * copyOnWrite and has its flag cleared.
     */
    public KeyDataProto newKeyData(zzesf zzesf) throws GeneralSecurityException {
        try {
            com.google.android.gms.internal.ads.z4_2 factory = ((KeyTypeHandler) this.first).keyFactory();
            ProtoMessage format = factory.d(zzesf);
            factory.b(format);
            Object key = factory.g(format);
            ProtoBuilder builder = KeyDataProto.newBuilder();
            String typeUrl = ((KeyTypeHandler) this.first).getTypeUrl();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            KeyDataProto.setTypeUrl((KeyDataProto) builder.instance, typeUrl);
            zzesf value = ((ProtoMessage) key).toBytes();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            KeyDataProto.setValue((KeyDataProto) builder.instance, value);
            zzenx materialType = ((KeyTypeHandler) this.first).getMaterialType();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            KeyDataProto.setMaterialType((KeyDataProto) builder.instance, materialType);
            return (KeyDataProto) builder.build();
        } catch (zzett zzett) {
            throw new GeneralSecurityException("Unexpected proto", zzett);
        }
    }

    /**
     * Void passes the constructor check but is rejected here, so a Void holder can parse keys yet
     * never makes a primitive.
     */
    public PrimitiveT createPrimitive(KeyProtoT keyprotot) {
        try {
            if (Void.class.equals((Class) this.second)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            ((KeyTypeHandler) this.first).validateKey(keyprotot);
            return (PrimitiveT) ((KeyTypeHandler) this.first).getPrimitive(keyprotot, (Class) this.second);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public String toString() {
        // Kind 4: closes the Base64 stream first so its pending output reaches the buffer, then
        // returns the buffer's text. Both fields are nulled in finally, so only the first call can
        // read the text.
        switch (this.kind) {
            case 4:
                String str;
                try {
                    ((Base64OutputStream) this.second).close();
                } catch (IOException e) {
                }
                try {
                    ((ByteArrayOutputStream) this.first).close();
                    str = ((ByteArrayOutputStream) this.first).toString();
                    return str;
                } catch (IOException e2) {
                    return "";
                } finally {
                    this.first = null;
                    this.second = null;
                }
            default:
                return super.toString();
        }
    }

    @Override
    public Object queryValue() {
        com.google.android.gms.internal.measurement.b_2 source = (com.google.android.gms.internal.measurement.b_2) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = source.a.getContentResolver();
        Uri uri = SettingsCache.CONTENT_URI;
        Object version;
        String value;
        synchronized (SettingsCache.class) {
            if (SettingsCache.strings == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.strings = new HashMap<>();
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.strings.clear();
                SettingsCache.booleanValues.clear();
                SettingsCache.intValues.clear();
                SettingsCache.longValues.clear();
                SettingsCache.floatValues.clear();
                SettingsCache.version = new Object();
            }
            version = SettingsCache.version;
            boolean containsKey = SettingsCache.strings.containsKey(key);
            value = null;
            if (containsKey) {
                String cached = SettingsCache.strings.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int length = SettingsCache.preloadPrefixes.length;
        }
        // On a cache miss, the content provider is queried with the key as the selection argument,
        // and column 1 holds the value. No row is cached as null. The version captured under the
        // lock goes to putIfCurrent with the result.
        Cursor query = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (query != null) {
            try {
                if (!query.moveToFirst()) {
                    SettingsCache.putIfCurrent(version, key, null);
                } else {
                    String stored = query.getString(1);
                    if (stored != null && stored.equals(null)) {
                        stored = null;
                    }
                    SettingsCache.putIfCurrent(version, key, stored);
                    if (stored != null) {
                        value = stored;
                    }
                }
            } finally {
                query.close();
            }
        }
        return value;
    }

    /**
     * Kind 3: a size of 0 gives an immutable empty list, any other size a new ArrayList with that
     * capacity; build hands both lists to ComponentRegistry.
     */
    public LocationSession(int i, int i2) {
        kind = 3;
        this.first = i == 0 ? Collections.emptyList() : new ArrayList<>(i);
        this.second = i2 == 0 ? Collections.emptyList() : new ArrayList<>(i2);
    }

    public LocationSession(com.google.android.gms.internal.measurement.b_2 source, String key) {
        kind = 6;
        this.first = source;
        this.second = key;
    }

    public LocationSession(AppMeasurementDynamiteService service, MeasurementCall call) {
        kind = 8;
        this.second = service;
        this.first = call;
    }

    public LocationSession(SessionTracker tracker) {
        kind = 7;
        this.second = tracker;
    }

    public LocationSession(KeyTypeHandler handler, Class cls) {
        kind = 0;
        // Accepts only primitive classes that the handler lists as supported, plus Void.
        if (!handler.supportedPrimitives().contains(cls) && !Void.class.equals(cls)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                    handler.toString(), cls.getName()));
        }
        this.first = handler;
        this.second = cls;
    }

    /**
     * Kind 1 keeps a source entry in first and leaves second null; the TargetEntry overload does
     * the reverse.
     */
    public LocationSession(SourceEntry entry) {
        kind = 1;
        this.first = entry;
        this.second = null;
    }

    public LocationSession(TargetEntry entry) {
        kind = 1;
        this.first = null;
        this.second = entry;
    }

    public LocationSession(LocationHost locationHost) {
        kind = 10;
        this.second = locationHost;
    }

    /**
     * Throws the throwable unchanged under an inferred unchecked type; the declared return type
     * only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
