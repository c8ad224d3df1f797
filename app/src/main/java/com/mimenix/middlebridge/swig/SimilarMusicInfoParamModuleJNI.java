/*
 * Declares the native accessors for SimilarMusicInfoParam: an upcast to the base-class address,
 * creation, deletion, and get/set pairs for the original song id and name. Each accessor takes the
 * native address with its Java wrapper. It also hosts registerCleaner, which the wrapper class
 * uses to tie native release to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SimilarMusicInfoParamModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public final static native long SimilarMusicInfoParam_SWIGUpcast(long j);

    public final static native void delete_SimilarMusicInfoParam(long j);

    public final static native long new_SimilarMusicInfoParam();

    public final static native String SimilarMusicInfoParam_original_song_id_get(long j, SimilarMusicInfoParam similarMusicInfoParam);

    public final static native void SimilarMusicInfoParam_original_song_id_set(long j, SimilarMusicInfoParam similarMusicInfoParam, String str);

    public final static native String SimilarMusicInfoParam_original_song_name_get(long j, SimilarMusicInfoParam similarMusicInfoParam);

    public final static native void SimilarMusicInfoParam_original_song_name_set(long j, SimilarMusicInfoParam similarMusicInfoParam, String str);

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259649).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SimilarMusicInfoParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259650).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * hold a reference to obj, or obj would never be collected, which is why the cleanup wrappers
     * are static nested classes.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 259648).a) {
            Cleaner.create(obj,runnable);
        }
    }
}
