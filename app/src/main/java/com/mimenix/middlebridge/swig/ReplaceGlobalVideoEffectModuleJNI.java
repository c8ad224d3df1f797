/*
 * Declares the native calls for the replace-global-video-effect request and response structs,
 * whose request carries an ApplyEffectParam params field. The shared native library is loaded when
 * the class is initialised. Each struct gets a constructor, an upcast and a destructor that pass
 * raw pointers as longs. registerCleaner ties a free routine to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceGlobalVideoEffectModuleJNI {
    /**
     * Returns a string constant held by the native library.
     */
    public static final native String kReplaceGlobalVideoEffect_get();

    public final static native long new_ReplaceGlobalVideoEffectReqStruct();
    public final static native long ReplaceGlobalVideoEffectReqStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_ReplaceGlobalVideoEffectReqStruct(long jarg1);
    public final static native long ReplaceGlobalVideoEffectReqStruct_params_get(long jarg1, ReplaceGlobalVideoEffectReqStruct jarg1_);
    public final static native void ReplaceGlobalVideoEffectReqStruct_params_set(long jarg1, ReplaceGlobalVideoEffectReqStruct jarg1_, long jarg2, ApplyEffectParam jarg2_);

    public final static native long new_ReplaceGlobalVideoEffectRespStruct();
    public final static native long ReplaceGlobalVideoEffectRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_ReplaceGlobalVideoEffectRespStruct(long jarg1);

    static {
        // Class initialisation loads the library unless a patch handles it. Link failures are
        // caught and ignored, so they reappear on the first native call.
        if (ReplaceGlobalVideoEffectModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, ReplaceGlobalVideoEffectModuleJNI.changeQuickRedirect, true, 245806).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {}
        }
    }

    /**
     * Cleaner.create runs cleanUpRunnable once object is only phantom-reachable, so the runnable
     * must hold no reference to object. The returned Cleaner is not kept.
     */
    public static void registerCleaner(Object object, Runnable cleanUpRunnable) {
        if (changeQuickRedirect != null && PatchProxy.a(object, cleanUpRunnable, null, changeQuickRedirect, true, 245805).a) {
            return;
        }
        Cleaner.create(object, cleanUpRunnable);
    }

    public ReplaceGlobalVideoEffectModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245807).a) {
            return;
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
