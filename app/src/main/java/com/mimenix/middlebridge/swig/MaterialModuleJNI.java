/*
 * Declares the native calls shared by Material handles: type lookup, a deep copy that returns a
 * new handle, and deletion. It also provides registerCleaner for binding release Runnables to
 * wrappers. The static initializer loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long Material_SWIGSmartPtrUpcast(long cPtr);
    /**
     * The copy comes back as a new long handle; the boolean flag is passed to native code
     * unchanged.
     */
    public static final native long Material_deepCopy(long cPtr, Material material, boolean flag);
    public static final native int Material_getType(long cPtr, Material material);
    public static final native void delete_Material(long cPtr);

    /**
     * The runnable runs through sun.misc.Cleaner after obj becomes phantom-reachable, and is
     * skipped entirely when the redirect handles the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 232204).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
    public MaterialModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232206).a) {
        }
    }

    static {
        // Skipped when a hotfix patch takes over the initializer; load failures are ignored.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232205).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
