/*
 * Declares the native bindings for the fragment parameter: paired get and set calls for its start
 * time, end time, key and subtitle cache info, plus allocation and deletion. Setters write
 * straight into the native object at the given address, and getters read from it, so values are
 * stored only on the native side. The static initializer loads the "middle-bridge" library that
 * supplies them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleFragmentInfoParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Times are passed as 64-bit long values for both get and set.
     */
    public static final native long SubtitleFragmentInfoParam_end_time_get(long cPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native void SubtitleFragmentInfoParam_end_time_set(long cPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam, long value);

    /**
     * Key and cache info cross as Java Strings, converted by the native side on each get and set.
     */
    public static final native String SubtitleFragmentInfoParam_key_get(long cPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native void SubtitleFragmentInfoParam_key_set(long cPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam, String str);

    public static final native long SubtitleFragmentInfoParam_start_time_get(long cPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native void SubtitleFragmentInfoParam_start_time_set(long cPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam, long value);

    public static final native String SubtitleFragmentInfoParam_subtitle_cache_info_get(long cPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native void SubtitleFragmentInfoParam_subtitle_cache_info_set(long cPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam, String str);

    /**
     * Must be given an address from new_SubtitleFragmentInfoParam, and only once per address.
     */
    public static final native void delete_SubtitleFragmentInfoParam(long cPtr);

    public static final native long new_SubtitleFragmentInfoParam();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 263217).a) {
            // An UnsatisfiedLinkError is ignored, so class initialization succeeds and the first
            // native call fails instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SubtitleFragmentInfoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263218);
        }
    }

    /**
     * Cleaner.create runs the runnable after obj becomes phantom reachable; the runnable must not
     * reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263216).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
