// Stand-in for the network SDK's TypedOutput (com.bytedance.retrofit2.mime), which no registry
// serves: a body to write, with its mime type and length.
package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.OutputStream;

public interface TypedOutput {
    String fileName();

    String mimeType();

    long length();

    void writeTo(OutputStream out) throws IOException;
}
