/*
 * Declares the native entry points for the video-beat request and response objects, backed by the
 * middle-bridge library loaded in the static initializer. Request and response wrappers allocate
 * through new_, free through delete_, and obtain their base-class pointer through the
 * _SWIGSmartPtrUpcast functions. The params accessors read or write the request's
 * AddVideoBeatParam, taking the raw pointer alongside the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoBeatModuleJNI {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddVideoBeatReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long AddVideoBeatReqStruct_params_get(long j, AddVideoBeatReqStruct addVideoBeatReqStruct);

    public static final native void AddVideoBeatReqStruct_params_set(long j, AddVideoBeatReqStruct addVideoBeatReqStruct, long j2, AddVideoBeatParam addVideoBeatParam);

    public static final native long AddVideoBeatRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_AddVideoBeatReqStruct(long j);

    public static final native void delete_AddVideoBeatRespStruct(long j);

    public static final native String kAddVideoBeat_get();

    public static final native long new_AddVideoBeatReqStruct();

    public static final native long new_AddVideoBeatRespStruct();

    public AddVideoBeatModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            if (PatchProxy.a(this, changeQuickRedirect2, false, 187281).a) {
                return;
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 187279).a) {
                return;
            }
        }
        // sun.misc.Cleaner runs the Runnable after obj becomes phantom-reachable, so the Runnable
        // must hold no reference to obj.
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 187280).a) {
            try {
                // A failed load is ignored here; the native methods then fail only when first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
