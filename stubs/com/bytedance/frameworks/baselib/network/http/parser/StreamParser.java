// Stand-in for the network SDK's StreamParser (com.bytedance.frameworks.baselib.network.http.parser),
// which no registry serves: closes a stream, ignoring failures.
package com.bytedance.frameworks.baselib.network.http.parser;

import java.io.Closeable;
import java.io.IOException;

public class StreamParser {
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
