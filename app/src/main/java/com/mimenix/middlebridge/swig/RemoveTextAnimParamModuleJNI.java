/*
 * Declares native accessors for the text-animation removal parameters: an animation types vector,
 * a single segment id, a segment id vector and a sync-to-all flag, plus allocation, deletion and
 * upcast. The static initializer loads the middle-bridge library, and register attaches a cleanup
 * action to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTextAnimParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RemoveTextAnimParam_SWIGUpcast(long cPtr);

    /**
     * Vector fields cross as raw pointers: the getter returns one, and the setter takes one next
     * to its Java wrapper.
     */
    public static final native long RemoveTextAnimParam_anim_types_get(long cPtr, RemoveTextAnimParam removeTextAnimParam);

    public static final native void RemoveTextAnimParam_anim_types_set(long cPtr, RemoveTextAnimParam removeTextAnimParam, long animTypesCPtr, VectorOfLVVEAnimType vectorOfLVVEAnimType);

    /**
     * The segment id crosses as a Java String, not a pointer.
     */
    public static final native String RemoveTextAnimParam_seg_id_get(long cPtr, RemoveTextAnimParam removeTextAnimParam);

    public static final native void RemoveTextAnimParam_seg_id_set(long cPtr, RemoveTextAnimParam removeTextAnimParam, String segId);

    public static final native long RemoveTextAnimParam_segment_ids_get(long cPtr, RemoveTextAnimParam removeTextAnimParam);

    public static final native void RemoveTextAnimParam_segment_ids_set(long cPtr, RemoveTextAnimParam removeTextAnimParam, long segmentIdsCPtr, VectorOfString vectorOfString);

    /**
     * sync_to_all crosses as a plain boolean.
     */
    public static final native boolean RemoveTextAnimParam_sync_to_all_get(long cPtr, RemoveTextAnimParam removeTextAnimParam);

    public static final native void RemoveTextAnimParam_sync_to_all_set(long cPtr, RemoveTextAnimParam removeTextAnimParam, boolean syncToAll);

    public static final native void delete_RemoveTextAnimParam(long cPtr);

    public static final native long new_RemoveTextAnimParam();

    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 244818).a) {
            // The Runnable given here must not reference obj, or the Cleaner never fires for it.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244819).a) {
            try {
                // A failed load is swallowed, so a missing library shows up as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RemoveTextAnimParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 244820);
        }
    }
}
