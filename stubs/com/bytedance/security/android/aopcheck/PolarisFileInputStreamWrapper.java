// Stand-in for the privacy SDK's stream wrapper (com.bytedance.security.android.aopcheck), which no
// registry serves: a plain java.io.FileInputStream, no access audit.
package com.bytedance.security.android.aopcheck;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class PolarisFileInputStreamWrapper extends FileInputStream {
    public PolarisFileInputStreamWrapper(String name) throws FileNotFoundException {
        super(name);
    }

    public PolarisFileInputStreamWrapper(File file) throws FileNotFoundException {
        super(file);
    }

    public PolarisFileInputStreamWrapper(FileDescriptor fd) {
        super(fd);
    }
}
