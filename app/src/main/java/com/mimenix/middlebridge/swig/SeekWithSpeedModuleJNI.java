/*
 * Loads the middle-bridge native library when the class initializes and declares the native entry
 * points for SeekWithSpeed request and response objects. These cover creation, deletion, pointer
 * upcasts, and getters and setters for the request's duration speed, px speed, seek mode and time
 * fields. The struct classes call registerCleaner to tie the freeing of native memory to the
 * reachability of their Java wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeekWithSpeedModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 251472).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so a missing library shows up only
                // when a native method below is first called, as another UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SeekWithSpeedModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251473).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 251471).a) {
            return;
        }
        // The Cleaner runs runnable once obj becomes phantom reachable; runnable must hold no
        // reference to obj, or obj would never be collected.
        Cleaner.create(obj, runnable);
    }

    /**
     * Each field accessor takes the struct's pointer together with its Java wrapper, which keeps
     * the wrapper referenced for the length of the native call.
     */
    public static final native float SeekWithSpeedReqStruct_duration_speed_get(
            long cPtr, SeekWithSpeedReqStruct seekWithSpeedReqStruct);

    public static final native void SeekWithSpeedReqStruct_duration_speed_set(
            long cPtr, SeekWithSpeedReqStruct seekWithSpeedReqStruct, float value);

    public static final native float SeekWithSpeedReqStruct_px_speed_get(
            long cPtr, SeekWithSpeedReqStruct seekWithSpeedReqStruct);

    public static final native void SeekWithSpeedReqStruct_px_speed_set(
            long cPtr, SeekWithSpeedReqStruct seekWithSpeedReqStruct, float value);

    public static final native long SeekWithSpeedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * seek_mode crosses the boundary as an int, so callers convert the enum before setting it.
     */
    public static final native int SeekWithSpeedReqStruct_seek_mode_get(
            long cPtr, SeekWithSpeedReqStruct seekWithSpeedReqStruct);

    public static final native void SeekWithSpeedReqStruct_seek_mode_set(
            long cPtr, SeekWithSpeedReqStruct seekWithSpeedReqStruct, int value);

    public static final native long SeekWithSpeedReqStruct_time_get(
            long cPtr, SeekWithSpeedReqStruct seekWithSpeedReqStruct);

    public static final native void SeekWithSpeedReqStruct_time_set(
            long cPtr, SeekWithSpeedReqStruct seekWithSpeedReqStruct, long value);

    public static final native long SeekWithSpeedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SeekWithSpeedReqStruct(long cPtr);

    public static final native void delete_SeekWithSpeedRespStruct(long cPtr);

    public static final native String kSeekWithSpeed_get();

    public static final native long new_SeekWithSpeedReqStruct();

    public static final native long new_SeekWithSpeedRespStruct();
}
