/*
 * Declares the native entry points for the oral-attachment request and response objects. These
 * cover allocation, freeing, smart-pointer upcast and field access, with each object passed as a
 * long pointer. The static block loads middle-bridge when the class is initialised, so the library
 * is in place before any native method here links. A missing library is swallowed, and the failure
 * only shows when a native method is first called. register() ties a cleanup Runnable to an owner
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class InitAttachmentByOralModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223685).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // A missing native library is tolerated here.
            }
        }
    }

    public InitAttachmentByOralModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223686).a) {
        }
    }

    public static void register(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 223684).a) {
            return;
        }
        // Cleaner runs cleanup once, after owner becomes phantom reachable; cleanup must not
        // reference owner, or owner would never become unreachable.
        Cleaner.create(owner, cleanup);
    }

    public static final native long InitAttachmentByOralReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer of the object to act on, plus its Java wrapper.
     */
    public static final native String InitAttachmentByOralReqStruct_json_get(long cPtr, InitAttachmentByOralReqStruct self);

    public static final native void InitAttachmentByOralReqStruct_json_set(long cPtr, InitAttachmentByOralReqStruct self, String value);

    public static final native long InitAttachmentByOralRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long InitAttachmentByOralRespStruct_script_video_get(long cPtr, InitAttachmentByOralRespStruct self);

    /**
     * The script_video setter passes the video as a pointer and wrapper pair, in the same shape as
     * the self arguments.
     */
    public static final native void InitAttachmentByOralRespStruct_script_video_set(long cPtr, InitAttachmentByOralRespStruct self, long videoPtr, AttachmentScriptVideo video);

    public static final native void delete_InitAttachmentByOralReqStruct(long cPtr);

    public static final native void delete_InitAttachmentByOralRespStruct(long cPtr);

    public static final native String kInitAttachmentByOral_get();

    public static final native long new_InitAttachmentByOralReqStruct();

    public static final native long new_InitAttachmentByOralRespStruct();
}
