/*
 * Declares the JNI bindings for the enable-common-mask call in the "middle-bridge" library:
 * upcasts, get and set of the request's enable flag and parentInfo, allocation and deletion of
 * request and response structs, and a string constant getter. SetEnableCommonMaskReqStruct calls
 * these with its native pointer. registerCleaner ties a native free to the garbage collection of a
 * Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetEnableCommonMaskModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 254719).a) {
            try {
                // A failure to load is caught and ignored, so the class still initializes; the
                // skip happens only when the redirect hook handles the initializer.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long SetEnableCommonMaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean SetEnableCommonMaskReqStruct_enable_get(long cPtr, SetEnableCommonMaskReqStruct setEnableCommonMaskReqStruct);

    public static final native void SetEnableCommonMaskReqStruct_enable_set(long cPtr, SetEnableCommonMaskReqStruct setEnableCommonMaskReqStruct, boolean value);

    /**
     * The getter returns a raw pointer that the caller wraps; the setter takes the pointer and
     * also the MaskParentInfo object it came from.
     */
    public static final native long SetEnableCommonMaskReqStruct_parentInfo_get(long cPtr, SetEnableCommonMaskReqStruct setEnableCommonMaskReqStruct);

    public static final native void SetEnableCommonMaskReqStruct_parentInfo_set(long cPtr, SetEnableCommonMaskReqStruct setEnableCommonMaskReqStruct, long valuePtr, MaskParentInfo maskParentInfo);

    public static final native long SetEnableCommonMaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetEnableCommonMaskReqStruct(long cPtr);

    public static final native void delete_SetEnableCommonMaskRespStruct(long cPtr);

    public static final native String kSetEnableCommonMask_get();

    public static final native long new_SetEnableCommonMaskReqStruct();

    public static final native long new_SetEnableCommonMaskRespStruct();

    public SetEnableCommonMaskModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254720).a) {
            return;
        }
    }

    /**
     * Delegates to Cleaner.create, which runs the runnable after obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 254718).a) {
            return;
        }

        Cleaner.create(obj, runnable);
    }
}
