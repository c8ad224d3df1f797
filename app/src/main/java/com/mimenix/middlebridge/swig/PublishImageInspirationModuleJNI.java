/*
 * Declares the native calls for the publish-image-inspiration request and response structs. They
 * cover creation and deletion, converting pointers to the base-class form, segmentId on the
 * request, and errorMsg and errorCode on the response. Each field accessor takes both the raw
 * pointer and the Java wrapper it came from. The static initializer loads the middle-bridge
 * library when this class is first initialized, which must happen before any of these native
 * methods can link. registerCleaner ties the freeing of owned native objects to their wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PublishImageInspirationModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * The pointer argument is the wrapper's raw native pointer; segmentId crosses the boundary as
     * a Java String in both directions.
     */
    public static final native String PublishImageInspirationReqStruct_segmentId_get(long cPtr, PublishImageInspirationReqStruct self);

    public static final native void PublishImageInspirationReqStruct_segmentId_set(long cPtr, PublishImageInspirationReqStruct self, String value);

    public static final native long PublishImageInspirationReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String PublishImageInspirationRespStruct_errorMsg_get(long cPtr, PublishImageInspirationRespStruct self);

    public static final native void PublishImageInspirationRespStruct_errorMsg_set(long cPtr, PublishImageInspirationRespStruct self, String value);

    public static final native long PublishImageInspirationRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * errorCode is exchanged as a Java int, and errorMsg as a String, on the same response
     * pointer.
     */
    public static final native void PublishImageInspirationRespStruct_errorCode_set(long cPtr, PublishImageInspirationRespStruct self, int value);

    public static final native int PublishImageInspirationRespStruct_errorCode_get(long cPtr, PublishImageInspirationRespStruct self);

    public static final native String kPublishImageInspiration_get();

    public static final native long new_PublishImageInspirationReqStruct();

    public static final native void delete_PublishImageInspirationReqStruct(long cPtr);

    public static final native long new_PublishImageInspirationRespStruct();

    public static final native void delete_PublishImageInspirationRespStruct(long cPtr);

    public PublishImageInspirationModuleJNI() {
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239874);
    }

    // Runs the given cleanup once the referent becomes phantom reachable.
    public static void registerCleaner(Object referent, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(referent, runnable, null, quickRedirect, true, 239872).a) {
            return;
        }
        Cleaner.create(referent, runnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // With quickRedirect still null at this point the library load always runs; otherwise the
        // PatchProxy call decides whether it does.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239873).a) {
            try {
                // A load failure is swallowed here, so it only surfaces later as an
                // UnsatisfiedLinkError from the first native method that cannot link.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
