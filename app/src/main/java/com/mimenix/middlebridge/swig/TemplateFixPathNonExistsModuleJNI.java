/*
 * Declares the native entry points for the fix-path-nonexistent request and response structs:
 * allocation, deletion, smart-pointer upcasts, the params accessors and a constant-string getter.
 * The static initialiser loads the middle-bridge library. setupCleanup ties a Runnable to an
 * object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateFixPathNonExistsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer to the pointer form its DraftReqStruct base takes; the request
     * constructor passes the result to super.
     */
    public static final native long TemplateFixPathNonExistsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long TemplateFixPathNonExistsReqStruct_params_get(long cPtr, TemplateFixPathNonExistsReqStruct templateFixPathNonExistsReqStruct);

    public static final native void TemplateFixPathNonExistsReqStruct_params_set(long cPtr, TemplateFixPathNonExistsReqStruct templateFixPathNonExistsReqStruct, long paramsPtr, FixPathNonExistsParams fixPathNonExistsParams);

    public static final native long TemplateFixPathNonExistsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_TemplateFixPathNonExistsReqStruct(long cPtr);

    public static final native void delete_TemplateFixPathNonExistsRespStruct(long cPtr);

    public static final native String kTemplateFixPathNonExists_get();

    public static final native long new_TemplateFixPathNonExistsReqStruct();

    public static final native long new_TemplateFixPathNonExistsRespStruct();

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable. The Runnable must not
     * hold obj, or obj never becomes unreachable.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263827).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263828).a) {
            // A load failure is caught and ignored, so class initialisation still completes.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TemplateFixPathNonExistsModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263829);
        }
    }
}
