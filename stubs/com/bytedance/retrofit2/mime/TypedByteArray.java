// Stand-in for the network SDK's TypedByteArray (com.bytedance.retrofit2.mime), which no registry
// serves: a body held in memory, to read or to write.
package com.bytedance.retrofit2.mime;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TypedByteArray implements TypedInput, TypedOutput {
    private final String mimeType;
    private final byte[] bytes;
    private final String fileName;

    public TypedByteArray(String mimeType, byte[] bytes, String... fileName) {
        this.mimeType = mimeType == null ? "application/unknown" : mimeType;
        this.bytes = bytes == null ? new byte[0] : bytes;
        this.fileName = fileName.length > 0 ? fileName[0] : null;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String fileName() {
        return fileName;
    }

    @Override
    public String mimeType() {
        return mimeType;
    }

    @Override
    public long length() {
        return bytes.length;
    }

    @Override
    public InputStream in() {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }
}
