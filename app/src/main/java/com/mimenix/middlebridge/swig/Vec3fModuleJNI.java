/*
 * Declares the native functions behind Vec3f: allocation, deletion, the handle upcast, and double
 * getters and setters for x, y and z. It loads middle-bridge when the class first initializes.
 * registerCleaner is what Vec3f uses to tie release of its native vector to garbage collection.
 * Each accessor takes the raw handle plus the Vec3f wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class Vec3fModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long Vec3f_SWIGUpcast(long j);

    /**
     * Each component is read and written by its own call as a double; no call here sets all three
     * at once.
     */
    public static final native double Vec3f_x_get(long j, Vec3f vec3f);

    public static final native void Vec3f_x_set(long j, Vec3f vec3f, double d2);

    public static final native double Vec3f_y_get(long j, Vec3f vec3f);

    public static final native void Vec3f_y_set(long j, Vec3f vec3f, double d2);

    public static final native double Vec3f_z_get(long j, Vec3f vec3f);

    public static final native void Vec3f_z_set(long j, Vec3f vec3f, double d2);

    public static final native void delete_Vec3f(long j);

    public static final native long new_Vec3f();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A failed load is caught and ignored. Vec3f objects can then still be constructed in
        // Java, but new_Vec3f will throw UnsatisfiedLinkError on first use.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 275911).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public Vec3fModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275912).a) {
        }
    }

    static public void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 275910).a) {
            // Cleaner.create holds obj through a phantom reference and runs runnable once after
            // obj is collected. The runnable must therefore not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
