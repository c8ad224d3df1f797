/*
 * Declares the native entry points for a request struct and a response struct, and loads the
 * native library "middle-bridge" when the class is first initialised, unless an installed patch
 * redirect handles the static initialiser. registerCleaner ties a cleanup Runnable to an object's
 * reachability through sun.misc.Cleaner, and the struct wrappers use it for instances that own
 * their memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RotateSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the same object's pointer converted to the base struct type that the Java parent
     * constructor expects.
     */
    public static final native long RotateSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RotateSegmentReqStruct_params_get(long cPtr, RotateSegmentReqStruct rotateSegmentReqStruct);

    public static final native void RotateSegmentReqStruct_params_set(long cPtr, RotateSegmentReqStruct rotateSegmentReqStruct, long paramsCPtr, SegmentRotateParam segmentRotateParam);

    public static final native long RotateSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RotateSegmentReqStruct(long cPtr);

    public static final native void delete_RotateSegmentRespStruct(long cPtr);

    public static final native String kRotateSegment_get();

    public static final native long new_RotateSegmentReqStruct();

    public static final native long new_RotateSegmentRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 249090).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 249089).a) {
            return;
        }
        // The runnable runs once, after obj becomes phantom reachable. It must not refer to obj,
        // or obj stays reachable.
        Cleaner.create(obj, runnable);
    }

    public RotateSegmentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249091).a) {
        }
    }
}
