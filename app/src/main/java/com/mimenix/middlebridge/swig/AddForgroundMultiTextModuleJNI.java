/*
 * Declares the native entry points for the foreground multi-text request and response structs and
 * loads the middle-bridge library when the class is first used. The request's params field is
 * itself a native object, so its getter returns a pointer and its setter takes a pointer plus the
 * AddMultiTextParam wrapper. The response struct has only allocation, deletion and upcast.
 * registerCleaner attaches a free action to a struct through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddForgroundMultiTextModuleJNI {
    public static ChangeQuickRedirect patchRedirect = null;

    public static final native long AddForgroundMultiTextReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns an address rather than a Java object; callers wrap it themselves.
     */
    public static final native long AddForgroundMultiTextReqStruct_params_get(long ptr, AddForgroundMultiTextReqStruct addForgroundMultiTextReqStruct);

    public static final native void AddForgroundMultiTextReqStruct_params_set(long ptr, AddForgroundMultiTextReqStruct addForgroundMultiTextReqStruct, long paramsPtr, AddMultiTextParam addMultiTextParam);

    public static final native long AddForgroundMultiTextRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AddForgroundMultiTextReqStruct(long ptr);

    public static final native void delete_AddForgroundMultiTextRespStruct(long ptr);

    public static final native String kAddForgroundMultiText_get();

    public static final native long new_AddForgroundMultiTextReqStruct();

    public static final native long new_AddForgroundMultiTextRespStruct();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 185024).a) {
            try {
                // A load failure is swallowed here; native methods then throw UnsatisfiedLinkError
                // when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AddForgroundMultiTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (!(changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 185025).a)) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 185023).a) {
            return;
        }
        // Cleaner runs the action at most once, after obj becomes phantom reachable; skipped
        // entirely when PatchProxy intercepts.
        Cleaner.create(obj, runnable);
    }
}
