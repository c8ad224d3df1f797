// Stand-in for the privacy SDK's reader wrapper (com.bytedance.security.android.aopcheck), which no
// registry serves: a plain java.io.FileReader, no access audit.
package com.bytedance.security.android.aopcheck;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class PolarisFileReaderWrapper extends FileReader {
    public PolarisFileReaderWrapper(String fileName) throws FileNotFoundException {
        super(fileName);
    }

    public PolarisFileReaderWrapper(File file) throws FileNotFoundException {
        super(file);
    }
}
