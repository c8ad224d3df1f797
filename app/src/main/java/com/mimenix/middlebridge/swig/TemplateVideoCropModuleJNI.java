/*
 * Declares the native entry points for the video crop request struct: create, free, upcast, and
 * get and set its params member. It also declares create, free and upcast for the crop response
 * struct and a string constant getter. The static initializer loads the middle-bridge library on
 * class initialization, which any call to these static natives triggers first. A load failure is
 * caught and dropped, so the problem shows up at the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateVideoCropModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TemplateVideoCropModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264846).a) {
        }
    }

    /**
     * Produces the upcast pointer that a request wrapper passes to its DraftReqStruct constructor.
     */
    public static final native long TemplateVideoCropReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_TemplateVideoCropReqStruct(long cPtr);

    /**
     * Yields the params member's native pointer, with 0 standing for no params.
     */
    public static final native long TemplateVideoCropReqStruct_params_get(long cPtr, TemplateVideoCropReqStruct self);

    public static final native void TemplateVideoCropReqStruct_params_set(long cPtr, TemplateVideoCropReqStruct self, long paramsPtr, TemplateVideoCropParams params);

    public static final native long new_TemplateVideoCropReqStruct();

    public static final native long TemplateVideoCropRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_TemplateVideoCropRespStruct(long cPtr);

    public static final native long new_TemplateVideoCropRespStruct();

    public static final native String kTemplateVideoCrop_get();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 264845).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 264844).a) {
            // The cleaner registration stays reachable through sun.misc.Cleaner itself, so nothing
            // here keeps the returned object.
            Cleaner.create(owner, cleanup);
        }
    }
}
