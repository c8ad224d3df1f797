/*
 * Declares the native functions for another module's request and response objects: creating and
 * deleting them, upcasting their pointers, and reading and writing a string field on the request
 * and a boolean field on the response. Loading the native library in the static initializer makes
 * these methods callable. registerCleaner attaches a Runnable that frees native memory after the
 * owning Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsSegmentJoinArrangementModuleJNI {
    // Hotfix hook: when set and it handles a call, the method returns early.
    public static ChangeQuickRedirect changeQuickRedirect = null;

    /**
     * IsSegmentJoinArrangementReqStruct's constructor converts its pointer through this before
     * passing it to its base class.
     */
    public static final native long IsSegmentJoinArrangementReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Reads a String from the native request; the Java wrapper is passed alongside its pointer.
     */
    public static final native String IsSegmentJoinArrangementReqStruct_seg_id_get(long cPtr, IsSegmentJoinArrangementReqStruct self);

    public static final native void IsSegmentJoinArrangementReqStruct_seg_id_set(long cPtr, IsSegmentJoinArrangementReqStruct self, String value);

    public static final native long IsSegmentJoinArrangementRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Paired with is_joined_set to read and write the response's boolean field through its
     * pointer.
     */
    public static final native boolean IsSegmentJoinArrangementRespStruct_is_joined_get(long cPtr, IsSegmentJoinArrangementRespStruct self);

    public static final native void IsSegmentJoinArrangementRespStruct_is_joined_set(long cPtr, IsSegmentJoinArrangementRespStruct self, boolean value);

    /**
     * Called from IsSegmentJoinArrangementReqStruct.destroy, which runs only through that class's
     * cleanup wrapper.
     */
    public static final native void delete_IsSegmentJoinArrangementReqStruct(long cPtr);

    public static final native void delete_IsSegmentJoinArrangementRespStruct(long cPtr);

    public static final native String kIsSegmentJoinArrangement_get();

    /**
     * Returns a pointer to a new native request; the no-argument constructor takes ownership of
     * it.
     */
    public static final native long new_IsSegmentJoinArrangementReqStruct();

    public static final native long new_IsSegmentJoinArrangementRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225280).a) {
            // The Runnable runs once after obj becomes phantom reachable, and it must not refer
            // back to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public IsSegmentJoinArrangementModuleJNI() {
        // Nothing to initialize; the class is used only through its static members.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225282).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225281).a) {
            try {
                // If loading fails the error is swallowed, and native calls later fail with
                // UnsatisfiedLinkError when they are invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
