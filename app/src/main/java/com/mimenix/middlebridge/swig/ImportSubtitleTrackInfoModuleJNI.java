/*
 * Declares the native entry points for ImportSubtitleTrackInfo: creation, deletion, the pointer
 * upcast and the subtitle_lines accessors, which take a raw pointer together with its Java
 * wrapper. The static block loads the middle-bridge library before any of these can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ImportSubtitleTrackInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ImportSubtitleTrackInfo_SWIGUpcast(long j);

    public static final native long ImportSubtitleTrackInfo_subtitle_lines_get(long j, ImportSubtitleTrackInfo importSubtitleTrackInfo);

    public static final native void ImportSubtitleTrackInfo_subtitle_lines_set(long j, ImportSubtitleTrackInfo importSubtitleTrackInfo, long j2, VectorOfImportSubtitleLineInfo vectorOfImportSubtitleLineInfo);

    public static final native void delete_ImportSubtitleTrackInfo(long j);

    public static final native long new_ImportSubtitleTrackInfo();

    /**
     * The Runnable runs once obj becomes phantom reachable, so it must not refer back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223607).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public ImportSubtitleTrackInfoModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223609).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223608).a) {
            // A failed load is swallowed here, so the problem shows up later as an
            // UnsatisfiedLinkError from the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
