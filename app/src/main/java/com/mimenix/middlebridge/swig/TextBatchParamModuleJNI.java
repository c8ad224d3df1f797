/*
 * Declares the natives for TextBatchParam: construct, destroy, upcast to the base class, and read
 * or write its int type field. middle-bridge is loaded during static initialization.
 * registerCleaner attaches a release Runnable to a wrapper through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextBatchParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TextBatchParam_SWIGUpcast(long cPtr);

    public static final native int TextBatchParam_type_get(long cPtr, TextBatchParam textBatchParam);

    /**
     * The type crosses the JNI boundary as a plain int in both directions, with the wrapper passed
     * so that it stays reachable during the call.
     */
    public static final native void TextBatchParam_type_set(long cPtr, TextBatchParam textBatchParam, int type);

    public static final native void delete_TextBatchParam(long cPtr);

    public static final native long new_TextBatchParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = TextBatchParamModuleJNI.changeQuickRedirect;
        // An UnsatisfiedLinkError is caught here, so a failed load surfaces only when a native
        // method is first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265018).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TextBatchParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextBatchParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265019).a) {
        }
    }

    public static void registerCleaner(Object javaObject, Runnable javaRunnable) {
        ChangeQuickRedirect changeQuickRedirect = TextBatchParamModuleJNI.changeQuickRedirect;
        // Cleaner.create runs the Runnable once, after javaObject is phantom reachable.
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, javaRunnable, null, changeQuickRedirect, true, 265017).a) {
            Cleaner.create(javaObject, javaRunnable);
        }
    }
}
