/*
 * Holds the JNI entry points for the immutable-videos request and response, and for
 * VectorOfSegmentVideo, a native vector of SegmentVideo values carried in the response's videos
 * field. Structs and the vector are reached through long native pointers that new_ functions
 * create and delete_ functions free. The static block loads the middle-bridge library when the
 * class is initialised. createCleaner schedules freeing of a wrapper's native memory for when that
 * wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetImmutableVideosModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_GetImmutableVideosReqStruct();

    public final static native void delete_GetImmutableVideosReqStruct(long jarg1);

    public final static native long GetImmutableVideosReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetImmutableVideosRespStruct();

    public final static native void delete_GetImmutableVideosRespStruct(long jarg1);

    /**
     * The setter takes the vector both as a pointer and as its wrapper, which keeps the wrapper
     * reachable for the length of the call.
     */
    public final static native void GetImmutableVideosRespStruct_videos_set(long jarg1, GetImmutableVideosRespStruct jarg1_, long jarg2, VectorOfSegmentVideo jarg2_);

    public final static native long GetImmutableVideosRespStruct_videos_get(long jarg1, GetImmutableVideosRespStruct jarg1_);

    public final static native long GetImmutableVideosRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native String kGetImmutableVideos_get();

    public final static native long new_VectorOfSegmentVideo();

    public final static native void delete_VectorOfSegmentVideo(long jarg1);

    public final static native void VectorOfSegmentVideo_clear(long jarg1, VectorOfSegmentVideo jarg1_);

    /**
     * The first overload takes only the element; the second also takes an int position ahead of
     * the element.
     */
    public final static native void VectorOfSegmentVideo_doAdd__SWIG_0(long jarg1, VectorOfSegmentVideo jarg1_, long jarg2, SegmentVideo jarg2_);

    public final static native void VectorOfSegmentVideo_doAdd__SWIG_1(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, long jarg3, SegmentVideo jarg3_);

    public final static native long VectorOfSegmentVideo_doGet(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2);

    public final static native long VectorOfSegmentVideo_doRemove(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2);

    /**
     * Element positions cross JNI as Java ints, while capacity and reserve use long counts.
     */
    public final static native void VectorOfSegmentVideo_doRemoveRange(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfSegmentVideo_doSet(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, long jarg3, SegmentVideo jarg3_);

    public final static native int VectorOfSegmentVideo_doSize(long jarg1, VectorOfSegmentVideo jarg1_);

    public final static native boolean VectorOfSegmentVideo_isEmpty(long jarg1, VectorOfSegmentVideo jarg1_);

    public final static native long VectorOfSegmentVideo_capacity(long jarg1, VectorOfSegmentVideo jarg1_);

    public final static native void VectorOfSegmentVideo_reserve(long jarg1, VectorOfSegmentVideo jarg1_, long jarg2);

    public GetImmutableVideosModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216984).a) {
        }
    }

    /**
     * Unless the changeQuickRedirect check takes over, the runnable is registered to fire after
     * obj becomes phantom reachable; it must hold no reference back to obj.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216982).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Loading is skipped when the changeQuickRedirect check takes over. An
        // UnsatisfiedLinkError from the load is caught and dropped, so the failure appears on the
        // first native call instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216983).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
