// Stand-in for the Gecko SDK's BufferOutputStream (com.bytedance.geckox.buffer.stream), which no
// registry serves: the stream a download is written to.
package com.bytedance.geckox.buffer.stream;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public class BufferOutputStream extends FilterOutputStream {
    public BufferOutputStream(OutputStream out) {
        super(out);
    }
}
