/*
 * Copies a file from path to outputPath by delegating to the native FileUtils_copyFileTo and
 * returning its success flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FileUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean copyFileTo(String path, String outputPath) {
        ChangeQuickRedirect changeQuickRedirect = FileUtils.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(path, outputPath, null, changeQuickRedirect, true, 212084);
            if (result.a) {
                // A handled redirect supplies the boolean result in place of the native copy.
                return result.e;
            }
        }
        return FileUtilsModuleJNI.FileUtils_copyFileTo(path, outputPath);
    }

}
