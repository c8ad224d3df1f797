/*
 * Declares native zip and unzip operations between a source path and a target path, each returning
 * a boolean, plus native creation and deletion of a ZipHelper object. The static block loads
 * middle-bridge and ignores a failed load.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ZipHelperModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Both calls take plain path strings that nothing in Java checks first. The boolean result is
     * the only outcome reported back.
     */
    public static final native boolean ZipHelper_unzip(String sourcePath, String targetPath);

    public static final native boolean ZipHelper_zip(String sourcePath, String targetPath);

    public static final native void delete_ZipHelper(long cPtr);

    public static final native long new_ZipHelper();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290787).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public ZipHelperModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290788).a) {
        }
    }
}
