/*
 * Declares the native entry points for preview-seek request and response structs in the
 * middle-bridge library. They cover creation and deletion by raw native address, getters and
 * setters for the request's force, seek_action and time fields, smart-pointer upcasts and a native
 * string constant. The static initializer loads the library before any of these run, and
 * registerCleaner ties native cleanup to garbage collection of a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewSeekModuleJNI {
    /**
     * When a patch is installed, each guarded method first offers its call to PatchProxy and skips
     * its own body if the result's a flag is true.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kPreviewSeek_get();

    /**
     * Accessors take both the raw address and the wrapper; passing the wrapper keeps it reachable
     * during the call, so its cleaner cannot free the struct mid-access.
     */
    public static final native boolean PreviewSeekReqStruct_force_get(long cPtr, PreviewSeekReqStruct previewSeekReqStruct);

    public static final native void PreviewSeekReqStruct_force_set(long cPtr, PreviewSeekReqStruct previewSeekReqStruct, boolean value);

    public static final native int PreviewSeekReqStruct_seek_action_get(long cPtr, PreviewSeekReqStruct previewSeekReqStruct);

    public static final native void PreviewSeekReqStruct_seek_action_set(long cPtr, PreviewSeekReqStruct previewSeekReqStruct, int value);

    public static final native long PreviewSeekReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long PreviewSeekReqStruct_time_get(long cPtr, PreviewSeekReqStruct previewSeekReqStruct);

    public static final native void PreviewSeekReqStruct_time_set(long cPtr, PreviewSeekReqStruct previewSeekReqStruct, long value);

    public static final native long PreviewSeekRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PreviewSeekReqStruct(long cPtr);

    public static final native void delete_PreviewSeekRespStruct(long cPtr);

    public static final native long new_PreviewSeekReqStruct();

    public static final native long new_PreviewSeekRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 239654).a) {
            try {
                // A load failure is swallowed, so class initialization still succeeds and the
                // error surfaces on the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object referent, Runnable action) {
        if (quickRedirect == null || !PatchProxy.a(referent, action, null, quickRedirect, true, 239653).a) {
            // The returned Cleaner is not kept, so the action runs only after referent becomes
            // phantom reachable, and at most once.
            Cleaner.create(referent, action);
        }
    }

    public PreviewSeekModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239655).a) {
        }
    }
}
