/*
 * Declares the native entry points for the video-replace-complex parameter: allocation,
 * destruction, an upcast to the base-class address, and a get/set pair for each field. Every field
 * accessor takes the raw address together with the Java proxy. VideoReplaceComplexParam uses the
 * allocation, destruction and upcast calls, plus registerCleaner to tie each owning handle to its
 * freeing Runnable. The static initializer loads the native library when this class is first
 * initialized, so the library is in place before the native methods are linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoReplaceComplexParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base-class address for a derived address. VideoReplaceComplexParam passes this
     * result, not cPtr itself, to its parent constructor.
     */
    public static final native long VideoReplaceComplexParam_SWIGUpcast(long cPtr);

    /**
     * The Java proxy is passed along with its address. As a method argument it stays strongly
     * reachable until the native call returns.
     */
    public static final native boolean VideoReplaceComplexParam_allow_default_hdr_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    public static final native void VideoReplaceComplexParam_allow_default_hdr_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, boolean value);

    /**
     * Object-valued getters return a bare native address, not a Java proxy. The caller must wrap
     * that address and decide who owns it.
     */
    public static final native long VideoReplaceComplexParam_combination_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    /**
     * Object-valued setters take the value both as a raw address and as its Java proxy object.
     */
    public static final native void VideoReplaceComplexParam_combination_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, long valuePtr, AddCombinationPresetParam addCombinationPresetParam);

    public static final native boolean VideoReplaceComplexParam_is_combination_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    public static final native void VideoReplaceComplexParam_is_combination_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, boolean value);

    public static final native boolean VideoReplaceComplexParam_is_from_template_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    public static final native void VideoReplaceComplexParam_is_from_template_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, boolean value);

    public static final native boolean VideoReplaceComplexParam_is_inherit_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    public static final native void VideoReplaceComplexParam_is_inherit_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, boolean value);

    public static final native boolean VideoReplaceComplexParam_need_remove_audio_alg_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    public static final native void VideoReplaceComplexParam_need_remove_audio_alg_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, boolean value);

    /**
     * String fields cross the boundary as Java String in both directions.
     */
    public static final native String VideoReplaceComplexParam_seg_id_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    public static final native void VideoReplaceComplexParam_seg_id_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, String value);

    public static final native long VideoReplaceComplexParam_video_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    public static final native long VideoReplaceComplexParam_video_reverse_info_get(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam);

    public static final native void VideoReplaceComplexParam_video_reverse_info_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, long valuePtr, VideoReverseParam videoReverseParam);

    public static final native void VideoReplaceComplexParam_video_set(long cPtr, VideoReplaceComplexParam videoReplaceComplexParam, long valuePtr, VideoParam videoParam);

    /**
     * Frees the native object. The address must not be used afterwards, and this must run at most
     * once per allocation.
     */
    public static final native void delete_VideoReplaceComplexParam(long cPtr);

    /**
     * Allocates a native object and returns its address. The caller becomes responsible for
     * freeing it.
     */
    public static final native long new_VideoReplaceComplexParam();

    public VideoReplaceComplexParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 289307);
        }
    }

    /**
     * Cleaner.create runs runnable once, after obj becomes phantom reachable. The runnable must
     * not refer to obj, or obj would never become unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289305).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once per class load, the first time this class is initialized.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289306).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
