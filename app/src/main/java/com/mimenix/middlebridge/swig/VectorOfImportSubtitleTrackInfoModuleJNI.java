/*
 * Declares the native entry points for a native vector of ImportSubtitleTrackInfo and loads the
 * middle-bridge library that implements them. Each native takes the raw vector address followed by
 * its Java wrapper, and element calls also pass the element's address and its wrapper.
 * registerCleanup attaches a Runnable to an object through sun.misc.Cleaner. Each static and
 * constructor path first checks patchRedirect, and when it is set and PatchProxy reports the call
 * handled, the normal body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfImportSubtitleTrackInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfImportSubtitleTrackInfo_capacity(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo);

    public static final native void VectorOfImportSubtitleTrackInfo_clear(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo);

    /**
     * The two doAdd overloads differ only by the index: SWIG_0 appends to the end, and SWIG_1
     * inserts at position i.
     */
    public static final native void VectorOfImportSubtitleTrackInfo_doAdd__SWIG_0(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo, long j2, ImportSubtitleTrackInfo importSubtitleTrackInfo);

    public static final native void VectorOfImportSubtitleTrackInfo_doAdd__SWIG_1(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo, int i, long j2, ImportSubtitleTrackInfo importSubtitleTrackInfo);

    public static final native long VectorOfImportSubtitleTrackInfo_doGet(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo, int i);

    public static final native long VectorOfImportSubtitleTrackInfo_doRemove(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo, int i);

    public static final native void VectorOfImportSubtitleTrackInfo_doRemoveRange(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo, int i, int i2);

    public static final native long VectorOfImportSubtitleTrackInfo_doSet(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo, int i, long j2, ImportSubtitleTrackInfo importSubtitleTrackInfo);

    public static final native int VectorOfImportSubtitleTrackInfo_doSize(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo);

    public static final native boolean VectorOfImportSubtitleTrackInfo_isEmpty(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo);

    public static final native void VectorOfImportSubtitleTrackInfo_reserve(long j, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo, long j2);

    /**
     * Frees the native vector at address j, which new_VectorOfImportSubtitleTrackInfo below
     * creates empty and returns as a long.
     */
    public static final native void delete_VectorOfImportSubtitleTrackInfo(long j);

    public static final native long new_VectorOfImportSubtitleTrackInfo();

    public VectorOfImportSubtitleTrackInfoModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 281341);
        }
    }

    /**
     * Cleaner runs the Runnable once obj becomes phantom reachable, so the Runnable must not
     * reference obj, or obj is never collected and the cleanup never runs.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 281339).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281340).a) {
            try {
                // A failed load is caught, so class initialization still completes, but any later
                // call to one of these natives then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
