/*
 * Declares the static native entry points that create, free, upcast, read and write the native
 * request and response structs for the locked-enable update, and loads the middle-bridge library
 * those natives resolve against. The request wrapper class calls these with its raw pointer.
 * registerCleaner ties a native free action to the moment a Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoObjectLockedEnableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Produces the pointer the request wrapper passes to its DraftReqStruct base constructor,
     * while the wrapper keeps the original cPtr for its own field calls.
     */
    public static final native long UpdateVideoObjectLockedEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor takes the raw pointer together with the Java wrapper. Passing the
     * wrapper keeps it reachable for the length of the native call, so its cleaner cannot free the
     * struct partway through.
     */
    public static final native boolean UpdateVideoObjectLockedEnableReqStruct_enable_get(long cPtr, UpdateVideoObjectLockedEnableReqStruct updateVideoObjectLockedEnableReqStruct);

    public static final native void UpdateVideoObjectLockedEnableReqStruct_enable_set(long cPtr, UpdateVideoObjectLockedEnableReqStruct updateVideoObjectLockedEnableReqStruct, boolean enable);

    public static final native String UpdateVideoObjectLockedEnableReqStruct_segment_id_get(long cPtr, UpdateVideoObjectLockedEnableReqStruct updateVideoObjectLockedEnableReqStruct);

    public static final native void UpdateVideoObjectLockedEnableReqStruct_segment_id_set(long cPtr, UpdateVideoObjectLockedEnableReqStruct updateVideoObjectLockedEnableReqStruct, String segmentId);

    public static final native long UpdateVideoObjectLockedEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateVideoObjectLockedEnableReqStruct(long cPtr);

    public static final native void delete_UpdateVideoObjectLockedEnableRespStruct(long cPtr);

    public static final native String kUpdateVideoObjectLockedEnable_get();

    /**
     * Allocates a fresh request struct and returns its address. The wrapper's no-argument
     * constructor takes ownership of it.
     */
    public static final native long new_UpdateVideoObjectLockedEnableReqStruct();

    public static final native long new_UpdateVideoObjectLockedEnableRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274549).a) {
            try {
                // Runs once at class initialization. If the library cannot be loaded, the error is
                // swallowed and the class still initializes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateVideoObjectLockedEnableModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274550).a) {
            return;
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable must
     * not reference obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274548).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
