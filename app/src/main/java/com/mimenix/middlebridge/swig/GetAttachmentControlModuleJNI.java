/*
 * Declares the JNI entry points for the GetAttachmentControl request and response wrappers, and
 * loads the middle-bridge library when the class initializes. Native objects are created with the
 * new_ methods, accessed through the _get and _set methods, and freed with the delete_ methods.
 * registerCleaner lets an owning wrapper free its native object after that wrapper is garbage
 * collected. When patchRedirect is set and PatchProxy.a returns a result whose a field is true,
 * the original body of a non-native method is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAttachmentControlModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214528).a) {
            try {
                // A load failure is swallowed, so the class still initializes and the error shows
                // up on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetAttachmentControlModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214529).a) {
        }
    }

    /**
     * With sun.misc.Cleaner, runnable runs once after obj becomes phantom-reachable, and only if
     * runnable itself holds no strong reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214527).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long GetAttachmentControlReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetAttachmentControlReqStruct_control_name_get(long cPtr, GetAttachmentControlReqStruct getAttachmentControlReqStruct);

    public static final native void GetAttachmentControlReqStruct_control_name_set(long cPtr, GetAttachmentControlReqStruct getAttachmentControlReqStruct, String value);

    public static final native long GetAttachmentControlRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetAttachmentControlRespStruct_attachment_control_get(long cPtr, GetAttachmentControlRespStruct getAttachmentControlRespStruct);

    /**
     * Unlike the other setters, this one takes the value as a bare address, with no Java wrapper
     * argument alongside it.
     */
    public static final native void GetAttachmentControlRespStruct_attachment_control_set(long cPtr, GetAttachmentControlRespStruct getAttachmentControlRespStruct, long valuePtr);

    public static final native void delete_GetAttachmentControlReqStruct(long cPtr);

    public static final native void delete_GetAttachmentControlRespStruct(long cPtr);

    public static final native String kGetAttachmentControl_get();

    public static final native long new_GetAttachmentControlReqStruct();

    public static final native long new_GetAttachmentControlRespStruct();
}
