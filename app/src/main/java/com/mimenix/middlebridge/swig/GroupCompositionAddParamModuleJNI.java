/*
 * Declares the native entry points for a GroupCompositionAddParam object: allocating and deleting
 * it, upcasting it, and a get/set pair for each of its five fields. Object-typed fields travel as
 * long pointers, while the boolean, long and int fields pass by value. Each accessor takes the raw
 * pointer together with the Java wrapper it belongs to. The static initializer loads the
 * middle-bridge library so these declarations can resolve, and registerCleaner ties a release
 * action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GroupCompositionAddParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long GroupCompositionAddParam_SWIGUpcast(long cPtr);

    /**
     * Passing the Java wrapper along with cPtr keeps that wrapper reachable while the native call
     * runs, so a cleaner attached to it cannot fire in the middle of the call.
     */
    public static final native long GroupCompositionAddParam_composition_param_get(long cPtr, GroupCompositionAddParam groupCompositionAddParam);

    /**
     * The new value arrives both as valuePtr and as its Java wrapper, which keeps the value's
     * wrapper reachable for the length of the call too.
     */
    public static final native void GroupCompositionAddParam_composition_param_set(long cPtr, GroupCompositionAddParam groupCompositionAddParam, long valuePtr, CompositionParam compositionParam);

    public static final native long GroupCompositionAddParam_in_track_types_get(long cPtr, GroupCompositionAddParam groupCompositionAddParam);

    public static final native void GroupCompositionAddParam_in_track_types_set(long cPtr, GroupCompositionAddParam groupCompositionAddParam, long valuePtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native boolean GroupCompositionAddParam_need_insert_target_track_get(long cPtr, GroupCompositionAddParam groupCompositionAddParam);

    public static final native void GroupCompositionAddParam_need_insert_target_track_set(long cPtr, GroupCompositionAddParam groupCompositionAddParam, boolean value);

    public static final native long GroupCompositionAddParam_start_time_get(long cPtr, GroupCompositionAddParam groupCompositionAddParam);

    public static final native void GroupCompositionAddParam_start_time_set(long cPtr, GroupCompositionAddParam groupCompositionAddParam, long value);

    public static final native int GroupCompositionAddParam_target_track_index_get(long cPtr, GroupCompositionAddParam groupCompositionAddParam);

    public static final native void GroupCompositionAddParam_target_track_index_set(long cPtr, GroupCompositionAddParam groupCompositionAddParam, int value);

    public static final native void delete_GroupCompositionAddParam(long cPtr);

    public static final native long new_GroupCompositionAddParam();

    static {
        // During class initialization changeQuickRedirect still holds its default null, because
        // assigning it from outside would first trigger this initializer, so the library load is
        // attempted here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222026).a) {
            try {
                // A load failure is swallowed, so class initialization still succeeds, but any
                // native method called while the library is not loaded throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GroupCompositionAddParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GroupCompositionAddParamModuleJNI.changeQuickRedirect;
        // Both branches leave the object untouched; all state in this class is static.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222027).a) {
        }
    }

    /**
     * Cleaner.create runs runnable once, after obj becomes phantom reachable, so runnable must not
     * hold a reference to obj or it would never run. The call is skipped only when the redirect
     * check reports true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GroupCompositionAddParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222025).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
