/*
 * Declares the native functions behind AlgorithmInfo4PreviewSeek and
 * NoiseReductionInfo4PreviewSeek. Each field has a get and a set function that take the struct's
 * raw pointer together with its Java wrapper. new_ functions return a fresh native pointer. Each
 * delete_ function frees a pointer it is given. registerCleaner ties such a delete to the
 * wrapper's lifetime. Unlike its sibling modules, its library-loading static block does not
 * consult the patch proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Native entry points for AlgorithmInfo4PreviewSeek and NoiseReductionInfo4PreviewSeek. Like its
 * sibling module classes, it loads the middle-bridge library when it is first used.
 */
public class AlgorithmInfo4PreviewSeekModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        try {
            // Runs unconditionally, before any native method here can be bound.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }

    /**
     * Every member is static, so instances carry no state.
     */
    public AlgorithmInfo4PreviewSeekModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188984).a) {
        }
    }

    /**
     * The Java wrapper is passed along with its pointer, so the wrapper stays referenced for the
     * whole native call and its Cleaner cannot free the struct meanwhile.
     */
    public static final native int AlgorithmInfo4PreviewSeek_action_get(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek);

    public static final native void AlgorithmInfo4PreviewSeek_action_set(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek, int value);

    public static final native int AlgorithmInfo4PreviewSeek_height_get(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek);

    public static final native void AlgorithmInfo4PreviewSeek_height_set(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek, int value);

    /**
     * Returns a raw pointer to the nested noise-reduction struct rather than a wrapper; ownership
     * of that pointer is not signalled here.
     */
    public static final native long AlgorithmInfo4PreviewSeek_nr_get(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek);

    /**
     * Takes the nested struct as a pointer plus its wrapper, so the wrapper stays referenced
     * during the call in the same way as the outer one.
     */
    public static final native void AlgorithmInfo4PreviewSeek_nr_set(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek, long nrPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek);

    /**
     * String fields cross the boundary as Java strings; conversion to and from native text happens
     * on the native side.
     */
    public static final native String AlgorithmInfo4PreviewSeek_seg_id_get(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek);

    public static final native void AlgorithmInfo4PreviewSeek_seg_id_set(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek, String value);

    public static final native long AlgorithmInfo4PreviewSeek_src_duration_get(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek);

    public static final native void AlgorithmInfo4PreviewSeek_src_duration_set(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek, long value);

    public static final native long AlgorithmInfo4PreviewSeek_src_start_get(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek);

    public static final native void AlgorithmInfo4PreviewSeek_src_start_set(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek, long value);

    public static final native String AlgorithmInfo4PreviewSeek_src_video_path_get(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek);

    public static final native void AlgorithmInfo4PreviewSeek_src_video_path_set(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek, String value);

    public static final native int AlgorithmInfo4PreviewSeek_width_get(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek);

    public static final native void AlgorithmInfo4PreviewSeek_width_set(long cPtr, AlgorithmInfo4PreviewSeek algorithmInfo4PreviewSeek, int value);

    /**
     * Takes only a raw pointer and no wrapper, so the caller must keep the owning object reachable
     * for the duration of the call.
     */
    public static final native boolean EnableNoiseReductionPreviewSeek(long cPtr);

    public static final native String NoiseReductionInfo4PreviewSeek_bin_path_get(long cPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek);

    public static final native void NoiseReductionInfo4PreviewSeek_bin_path_set(long cPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek, String value);

    public static final native int NoiseReductionInfo4PreviewSeek_level_get(long cPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek);

    public static final native void NoiseReductionInfo4PreviewSeek_level_set(long cPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek, int value);

    public static final native String NoiseReductionInfo4PreviewSeek_model_path_get(long cPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek);

    public static final native void NoiseReductionInfo4PreviewSeek_model_path_set(long cPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek, String value);

    /**
     * The only floating-point field in these two structs.
     */
    public static final native double NoiseReductionInfo4PreviewSeek_strength_get(long cPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek);

    public static final native void NoiseReductionInfo4PreviewSeek_strength_set(long cPtr, NoiseReductionInfo4PreviewSeek noiseReductionInfo4PreviewSeek, double value);

    /**
     * Paired with new_AlgorithmInfo4PreviewSeek; calling it twice on the same pointer is prevented
     * only by the wrappers' owned flag.
     */
    public static final native void delete_AlgorithmInfo4PreviewSeek(long cPtr);

    public static final native void delete_NoiseReductionInfo4PreviewSeek(long cPtr);

    /**
     * Each call allocates a separate native object that someone must later pass to the matching
     * delete_ function.
     */
    public static final native long new_AlgorithmInfo4PreviewSeek();

    public static final native long new_NoiseReductionInfo4PreviewSeek();

    // Runs the given cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 188983).a) {
            // The Cleaner puts itself on a list it manages, so callers need not keep the returned
            // object, and it runs the runnable at most once.
            Cleaner.create(owner, runnable);
        }
    }
}
