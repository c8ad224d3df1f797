/*
 * Declares the natives for a subtitle content record: allocate, free, upcast, and get or set its
 * track list as a vector held by address. Loading middle-bridge when the class initializes makes
 * them callable, and ImportSubtitleContentInfo uses registerCleaner to free owned records after
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ImportSubtitleContentInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native long ImportSubtitleContentInfo_SWIGUpcast(long cPtr);

    /**
     * Returns the address of the native track vector, which the caller wraps as
     * VectorOfImportSubtitleTrackInfo.
     */
    public final static native long ImportSubtitleContentInfo_tracks_get(long cPtr, ImportSubtitleContentInfo importSubtitleContentInfo);

    /**
     * The vector is passed both by address and as its Java wrapper, so the wrapper cannot be
     * collected during the call.
     */
    public final static native void ImportSubtitleContentInfo_tracks_set(long cPtr, ImportSubtitleContentInfo importSubtitleContentInfo, long valuePtr, VectorOfImportSubtitleTrackInfo vectorOfImportSubtitleTrackInfo);

    public final static native void delete_ImportSubtitleContentInfo(long cPtr);

    public final static native long new_ImportSubtitleContentInfo();

    public ImportSubtitleContentInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223577).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223576).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the callback once the given object becomes unreachable.
    public static void registerCleaner(Object foo, Runnable cleanerCallback) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(foo, cleanerCallback, null, changeQuickRedirect, true, 223575).a) {
            Cleaner.create(foo, cleanerCallback);
        }
    }
}
