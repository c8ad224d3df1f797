// Stand-in for the network SDK's TypedInput (com.bytedance.retrofit2.mime), which no registry
// serves: a body to read, with its mime type and length.
package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.InputStream;

public interface TypedInput {
    String mimeType();

    long length();

    InputStream in() throws IOException;
}
