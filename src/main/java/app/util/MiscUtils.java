/*
 * Static helpers with no fields of their own; the shared state they touch lives in other classes
 * such as KeyRegistry. Two chains matter: parseSystemIntDefault and parseSystemLongDefault adjust
 * bounds from mask bits and call parseSystemLong, which reads the property through
 * getSystemProperty and parses it by hand; validateAndCreateKey checks parameters with curveTypeId
 * and hmacAlgorithmName, creates a key through KeyRegistry and rethrows any failure via
 * rethrowUnchecked. The rest are independent conversions: continuation resumption, hash capacity,
 * MIME major type, color alpha, character tests, theme lookups, Base64 and set creation.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.zzemo;
import com.google.android.gms.internal.ads.zzeni;
import com.google.android.gms.internal.ads.zzenk;
import com.google.android.gms.internal.measurement.zzfp;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import coroutines.Result;

import coroutines.ThreadContextKt;

import ads.bridge.HybridKeyParams;
import ads.bridge.KeyRegistry;
import ads.bridge.KeySpec;
import ads.bridge.LocationSession;

import checks.LogUtil;

import collection.CompactSet;

import continuations.DispatchedWrapper;

import coroutines.ExecutionContext;
import coroutines.Resumable;

import graphics.ColorBlend;

import jobs.ContextUtils;
import jobs.ResumableTask;
import jobs.UndispatchedJob;

import ranges.NumberRange;

import results.Failures;

import suppliers.ValueSupplier;

import text.MessageBuilder;

import themes.ThemeAttributes;

public class MiscUtils {

    /**
     * takeState is called once and the same state feeds both readers: a non-null exceptionalResult
     * becomes a failure Result, otherwise successfulResult becomes the value, and the continuation
     * is resumed with it.
     */
    public static final <T> void resumeWithContext(ResumableTask<? super T> task, Resumable<? super T> continuation, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object result = Result.constructor_impl(exception != null ? Failures.createFailure(exception) : task.successfulResult(state));
        // The undispatched path needs a DispatchedWrapper; any other continuation makes the cast
        // throw ClassCastException.
        if (undispatched) {
            DispatchedWrapper dispatched = (DispatchedWrapper) continuation;
            Resumable delegate = dispatched.delegate;
            Object countOrElement = dispatched.countOrElement;
            ExecutionContext context = delegate.getContext();
            Object oldValue = ThreadContextKt.b(context, countOrElement);
            UndispatchedJob undispatchedJob = oldValue != ThreadContextKt.a ? ContextUtils.updateUndispatchedCompletion(delegate, context, oldValue) : null;
            try {
                dispatched.delegate.resumeWith(result);
            } finally {
                // Runs in finally so the saved oldValue is handed back even if resumeWith throws;
                // an UndispatchedJob whose clearThreadContext returns false skips that step.
                if (undispatchedJob == null || undispatchedJob.clearThreadContext()) {
                    ThreadContextKt.a(context, oldValue);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Below 3 it adds 1; otherwise it divides by 0.75 and adds 1, so 12 gives 17, and from 2^30 up
     * it returns Integer.MAX_VALUE. Negative sizes take the first branch, so -5 gives -4.
     */
    public static int growCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    public static boolean isAudioMime(String str) {
        return "audio".equals(mimeMajorType(str));
    }

    public static boolean isVideoMime(String str) {
        return "video".equals(mimeMajorType(str));
    }

    /**
     * Returns the text before the first character code 47, or null for null input, which makes
     * isAudioMime and isVideoMime false for null. Input without that character, the empty string
     * included, throws IllegalArgumentException naming the input.
     */
    public static String mimeMajorType(String str) {
        String message;
        if (str == null) {
            return null;
        }
        int indexOf = str.indexOf(47);
        if (indexOf != -1) {
            return str.substring(0, indexOf);
        }
        String mimeType = String.valueOf(str);
        if (mimeType.length() != 0) {
            message = "Invalid mime type: ".concat(mimeType);
        } else {
            message = new String("Invalid mime type: ");
        }
        throw new IllegalArgumentException(message);
    }

    /**
     * Scales the overlay's alpha by alphaFraction with rounding before compositing it with
     * backgroundColor; alpha 200 with fraction 0.5 becomes 100.
     */
    public static int applyAlpha(int backgroundColor, int overlayColor, float alphaFraction) {
        return ColorBlend.composite(ColorBlend.withAlpha(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFraction)), backgroundColor);
    }

    public static final boolean isOneOrTwo(int value) {
        return value == 1 || value == 2;
    }

    /**
     * Accepts 2 through 36 inclusive and returns the radix unchanged; 1 or 37 throws, with the
     * NumberRange text appended to the message.
     */
    public static final int checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return radix;
        }
        StringBuilder sb = new StringBuilder("radix ");
        sb.append(radix);
        sb.append(" was not in valid range ");
        NumberRange radixRange = new NumberRange(2, 36);
        sb.append(radixRange);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * With ignoreCase, upper-case forms are compared first and then the lower-case forms of those,
     * which catches characters whose upper cases differ but whose lower cases agree.
     */
    public static final boolean charsMatch(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Either test suffices, so a no-break space, which Character.isWhitespace rejects, still
     * counts.
     */
    public static final boolean isSpaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * Returns defaultValue, without a range check, when the property is absent or unreadable.
     * Otherwise the text must be a decimal long with an optional sign and nothing else, inside
     * minValue..maxValue inclusive; either failure throws IllegalStateException naming the
     * property and value.
     */
    public static final long parseSystemLong(String name, long defaultValue, long minValue, long maxValue) {
        String systemProperty = getSystemProperty(name);
        if (systemProperty != null) {
            checkRadix(10);
            int length = systemProperty.length();
            Long parsed;
            parsing: {
                invalid: {
                    if (length != 0) {
                        char firstChar = systemProperty.charAt(0);
                        int signCompare = LogUtil.compare(firstChar, 48);
                        long limit = -9223372036854775807L;
                        int index;
                        int negative;
                        // A first character ranking below 48 is read as a sign: '-' widens the
                        // limit to Long.MIN_VALUE, '+' is skipped, and a lone sign or any other
                        // such character is rejected.
                        if (signCompare < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar == '-') {
                                limit = Long.MIN_VALUE;
                                negative = 1;
                            } else {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                negative = 0;
                            }
                            index = 1;
                        } else {
                            negative = 0;
                            index = 0;
                        }
                        // The value is accumulated as a negative number so that Long.MIN_VALUE fits
                        long accumulated = 0L;
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                if (negative != 0) {
                                    parsed = accumulated;
                                    break parsing;
                                }
                                // Positive input is bounded by -Long.MAX_VALUE, so this negation
                                // cannot overflow; "42" accumulates 0, -4, -42 and returns 42,
                                // while "-42" returns -42 directly.
                                parsed = -accumulated;
                                break parsing;
                            }
                            int digit = Character.digit((int) systemProperty.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            // Once accumulated passes the first bound, that bound is replaced a
                            // single time by limit / 10; still passing it means multiplying by 10
                            // would overflow, so the text is rejected.
                            if (accumulated < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (accumulated < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long shifted = accumulated * 10;
                            long digitValue = digit;
                            // Rejects a digit whose subtraction would pass the sign's limit, so
                            // "9223372036854775808" fails while the same digits after '-' give
                            // Long.MIN_VALUE.
                            if (shifted < limit + digitValue) {
                                break;
                            }
                            accumulated = shifted - digitValue;
                            index++;
                        }
                    }
                }
                // Every rejection lands here: empty text, a bad sign, a non-digit or overflow.
                parsed = null;
            }
            if (parsed == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + systemProperty + "'");
            } else if (minValue > parsed.longValue() || parsed.longValue() > maxValue) {
                throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
            } else {
                defaultValue = parsed.longValue();
            }
        }
        return defaultValue;
    }

    /**
     * mask & 4 forces the minimum to 1 and mask & 8 lifts the maximum to Integer.MAX_VALUE; since
     * the default and both bounds fit an int, the narrowing cast keeps the value exact.
     */
    public static int parseSystemIntDefault(String name, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int) parseSystemLong(name, (long) defaultValue, (long) minValue, (long) maxValue);
    }

    /**
     * A SecurityException counts as an absent property, so parseSystemLong falls back to its
     * default.
     */
    public static final String getSystemProperty(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException unused) {
            return null;
        }
    }

    /**
     * Same mask handling as parseSystemIntDefault, with the upper bound lifted to Long.MAX_VALUE
     * instead.
     */
    public static long parseSystemLongDefault(String name, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        long min;
        long max;
        if ((mask & 4) != 0) {
            min = 1;
        } else {
            min = minValue;
        }
        if ((mask & 8) != 0) {
            max = Long.MAX_VALUE;
        } else {
            max = maxValue;
        }
        return parseSystemLong(name, defaultValue, min, max);
    }

    public static int resolveViewInt(View view, int attr) {
        return ThemeAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * Falls back to defaultValue only when ThemeAttributes.resolve returns null; otherwise the raw
     * data field is returned, whatever its type.
     */
    public static int resolveThemeInt(Context context, int attr, int defaultValue) {
        TypedValue value = ThemeAttributes.resolve(context, attr);
        if (value != null) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * Erasure leaves the cast to T unchecked, so e is thrown as-is, checked exceptions included,
     * without a throws clause; the return type only lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Suppliers already of either wrapper type come back unchanged, so wrapping twice adds no
     * layer; Serializable suppliers go into zzfp and all others into e_2.
     */
    public static <T> ValueSupplier<T> wrapSafe(ValueSupplier<T> supplier) {
        if ((supplier instanceof com.google.android.gms.internal.measurement.e_2) || (supplier instanceof zzfp)) {
            return supplier;
        }
        if (supplier instanceof Serializable) {
            return new zzfp<>(supplier);
        }
        return new com.google.android.gms.internal.measurement.e_2<>(supplier);
    }

    public static String encodeBase64(byte[] bytes, boolean urlSafe) {
        int flags;
        // In Android's Base64 flags, 2 is NO_WRAP and 11 adds URL_SAFE and NO_PADDING to it;
        // decodeBase64 uses the same pair, so each side reads what the other writes.
        if (urlSafe) {
            flags = 11;
        } else {
            flags = 2;
        }
        return Base64.encodeToString(bytes, flags);
    }

    public static byte[] decodeBase64(String encoded, boolean urlSafe) {
        int flags;
        if (urlSafe) {
            flags = 11;
        } else {
            flags = 2;
        }
        byte[] decoded = Base64.decode(encoded, flags);
        // An empty result from non-empty input is rejected; empty input returns an empty array.
        if (decoded.length == 0 && encoded.length() > 0) {
            String message;
            if (encoded.length() != 0) {
                message = "Unable to decode ".concat(encoded);
            } else {
                message = new String("Unable to decode ");
            }
            throw new IllegalArgumentException(message);
        }
        return decoded;
    }

    /**
     * A CompactSet is used up to 128 entries with load factor 0.75 or up to 256 with 1.0, and a
     * HashSet above that; newSet(200, true) gives a HashSet, newSet(200, false) a CompactSet.
     */
    public static <T> Set<T> newSet(int capacity, boolean defaultLoadFactor) {
        float loadFactor;
        int threshold;
        if (defaultLoadFactor) {
            loadFactor = 0.75f;
        } else {
            loadFactor = 1.0f;
        }
        if (defaultLoadFactor) {
            threshold = 128;
        } else {
            threshold = 256;
        }
        if (capacity <= threshold) {
            return new CompactSet<>(capacity);
        }
        return new HashSet<>(capacity, loadFactor);
    }

    /**
     * An unsupported curve or hash, or an unknown point format, throws before any key is made; the
     * hash name returned is discarded. The key is then created from demParams' key template and
     * not returned.
     */
    public static void validateAndCreateKey(HybridKeyParams keyParams) {
        try {
            b5_2.i(curveTypeId(keyParams.kemParams().curveType()));
            hmacAlgorithmName(keyParams.kemParams().hashType());
            if (keyParams.pointFormat() == zzemo.UNKNOWN_FORMAT) {
                throw new GeneralSecurityException("unknown EC point format");
            }
            KeySpec keyType = keyParams.demParams().keyTemplate();
            Logger logger = KeyRegistry.logger;
            // Lookup, permission check and key creation all hold the KeyRegistry class lock, so
            // other code synchronizing on that class cannot interleave with them.
            synchronized (KeyRegistry.class) {
                LocationSession session = KeyRegistry.lookup(keyType.typeUrl()).keyManager();
                String newKey = keyType.typeUrl();
                if (!((Boolean) KeyRegistry.newKeyAllowed.get(newKey)).booleanValue()) {
                    String typeUrl = String.valueOf(keyType.typeUrl());
                    if (typeUrl.length() != 0) {
                        newKey = "newKey-operation not permitted for key type ".concat(typeUrl);
                    } else {
                        newKey = new String("newKey-operation not permitted for key type ");
                    }
                    throw new GeneralSecurityException(newKey);
                }
                session.newKey(keyType.value());
            }
        } catch (Throwable thrown) {
            // Any Throwable, the checked GeneralSecurityException included, propagates unchanged
            // although the method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Ordinals 1, 2 and 3 map to the same ids; ordinal 0 and any higher ordinal throw
     * GeneralSecurityException, with the builder presized to the name length plus 20, the prefix's
     * length.
     */
    public static int curveTypeId(zzeni curve) throws GeneralSecurityException {
        int ordinal = curve.ordinal();
        if (ordinal != 1) {
            int id = 2;
            if (ordinal != 2) {
                if (ordinal == 3) {
                    id = 3;
                } else {
                    String curveName = String.valueOf(curve);
                    throw new GeneralSecurityException(MessageBuilder.concat(new StringBuilder(curveName.length() + 20), "unknown curve type: ", curveName));
                }
            }
            return id;
        }
        return 1;
    }

    /**
     * Same ordinal mapping as curveTypeId, for point formats; 22 is the length of this message
     * prefix.
     */
    public static int pointFormatId(zzemo format) throws GeneralSecurityException {
        int ordinal = format.ordinal();
        if (ordinal != 1) {
            int id = 2;
            if (ordinal != 2) {
                if (ordinal == 3) {
                    id = 3;
                } else {
                    String formatName = String.valueOf(format);
                    throw new GeneralSecurityException(MessageBuilder.concat(new StringBuilder(formatName.length() + 22), "unknown point format: ", formatName));
                }
            }
            return id;
        }
        return 1;
    }

    /**
     * Ordinal 1 gives HmacSha1, 3 HmacSha256 and 4 HmacSha512; 0, 2 and anything above 4 throw
     * NoSuchAlgorithmException, presized by 27, the prefix length.
     */
    public static String hmacAlgorithmName(zzenk algorithm) throws NoSuchAlgorithmException {
        int ordinal = algorithm.ordinal();
        if (ordinal != 1) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    String algorithmName = String.valueOf(algorithm);
                    throw new NoSuchAlgorithmException(MessageBuilder.concat(new StringBuilder(algorithmName.length() + 27), "hash unsupported for HMAC: ", algorithmName));
                }
                return "HmacSha512";
            }
            return "HmacSha256";
        }
        return "HmacSha1";
    }
}
