// Stand-in for the privacy SDK's zip wrapper (com.bytedance.security.android.aopcheck), which no
// registry serves: a plain java.util.zip.ZipFile, no access audit.
package com.bytedance.security.android.aopcheck;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class PolarisZipFileWrapper extends ZipFile {
    public PolarisZipFileWrapper(String name) throws IOException {
        super(name);
    }

    public PolarisZipFileWrapper(File file) throws IOException {
        super(file);
    }

    public PolarisZipFileWrapper(File file, int mode) throws IOException {
        super(file, mode);
    }
}
