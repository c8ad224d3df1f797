/*
 * Declares the native entry points for the editable-videos request and response, and for a native
 * vector of SegmentVideo. It also loads the middle-bridge library when the class initializes.
 * Member accessors take the raw pointer first and the Java wrapper second. new_ calls return a
 * fresh pointer and delete_ calls take one to free. registerCleaner attaches a Runnable to a
 * wrapper through sun.misc.Cleaner, so the Runnable runs after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditableVideosModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetEditableVideosReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Its result, not cPtr itself, is what the response wrapper hands to its RespStruct superclass
     * constructor.
     */
    public static final native long GetEditableVideosRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a native pointer for the response's videos member rather than a Java list.
     */
    public static final native long GetEditableVideosRespStruct_videos_get(long cPtr, GetEditableVideosRespStruct getEditableVideosRespStruct);

    /**
     * The vector is passed both as a raw pointer and as its Java wrapper.
     */
    public static final native void GetEditableVideosRespStruct_videos_set(long cPtr, GetEditableVideosRespStruct getEditableVideosRespStruct, long videosPtr, VectorOfSegmentVideo vectorOfSegmentVideo);

    public static final native long VectorOfSegmentVideo_capacity(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo);

    public static final native void VectorOfSegmentVideo_clear(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo);

    /**
     * The __SWIG_0 form takes no index; the __SWIG_1 form below takes an int index before the
     * element.
     */
    public static final native void VectorOfSegmentVideo_doAdd__SWIG_0(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo, long segmentPtr, SegmentVideo segmentVideo);

    public static final native void VectorOfSegmentVideo_doAdd__SWIG_1(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo, int index, long segmentPtr, SegmentVideo segmentVideo);

    /**
     * doGet, doRemove and doSet return element pointers as long values, while indexes are int.
     */
    public static final native long VectorOfSegmentVideo_doGet(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo, int index);

    public static final native long VectorOfSegmentVideo_doRemove(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo, int index);

    /**
     * Takes a pair of bounds, fromIndex and toIndex.
     */
    public static final native void VectorOfSegmentVideo_doRemoveRange(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo, int fromIndex, int toIndex);

    public static final native long VectorOfSegmentVideo_doSet(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo, int index, long segmentPtr, SegmentVideo segmentVideo);

    public static final native int VectorOfSegmentVideo_doSize(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo);

    public static final native boolean VectorOfSegmentVideo_isEmpty(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo);

    /**
     * Capacity here is a long, while doSize reports an int.
     */
    public static final native void VectorOfSegmentVideo_reserve(long cPtr, VectorOfSegmentVideo vectorOfSegmentVideo, long capacity);

    public static final native void delete_GetEditableVideosReqStruct(long cPtr);

    public static final native void delete_GetEditableVideosRespStruct(long cPtr);

    public static final native void delete_VectorOfSegmentVideo(long cPtr);

    /**
     * Returns the string constant kept by the native library under this name.
     */
    public static final native String kGetEditableVideos_get();

    public static final native long new_GetEditableVideosReqStruct();

    public static final native long new_GetEditableVideosRespStruct();

    public static final native long new_VectorOfSegmentVideo();

    static {
        // A missing library raises UnsatisfiedLinkError, which is caught here so the class still
        // initializes. The native methods then stay unlinked, and calling one throws that error.
        if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 216135).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetEditableVideosModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216136).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable. The wrappers pass
        // their CustomCleanupWrapper here.
        if (patchRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, patchRedirect, true, 216134).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
