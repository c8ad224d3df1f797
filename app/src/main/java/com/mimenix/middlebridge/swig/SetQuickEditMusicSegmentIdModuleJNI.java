/*
 * Declares the natives for the music segment ID request and response: creating and deleting each
 * struct, getting and setting the request's music_id and music_segment_id strings, mapping each
 * pointer to its base-class pointer, and reading the command name constant. The static initializer
 * loads "middle-bridge" before any of these natives is used, and register ties a cleanup task to a
 * Java object through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetQuickEditMusicSegmentIdModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long SetQuickEditMusicSegmentIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SetQuickEditMusicSegmentIdReqStruct_music_id_get(long cPtr, SetQuickEditMusicSegmentIdReqStruct setQuickEditMusicSegmentIdReqStruct);

    public static final native void SetQuickEditMusicSegmentIdReqStruct_music_id_set(long cPtr, SetQuickEditMusicSegmentIdReqStruct setQuickEditMusicSegmentIdReqStruct, String value);

    public static final native String SetQuickEditMusicSegmentIdReqStruct_music_segment_id_get(long cPtr, SetQuickEditMusicSegmentIdReqStruct setQuickEditMusicSegmentIdReqStruct);

    public static final native void SetQuickEditMusicSegmentIdReqStruct_music_segment_id_set(long cPtr, SetQuickEditMusicSegmentIdReqStruct setQuickEditMusicSegmentIdReqStruct, String value);

    /**
     * The response has no field accessors here; only creation, upcast and deletion are exposed.
     */
    public static final native long SetQuickEditMusicSegmentIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetQuickEditMusicSegmentIdReqStruct(long cPtr);

    public static final native void delete_SetQuickEditMusicSegmentIdRespStruct(long cPtr);

    public static final native String kSetQuickEditMusicSegmentId_get();

    public static final native long new_SetQuickEditMusicSegmentIdReqStruct();

    public static final native long new_SetQuickEditMusicSegmentIdRespStruct();

    // Loads the native bridge unless a hotfix patch handles the initializer.
    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 257696).a) {
            try {
                // A failed load is caught, so the class still initializes and the natives throw
                // only when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void register(Object obj, Runnable runnable) {
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 257695).a) {
            return;
        }
        // The task runs once after obj becomes phantom reachable, and it must not refer to obj.
        Cleaner.create(obj, runnable);
    }

    public SetQuickEditMusicSegmentIdModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 257697).a) {
        }
    }
}
