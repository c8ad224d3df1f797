// Stand-in for the network SDK's StreamParser (com.bytedance.frameworks.baselib.network.http.parser),
// which no registry serves: closes a stream, ignoring failures, and reads a response body whole up to
// a size limit.
package com.bytedance.frameworks.baselib.network.http.parser;

import com.bytedance.frameworks.baselib.network.http.RequestHandler;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class StreamParser {
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads the stream to its end. A body longer than maxSize (when maxSize is positive) aborts the
     * request and fails.
     */
    public static byte[] stream2ByteArray(int maxSize, InputStream in, long length, RequestHandler handler)
            throws IOException {
        if (in == null) {
            return null;
        }
        if (maxSize > 0 && length > maxSize) {
            abort(handler);
            throw new IOException("response body of " + length + " bytes exceeds " + maxSize);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 && length < Integer.MAX_VALUE ? (int) length : 8192);
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            if (maxSize > 0 && out.size() > maxSize) {
                abort(handler);
                throw new IOException("response body exceeds " + maxSize + " bytes");
            }
        }
        return out.toByteArray();
    }

    private static void abort(RequestHandler handler) {
        if (handler != null) {
            handler.abort();
        }
    }
}
