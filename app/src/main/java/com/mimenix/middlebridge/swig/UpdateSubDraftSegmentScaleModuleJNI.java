/*
 * Binds Java to the native "middle-bridge" library for one request/response pair that updates a
 * segment's x and y scale within a sub-draft. Apart from the constructor and registerCleaner,
 * every method is a static native stub. new_ allocates a struct and returns its address, delete_
 * frees one, the field accessors read or write a member of an existing request, and the upcast
 * converts a request address for its base-class wrapper. Wrapper classes such as
 * UpdateSubDraftSegmentScaleReqStruct call these with their stored address and rely on the static
 * initializer having loaded the library first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSubDraftSegmentScaleModuleJNI {
    /**
     * Patch hook for this class. While it is null, each method runs its own body. When it is set
     * and PatchProxy.a returns a result whose flag a is true, the method returns before its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleModuleJNI.changeQuickRedirect;
        // The library is loaded unless a set redirect reports the initializer as handled. A link
        // error is caught so that initializing this class does not itself throw.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 272706).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public UpdateSubDraftSegmentScaleModuleJNI() {
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleModuleJNI.changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 272707);
        }
    }

    /**
     * Ties native cleanup to the lifetime of obj: the JDK Cleaner runs runnable once obj becomes
     * phantom reachable. For that reason runnable must not hold obj, or obj would never become
     * unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleModuleJNI.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 272705).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Converts a request address into the address its ReqStruct base wrapper is built on; the
     * request constructor passes the result to super.
     */
    public static final native long UpdateSubDraftSegmentScaleReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each getter and setter takes the struct address plus its Java wrapper; passing the wrapper
     * keeps it reachable while the native call runs.
     */
    public static final native boolean UpdateSubDraftSegmentScaleReqStruct_commit_immediately_get(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct);

    public static final native void UpdateSubDraftSegmentScaleReqStruct_commit_immediately_set(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct, boolean value);

    public static final native double UpdateSubDraftSegmentScaleReqStruct_current_x_scale_get(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct);

    public static final native void UpdateSubDraftSegmentScaleReqStruct_current_x_scale_set(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct, double value);

    public static final native double UpdateSubDraftSegmentScaleReqStruct_current_y_scale_get(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct);

    public static final native void UpdateSubDraftSegmentScaleReqStruct_current_y_scale_set(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct, double value);

    public static final native double UpdateSubDraftSegmentScaleReqStruct_delta_x_scale_get(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct);

    public static final native void UpdateSubDraftSegmentScaleReqStruct_delta_x_scale_set(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct, double value);

    public static final native double UpdateSubDraftSegmentScaleReqStruct_delta_y_scale_get(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct);

    public static final native void UpdateSubDraftSegmentScaleReqStruct_delta_y_scale_set(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct, double value);

    public static final native String UpdateSubDraftSegmentScaleReqStruct_scale_type_get(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct);

    public static final native void UpdateSubDraftSegmentScaleReqStruct_scale_type_set(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct, String value);

    public static final native long UpdateSubDraftSegmentScaleReqStruct_segment_get(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct);

    /**
     * Takes both the segment's address and its Segment wrapper, following the same
     * address-plus-object pattern as the struct argument.
     */
    public static final native void UpdateSubDraftSegmentScaleReqStruct_segment_set(long cPtr, UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct, long segmentPtr, Segment segment);

    public static final native long UpdateSubDraftSegmentScaleRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateSubDraftSegmentScaleReqStruct(long cPtr);

    public static final native void delete_UpdateSubDraftSegmentScaleRespStruct(long cPtr);

    /**
     * Returns the native name constant for this update operation as a Java string.
     */
    public static final native String kUpdateSubDraftSegmentScale_get();

    public static final native long new_UpdateSubDraftSegmentScaleReqStruct();

    public static final native long new_UpdateSubDraftSegmentScaleRespStruct();
}
