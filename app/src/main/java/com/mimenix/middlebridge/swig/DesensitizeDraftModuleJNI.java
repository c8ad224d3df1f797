/*
 * Declares the native entry points for the desensitize-draft request and response structs and
 * loads the middle-bridge library when the class is initialized. The struct wrappers call these
 * methods with a raw address. The getters and setters also receive the owning Java object, and the
 * new_ and delete_ methods allocate and free native structs. registerCleaner attaches a free
 * routine to a wrapper object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DesensitizeDraftModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request struct address into the address that the ReqStruct base class stores.
     */
    public static final native long DesensitizeDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter and setter take both the native address and the Java wrapper that owns it.
     */
    public static final native String DesensitizeDraftReqStruct_draft_json_get(long cPtr, DesensitizeDraftReqStruct desensitizeDraftReqStruct);

    public static final native void DesensitizeDraftReqStruct_draft_json_set(long cPtr, DesensitizeDraftReqStruct desensitizeDraftReqStruct, String str);

    public static final native long DesensitizeDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String DesensitizeDraftRespStruct_error_message_get(long cPtr, DesensitizeDraftRespStruct desensitizeDraftRespStruct);

    public static final native void DesensitizeDraftRespStruct_error_message_set(long cPtr, DesensitizeDraftRespStruct desensitizeDraftRespStruct, String str);

    public static final native boolean DesensitizeDraftRespStruct_is_success_get(long cPtr, DesensitizeDraftRespStruct desensitizeDraftRespStruct);

    public static final native void DesensitizeDraftRespStruct_is_success_set(long cPtr, DesensitizeDraftRespStruct desensitizeDraftRespStruct, boolean value);

    public static final native String DesensitizeDraftRespStruct_result_get(long cPtr, DesensitizeDraftRespStruct desensitizeDraftRespStruct);

    public static final native void DesensitizeDraftRespStruct_result_set(long cPtr, DesensitizeDraftRespStruct desensitizeDraftRespStruct, String str);

    public static final native void delete_DesensitizeDraftReqStruct(long cPtr);

    public static final native void delete_DesensitizeDraftRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kDesensitizeDraft_get();

    /**
     * Returns the address of a newly allocated struct; the no-argument wrapper constructors take
     * ownership of it.
     */
    public static final native long new_DesensitizeDraftReqStruct();

    public static final native long new_DesensitizeDraftRespStruct();

    static {
        // Any UnsatisfiedLinkError is caught and ignored, so class initialization still completes.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 206898).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Holds no state; all members are static.
     */
    public DesensitizeDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206899).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable. The runnable must not
     * refer to obj, or obj would never become reachable that way.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206897).a) {
            // The returned Cleaner is not stored; Cleaner keeps it in its own list until it runs.
            Cleaner.create(obj, runnable);
        }
    }
}
