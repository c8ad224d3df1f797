/*
 * Declares the native calls for the color-curves enable request and response structs: creation and
 * deletion of each, a params field on the request, a smart-pointer upcast per struct, and a string
 * constant getter. All are backed by the middle-bridge library that the static block loads.
 * registerCleaner ties a cleanup Runnable to a wrapper's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorCurvesEnableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_ColorCurvesEnableReqStruct();

    public final static native void delete_ColorCurvesEnableReqStruct(long jarg1);

    /**
     * params is a nested struct. The setter takes its address as jarg2 and its Java wrapper as
     * jarg2_, while the getter returns only an address, which the caller must wrap itself.
     */
    public final static native void ColorCurvesEnableReqStruct_params_set(long jarg1, ColorCurvesEnableReqStruct jarg1_, long jarg2, ColorCurvesEnableParam jarg2_);

    public final static native long ColorCurvesEnableReqStruct_params_get(long jarg1, ColorCurvesEnableReqStruct jarg1_);

    public final static native long ColorCurvesEnableReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_ColorCurvesEnableRespStruct();

    public final static native void delete_ColorCurvesEnableRespStruct(long jarg1);

    public final static native String kColorCurvesEnable_get();

    public final static native long ColorCurvesEnableRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static void registerCleaner(Object ob, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(ob, runnable, null, changeQuickRedirect, true, 203029).a) {
            return;
        }
        Cleaner.create(ob, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203030).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ColorCurvesEnableModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203031).a) {
            return;
        }
    }
}
