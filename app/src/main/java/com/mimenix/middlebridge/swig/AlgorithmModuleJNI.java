/*
 * Declares the native functions for the Algorithm type. They read its ID, node name, prompt,
 * request key and type; Algorithm_restoreByDiff restores it from six extra native pointers. The
 * module also upcasts an Algorithm pointer and deletes one. Its static block loads the
 * middle-bridge library unless a patch handles that step. registerCleaner ties a native delete to
 * a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public AlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188987).a) {
        }
    }

    /**
     * Turns a pointer to this type into the pointer its base class expects, as wrapper
     * constructors pass to super.
     */
    public static final native long Algorithm_SWIGSmartPtrUpcast(long cPtr);

    public static final native String Algorithm_getAlgorithmId(long cPtr, Algorithm algorithm);

    public static final native String Algorithm_getNodeName(long cPtr, Algorithm algorithm);

    public static final native String Algorithm_getPrompt(long cPtr, Algorithm algorithm);

    public static final native String Algorithm_getReqKey(long cPtr, Algorithm algorithm);

    public static final native int Algorithm_getType(long cPtr, Algorithm algorithm);

    /**
     * Besides the object itself, it takes six raw native pointers and no wrappers, so the objects
     * behind them must stay alive during the call.
     */
    public static final native void Algorithm_restoreByDiff(long cPtr, Algorithm algorithm, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_Algorithm(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When the patch proxy handles this step, the library is not loaded here at all.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188986).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the given cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 188985).a) {
            // Uses a sun.misc.Cleaner, which runs the runnable at most once after the owner
            // becomes unreachable.
            Cleaner.create(owner, runnable);
        }
    }
}
