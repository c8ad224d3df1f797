/*
 * Collects the native functions SizeParam uses to create, upcast, read, write and delete its
 * native struct, and loads middle-bridge when the class is first initialized. registerCleanup ties
 * a Runnable to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SizeParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the pointer that SizeParam passes to its ActionParam superclass.
     */
    public static final native long SizeParam_SWIGUpcast(long cPtr);

    public static final native int SizeParam_height_get(long cPtr, SizeParam sizeParam);

    public static final native void SizeParam_height_set(long cPtr, SizeParam sizeParam, int height);

    public static final native int SizeParam_width_get(long cPtr, SizeParam sizeParam);

    public static final native void SizeParam_width_set(long cPtr, SizeParam sizeParam, int width);

    public static final native void delete_SizeParam(long cPtr);

    public static final native long new_SizeParam();

    static {
        // A load failure is ignored here, so the natives below would throw UnsatisfiedLinkError
        // when called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259783).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SizeParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259784).a) {
            return;
        }
    }

    /**
     * The Cleaner runs the Runnable once obj becomes phantom reachable, and the Runnable holds no
     * reference to obj itself.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 259782).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
