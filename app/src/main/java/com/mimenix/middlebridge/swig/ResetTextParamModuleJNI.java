/*
 * Declares the JNI functions behind ResetTextParam: construction and deletion, getter and setter
 * pairs for its seg_id, sync_to_all, text_material and bloom_material fields, and the upcast used
 * when handing a pointer to ActionParam. The static initializer loads the middle-bridge native
 * library, and addCleaner binds a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetTextParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long new_ResetTextParam();

    public static final native void delete_ResetTextParam(long cPtr);

    /**
     * Each accessor takes the raw pointer together with the Java object that holds it.
     */
    public static final native String ResetTextParam_seg_id_get(long cPtr, ResetTextParam self);

    public static final native void ResetTextParam_seg_id_set(long cPtr, ResetTextParam self, String value);

    public static final native boolean ResetTextParam_sync_to_all_get(long cPtr, ResetTextParam self);

    public static final native void ResetTextParam_sync_to_all_set(long cPtr, ResetTextParam self, boolean value);

    public static final native long ResetTextParam_text_material_get(long cPtr, ResetTextParam self);

    /**
     * Object-valued setters take both the value's raw pointer and its Java wrapper, the same
     * pattern ResetTextReqStruct.setParams uses with getCPtr(param) and param.
     */
    public static final native void ResetTextParam_text_material_set(long cPtr, ResetTextParam self, long valuePtr, TextMaterialParam value);

    public static final native long ResetTextParam_bloom_material_get(long cPtr, ResetTextParam self);

    public static final native void ResetTextParam_bloom_material_set(long cPtr, ResetTextParam self, long valuePtr, MaterialEffectParam value);

    public static final native long ResetTextParam_SWIGUpcast(long cPtr);

    static {
        // The library loads only when changeQuickRedirect is unset or the PatchProxy.a result's a
        // flag is false. If the load fails, the native methods throw UnsatisfiedLinkError on first
        // use.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247650).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }

    public ResetTextParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247651);
        }
    }

    public static void addCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 247649).a) {
            return;
        }
        // Cleaner.create keeps cleanup until owner is phantom reachable and then runs it once.
        Cleaner.create(owner, cleanup);
    }
}
