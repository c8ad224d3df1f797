/*
 * Declares the native functions for the quality-enhance request and response wrappers, and loads
 * the middle-bridge library when the class initializes. Native objects travel as long addresses.
 * The new_ functions allocate, the upcast functions convert to a base-type address, and the
 * delete_ functions free. The param getter returns the address of a QualityEnhanceParam, and the
 * setter takes that address along with its Java object. registerCleaner attaches a release action
 * to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetQualityEnhanceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static native String kSetQualityEnhance_get();

    public final static native long new_SetQualityEnhanceReqStruct();

    public final static native long SetQualityEnhanceReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_SetQualityEnhanceReqStruct(long jarg1);

    public final static native long SetQualityEnhanceReqStruct_param_get(long jarg1, SetQualityEnhanceReqStruct jarg1_);

    public final static native void SetQualityEnhanceReqStruct_param_set(long jarg1, SetQualityEnhanceReqStruct jarg1_, long jarg2, QualityEnhanceParam jarg2_);

    public final static native long new_SetQualityEnhanceRespStruct();

    public final static native long SetQualityEnhanceRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_SetQualityEnhanceRespStruct(long jarg1);

    static {
        // The library is loaded unless a patch redirect reports that it handled the call. A failed
        // load is caught, so initialization still succeeds.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257632).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Cleaner.create runs the Runnable once, after paramObject becomes phantom reachable. The
     * Runnable must not reach paramObject, or the object is never collected and the action never
     * runs.
     */
    public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 257631).a) {
            Cleaner.create(paramObject, paramRunnable);
        }
    }

    /**
     * Apart from the patch dispatch this constructor does nothing, since no instance state exists.
     */
    public SetQualityEnhanceModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257633).a) {
        }
    }
}
