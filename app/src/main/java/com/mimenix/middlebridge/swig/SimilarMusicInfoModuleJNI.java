/*
 * Declares the native entry points for a native SimilarMusicInfo object. These are a smart-pointer
 * upcast, deletion, a diff-based restore, and three string getters that each take the object's
 * native address together with its Java wrapper. The static block loads the middle-bridge library
 * before any of these can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SimilarMusicInfoModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public final static native long SimilarMusicInfo_SWIGSmartPtrUpcast(long j);

    public final static native void delete_SimilarMusicInfo(long j);

    public final static native void SimilarMusicInfo_restoreByDiff(long j, SimilarMusicInfo similarMusicInfo, long j2, long j3, long j4, long j5, long j6, long j7);

    public final static native String SimilarMusicInfo_getNodeName(long j, SimilarMusicInfo similarMusicInfo);

    public final static native String SimilarMusicInfo_getOriginalSongId(long j, SimilarMusicInfo similarMusicInfo);

    public final static native String SimilarMusicInfo_getOriginalSongName(long j, SimilarMusicInfo similarMusicInfo);

    static {
        // A load failure is swallowed here, so it surfaces as an UnsatisfiedLinkError at the first
        // native call instead.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259633).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SimilarMusicInfoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259634).a) {
        }
    }
}
