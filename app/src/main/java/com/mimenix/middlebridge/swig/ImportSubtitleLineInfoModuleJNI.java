/*
 * Declares the natives for a subtitle line record: allocate, free, upcast, and accessors for its
 * start time, end time and text. The static block loads middle-bridge, which must succeed before
 * any native is called, and registerCleaner schedules native frees for ImportSubtitleLineInfo
 * wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ImportSubtitleLineInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native long ImportSubtitleLineInfo_SWIGUpcast(long cPtr);

    /**
     * Times cross the boundary as plain long values rather than addresses, so no wrapper object is
     * involved, and their unit is set by the native side.
     */
    public final static native long ImportSubtitleLineInfo_end_time_get(long cPtr, ImportSubtitleLineInfo importSubtitleLineInfo);

    public final static native void ImportSubtitleLineInfo_end_time_set(long cPtr, ImportSubtitleLineInfo importSubtitleLineInfo, long value);

    public final static native long ImportSubtitleLineInfo_start_time_get(long cPtr, ImportSubtitleLineInfo importSubtitleLineInfo);

    public final static native void ImportSubtitleLineInfo_start_time_set(long cPtr, ImportSubtitleLineInfo importSubtitleLineInfo, long value);

    /**
     * The text is exchanged as a Java String rather than as an address.
     */
    public final static native String ImportSubtitleLineInfo_subtitle_text_get(long cPtr, ImportSubtitleLineInfo importSubtitleLineInfo);

    public final static native void ImportSubtitleLineInfo_subtitle_text_set(long cPtr, ImportSubtitleLineInfo importSubtitleLineInfo, String str);

    public final static native void delete_ImportSubtitleLineInfo(long cPtr);

    public final static native long new_ImportSubtitleLineInfo();

    public ImportSubtitleLineInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223595).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223594).a) {
            try {
                // A load failure is swallowed here, so the first native call fails instead with an
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the callback once the given object becomes unreachable.
    public static void registerCleaner(Object foo, Runnable cleanerCallback) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(foo, cleanerCallback, null, changeQuickRedirect, true, 223593).a) {
            Cleaner.create(foo, cleanerCallback);
        }
    }
}
