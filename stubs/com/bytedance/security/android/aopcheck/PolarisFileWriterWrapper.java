// Stand-in for the privacy SDK's writer wrapper (com.bytedance.security.android.aopcheck), which no
// registry serves: a plain java.io.FileWriter, no access audit.
package com.bytedance.security.android.aopcheck;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class PolarisFileWriterWrapper extends FileWriter {
    public PolarisFileWriterWrapper(String fileName) throws IOException {
        super(fileName);
    }

    public PolarisFileWriterWrapper(String fileName, boolean append) throws IOException {
        super(fileName, append);
    }

    public PolarisFileWriterWrapper(File file) throws IOException {
        super(file);
    }

    public PolarisFileWriterWrapper(File file, boolean append) throws IOException {
        super(file, append);
    }
}
