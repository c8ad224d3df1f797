/*
 * Static native entry points for the seek-backward request and response structs: allocation,
 * deletion, pointer upcasts, the kSeekBackward name getter, and accessors for the request's int
 * frame_count and boolean seek_done. Struct accessors receive the raw pointer plus the Java
 * handle. A static initializer loads the middle-bridge library, and registerCleaner ties a
 * Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeekBackwardModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SeekBackwardReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native int SeekBackwardReqStruct_frame_count_get(long j, SeekBackwardReqStruct seekBackwardReqStruct);

    public static final native void SeekBackwardReqStruct_frame_count_set(long j, SeekBackwardReqStruct seekBackwardReqStruct, int i);

    /**
     * Reads the boolean stored in the native request; the pointer must still be live.
     */
    public static final native boolean SeekBackwardReqStruct_seek_done_get(long j, SeekBackwardReqStruct seekBackwardReqStruct);

    public static final native void SeekBackwardReqStruct_seek_done_set(long j, SeekBackwardReqStruct seekBackwardReqStruct, boolean z);

    public static final native long SeekBackwardRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_SeekBackwardReqStruct(long j);

    public static final native void delete_SeekBackwardRespStruct(long j);

    public static final native String kSeekBackward_get();

    public static final native long new_SeekBackwardReqStruct();

    public static final native long new_SeekBackwardRespStruct();

    /**
     * Through sun.misc.Cleaner, runnable runs once obj is phantom reachable. A runnable that
     * refers to obj would keep it reachable, so it would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 251347).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SeekBackwardModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 251349);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 251348).a) {
            try {
                // Loading in the static initializer places it before the first call to any native
                // method declared here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a failed load is ignored here
            }
        }
    }
}
