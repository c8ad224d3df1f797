/*
 * Declares the native calls for a request carrying a model id string and for its response. Each
 * struct has upcast, create and delete calls, and the request also has a getter and setter for its
 * id. The static block loads the middle-bridge library, and setupCleanup registers a wrapper's
 * release action with the Cleaner. kSplitScreenUpdateTrackerInfo_get returns a string from the
 * library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenUpdateTrackerInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps a request address to the address expected by its ReqStruct base wrapper.
     */
    public final static native long SplitScreenUpdateTrackerInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Strings cross the boundary as Java String values, in both the getter and the setter.
     */
    public final static native String SplitScreenUpdateTrackerInfoReqStruct_model_id_get(long cPtr, SplitScreenUpdateTrackerInfoReqStruct obj);

    public final static native void SplitScreenUpdateTrackerInfoReqStruct_model_id_set(long cPtr, SplitScreenUpdateTrackerInfoReqStruct obj, String val);

    public final static native long new_SplitScreenUpdateTrackerInfoReqStruct();

    public final static native void delete_SplitScreenUpdateTrackerInfoReqStruct(long cPtr);

    public final static native long SplitScreenUpdateTrackerInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SplitScreenUpdateTrackerInfoRespStruct();

    public final static native void delete_SplitScreenUpdateTrackerInfoRespStruct(long cPtr);

    public final static native String kSplitScreenUpdateTrackerInfo_get();

    static {
        // The load is skipped only if a patch handles the call, and load errors are caught here
        // without being rethrown.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260917).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 260916).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SplitScreenUpdateTrackerInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 260918);
        }
    }
}
