/*
 * Declares the native functions behind MaterialPluginEffect. They include String getters for its
 * effect and plugin data, long getters for its two time ranges, and node name, upcast, delete,
 * dirty reset and restoreByDiff. Each instance call takes the raw pointer and the wrapper. The
 * static initializer loads the shared library, and registerCleaner attaches a cleanup task to a
 * wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialPluginEffectModuleJNI {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;

    public MaterialPluginEffectModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 232350).a) {
        }

    }

    /**
     * Passing self keeps the wrapper referenced during the call, so its cleaner cannot free the
     * native object while the call runs.
     */
    static public final native String MaterialPluginEffect_getEffectParams(long cPtr, MaterialPluginEffect self);

    static public final native String MaterialPluginEffect_getEffectName(long cPtr, MaterialPluginEffect self);

    static public final native String MaterialPluginEffect_getEffectAbsPath(long cPtr, MaterialPluginEffect self);

    static public final native String MaterialPluginEffect_getPluginId(long cPtr, MaterialPluginEffect self);

    static public final native String MaterialPluginEffect_getPluginVersion(long cPtr, MaterialPluginEffect self);

    static public final native String MaterialPluginEffect_getDirName(long cPtr, MaterialPluginEffect self);

    static public final native String MaterialPluginEffect_getSegId(long cPtr, MaterialPluginEffect self);

    static public final native long MaterialPluginEffect_getTimeRange(long cPtr, MaterialPluginEffect self);

    static public final native long MaterialPluginEffect_getApplyTimeRange(long cPtr, MaterialPluginEffect self);

    static public final native String MaterialPluginEffect_getNodeName(long cPtr, MaterialPluginEffect self);

    /**
     * Takes only a pointer because the constructor calls it inside super, before a wrapper can be
     * passed.
     */
    static public final native long MaterialPluginEffect_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Called through MaterialPluginEffect.deleteNative, which each cleanup task reaches at most
     * once.
     */
    static public final native void delete_MaterialPluginEffect(long cPtr);

    static public final native void MaterialPluginEffect_resetIsDirty(long cPtr, MaterialPluginEffect self);

    /**
     * The six trailing long arguments are handed to native code unchanged.
     */
    static public final native void MaterialPluginEffect_restoreByDiff(long cPtr, MaterialPluginEffect self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    static public void registerCleaner(Object owner, Runnable cleanup) {
        // If the redirect handles this call, no Cleaner is created and the object is not freed
        // this way.
        if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 232348).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 232349).a) {
            try {
                // Load errors are swallowed, so a missing library fails at the first native call
                // instead of here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }
        }

    }
}
