/*
 * Decodes protocol-buffer wire data from byte arrays, alongside helpers for class boxing, string
 * interleaving, ad-unit mapping from a JSON config, source selection from config flags and
 * impression checks. Each decoder takes a buffer and a start position, writes its value into a
 * shared DecodeResult (intValue, longValue or object), and returns the position just past what it
 * read. Because the higher-level readers reuse that DecodeResult for lengths and tags, a caller
 * must copy a value out before its next call. readMessage, the repeated readers and
 * readUnknownField are built from the varint and fixed-width readers.
 */
package app.util;

import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.zzdwt;
import com.google.android.gms.internal.ads.zzdwv;
import com.google.android.gms.internal.ads.zzdww;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.zzgs;
import com.google.android.gms.internal.measurement.zzic;

import proto.Charsets;
import proto.DecodeResult;
import proto.ListAccessor;
import proto.MessageFactory;
import proto.MessageSchema;
import proto.RepeatedField;
import proto.UnknownFieldSet;
import proto.Utf8Codec;

import services.ServiceLocator;

import checks.LogUtil;
import classes.ClassReference;
import reflection.KClass;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.bridge.AdsConfig;
import ads.bridge.ConfigKey;
import ads.bridge.ConfigKeys;
import ads.bridge.FutureSource;
import ads.bridge.ResultOption;

public class ProtoUtils {

    /**
     * Returns the boxed class for a primitive class; any other class is returned as is.
     */
    public static final <T> Class<T> toJavaClass(KClass<T> kClass) {
        LogUtil.checkNotNullParameter(kClass, "$this$javaObjectType");
        
        // Only ClassReference instances are accepted; the cast fails for any other KClass.
        Class javaClass = ((ClassReference)kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        } else {
            // Primitive classes are matched by name, so int.class becomes Integer.class.
            switch(javaClass.getName()) {
                case "int":
                    return (Class) Integer.class;
                case "double":
                    return (Class) Double.class;
                case "byte":
                    return (Class) Byte.class;
                case "float":
                    return (Class) Float.class;
                case "long":
                    return (Class) Long.class;
                case "short":
                    return (Class) Short.class;
                case "char":
                    return (Class) Character.class;
                case "boolean":
                    return (Class) Boolean.class;
                case "void":
                    return (Class) Void.class;
                default:
                    return javaClass;
            }
        }
    }

    /**
     * Reads a varint32 at pos into output.intValue and returns the position after it.
     */
    public static int readVarint32(final byte[] buffer, int pos, DecodeResult output) {
        int x;
        // A non-negative signed byte has its continuation bit clear and is a whole varint: 0x05
        // gives 5 and pos + 1. A negative byte goes on to the slow path.
        if ((x = buffer[pos++]) >= 0) {
            output.intValue = x;
            return pos;
        } else {
            return readVarint32Slow(x, buffer, pos, output);
        }
    }

    /**
     * Alternates characters starting with value, which must be as long as other or one longer:
     * "ace" and "bd" give "abcde". Any other length difference throws.
     */
    public static String interleave(String value, String other) {
        if (value.length() - other.length() >= 0 && value.length() - other.length() <= 1) {
            StringBuilder builder = new StringBuilder(value.length() + other.length());

            for (int i = 0; i < value.length(); ++i) {
                char ch = value.charAt(i);
                builder.append(ch);
                if (other.length() > i) {
                    ch = other.charAt(i);
                    builder.append(ch);
                }
            }

            return builder.toString();
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }

    /**
     * Returns effective_ad_unit_id of the first mapping under type whose including patterns match
     * placementId and whose excluding patterns do not. A mapping without an including array never
     * matches, because matchesAnyRegex returns false for null. A missing excluding array excludes
     * nothing. A null config, a missing array or no match gives an empty string.
     */
    public static String findEffectiveAdUnitId(JSONObject config, String placementId, String type) {
        if (config == null) {
            return "";
        } else {
            JSONArray adUnitMappings = config.optJSONArray(type);
            if (adUnitMappings != null) {
                for(int i = 0; i < adUnitMappings.length(); ++i) {
                    JSONObject adUnitMapping = adUnitMappings.optJSONObject(i);
                    if (adUnitMapping != null) {
                        JSONArray includes = adUnitMapping.optJSONArray("including");
                        JSONArray excludes = adUnitMapping.optJSONArray("excluding");
                        if (matchesAnyRegex(includes, placementId) && !matchesAnyRegex(excludes, placementId)) {
                            return adUnitMapping.optString("effective_ad_unit_id", "");
                        }
                    }
                }
            }

            return "";
        }
    }

    /**
     * Picks the source according to the two configuration flags, falling back to the default one.
     */
    public static FutureSource resolveMode() {
        ConfigKey<Boolean> preferredKey = ConfigKeys.USE_PREFERRED_SOURCE;
        AdsConfig config = AdsConfig.instance;
        // The preferred flag is checked first, so it wins when both flags are set.
        if (config.flags.get(preferredKey).booleanValue()) {
            return ResultOption.PREFERRED;
        }
        ConfigKey<Boolean> alternateKey = ConfigKeys.USE_ALTERNATE_SOURCE;
        if (config.flags.get(alternateKey).booleanValue()) {
            return ResultOption.ALTERNATE;
        }
        return ResultOption.DEFAULT;
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Continues reading a varint32 whose first byte had the continuation bit set.
     */
    public static int readVarint32Slow(int firstByte, byte[] buffer, int pos, DecodeResult output) {
        // Rebuilds the value from 7-bit groups, least significant first: 0xAC 0x02 gives 44 from
        // the first byte, then 44 | 2 << 7 = 300.
        int x = firstByte & 127;
        int y;
        if ((y = buffer[pos++]) >= 0) {
            // The final byte has its top bit clear, so it is shifted in without masking.
            output.intValue = x | (y << 7);
            return pos;
        } else {
            x |= (y & 127) << 7;
            if ((y = buffer[pos++]) >= 0) {
                output.intValue = x | (y << 14);
                return pos;
            } else {
                x |= (y & 127) << 14;
                if ((y = buffer[pos++]) >= 0) {
                    output.intValue = x | (y << 21);
                    return pos;
                } else {
                    x |= (y & 127) << 21;
                    if ((y = buffer[pos++]) >= 0) {
                        // Only the low four bits of the fifth byte fit in an int; higher bits
                        // shift out.
                        output.intValue = x | (y << 28);
                        return pos;
                    }
                    x |= (y & 127) << 28;

                    // Skip the remaining bytes of an over-long varint.
                    while (buffer[pos++] < 0) {
                    }

                    output.intValue = x;
                    return pos;
                }
            }
        }
    }

    /**
     * Tests each entry with lookingAt, which anchors at the start but not the end, so "abc"
     * matches "abcdef" but not "xabc". Returns true at the first match; a null array or null id
     * gives false.
     */
    public static boolean matchesAnyRegex(JSONArray patterns, String adUnitId) {
        if (patterns != null && adUnitId != null) {
            for(int i = 0; i < patterns.length(); ++i) {
                String regexPattern = patterns.optString(i);

                try {
                    Pattern pattern = Pattern.compile(regexPattern);
                    Matcher matcher = pattern.matcher(adUnitId);
                    // XOR with true negates, so a non-matching pattern moves on to the next entry.
                    if ((matcher.lookingAt() ^ true)) {
                        continue;
                    }

                    return true;
                } catch (PatternSyntaxException e) {
                    // A pattern that fails to compile is reported under this label and skipped,
                    // and the search goes on.
                    l0_2 holder = ServiceLocator.instance.reporterHolder;
                    b0_2.b(holder.e, holder.f).a(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                }
            }
        }

        return false;
    }

    /**
     * Reads a varint64 at pos into output.longValue and returns the position after it.
     */
    public static int readVarint64(byte[] buffer, int pos, DecodeResult output) {
        // The byte is sign-extended, so a negative value means its continuation bit is set.
        long x = buffer[pos++];
        if (x < 0L) {
            byte y = buffer[pos++];
            // Joins the first two 7-bit groups, so 0x96 0x01 gives 22 | 1 << 7 = 150. Each further
            // byte adds seven higher bits until a byte has its top bit clear.
            long value = x & 127L | (long) (y & 127) << 7;
            int shift = 7;
            while (y < 0) {
                y = buffer[pos++];
                shift += 7;
                value |= (long) (y & 127) << shift;
            }
            output.longValue = value;
            return pos;
        }
        output.longValue = x;
        return pos;
    }

    /**
     * Rejects an owner of NONE. Also rejects DEFINED_BY_JAVASCRIPT as impression or creative type
     * when the owner is NATIVE. Every other combination passes.
     */
    public static void checkImpression(zzdww owner, zzdwt impressionType, zzdwv creativeType) {
        if (owner == zzdww.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        } else if (impressionType == zzdwt.DEFINED_BY_JAVASCRIPT && owner == zzdww.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        } else if (creativeType == zzdwv.DEFINED_BY_JAVASCRIPT && owner == zzdww.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
    }

    /**
     * Reads four bytes at pos as a little-endian int.
     */
    public static int readLittleEndian32(final byte[] buffer, int pos) {
        // Masking with 0xFF stops sign extension, so bytes 01 00 00 80 give 0x80000001.
        return ((buffer[pos] & 0xFF)) | ((buffer[pos + 1] & 0xFF) << 8) | ((buffer[pos + 2] & 0xFF) << 16) | ((buffer[pos + 3] & 0xFF) << 24);
    }

    /**
     * Reads eight bytes at pos as a little-endian long.
     */
    public static long readLittleEndian64(final byte[] buffer, int pos) {
        // The 0xFFL mask makes each term a long, so shifts of 32 and more keep their bits.
        return ((buffer[pos] & 0xFFL)) | ((buffer[pos + 1] & 0xFFL) << 8) | ((buffer[pos + 2] & 0xFFL) << 16) | ((buffer[pos + 3] & 0xFFL) << 24)
            | ((buffer[pos + 4] & 0xFFL) << 32) | ((buffer[pos + 5] & 0xFFL) << 40) | ((buffer[pos + 6] & 0xFFL) << 48) | ((buffer[pos + 7] & 0xFFL)
            << 56);
    }

    /**
     * Reads a length-prefixed string into output.object.
     */
    public static int readString(byte[] buffer, int pos, DecodeResult output) throws zzic {
        // A negative decoded length throws; a zero length yields the empty string without
        // decoding.
        pos = readVarint32(buffer, pos, output);
        int len = output.intValue;
        if (len < 0) {
            throw zzic.b();
        } else if (len == 0) {
            output.object = "";
            return pos;
        } else {
            final String result = new String(buffer, pos, len, Charsets.UTF_8);
            output.object = result;
            return pos + len;
        }
    }

    public static int readStringRequireUtf8(byte[] buffer, int pos, DecodeResult output) throws zzic {
        pos = readVarint32(buffer, pos, output);
        int len = output.intValue;
        if (len < 0) {
            throw zzic.b();
        } else if (len == 0) {
            output.object = "";
            return pos;
        } else {
            // Same framing as readString, but the bytes are decoded by the shared Utf8Codec
            // instead of the String constructor.
            String result = Utf8Codec.instance.decode(buffer, pos, len);
            output.object = result;
            return pos + len;
        }
    }

    /**
     * Reads a length-prefixed byte sequence into output.object.
     */
    public static int readBytes(byte[] buffer, int pos, DecodeResult output) throws zzic {
        pos = readVarint32(buffer, pos, output);
        int len = output.intValue;
        if (len < 0) {
            throw zzic.b();
        } else if (len > (buffer.length - pos)) {
            throw zzic.a();
        } else if (len == 0) {
            output.object = zzgs.zzb;
            return pos;
        } else {
            output.object = zzgs.zzj(buffer, pos, len);
            return pos + len;
        }
    }

    public static int readMessage(MessageSchema schema, byte[] data, int position, int limit, DecodeResult result) throws zzic {
        // The length varint is decoded inline: a non-negative first byte is the whole length,
        // otherwise readVarint32Slow continues from it.
        int length = data[position++];
        if (length < 0) {
            position = readVarint32Slow(length, data, position, result);
            length = result.intValue;
        }
        int bytesLeft = limit - position;
        if (length < 0 || length > bytesLeft) {
            throw zzic.a();
        }

        Object value = schema.newInstance();
        int end = position + length;
        schema.mergeFrom(value, data, position, end, result);
        schema.makeImmutable(value);
        // Set only after mergeFrom, which uses the same DecodeResult while parsing the slice up to
        // end.
        result.object = value;
        return end;
    }

    public static int readGroup(MessageSchema schema, byte[] data, int position, int limit, int endGroup, DecodeResult result) {
        f_2 generatedSchema = (f_2) schema;
        // The new instance is filled from position with endGroup as the closing tag, bounded by
        // limit; the position returned comes from that parse.
        Object value = ((MessageFactory) generatedSchema.e_4).newMessage(4, null, null);
        final int end = generatedSchema.z(value, data, position, limit, endGroup, result);
        generatedSchema.f(value);
        result.object = value;
        return end;
    }

    /**
     * The caller has already read the first tag, and wireType holds that whole tag. Values are
     * added while each next tag equals it. At the first different tag, the position before that
     * tag is returned so the caller reads it again.
     */
    public static int readRepeatedInt32(int wireType, byte[] data, int nextPos, int limit, RepeatedField<?> output, DecodeResult result) {
        ListAccessor list = (ListAccessor) output;

        nextPos = readVarint32(data, nextPos, result);
        list.addInt(result.intValue);

        while (nextPos < limit) {
            int nextTag = readVarint32(data, nextPos, result);
            if (wireType != result.intValue) {
                break;
            }
            nextPos = readVarint32(data, nextTag, result);
            list.addInt(result.intValue);
        }
        return nextPos;
    }

    public static int readPackedInt32(byte[] data, int nextPos, RepeatedField<?> output, DecodeResult result) throws zzic {
        ListAccessor list = (ListAccessor) output;
        int fieldLimit = readVarint32(data, nextPos, result);
        // The length prefix marks where the packed run ends: length 3 over bytes 01 02 03 adds 1,
        // 2 and 3. A last varint reading past that end leaves fieldLimit beyond length and throws.
        int length = result.intValue + fieldLimit;
        while (fieldLimit < length) {
            fieldLimit = readVarint32(data, fieldLimit, result);
            list.addInt(result.intValue);
        }
        if (fieldLimit == length) {
            return fieldLimit;
        }
        throw zzic.a();
    }

    public static int readRepeatedMessage(MessageSchema<?> schema, int wireType, byte[] data, int nextPos, int limit, RepeatedField<?> output, DecodeResult result)
        throws zzic {
        // Same loop as readRepeatedInt32. Each element comes from readMessage and is taken from
        // result.object before the next tag read overwrites it.
        nextPos = readMessage(schema, data, nextPos, limit, result);
        ((List) output).add(result.object);

        while (nextPos < limit) {
            int nextTag = readVarint32(data, nextPos, result);
            if (wireType != result.intValue) {
                break;
            }
            nextPos = readMessage(schema, data, nextTag, limit, result);
            ((List) output).add(result.object);
        }
        return nextPos;
    }

    /**
     * Reads one unknown field with the given tag into unknownFields and returns the position after it.
     */
    public static int readUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldSet unknownFields, DecodeResult result) throws zzic {
        // Field number zero is invalid.
        if (tag >>> 3 == 0) {
            throw new zzic("Protocol message contained an invalid tag (zero).");
        }

        // The low three bits of the tag are the wire type; each value is stored under the full
        // tag.
        switch (tag & 0x07) {
            case 0: // WIRETYPE_VARINT:
                final int pos = readVarint64(data, position, result);
                unknownFields.add(tag, result.longValue);
                return pos;
            case 1: // WIRETYPE_FIXED64:
                unknownFields.add(tag, readLittleEndian64(data, position));
                return position + 8;
            case 2: // WIRETYPE_LENGTH_DELIMITED:
                position = readVarint32(data, position, result);
                final int size = result.intValue;
                if (size < 0) {
                    throw zzic.b();
                }
                if (size > data.length - position) {
                    throw zzic.a();
                }
                if (size == 0) {
                    unknownFields.add(tag, zzgs.zzb);
                } else {
                    unknownFields.add(tag, zzgs.zzj(data, position, size));
                }
                return position + size;
            case 3: // WIRETYPE_START_GROUP:
                // The end tag keeps the field number with wire type 4: start tag 0x0B (field 1,
                // type 3) expects 0x0C.
                final int endGroup = (tag & ~7) | 4;
                final UnknownFieldSet current = UnknownFieldSet.newInstance();
                int endTag = 0;
                // Nested fields are read recursively into a fresh set until the end tag appears or
                // limit is reached.
                while (position < limit) {
                    position = readVarint32(data, position, result);
                    endTag = result.intValue;
                    if (endTag == endGroup) {
                        break;
                    }
                    position = readUnknownField(endTag, data, position, limit, current, result);
                }
                // Running out of data before the end tag, or a nested read that went past limit,
                // fails the group.
                if (position > limit || endTag != endGroup) {
                    throw zzic.c();
                }
                unknownFields.add(tag, current);
                return position;
            case 5: // WIRETYPE_FIXED32:
                unknownFields.add(tag, readLittleEndian32(data, position));
                return position + 4;
            // An end-group tag with no open group, and wire types 6 and 7, are rejected.
            case 4: // WIRETYPE_END_GROUP:
            default:
                throw new zzic("Protocol message contained an invalid tag (zero).");
        }
    }

}
