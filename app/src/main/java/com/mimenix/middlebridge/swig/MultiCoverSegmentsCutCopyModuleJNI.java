/*
 * Declares the native functions for creating, deleting and upcasting the multi-cover segments
 * cut/copy request and response structs, reading a native string, and getting or setting the
 * request's parameter object. The class also registers Cleaner-based native cleanup for wrappers
 * and loads the native library once, at class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiCoverSegmentsCutCopyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MultiCoverSegmentsCutCopyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MultiCoverSegmentsCutCopyReqStruct_params_get(long cPtr, MultiCoverSegmentsCutCopyReqStruct multiCoverSegmentsCutCopyReqStruct);

    /**
     * Takes the request's raw pointer and Java object, plus the parameter's raw pointer and Java
     * object.
     */
    public static final native void MultiCoverSegmentsCutCopyReqStruct_params_set(long cPtr, MultiCoverSegmentsCutCopyReqStruct multiCoverSegmentsCutCopyReqStruct, long paramCPtr, MultiSegmentsCutCopyParam multiSegmentsCutCopyParam);

    public static final native long MultiCoverSegmentsCutCopyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_MultiCoverSegmentsCutCopyReqStruct(long cPtr);

    public static final native void delete_MultiCoverSegmentsCutCopyRespStruct(long cPtr);

    public static final native String kMultiCoverSegmentsCutCopy_get();

    public static final native long new_MultiCoverSegmentsCutCopyReqStruct();

    public static final native long new_MultiCoverSegmentsCutCopyRespStruct();

    /**
     * The runnable is invoked by Cleaner.create after obj becomes phantom reachable; it must hold
     * no reference to obj for that to happen.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235453).a) {
            Cleaner.create(obj, runnable);
        }
    }

    // Loads the native bridge; a missing library is ignored here.
    static {
        ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235454).a) {
            try {
                // When this fails, the error is swallowed here and any later native call throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * All members are static; the constructor performs only the patch check.
     */
    public MultiCoverSegmentsCutCopyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235455).a) {
        }
    }
}
