/*
 * Declares the native entry points for a request/response pair whose request has one string field,
 * source_from. They cover allocation, deletion, pointer upcasts, that field's get/set pair and a
 * string constant. The static initializer loads the library that backs these natives, and
 * registerCleaner ties a wrapper's native cleanup to that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMaterialSourceFromModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long UpdateMaterialSourceFromReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native String UpdateMaterialSourceFromReqStruct_source_from_get(long j, UpdateMaterialSourceFromReqStruct updateMaterialSourceFromReqStruct);

    public static final native void UpdateMaterialSourceFromReqStruct_source_from_set(long j, UpdateMaterialSourceFromReqStruct updateMaterialSourceFromReqStruct, String str);

    public static final native long UpdateMaterialSourceFromRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_UpdateMaterialSourceFromReqStruct(long j);

    public static final native void delete_UpdateMaterialSourceFromRespStruct(long j);

    public static final native String kUpdateMaterialSourceFrom_get();

    public static final native long new_UpdateMaterialSourceFromReqStruct();

    public static final native long new_UpdateMaterialSourceFromRespStruct();

    static {
        // A missing library is caught and ignored, so class initialization still succeeds. Any
        // native method here that is still unlinked throws UnsatisfiedLinkError when it is called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 271026).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 271025).a) {
            // Cleaner.create runs the runnable once obj becomes phantom-reachable. The runnable
            // must not refer to obj, or obj would never become unreachable.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMaterialSourceFromModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271027).a) {
        }
    }
}
