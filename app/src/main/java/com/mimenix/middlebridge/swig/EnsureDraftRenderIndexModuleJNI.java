/*
 * Declares the native entry points for the EnsureDraftRenderIndex request and response structs and
 * loads the middle-bridge library behind them. Struct wrappers call new_ to allocate, delete_ to
 * free, the upcast functions for base-class pointers, and the draft accessors to read or write the
 * request's Draft. createCleaner ties a wrapper's native free to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnsureDraftRenderIndexModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210748).a) {
            try {
                // Runs once when the class initializes. A failed load is caught here, so it shows
                // up only when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public EnsureDraftRenderIndexModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210749).a) {
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210747).a) {
            // Cleaner.create runs the runnable after obj becomes phantom reachable; a runnable
            // that referenced obj would keep it alive.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native String kEnsureDraftRenderIndex_get();

    public static final native void delete_EnsureDraftRenderIndexReqStruct(long j);

    public static final native void delete_EnsureDraftRenderIndexRespStruct(long j);

    public static final native long EnsureDraftRenderIndexReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long EnsureDraftRenderIndexRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_EnsureDraftRenderIndexReqStruct();

    public static final native long new_EnsureDraftRenderIndexRespStruct();

    public static final native long EnsureDraftRenderIndexReqStruct_draft_get(long j, EnsureDraftRenderIndexReqStruct ensureDraftRenderIndexReqStruct);

    /**
     * The setter takes the draft's native pointer alongside the Draft object itself.
     */
    public static final native void EnsureDraftRenderIndexReqStruct_draft_set(long j, EnsureDraftRenderIndexReqStruct ensureDraftRenderIndexReqStruct, long j2, Draft draft);
}
