/*
 * Declares the JNI functions behind TextBackDeleteCmdParam: allocation, deletion, the upcast to
 * its base class, and get/set pairs for its seg_id string and its select_range field. The static
 * initializer loads middle-bridge once, when the class is first used. registerCleaner hooks a
 * wrapper's release Runnable into sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextBackDeleteCmdParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TextBackDeleteCmdParam_SWIGUpcast(long cPtr);

    public static final native String TextBackDeleteCmdParam_seg_id_get(long cPtr, TextBackDeleteCmdParam textBackDeleteCmdParam);

    public static final native void TextBackDeleteCmdParam_seg_id_set(long cPtr, TextBackDeleteCmdParam textBackDeleteCmdParam, String value);

    /**
     * select_range is returned as a raw address. The setter takes the new value's address along
     * with its TextRangeParam wrapper, which stays reachable for the length of the call.
     */
    public static final native long TextBackDeleteCmdParam_select_range_get(long cPtr, TextBackDeleteCmdParam textBackDeleteCmdParam);

    public static final native void TextBackDeleteCmdParam_select_range_set(long cPtr, TextBackDeleteCmdParam textBackDeleteCmdParam, long valuePtr, TextRangeParam textRangeParam);

    public static final native void delete_TextBackDeleteCmdParam(long cPtr);

    public static final native long new_TextBackDeleteCmdParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParamModuleJNI.changeQuickRedirect;
        // Loading is skipped only when a patch redirect is installed and reports that it handled
        // the call. A caught UnsatisfiedLinkError leaves the natives unlinked until the first
        // native call fails.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265004).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TextBackDeleteCmdParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265005).a) {
        }
    }

    public static void registerCleaner(Object javaObject, Runnable javaRunnable) {
        ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParamModuleJNI.changeQuickRedirect;
        // The Runnable given here is run once, after javaObject becomes phantom reachable.
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, javaRunnable, null, changeQuickRedirect, true, 265003).a) {
            Cleaner.create(javaObject, javaRunnable);
        }
    }
}
