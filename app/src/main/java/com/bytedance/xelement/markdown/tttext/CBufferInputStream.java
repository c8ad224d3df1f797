/*
 * Decodes length-prefixed UTF-8 strings from a DataInputStream: a big-endian four-byte length,
 * then that many bytes, with zero length giving an empty string.
 */
package com.bytedance.xelement.markdown.tttext;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CBufferInputStream extends DataInputStream {
    public CBufferInputStream(InputStream in) {
        super(in);
    }
    public String readString() throws IOException {
        int len = this.readInt();
        if(len == 0)
            return "";
        byte[] bytes = new byte[len];
        // Falls back to an empty string when the stream is already at its end.
        if(this.read(bytes, 0, len) != -1){
            return new String(bytes, StandardCharsets.UTF_8);
        }
        return "";
    }
}
