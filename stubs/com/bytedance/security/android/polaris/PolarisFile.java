// Stand-in for the file-safety SDK's PolarisFile (com.bytedance.security.android.polaris), which no
// registry serves: answers the file only when its canonical path stays under the allowed folder.
package com.bytedance.security.android.polaris;

import java.io.File;
import java.io.IOException;

public final class PolarisFile {
    private PolarisFile() {
    }

    /** file itself when it lies inside allowedFolder once both are resolved, otherwise null. */
    public static File getSafeFileOrNullUnderAllowedFolder(File file, File allowedFolder) {
        if (file == null || allowedFolder == null) {
            return null;
        }
        try {
            String folder = allowedFolder.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(folder + File.separator) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
