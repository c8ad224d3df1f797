/*
 * Declares the static native accessors behind AddHandwriteParam: setter and getter pairs for its
 * fields, plus allocation, destruction and the upcast to the base parameter type. Scalar fields
 * pass as int or boolean. Object-valued fields pass as a native pointer next to the Java object it
 * belongs to, and their getters return a bare pointer for the caller to wrap. The static
 * initializer loads the native library these methods bind to, and registerCleaner attaches an
 * owning wrapper's cleanup task.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddHandwriteParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native void AddHandwriteParam_type_set(long cPtr, AddHandwriteParam self, int value);

    public static final native int AddHandwriteParam_type_get(long cPtr, AddHandwriteParam self);

    /**
     * The Java object travels with its pointer, which keeps it reachable during the call so its
     * cleaner cannot free the pointer in the meantime.
     */
    public static final native void AddHandwriteParam_seg_info_set(long cPtr, AddHandwriteParam self, long valuePtr, HandwriteSegParam value);

    /**
     * Returns a raw pointer, where 0 means no object; whether a wrapper around it owns the memory
     * depends on the flag the caller chooses.
     */
    public static final native long AddHandwriteParam_seg_info_get(long cPtr, AddHandwriteParam self);

    public static final native void AddHandwriteParam_need_insert_target_track_set(long cPtr, AddHandwriteParam self, boolean value);

    public static final native boolean AddHandwriteParam_need_insert_target_track_get(long cPtr, AddHandwriteParam self);

    public static final native void AddHandwriteParam_track_index_set(long cPtr, AddHandwriteParam self, int value);

    public static final native int AddHandwriteParam_track_index_get(long cPtr, AddHandwriteParam self);

    public static final native void AddHandwriteParam_in_track_types_set(long cPtr, AddHandwriteParam self, long valuePtr, VectorOfLVVETrackType value);

    public static final native long AddHandwriteParam_in_track_types_get(long cPtr, AddHandwriteParam self);

    public static final native long new_AddHandwriteParam();

    public static final native void delete_AddHandwriteParam(long cPtr);

    public static final native long AddHandwriteParam_SWIGUpcast(long cPtr);

    public AddHandwriteParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185173);
            if (proxyResult.a) {
                return;
            }
        }
    }

    static {
        // Because the error is swallowed, a missing library shows up only later, as
        // UnsatisfiedLinkError from the first native call, unless another class already loaded it.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185172).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }

        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 185171);
            if (proxyResult.a) {
                return;
            }
        }

        // The returned Cleaner is discarded, so reachability of owner is the only trigger for the
        // cleanup.
        Cleaner.create(owner, cleanup);
    }
}
