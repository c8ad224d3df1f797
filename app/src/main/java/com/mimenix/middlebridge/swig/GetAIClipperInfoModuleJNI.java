/*
 * Declares the native entry points for the GetAIClipperInfo request and response structs:
 * allocation, deletion, upcast, the aiClipperInfo field accessors and a constant-string getter.
 * The static initializer loads the middle-bridge library when the class is first initialized.
 * registerCleaner ties a cleanup action to an object through sun.misc.Cleaner, and the struct
 * wrappers call it from their owning constructors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAIClipperInfoModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetAIClipperInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetAIClipperInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Both accessors take the owner's raw pointer together with its Java wrapper; the setter also
     * takes the value's raw pointer and its wrapper.
     */
    public static final native long GetAIClipperInfoRespStruct_aiClipperInfo_get(long cPtr, GetAIClipperInfoRespStruct getAIClipperInfoRespStruct);

    public static final native void GetAIClipperInfoRespStruct_aiClipperInfo_set(long cPtr, GetAIClipperInfoRespStruct getAIClipperInfoRespStruct, long valueCPtr, AttachmentAiClipperInfo attachmentAiClipperInfo);

    public static final native void delete_GetAIClipperInfoReqStruct(long cPtr);

    public static final native void delete_GetAIClipperInfoRespStruct(long cPtr);

    public static final native String kGetAIClipperInfo_get();

    public static final native long new_GetAIClipperInfoReqStruct();

    public static final native long new_GetAIClipperInfoRespStruct();

    public GetAIClipperInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Nothing happens beyond the redirect check, whose body is empty.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213794).a) {
        }
    }

    static {
        // Runs on first use of the class, before any of its native methods can be called. A failed
        // load is swallowed, so the failure surfaces later as an UnsatisfiedLinkError from the
        // first native call.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213793).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213792).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable
            // must not reference obj, or it never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
