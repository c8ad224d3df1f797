/*
 * Declares the native entry points for the smart-match-videos request and response structs and for
 * two native vectors, one of SegmentVideo and one of SmartMatchItemInfo, and loads the
 * middle-bridge library that implements them. The wrapper classes pass a native address plus their
 * own Java object to these methods and store the addresses these methods return. A zero address is
 * how the wrappers mark an absent or freed struct. The static initializer loads the library before
 * any native method here can be bound, and registerCleaner ties a wrapper's cleanup runnable to
 * that wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetSmartMatchVideosModuleJNI {
    /**
     * Hot-patch hook shared by every method of this class: when it is non-null and PatchProxy.a
     * reports the call as handled, the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a string constant defined in the native library.
     */
    public static final native String kSetSmartMatchVideos_get();

    /**
     * Allocates a new native request struct and returns its address; whoever owns that address
     * must release it through delete_SetSmartMatchVideosReqStruct.
     */
    public static final native long new_SetSmartMatchVideosReqStruct();

    /**
     * Converts a request struct address into its base-type address, which the wrapper hands to its
     * superclass constructor while keeping the original address for field access.
     */
    public static final native long SetSmartMatchVideosReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_SetSmartMatchVideosReqStruct(long jarg1);

    /**
     * Field accessors take the raw address for the native work and the Java wrapper as a second
     * argument, which keeps the wrapper reachable, and so its cleaner from firing, for the length
     * of the call.
     */
    public static final native void SetSmartMatchVideosReqStruct_smart_match_type_set(long jarg1, SetSmartMatchVideosReqStruct jarg1_, int jarg2);

    public static final native int SetSmartMatchVideosReqStruct_smart_match_type_get(long jarg1, SetSmartMatchVideosReqStruct jarg1_);

    /**
     * The vector crosses as both its address and its wrapper object, the same way the struct does.
     */
    public static final native void SetSmartMatchVideosReqStruct_items_set(long jarg1, SetSmartMatchVideosReqStruct jarg1_, long jarg2, VectorOfSmartMatchItemInfo jarg2_);

    /**
     * Returns the address of the request's item vector, or zero, which the request wrapper turns
     * into null.
     */
    public static final native long SetSmartMatchVideosReqStruct_items_get(long jarg1, SetSmartMatchVideosReqStruct jarg1_);

    public static final native void SetSmartMatchVideosReqStruct_clear_main_track_set(long jarg1, SetSmartMatchVideosReqStruct jarg1_, boolean jarg2);

    public static final native boolean SetSmartMatchVideosReqStruct_clear_main_track_get(long jarg1, SetSmartMatchVideosReqStruct jarg1_);

    public static final native void SetSmartMatchVideosReqStruct_is_hd_set(long jarg1, SetSmartMatchVideosReqStruct jarg1_, boolean jarg2);

    public static final native boolean SetSmartMatchVideosReqStruct_is_hd_get(long jarg1, SetSmartMatchVideosReqStruct jarg1_);

    public static final native long new_SetSmartMatchVideosRespStruct();

    public static final native long SetSmartMatchVideosRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_SetSmartMatchVideosRespStruct(long jarg1);

    public static final native void SetSmartMatchVideosRespStruct_error_code_set(long jarg1, SetSmartMatchVideosRespStruct jarg1_, int jarg2);

    public static final native int SetSmartMatchVideosRespStruct_error_code_get(long jarg1, SetSmartMatchVideosRespStruct jarg1_);

    public static final native void SetSmartMatchVideosRespStruct_segment_videos_set(long jarg1, SetSmartMatchVideosRespStruct jarg1_, long jarg2, VectorOfSegmentVideo jarg2_);

    public static final native long SetSmartMatchVideosRespStruct_segment_videos_get(long jarg1, SetSmartMatchVideosRespStruct jarg1_);

    public static final native long new_VectorOfSegmentVideo();

    public static final native void delete_VectorOfSegmentVideo(long jarg1);

    public static final native int VectorOfSegmentVideo_doSize(long jarg1, VectorOfSegmentVideo jarg1_);

    /**
     * The two add overloads share one Java name through the __SWIG_0 and __SWIG_1 suffixes: the
     * first takes only the element, the second also takes an int index.
     */
    public static final native void VectorOfSegmentVideo_doAdd__SWIG_0(long jarg1, VectorOfSegmentVideo jarg1_, long jarg2, SegmentVideo jarg2_);

    public static final native void VectorOfSegmentVideo_doAdd__SWIG_1(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, long jarg3, SegmentVideo jarg3_);

    public static final native long VectorOfSegmentVideo_doRemove(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2);

    public static final native void VectorOfSegmentVideo_doRemoveRange(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, int jarg3);

    public static final native long VectorOfSegmentVideo_doGet(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2);

    public static final native long VectorOfSegmentVideo_doSet(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, long jarg3, SegmentVideo jarg3_);

    /**
     * Capacity and reserve use long values, unlike the int sizes and indices of the other vector
     * calls.
     */
    public static final native long VectorOfSegmentVideo_capacity(long jarg1, VectorOfSegmentVideo jarg1_);

    public static final native void VectorOfSegmentVideo_reserve(long jarg1, VectorOfSegmentVideo jarg1_, long jarg2);

    public static final native boolean VectorOfSegmentVideo_isEmpty(long jarg1, VectorOfSegmentVideo jarg1_);

    public static final native void VectorOfSegmentVideo_clear(long jarg1, VectorOfSegmentVideo jarg1_);

    /**
     * Same vector interface as above, for the SmartMatchItemInfo elements used as the request's
     * items.
     */
    public static final native long new_VectorOfSmartMatchItemInfo();

    public static final native void delete_VectorOfSmartMatchItemInfo(long jarg1);

    public static final native int VectorOfSmartMatchItemInfo_doSize(long jarg1, VectorOfSmartMatchItemInfo jarg1_);

    public static final native void VectorOfSmartMatchItemInfo_doAdd__SWIG_0(long jarg1, VectorOfSmartMatchItemInfo jarg1_, long jarg2, SmartMatchItemInfo jarg2_);

    public static final native void VectorOfSmartMatchItemInfo_doAdd__SWIG_1(long jarg1, VectorOfSmartMatchItemInfo jarg1_, int jarg2, long jarg3, SmartMatchItemInfo jarg3_);

    public static final native long VectorOfSmartMatchItemInfo_doRemove(long jarg1, VectorOfSmartMatchItemInfo jarg1_, int jarg2);

    public static final native void VectorOfSmartMatchItemInfo_doRemoveRange(long jarg1, VectorOfSmartMatchItemInfo jarg1_, int jarg2, int jarg3);

    public static final native long VectorOfSmartMatchItemInfo_doGet(long jarg1, VectorOfSmartMatchItemInfo jarg1_, int jarg2);

    public static final native long VectorOfSmartMatchItemInfo_doSet(long jarg1, VectorOfSmartMatchItemInfo jarg1_, int jarg2, long jarg3, SmartMatchItemInfo jarg3_);

    public static final native long VectorOfSmartMatchItemInfo_capacity(long jarg1, VectorOfSmartMatchItemInfo jarg1_);

    public static final native void VectorOfSmartMatchItemInfo_reserve(long jarg1, VectorOfSmartMatchItemInfo jarg1_, long jarg2);

    public static final native boolean VectorOfSmartMatchItemInfo_isEmpty(long jarg1, VectorOfSmartMatchItemInfo jarg1_);

    public static final native void VectorOfSmartMatchItemInfo_clear(long jarg1, VectorOfSmartMatchItemInfo jarg1_);

    static {
        // Loads the native library when the class initializes, unless a patch handles this step. A
        // failed load is swallowed, so the UnsatisfiedLinkError shows up instead on the first
        // native call.
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 258105).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosModuleJNI.changeQuickRedirect;
        // A patch can replace the registration. Otherwise the runnable is registered with
        // sun.misc.Cleaner against obj, so it must not reference obj, or obj would never become
        // unreachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, (Object) null, changeQuickRedirect, true, 258104).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The class holds only static members, so an instance carries no state.
     */
    public SetSmartMatchVideosModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258106).a) {
        }
    }
}
