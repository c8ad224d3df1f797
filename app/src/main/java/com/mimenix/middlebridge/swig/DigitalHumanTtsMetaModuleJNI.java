/*
 * JNI declarations for the TTS metadata object: getters and a restore call that take the wrapper's
 * address and the wrapper itself, an upcast to the Node smart pointer, and deletion. The
 * middle-bridge library is loaded on class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanTtsMetaModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the Node-typed smart-pointer address that the wrapper passes to its superclass.
     */
    public static final native long DigitalHumanTtsMeta_SWIGSmartPtrUpcast(long cPtr);

    public static final native String DigitalHumanTtsMeta_getNodeName(long cPtr, DigitalHumanTtsMeta digitalHumanTtsMeta);

    public static final native String DigitalHumanTtsMeta_getText(long cPtr, DigitalHumanTtsMeta digitalHumanTtsMeta);

    public static final native String DigitalHumanTtsMeta_getTextSegId(long cPtr, DigitalHumanTtsMeta digitalHumanTtsMeta);

    public static final native String DigitalHumanTtsMeta_getTtsPath(long cPtr, DigitalHumanTtsMeta digitalHumanTtsMeta);

    public static final native String DigitalHumanTtsMeta_getTtsPayload(long cPtr, DigitalHumanTtsMeta digitalHumanTtsMeta);

    /**
     * The start value comes back as a long, read by getTtsStart.
     */
    public static final native long DigitalHumanTtsMeta_getTtsStart(long cPtr, DigitalHumanTtsMeta digitalHumanTtsMeta);

    public static final native void DigitalHumanTtsMeta_restoreByDiff(long cPtr, DigitalHumanTtsMeta digitalHumanTtsMeta, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void delete_DigitalHumanTtsMeta(long cPtr);

    /**
     * Ties runnable to obj through sun.misc.Cleaner unless the quickRedirect guard intercepts.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 207805).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 207806).a) {
            // A load failure is swallowed here and surfaces only when a native method is first
            // called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public DigitalHumanTtsMetaModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207807).a) {
        }
    }
}
