/*
 * Declares the static native entry points for the AdjustUniqueIdSegment request and response
 * structs: allocation, deletion, smart-pointer upcast and a getter for a string constant. They
 * bind once the middle-bridge library is loaded, by this class's static initializer or by any
 * other class that loads it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustUniqueIdSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AdjustUniqueIdSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native long AdjustUniqueIdSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_AdjustUniqueIdSegmentReqStruct(long jarg1);

    public static final native void delete_AdjustUniqueIdSegmentRespStruct(long jarg1);

    public static final native String kAdjustUniqueIdSegment_get();

    public static final native long new_AdjustUniqueIdSegmentReqStruct();

    public static final native long new_AdjustUniqueIdSegmentRespStruct();

    // Loads the native bridge unless a hotfix patch takes over
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188029).a) {
            try {
                // A failed load is caught and dropped, so class initialization still completes.
                // Calls to these natives then throw UnsatisfiedLinkError unless another class has
                // loaded middle-bridge.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AdjustUniqueIdSegmentModuleJNI() {
        // The constructor only consults the redirect and has no body of its own, so the class is
        // used only through its static members.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188030).a) {
        }
    }
}
