/*
 * Declares the JNI entry points behind the remove-beauty request wrapper: allocation, pointer
 * upcast, deletion and access to its params member. It also declares allocate, upcast and delete
 * for a response struct and a getter for a string constant. The static initializer loads the
 * native library "middle-bridge" on first use of the class, and registerCleaner ties a cleanup
 * Runnable to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveBeautyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kRemoveBeauty_get();

    public static final native long new_RemoveBeautyReqStruct();

    public static final native long RemoveBeautyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBeautyReqStruct(long cPtr);

    /**
     * Returns a pointer to the params member, or 0; RemoveBeautyReqStruct.getParams wraps it
     * without ownership.
     */
    public static final native long RemoveBeautyReqStruct_params_get(long cPtr, RemoveBeautyReqStruct self);

    public static final native void RemoveBeautyReqStruct_params_set(long cPtr, RemoveBeautyReqStruct self, long paramCPtr, SegmentIdParam param);

    public static final native long new_RemoveBeautyRespStruct();

    public static final native long RemoveBeautyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBeautyRespStruct(long cPtr);

    public static void registerCleaner(Object target, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(target, cleanup, (Object)null, redirect, true, 243307).a) {
            // Cleaner runs cleanup once target becomes phantom-reachable.
            Cleaner.create(target, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 243308).a) {
            // A failed load is caught, so class initialization still completes.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public RemoveBeautyModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 243309).a) {
        }
    }
}
