/*
 * Declares the native calls behind MaterialParam: allocation, upcast to the base handle, get and
 * set of its type field, and deletion. It also provides registerCleaner, which MaterialParam uses
 * for owned wrappers. The static initializer loads middle-bridge so these can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialParam_SWIGUpcast(long cPtr);
    public static final native int MaterialParam_type_get(long cPtr, MaterialParam materialParam);
    public static final native void MaterialParam_type_set(long cPtr, MaterialParam materialParam, int type);
    public static final native void delete_MaterialParam(long cPtr);
    /**
     * Returns a new native object; MaterialParam's no-argument constructor takes ownership of it.
     */
    public static final native long new_MaterialParam();

    /**
     * Binds runnable to obj through sun.misc.Cleaner; nothing is registered when the redirect
     * handles the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 232234).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
    public MaterialParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232236).a) {
        }
    }

    static {
        // Skipped when a hotfix patch takes over the initializer; load failures are ignored.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232235).a) {
            try {
                // A load failure is swallowed; native calls then fail with UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
