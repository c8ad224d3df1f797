/*
 * Declares the native entry points for MaterialCaptionTemplateInfo, loads the middle-bridge
 * library, and lets the wrapper tie native cleanup to its own lifetime. The wrapper's constructor
 * calls the upcast first to build its Node base. For owned addresses it then calls
 * registerCleaner, so that delete_MaterialCaptionTemplateInfo runs through deleteNative after the
 * wrapper is collected. Every native must be called after class initialization, which triggers the
 * library load.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialCaptionTemplateInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Accessors take the native address followed by the Java wrapper, which stays referenced
     * during the call. The address must be live and non-zero.
     */
    public final static native String MaterialCaptionTemplateInfo_getResourceId(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    public final static native String MaterialCaptionTemplateInfo_getResourceName(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    public final static native String MaterialCaptionTemplateInfo_getCategoryId(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    public final static native String MaterialCaptionTemplateInfo_getCategoryName(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    public final static native String MaterialCaptionTemplateInfo_getPath(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    public final static native String MaterialCaptionTemplateInfo_getEffectId(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    /**
     * The source platform is a raw int code, and getIsNew below is a plain boolean. Neither is
     * mapped on the Java side.
     */
    public final static native int MaterialCaptionTemplateInfo_getSourcePlatform(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    public final static native boolean MaterialCaptionTemplateInfo_getIsNew(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    public final static native String MaterialCaptionTemplateInfo_getRequestId(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    public final static native String MaterialCaptionTemplateInfo_getThirdResourceId(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    /**
     * Six extra native addresses are passed through unchecked, and the void return reports no
     * outcome.
     */
    public final static native void MaterialCaptionTemplateInfo_restoreByDiff(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
    public final static native String MaterialCaptionTemplateInfo_getNodeName(long cPtr, MaterialCaptionTemplateInfo materialCaptionTemplateInfo);
    /**
     * Called by the wrapper's constructor before its superclass call. The result is the address
     * Node stores, while the wrapper keeps the original.
     */
    public final static native long MaterialCaptionTemplateInfo_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Reached through MaterialCaptionTemplateInfo.deleteNative from the cleanup task. That task
     * zeroes its pointer after the call, so the same address is not passed here twice.
     */
    public final static native void delete_MaterialCaptionTemplateInfo(long cPtr);

    public MaterialCaptionTemplateInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231235).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231234).a) {
            try {
                // A failed load is caught and dropped, so initialization completes, but the
                // natives throw UnsatisfiedLinkError when they are first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Runs runnable once after obj becomes phantom-reachable. The runnable must not refer to obj,
     * or obj is never collected and the task never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 231233).a) {
            // The returned Cleaner is discarded, so nothing here can trigger or cancel the task
            // before obj is collected.
            Cleaner.create(obj, runnable);
        }
    }
}
