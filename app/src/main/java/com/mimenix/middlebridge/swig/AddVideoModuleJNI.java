/*
 * Declares the native entry points for add-video requests and responses and for
 * VectorOfSegmentVideo, and loads the middle-bridge library when the class is first initialized.
 * Each method takes the raw address of its native object, usually followed by the Java wrapper.
 * The response exposes two vector fields through get and set pairs, and the vector methods give
 * list-style access by int index.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 187345).a) {
         // Errors are swallowed, so a missing library surfaces as an UnsatisfiedLinkError on the
         // first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored.
         }
      }
   }

   public AddVideoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Patch hook; its result is not used here.
      if (redirect != null && PatchProxy.a(this, redirect, false, 187346).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 187344).a) {
         // The Cleaner runs cleanup once after owner becomes phantom reachable; a cleanup that
         // refers back to owner would keep it reachable.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long AddVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AddVideoReqStruct_params_get(long cPtr, AddVideoReqStruct struct);

   public static final native void AddVideoReqStruct_params_set(long cPtr, AddVideoReqStruct struct, long paramPtr, VideoAddParam param);

   public static final native long AddVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns an address for the response's first_added_segment_video_ids vector, which the caller
    * wraps.
    */
   public static final native long AddVideoRespStruct_first_added_segment_video_ids_get(long cPtr, AddVideoRespStruct struct);

   public static final native void AddVideoRespStruct_first_added_segment_video_ids_set(long cPtr, AddVideoRespStruct struct, long idsPtr, VectorOfString ids);

   public static final native long AddVideoRespStruct_segment_videos_get(long cPtr, AddVideoRespStruct struct);

   public static final native void AddVideoRespStruct_segment_videos_set(long cPtr, AddVideoRespStruct struct, long videosPtr, VectorOfSegmentVideo videos);

   public static final native long VectorOfSegmentVideo_capacity(long cPtr, VectorOfSegmentVideo vector);

   public static final native void VectorOfSegmentVideo_clear(long cPtr, VectorOfSegmentVideo vector);

   /**
    * Of the two doAdd overloads, only _SWIG_1 takes an int index before the element.
    */
   public static final native void VectorOfSegmentVideo_doAdd__SWIG_0(long cPtr, VectorOfSegmentVideo vector, long valuePtr, SegmentVideo value);

   public static final native void VectorOfSegmentVideo_doAdd__SWIG_1(long cPtr, VectorOfSegmentVideo vector, int index, long valuePtr, SegmentVideo value);

   /**
    * Returns the element's address rather than a Java object.
    */
   public static final native long VectorOfSegmentVideo_doGet(long cPtr, VectorOfSegmentVideo vector, int index);

   public static final native long VectorOfSegmentVideo_doRemove(long cPtr, VectorOfSegmentVideo vector, int index);

   /**
    * Takes a start and an end index in one call.
    */
   public static final native void VectorOfSegmentVideo_doRemoveRange(long cPtr, VectorOfSegmentVideo vector, int fromIndex, int toIndex);

   public static final native long VectorOfSegmentVideo_doSet(long cPtr, VectorOfSegmentVideo vector, int index, long valuePtr, SegmentVideo value);

   public static final native int VectorOfSegmentVideo_doSize(long cPtr, VectorOfSegmentVideo vector);

   public static final native boolean VectorOfSegmentVideo_isEmpty(long cPtr, VectorOfSegmentVideo vector);

   /**
    * The count is a long, like the value capacity returns, while doSize returns an int.
    */
   public static final native void VectorOfSegmentVideo_reserve(long cPtr, VectorOfSegmentVideo vector, long count);

   public static final native void delete_AddVideoReqStruct(long cPtr);

   public static final native void delete_AddVideoRespStruct(long cPtr);

   public static final native void delete_VectorOfSegmentVideo(long cPtr);

   public static final native String kAddVideo_get();

   public static final native long new_AddVideoReqStruct();

   public static final native long new_AddVideoRespStruct();

   public static final native long new_VectorOfSegmentVideo();
}
