/*
 * Declares the native calls for the color-correct adjust-enable request and response structs:
 * creation and deletion of each, segmentID and enable accessors for the request, a smart-pointer
 * upcast for each struct, and a string constant getter. ColorCorrectAdjustEnableReqStruct drives
 * the request side, passing its native address to these calls and registering its cleanup through
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorCorrectAdjustEnableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_ColorCorrectAdjustEnableReqStruct();

    public final static native void delete_ColorCorrectAdjustEnableReqStruct(long jarg1);

    public final static native void ColorCorrectAdjustEnableReqStruct_segmentID_set(long jarg1, ColorCorrectAdjustEnableReqStruct jarg1_, String jarg2);

    public final static native String ColorCorrectAdjustEnableReqStruct_segmentID_get(long jarg1, ColorCorrectAdjustEnableReqStruct jarg1_);

    public final static native void ColorCorrectAdjustEnableReqStruct_enable_set(long jarg1, ColorCorrectAdjustEnableReqStruct jarg1_, boolean jarg2);

    public final static native boolean ColorCorrectAdjustEnableReqStruct_enable_get(long jarg1, ColorCorrectAdjustEnableReqStruct jarg1_);

    /**
     * Returns the base-class smart-pointer address for a request struct. The request wrapper
     * passes it to DraftReqStruct's constructor and keeps the original address for its own
     * accessors.
     */
    public final static native long ColorCorrectAdjustEnableReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_ColorCorrectAdjustEnableRespStruct();

    public final static native void delete_ColorCorrectAdjustEnableRespStruct(long jarg1);

    /**
     * Reads a string constant defined in native code. It takes no pointer, so it works without any
     * struct instance.
     */
    public final static native String kColorCorrectAdjustEnable_get();

    public final static native long ColorCorrectAdjustEnableRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static void registerCleaner(Object ob, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(ob, runnable, null, changeQuickRedirect, true, 203002).a) {
            return;
        }
        Cleaner.create(ob, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203003).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ColorCorrectAdjustEnableModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203004).a) {
            return;
        }
    }
}
