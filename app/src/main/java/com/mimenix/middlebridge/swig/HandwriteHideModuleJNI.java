/*
 * Declares the native entry points for the handwrite-hide request and response structs. The
 * request has one boolean isHidden field, and the response declares no field accessors, only
 * allocation, deletion and upcast. The static block loads middle-bridge on first use of the class
 * and swallows a load failure.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteHideModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes the raw request pointer followed by its Java wrapper.
     */
    public static final native boolean HandwriteHideReqStruct_isHidden_get(long structPtr, HandwriteHideReqStruct handwriteHideReqStruct);

    public static final native void HandwriteHideReqStruct_isHidden_set(long structPtr, HandwriteHideReqStruct handwriteHideReqStruct, boolean value);

    public static final native long HandwriteHideReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Present for the response even though it has no fields of its own, so its wrapper can hand
     * the parent an upcast pointer.
     */
    public static final native long HandwriteHideRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_HandwriteHideReqStruct(long ptr);

    public static final native void delete_HandwriteHideRespStruct(long ptr);

    public static final native String kHandwriteHide_get();

    public static final native long new_HandwriteHideReqStruct();

    public static final native long new_HandwriteHideRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = HandwriteHideModuleJNI.changeQuickRedirect;
        // The body runs only when no redirect is installed or PatchProxy.a reports the call
        // unhandled.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222386).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public HandwriteHideModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteHideModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222387).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteHideModuleJNI.changeQuickRedirect;
        // The runnable runs once obj is phantom reachable, so it must not hold a reference to obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222385).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
