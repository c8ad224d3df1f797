package com.bytedance.xelement.markdown.tttext;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The writing side of CBufferInputStream: a string goes out as a big-endian int length, then that
 * many bytes of UTF-8.
 */
public class CBufferOutputStream extends DataOutputStream {
    public CBufferOutputStream(OutputStream out) {
        super(out);
    }

    public void writeString(String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        this.writeInt(bytes.length);
        this.write(bytes);
    }
}
