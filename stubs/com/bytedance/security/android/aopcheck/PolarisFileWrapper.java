// Stand-in for the privacy SDK's file wrapper (com.bytedance.security.android.aopcheck), which no
// registry serves: a plain java.io.File with the same constructors, no access audit.
package com.bytedance.security.android.aopcheck;

import java.io.File;
import java.net.URI;

public class PolarisFileWrapper extends File {
    public PolarisFileWrapper(String path) {
        super(path);
    }

    public PolarisFileWrapper(String parent, String child) {
        super(parent, child);
    }

    public PolarisFileWrapper(File parent, String child) {
        super(parent, child);
    }

    public PolarisFileWrapper(URI uri) {
        super(uri);
    }
}
