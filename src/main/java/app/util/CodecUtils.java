/*
 * Byte-level helpers: gzip compression and decompression of whole arrays, one-line Base64 for
 * payload text, 16-byte block doubling and padding, byte tests for UTF-8 scanning, clamping, an
 * HTTP method check and a single-instance component definition. gzipBytes and gunzipBytes wrap
 * in-memory streams and delegate to gzipCopy and gunzipCopy. The two directions handle errors
 * differently. gzipCopy catches its own errors, so gzipBytes returns whatever bytes reached the
 * output. gunzipCopy throws, and gunzipBytes turns that into null.
 */
package app.util;

import android.util.Base64;

import components.ComponentDef;
import components.FactoryRef;
import models.ModelComponent;
import models.ModelFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CodecUtils {

    public static byte[] gzipBytes(byte[] source) {
        ByteArrayOutputStream output = null;
        ByteArrayInputStream input = null;
        byte[] compressed = null;
        try {
            input = new ByteArrayInputStream(source);
            output = new ByteArrayOutputStream();
            gzipCopy(input, output);
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the full
            // gzip stream after gzipCopy has closed output through its wrapper.
            compressed = output.toByteArray();
            output.flush();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                output.close();
                input.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return compressed;
    }

    /**
     * Copies input in 1024-byte chunks through a GZIPOutputStream wrapped around output; closing
     * the wrapper in finally also closes output.
     */
    public static void gzipCopy(InputStream input, OutputStream output) {
        GZIPOutputStream gzipOut = null;
        byte[] buffer;
        try {
            gzipOut = new GZIPOutputStream(output);
            buffer = new byte[1024];
            int readBytes;
            while ((readBytes = input.read(buffer, 0, 1024)) != -1) {
                gzipOut.write(buffer, 0, readBytes);
            }
            // finish writes the gzip trailer; without it the bytes taken afterwards would be an
            // incomplete stream.
            gzipOut.finish();
            gzipOut.flush();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                gzipOut.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Builds a definition for ModelComponent that allows at most one instance, created through a
     * ModelFactory holding the two ids.
     */
    public static ComponentDef<?> buildComponent(String clientId, String targetId) {
        ModelFactory factory = new ModelFactory(clientId, targetId);
        ComponentDef.ComponentBuilder builder = ComponentDef.builder(ModelComponent.class);
        builder.maxInstances = 1;
        builder.factory = new FactoryRef(factory);
        return builder.build();
    }

    public static byte[] gunzipBytes(byte[] compressed) {
        ByteArrayInputStream input = null;
        ByteArrayOutputStream output = null;
        try {
            input = new ByteArrayInputStream(compressed);
            output = new ByteArrayOutputStream();
            // Input that is not gzip, or is cut short, makes gunzipCopy throw, and null is returned.
            gunzipCopy(input, output);
            compressed = output.toByteArray();
            output.flush();
        } catch (Exception e) {
            compressed = null;
        } finally {
            try {
                output.close();
                input.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return compressed;
    }

    /**
     * Any failure while reading or writing is rethrown as IllegalArgumentException. Closing gzipIn
     * also closes input, and the guarded close in finally cannot replace the original exception.
     */
    public static void gunzipCopy(InputStream input, OutputStream output) {
        GZIPInputStream gzipIn = null;
        try {
            gzipIn = new GZIPInputStream(input);
            byte[] buffer = new byte[1024];
            int readBytes;
            while ((readBytes = gzipIn.read(buffer, 0, 1024)) != -1) {
                output.write(buffer, 0, readBytes);
            }
            gzipIn.close();
        } catch (Exception e) {
            throw new IllegalArgumentException("not gzip data", e);
        } finally {
            if (gzipIn != null) {
                try {
                    gzipIn.close();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * The comparison is exact and case-sensitive, so only uppercase GET and HEAD count as
     * bodiless; "get" returns true.
     */
    public static boolean hasRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Doubles a 16-byte block as in CMAC: shifts the whole block left one bit and, if the top bit
     * of byte 0 was set, XORs 0x87 into the last byte. For 0x80 followed by fifteen zeros, the
     * shift gives all zeros and byte 15 becomes 0x87.
     */
    public static byte[] doubleBlock(byte[] value) {
        if (value.length != 16) throw new IllegalArgumentException("value must be a block.");
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i += 1) {
            result[i] = (byte) (((value[i] << 1) & 0xFE));
            if (i < 15) {
                result[i] |= (byte) ((value[i + 1] >> 7) & 0x1);
            }
        }
        // value[0] >> 7 is -1 for a negative byte and 0 otherwise, so the mask yields 0x87 or 0.
        result[15] ^= (byte) ((value[0] >> 7) & 0x87);
        return result;
    }

    /**
     * Pads a partial block to 16 bytes with 0x80 right after the data and zeros after that. With 3
     * input bytes, index 3 holds 0x80 and indices 4 to 15 are zero.
     */
    public static byte[] padBlock(byte[] x) {
        int xn = x.length;
        if (xn >= 16) throw new IllegalArgumentException("x must be smaller than a block.");
        byte[] y = Arrays.copyOf(x, 16);
        y[xn] = (byte) 0x80;
        return y;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    public static boolean isAscii(byte v) {
        return v >= 0;
    }

    /**
     * (byte) 0xC0 - 1 is -65, so this is true for every byte except 0x80 to 0xBF, the continuation
     * bytes; ASCII bytes count too.
     */
    public static boolean isUtf8Lead(byte b) {
        return b > ((byte) 0xC0 - 1);
    }

    /** The API's text form of an encrypted payload: Base64 on one line. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** Undoes encode; a body that isn't Base64 gives an empty array. */
    public static byte[] decode(byte[] text) {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
