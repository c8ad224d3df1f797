/*
 * Declares the native entry points for a chroma-spill parameter object held in the "middle-bridge"
 * library. They cover creation and deletion by raw pointer, a base-pointer upcast, and get/set
 * pairs for the keyframe flags, keyframe id, path, segment id and spill value. The static
 * initializer loads the library so these methods can link, and registerCleaner lets proxy classes
 * tie native deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChromaSpillParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ChromaSpillParam_SWIGUpcast(long cPtr);

    /**
     * The Java proxy is passed alongside its own pointer so that it stays reachable, and its
     * native memory stays alive, while the native call runs.
     */
    public static final native boolean ChromaSpillParam_is_auto_fill_keyframe_get(long cPtr, ChromaSpillParam chromaSpillParam);

    public static final native void ChromaSpillParam_is_auto_fill_keyframe_set(long cPtr, ChromaSpillParam chromaSpillParam, boolean value);

    public static final native boolean ChromaSpillParam_is_keyframe_get(long cPtr, ChromaSpillParam chromaSpillParam);

    public static final native void ChromaSpillParam_is_keyframe_set(long cPtr, ChromaSpillParam chromaSpillParam, boolean value);

    public static final native String ChromaSpillParam_keyframe_id_get(long cPtr, ChromaSpillParam chromaSpillParam);

    public static final native void ChromaSpillParam_keyframe_id_set(long cPtr, ChromaSpillParam chromaSpillParam, String value);

    public static final native String ChromaSpillParam_path_get(long cPtr, ChromaSpillParam chromaSpillParam);

    public static final native void ChromaSpillParam_path_set(long cPtr, ChromaSpillParam chromaSpillParam, String value);

    public static final native String ChromaSpillParam_seg_id_get(long cPtr, ChromaSpillParam chromaSpillParam);

    public static final native void ChromaSpillParam_seg_id_set(long cPtr, ChromaSpillParam chromaSpillParam, String value);

    public static final native double ChromaSpillParam_spill_value_get(long cPtr, ChromaSpillParam chromaSpillParam);

    public static final native void ChromaSpillParam_spill_value_set(long cPtr, ChromaSpillParam chromaSpillParam, double value);

    public static final native void delete_ChromaSpillParam(long cPtr);

    public static final native long new_ChromaSpillParam();

    static {
        // Here and in every method below, the body runs only when changeQuickRedirect is null or
        // the PatchProxy result's a flag is false. A failed load is swallowed, so the problem
        // shows up later as an UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201387).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ChromaSpillParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201388).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201386).a) {
            // Cleaner.create runs the runnable once obj becomes phantom-reachable. The runnable
            // must not hold a reference to obj; if it did, obj would never become unreachable and
            // the cleanup would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
