/*
 * Declares the native entry points behind the split-enable request and response wrappers:
 * allocating and freeing each struct, converting their pointers for the base classes, reading and
 * writing the request's enable flag, and fetching a string from native code. registerCleaner hands
 * a Runnable to sun.misc.Cleaner, which runs it once the given object becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetLinkageSplitEnableModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long SetLinkageSplitEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The Java wrapper is passed beside its pointer so it stays reachable for the duration of the
     * native call, and its cleaner cannot free the struct mid-call.
     */
    public static final native boolean SetLinkageSplitEnableReqStruct_enable_get(long cPtr, SetLinkageSplitEnableReqStruct setLinkageSplitEnableReqStruct);

    public static final native void SetLinkageSplitEnableReqStruct_enable_set(long cPtr, SetLinkageSplitEnableReqStruct setLinkageSplitEnableReqStruct, boolean value);

    public static final native long SetLinkageSplitEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetLinkageSplitEnableReqStruct(long cPtr);

    public static final native void delete_SetLinkageSplitEnableRespStruct(long cPtr);

    public static final native String kSetLinkageSplitEnable_get();

    public static final native long new_SetLinkageSplitEnableReqStruct();

    public static final native long new_SetLinkageSplitEnableRespStruct();

    public SetLinkageSplitEnableModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255562).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 255561).a) {
            // The runnable must not hold a reference to obj, or obj never becomes unreachable and
            // the action never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
