// Stand-in for the privacy SDK's stream wrapper (com.bytedance.security.android.aopcheck), which no
// registry serves: a plain java.io.FileOutputStream, no access audit.
package com.bytedance.security.android.aopcheck;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class PolarisFileOutputStreamWrapper extends FileOutputStream {
    public PolarisFileOutputStreamWrapper(String name) throws FileNotFoundException {
        super(name);
    }

    public PolarisFileOutputStreamWrapper(String name, boolean append) throws FileNotFoundException {
        super(name, append);
    }

    public PolarisFileOutputStreamWrapper(File file) throws FileNotFoundException {
        super(file);
    }

    public PolarisFileOutputStreamWrapper(File file, boolean append) throws FileNotFoundException {
        super(file, append);
    }

    public PolarisFileOutputStreamWrapper(FileDescriptor fd) {
        super(fd);
    }
}
