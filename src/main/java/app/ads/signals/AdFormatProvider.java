/*
 * Reads the SQL text of a DatabaseStatement on each get() call and converts it according to the
 * kind fixed at construction. The same statement can therefore feed either an initiator constant
 * or a one-element set of names.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.zzuq;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

import ads.bridge.InstanceProvider;

// Kind 0 maps the format name to its initiator; any other kind yields the lower-cased name in a set.
public final class AdFormatProvider implements InstanceProvider {
    /**
     * Fixed selector read on every get(). Only 0 takes the initiator branch; every other value, 1
     * included, takes the set branch.
     */
    public final int kind;
    public final DatabaseStatement statement;

    public AdFormatProvider(DatabaseStatement statement, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.statement = statement;
            return;
        }
        this.statement = statement;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    String format = this.statement.sql;
                    int i;
                    // Matching is exact and case-sensitive, so "BANNER" gives 0 but "banner" gives
                    // -1. A null text throws NullPointerException from the string switch.
                    switch (format) {
                        case "NATIVE":
                            i = 2;
                            break;
                        case "INTERSTITIAL":
                            i = 1;
                            break;
                        case "REWARDED":
                            i = 3;
                            break;
                        case "BANNER":
                            i = 0;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    zzuq initiator;
                    // The index picks the constant: 0 banner, 1 interstitial, 2 ad loader, 3
                    // rewarded video, and -1 the unspecified one. For example, "NATIVE" gives 2
                    // and so AD_LOADER.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    initiator = zzuq.AD_INITIATER_UNSPECIFIED;
                                } else {
                                    initiator = zzuq.REWARD_BASED_VIDEO_AD;
                                }
                            } else {
                                initiator = zzuq.AD_LOADER;
                            }
                        } else {
                            initiator = zzuq.INTERSTITIAL;
                        }
                    } else {
                        initiator = zzuq.BANNER;
                    }
                    // Every branch above assigns a constant, so this only throws if the chosen
                    // constant itself were null.
                    Objects.requireNonNull(initiator, "Cannot return null from a non-@Nullable @Provides method");
                    return initiator;
                }
            default:
                {
                    DatabaseStatement statement2 = this.statement;
                    Objects.requireNonNull(statement2);
                    HashSet set = new HashSet<>();
                    // Locale.ROOT keeps the result independent of the device locale; "BANNER"
                    // yields a new set holding just "banner".
                    set.add(statement2.sql.toLowerCase(Locale.ROOT));
                    return set;
                }
        }
    }
}
