/*
 * Declares the Java entry points into the native middle-bridge library for the
 * TemplateResetVideoParam type. A static initializer loads the library, and each native method
 * either reads or writes one field, upcasts a pointer, or creates or frees the native object
 * addressed by a raw long pointer. Each Java-bodied member first checks the static
 * changeQuickRedirect. When it is set and PatchProxy.a returns a result whose a flag is true, the
 * normal body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateResetVideoParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVideoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 264474).a) {
            try {
                // A missing library is swallowed by the catch below, so class loading still
                // succeeds. Any later call to one of the native methods then throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TemplateResetVideoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVideoParamModuleJNI.changeQuickRedirect;
        // Both outcomes of this check end the constructor without further work, so an instance
        // carries no state of its own.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 264475).a) {
            return;
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVideoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 264473).a) {
            // The runnable must not reference obj, or obj stays reachable and the cleanup never
            // runs.
            Cleaner.create(obj, runnable);
        }
    }

    public final static native String TemplateResetVideoParam_path_get(long cPtr, TemplateResetVideoParam templateResetVideoParam);

    public final static native void TemplateResetVideoParam_path_set(long cPtr, TemplateResetVideoParam templateResetVideoParam, String path);

    public final static native String TemplateResetVideoParam_seg_id_get(long cPtr, TemplateResetVideoParam templateResetVideoParam);

    public final static native void TemplateResetVideoParam_seg_id_set(long cPtr, TemplateResetVideoParam templateResetVideoParam, String segId);

    /**
     * Returns a raw pointer to the native size member rather than a wrapper object.
     */
    public final static native long TemplateResetVideoParam_size_get(long cPtr, TemplateResetVideoParam templateResetVideoParam);

    public final static native void TemplateResetVideoParam_size_set(long cPtr, TemplateResetVideoParam templateResetVideoParam, long sizeCPtr, SizeParam sizeParam);

    public final static native int TemplateResetVideoParam_type_get(long cPtr, TemplateResetVideoParam templateResetVideoParam);

    public final static native void TemplateResetVideoParam_type_set(long cPtr, TemplateResetVideoParam templateResetVideoParam, int type);

    /**
     * Converts a pointer to the derived native object into a pointer to its native base.
     */
    public final static native long TemplateResetVideoParam_SWIGUpcast(long cPtr);

    public final static native void delete_TemplateResetVideoParam(long cPtr);

    public final static native long new_TemplateResetVideoParam();
}
