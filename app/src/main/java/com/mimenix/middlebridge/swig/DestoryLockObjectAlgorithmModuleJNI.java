/*
 * Declares the native entry points for the DestoryLockObjectAlgorithm request and response, and
 * loads the middle-bridge library on class initialization. It also registers cleanup Runnables
 * through a Cleaner. The request carries a segmentID String that is read and written natively, and
 * the response has no accessors here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DestoryLockObjectAlgorithmModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long DestoryLockObjectAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the native address plus its Java wrapper and returns the segmentID String.
     */
    public static final native String DestoryLockObjectAlgorithmReqStruct_segmentID_get(long cPtr, DestoryLockObjectAlgorithmReqStruct destoryLockObjectAlgorithmReqStruct);

    public static final native void DestoryLockObjectAlgorithmReqStruct_segmentID_set(long cPtr, DestoryLockObjectAlgorithmReqStruct destoryLockObjectAlgorithmReqStruct, String value);

    public static final native long DestoryLockObjectAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_DestoryLockObjectAlgorithmReqStruct(long cPtr);

    public static final native void delete_DestoryLockObjectAlgorithmRespStruct(long cPtr);

    public static final native String kDestoryLockObjectAlgorithm_get();

    public static final native long new_DestoryLockObjectAlgorithmReqStruct();

    public static final native long new_DestoryLockObjectAlgorithmRespStruct();

    static {
        // An UnsatisfiedLinkError from loading is ignored, so a missing library only fails at the
        // first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 206983).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public DestoryLockObjectAlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206984).a) {
        }
    }

    /**
     * The Runnable runs once obj is phantom reachable and must hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206982).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
