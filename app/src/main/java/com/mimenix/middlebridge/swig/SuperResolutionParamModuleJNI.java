/*
 * Declares the native accessors for the super-resolution action parameter: an upcast to the parent
 * type, get/set pairs for from, mode and segment ids, and construction and deletion.
 * SuperResolutionParam uses the upcast and new_ in its constructors and delete_ through its
 * cleanup, which it registers here; the static initializer loads the native library first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SuperResolutionParamModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Returns the parent-type address that SuperResolutionParam passes to ActionParam's
     * constructor.
     */
    public static final native long SuperResolutionParam_SWIGUpcast(long cPtr);

    public static final native String SuperResolutionParam_from_get(long cPtr, SuperResolutionParam superResolutionParam);

    public static final native void SuperResolutionParam_from_set(long cPtr, SuperResolutionParam superResolutionParam, String value);

    /**
     * Mode is an int here, while the task info's mode is a long.
     */
    public static final native int SuperResolutionParam_mode_get(long cPtr, SuperResolutionParam superResolutionParam);

    public static final native void SuperResolutionParam_mode_set(long cPtr, SuperResolutionParam superResolutionParam, int value);

    /**
     * Returns the address of the segment id vector member; its setter takes another string
     * vector's address and wrapper.
     */
    public static final native long SuperResolutionParam_segment_id_get(long cPtr, SuperResolutionParam superResolutionParam);

    public static final native void SuperResolutionParam_segment_id_set(long cPtr, SuperResolutionParam superResolutionParam, long valuePtr, VectorOfString vectorOfString);

    /**
     * Frees an address from new_SuperResolutionParam; SuperResolutionParam.release is the only
     * caller shown.
     */
    public static final native void delete_SuperResolutionParam(long cPtr);

    public static final native long new_SuperResolutionParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A link failure is caught so the class still initializes; native calls then raise
        // UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263438).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SuperResolutionParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263439).a) {
        }
    }

    // Runs the given cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 263437).a) {
            // Cleaner keeps the runnable strongly, so it must never refer to owner.
            Cleaner.create(owner, runnable);
        }
    }
}
