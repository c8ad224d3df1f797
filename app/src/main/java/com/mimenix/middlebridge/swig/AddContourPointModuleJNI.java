/*
 * Declares the JNI entry points for the add-contour-point request and response structs. These
 * cover allocation and deletion, SWIGSmartPtrUpcast conversions to the base struct pointer, field
 * getters and setters, and a string constant getter. The static initializer loads the
 * middle-bridge native library, and registerCleaner ties a cleanup Runnable to a Java object's
 * reachability. Each field accessor takes the raw native pointer together with the Java wrapper it
 * belongs to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddContourPointModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns a new native request pointer; the Java no-argument constructor that calls this takes
     * ownership of it.
     */
    public static final native long new_AddContourPointReqStruct();

    public static final native void delete_AddContourPointReqStruct(long cPtr);

    /**
     * Converts a request pointer into the form the DraftReqStruct base is constructed with; the
     * Java constructor passes the result to super while keeping the original.
     */
    public static final native long AddContourPointReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int AddContourPointReqStruct_insertIndex_get(long cPtr, AddContourPointReqStruct self);

    public static final native void AddContourPointReqStruct_insertIndex_set(long cPtr, AddContourPointReqStruct self, int value);

    /**
     * Returns the address of the nested param field, which the Java side wraps without ownership,
     * or 0 when there is none.
     */
    public static final native long AddContourPointReqStruct_param_get(long cPtr, AddContourPointReqStruct self);

    /**
     * Struct-valued setters receive both the value's native pointer and its Java wrapper.
     */
    public static final native void AddContourPointReqStruct_param_set(long cPtr, AddContourPointReqStruct self, long valueCPtr, ContourPointParam value);

    public static final native long AddContourPointReqStruct_parentInfo_get(long cPtr, AddContourPointReqStruct self);

    public static final native void AddContourPointReqStruct_parentInfo_set(long cPtr, AddContourPointReqStruct self, long valueCPtr, ContourPathParentInfo value);

    public static final native double AddContourPointReqStruct_percent_get(long cPtr, AddContourPointReqStruct self);

    public static final native void AddContourPointReqStruct_percent_set(long cPtr, AddContourPointReqStruct self, double value);

    public static final native long new_AddContourPointRespStruct();

    public static final native void delete_AddContourPointRespStruct(long cPtr);

    public static final native String AddContourPointRespStruct_id_get(long cPtr, AddContourPointRespStruct self);

    public static final native void AddContourPointRespStruct_id_set(long cPtr, AddContourPointRespStruct self, String value);

    public static final native long AddContourPointRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kAddContourPoint_get();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A load failure is swallowed, so a missing library surfaces only as UnsatisfiedLinkError
        // at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184525).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AddContourPointModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 184526);
        }
    }

    /**
     * Cleaner.create runs runnable once obj becomes phantom reachable. The runnable must therefore
     * not hold a reference to obj or it never runs; the struct wrappers pass a Runnable that holds
     * only a native pointer.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 184524).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
