/*
 * Declares the static JNI bindings for the native chroma parameter record: allocate, free, upcast
 * to the base record, and a get/set pair for path, segment id, color, intensity and shadow value.
 * Each accessor takes the raw pointer along with the Java wrapper that holds it. The static
 * initializer loads "middle-bridge" first, and registerCleanup links a cleanup Runnable to a
 * wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChromaParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    static {
        // A link failure is swallowed so that class initialization still succeeds; a native method
        // that was never linked then throws UnsatisfiedLinkError when it is first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 201305).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public ChromaParamModuleJNI() {
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201306).a)) {
            return;
        }
    }

    public final static native long new_ChromaParam();

    public final static native void delete_ChromaParam(long jarg1);

    /**
     * Yields the base-record pointer that ChromaParam passes to its ActionParam constructor.
     */
    public final static native long ChromaParam_SWIGUpcast(long jarg1);

    public final static native String ChromaParam_path_get(long jarg1, ChromaParam jarg1_);

    public final static native void ChromaParam_path_set(long jarg1, ChromaParam jarg1_, String jarg2);

    public final static native String ChromaParam_seg_id_get(long jarg1, ChromaParam jarg1_);

    public final static native void ChromaParam_seg_id_set(long jarg1, ChromaParam jarg1_, String jarg2);

    /**
     * The color is exchanged as a String in both directions.
     */
    public final static native String ChromaParam_color_get(long jarg1, ChromaParam jarg1_);

    public final static native void ChromaParam_color_set(long jarg1, ChromaParam jarg1_, String jarg2);

    public final static native double ChromaParam_intensity_get(long jarg1, ChromaParam jarg1_);

    public final static native void ChromaParam_intensity_set(long jarg1, ChromaParam jarg1_, double jarg2);

    public final static native double ChromaParam_shadow_value_get(long jarg1, ChromaParam jarg1_);

    public final static native void ChromaParam_shadow_value_set(long jarg1, ChromaParam jarg1_, double jarg2);

    /**
     * Cleaner.create schedules the runnable for when obj becomes phantom reachable.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (!(quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 201304).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
