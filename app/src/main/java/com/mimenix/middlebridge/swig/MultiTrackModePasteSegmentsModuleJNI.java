/*
 * Declares the JNI entry points for the multi-track paste-segments request and response: params
 * accessors that take a MultiSegmentsMoveParam, creation, deletion and smart-pointer upcasts for
 * both structs, and a native string getter. Its static initializer loads the middle-bridge library
 * and drops a load failure, and createCleaner links a cleanup Runnable to an owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiTrackModePasteSegmentsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MultiTrackModePasteSegmentsModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236040).a) {
            return;
        }
    }

    public static final native String kMultiTrackModePasteSegments_get();

    public static final native long MultiTrackModePasteSegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MultiTrackModePasteSegmentsReqStruct_params_get(long cPtr, MultiTrackModePasteSegmentsReqStruct self);

    /**
     * The params type is MultiSegmentsMoveParam, the same type the move-segments request uses.
     */
    public static final native void MultiTrackModePasteSegmentsReqStruct_params_set(long cPtr, MultiTrackModePasteSegmentsReqStruct self, long valuePtr, MultiSegmentsMoveParam value);

    public static final native long new_MultiTrackModePasteSegmentsReqStruct();

    public static final native void delete_MultiTrackModePasteSegmentsReqStruct(long cPtr);

    public static final native long MultiTrackModePasteSegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_MultiTrackModePasteSegmentsRespStruct();

    public static final native void delete_MultiTrackModePasteSegmentsRespStruct(long cPtr);

    public static void createCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 236038).a) {
            return;
        }
        Cleaner.create(owner, cleanup);
    }

    static {
        // Loads the library unless an installed hook reports the call handled. Each module class
        // repeats this load when it initializes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236039).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failures are ignored
            }
        }
    }
}
