/*
 * Declares the natives for TextClearSelectedCmdParam: construct, destroy, upcast to the base
 * class, and get or set its seg_id string. middle-bridge is loaded during static initialization.
 * registerCleaner connects a wrapper's release Runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextClearSelectedCmdParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TextClearSelectedCmdParam_SWIGUpcast(long cPtr);

    public static final native String TextClearSelectedCmdParam_seg_id_get(long cPtr, TextClearSelectedCmdParam textClearSelectedCmdParam);

    /**
     * The seg_id string is passed together with the wrapper, which keeps that wrapper reachable so
     * its native object survives the call.
     */
    public static final native void TextClearSelectedCmdParam_seg_id_set(long cPtr, TextClearSelectedCmdParam textClearSelectedCmdParam, String value);

    public static final native void delete_TextClearSelectedCmdParam(long cPtr);

    public static final native long new_TextClearSelectedCmdParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParamModuleJNI.changeQuickRedirect;
        // Runs System.loadLibrary unless a redirect handles the call first. A caught
        // UnsatisfiedLinkError means natives fail only at first use.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265057).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TextClearSelectedCmdParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265058).a) {
        }
    }

    public static void registerCleaner(Object javaObject, Runnable javaRunnable) {
        ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, javaRunnable, null, changeQuickRedirect, true, 265056).a) {
            // The Runnable is invoked once, after javaObject is phantom reachable.
            Cleaner.create(javaObject, javaRunnable);
        }
    }
}
