/*
 * Declares the JNI entry points for MaterialIdInfo and loads the native library once, when the
 * class initializes. Fields are exposed as get/set pairs that take the raw address plus the
 * wrapper object, and registerCleaner ties a cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialIdInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(null, redirect, true, 232007).a) {
            try {
                // A failed load is swallowed, so class initialization still succeeds; the error
                // then surfaces as UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }

    public MaterialIdInfoModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(this, redirect, false, 232008).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 232006).a) {
            // The cleanup runs once the owner becomes phantom-reachable. It must not reference the
            // owner, or the owner would never become unreachable.
            Cleaner.create(owner, cleanup);
        }
    }

    public static final native long MaterialIdInfo_SWIGUpcast(long jarg1);

    public static final native long MaterialIdInfo_hierarchical_get(long jarg1, MaterialIdInfo jarg1_);

    public static final native void MaterialIdInfo_hierarchical_set(long jarg1, MaterialIdInfo jarg1_, long jarg2, VectorOfString jarg2_);

    public static final native String MaterialIdInfo_material_id_get(long jarg1, MaterialIdInfo jarg1_);

    public static final native void MaterialIdInfo_material_id_set(long jarg1, MaterialIdInfo jarg1_, String jarg2);

    public static final native int MaterialIdInfo_type_get(long jarg1, MaterialIdInfo jarg1_);

    public static final native void MaterialIdInfo_type_set(long jarg1, MaterialIdInfo jarg1_, int jarg2);

    public static final native void delete_MaterialIdInfo(long jarg1);

    public static final native long new_MaterialIdInfo();
}
