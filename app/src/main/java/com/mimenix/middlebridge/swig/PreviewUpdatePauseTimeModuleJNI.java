/*
 * Declares native entry points for preview update-pause-time request and response structs in the
 * middle-bridge library. The request's end and play_if_pause_time fields are 64-bit values read
 * and written by getter and setter pairs. Creation, deletion and base-class upcasts use raw native
 * addresses, and a native getter returns the module's string constant. The library loads in the
 * static initializer, and registerCleaner ties native cleanup to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewUpdatePauseTimeModuleJNI {
    /**
     * When non-null, PatchProxy may take over each guarded method, whose body then does not run.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kPreviewUpdatePauseTime_get();

    /**
     * Getters return the field as a Java long; both calls take the wrapper too, keeping it
     * reachable while native code reads or writes.
     */
    public static final native long PreviewUpdatePauseTimeReqStruct_end_get(long cPtr, PreviewUpdatePauseTimeReqStruct previewUpdatePauseTimeReqStruct);

    public static final native void PreviewUpdatePauseTimeReqStruct_end_set(long cPtr, PreviewUpdatePauseTimeReqStruct previewUpdatePauseTimeReqStruct, long value);

    public static final native long PreviewUpdatePauseTimeReqStruct_play_if_pause_time_get(long cPtr, PreviewUpdatePauseTimeReqStruct previewUpdatePauseTimeReqStruct);

    public static final native void PreviewUpdatePauseTimeReqStruct_play_if_pause_time_set(long cPtr, PreviewUpdatePauseTimeReqStruct previewUpdatePauseTimeReqStruct, long value);

    /**
     * Maps a request address to its ReqStruct base address for use by the wrapper's superclass
     * constructor.
     */
    public static final native long PreviewUpdatePauseTimeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long PreviewUpdatePauseTimeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PreviewUpdatePauseTimeReqStruct(long cPtr);

    public static final native void delete_PreviewUpdatePauseTimeRespStruct(long cPtr);

    public static final native long new_PreviewUpdatePauseTimeReqStruct();

    public static final native long new_PreviewUpdatePauseTimeRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 239739).a) {
            try {
                // A failed load is ignored; class setup completes and the first native call throws
                // instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object referent, Runnable action) {
        if (quickRedirect == null || !PatchProxy.a(referent, action, null, quickRedirect, true, 239738).a) {
            // The action runs once after referent becomes phantom reachable; the Cleaner is not
            // kept, so nothing here can trigger it early.
            Cleaner.create(referent, action);
        }
    }

    public PreviewUpdatePauseTimeModuleJNI() {
        // The body is empty apart from the patch hook, since every member of this class is static.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239740).a) {
        }
    }
}
