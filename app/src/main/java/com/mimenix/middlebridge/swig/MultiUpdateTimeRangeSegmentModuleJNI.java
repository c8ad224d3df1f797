/*
 * Declares the native entry points behind the multi-segment time-range update request: field
 * accessors for per-segment offset items and for the request's flags and item vector, a growable
 * native vector of offset items, constructors and destructors for each struct, and smart-pointer
 * upcasts for the request and response. Each accessor takes a native address and the matching Java
 * wrapper, and pointer-valued fields cross as longs that callers must wrap. The static block loads
 * middle-bridge when the class is first initialized, which a call to any static member here
 * triggers, so the load comes before the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiUpdateTimeRangeSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * clip_type crosses as a plain int, and the Java side checks no range before passing it on.
    */
   public static final native int MultiUpdateTimeRangeOffsetItemParam_clip_type_get(long ptr, MultiUpdateTimeRangeOffsetItemParam obj);

   public static final native void MultiUpdateTimeRangeOffsetItemParam_clip_type_set(long ptr, MultiUpdateTimeRangeOffsetItemParam obj, int value);

   /**
    * Returns the address of the curve speed point vector as a long rather than an object, so a
    * wrapper must be built around it before use.
    */
   public static final native long MultiUpdateTimeRangeOffsetItemParam_curve_speed_points_get(long ptr, MultiUpdateTimeRangeOffsetItemParam obj);

   /**
    * The setter receives both the vector's address and its Java wrapper object.
    */
   public static final native void MultiUpdateTimeRangeOffsetItemParam_curve_speed_points_set(long ptr, MultiUpdateTimeRangeOffsetItemParam obj, long valuePtr, VectorOfPointParam value);

   public static final native long MultiUpdateTimeRangeOffsetItemParam_offset_time_get(long ptr, MultiUpdateTimeRangeOffsetItemParam obj);

   public static final native void MultiUpdateTimeRangeOffsetItemParam_offset_time_set(long ptr, MultiUpdateTimeRangeOffsetItemParam obj, long value);

   /**
    * seg_id crosses as a Java String, converted by the JNI layer on each get and set.
    */
   public static final native String MultiUpdateTimeRangeOffsetItemParam_seg_id_get(long ptr, MultiUpdateTimeRangeOffsetItemParam obj);

   public static final native void MultiUpdateTimeRangeOffsetItemParam_seg_id_set(long ptr, MultiUpdateTimeRangeOffsetItemParam obj, String value);

   /**
    * Converts a request address to its base-type address; the request wrapper's constructor passes
    * the result to DraftReqStruct.
    */
   public static final native long MultiUpdateTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native boolean MultiUpdateTimeRangeSegmentReqStruct_auto_adjust_tts_get(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj);

   public static final native void MultiUpdateTimeRangeSegmentReqStruct_auto_adjust_tts_set(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj, boolean value);

   public static final native boolean MultiUpdateTimeRangeSegmentReqStruct_force_resolve_track_conflicts_get(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj);

   public static final native void MultiUpdateTimeRangeSegmentReqStruct_force_resolve_track_conflicts_set(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj, boolean value);

   public static final native boolean MultiUpdateTimeRangeSegmentReqStruct_is_spread_for_cut_get(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj);

   public static final native void MultiUpdateTimeRangeSegmentReqStruct_is_spread_for_cut_set(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj, boolean value);

   public static final native boolean MultiUpdateTimeRangeSegmentReqStruct_linkage_type_get(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj);

   public static final native void MultiUpdateTimeRangeSegmentReqStruct_linkage_type_set(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj, boolean value);

   public static final native boolean MultiUpdateTimeRangeSegmentReqStruct_record_get(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj);

   public static final native void MultiUpdateTimeRangeSegmentReqStruct_record_set(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj, boolean value);

   /**
    * Returns the address of the request's offset item vector;
    * MultiUpdateTimeRangeSegmentReqStruct.getSeg_infos maps 0 to null and otherwise wraps it
    * without ownership.
    */
   public static final native long MultiUpdateTimeRangeSegmentReqStruct_seg_infos_get(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj);

   public static final native void MultiUpdateTimeRangeSegmentReqStruct_seg_infos_set(long ptr, MultiUpdateTimeRangeSegmentReqStruct obj, long valuePtr, VectorOfMultiUpdateTimeRangeOffsetItemParam value);

   public static final native long MultiUpdateTimeRangeSegmentRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Capacity and reserve use long counts, while doSize and the index parameters below use int.
    */
   public static final native long VectorOfMultiUpdateTimeRangeOffsetItemParam_capacity(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector);

   public static final native void VectorOfMultiUpdateTimeRangeOffsetItemParam_clear(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector);

   /**
    * The two doAdd overloads differ only in that __SWIG_1 takes an int position; both pass the
    * item's address together with its wrapper.
    */
   public static final native void VectorOfMultiUpdateTimeRangeOffsetItemParam_doAdd__SWIG_0(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector, long itemPtr, MultiUpdateTimeRangeOffsetItemParam item);

   public static final native void VectorOfMultiUpdateTimeRangeOffsetItemParam_doAdd__SWIG_1(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector, int index, long itemPtr, MultiUpdateTimeRangeOffsetItemParam item);

   public static final native long VectorOfMultiUpdateTimeRangeOffsetItemParam_doGet(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector, int index);

   public static final native long VectorOfMultiUpdateTimeRangeOffsetItemParam_doRemove(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector, int index);

   public static final native void VectorOfMultiUpdateTimeRangeOffsetItemParam_doRemoveRange(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector, int fromIndex, int toIndex);

   /**
    * doSet and doRemove return a native address as a long, not a wrapper object.
    */
   public static final native long VectorOfMultiUpdateTimeRangeOffsetItemParam_doSet(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector, int index, long itemPtr, MultiUpdateTimeRangeOffsetItemParam item);

   public static final native int VectorOfMultiUpdateTimeRangeOffsetItemParam_doSize(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector);

   public static final native boolean VectorOfMultiUpdateTimeRangeOffsetItemParam_isEmpty(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector);

   public static final native void VectorOfMultiUpdateTimeRangeOffsetItemParam_reserve(long ptr, VectorOfMultiUpdateTimeRangeOffsetItemParam vector, long count);

   /**
    * Each delete_ frees memory returned by the matching new_;
    * MultiUpdateTimeRangeSegmentReqStruct.deleteInner calls
    * delete_MultiUpdateTimeRangeSegmentReqStruct, and that class's cleanup wrapper lets it run at
    * most once per address.
    */
   public static final native void delete_MultiUpdateTimeRangeOffsetItemParam(long ptr);

   public static final native void delete_MultiUpdateTimeRangeSegmentReqStruct(long ptr);

   public static final native void delete_MultiUpdateTimeRangeSegmentRespStruct(long ptr);

   public static final native void delete_VectorOfMultiUpdateTimeRangeOffsetItemParam(long ptr);

   /**
    * Fetches a String from the native side on every call; nothing is cached in Java.
    */
   public static final native String kMultiUpdateTimeRangeSegment_get();

   public static final native long new_MultiUpdateTimeRangeOffsetItemParam();

   /**
    * Each new_ returns the address of a fresh native object; the no-argument request constructor
    * adopts it with ownership true, so the Java wrapper is the one that frees it.
    */
   public static final native long new_MultiUpdateTimeRangeSegmentReqStruct();

   public static final native long new_MultiUpdateTimeRangeSegmentRespStruct();

   public static final native long new_VectorOfMultiUpdateTimeRangeOffsetItemParam();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The load runs unless changeQuickRedirect is set and the PatchProxy result flag is true; an
      // UnsatisfiedLinkError is caught, so initialization completes even when the library is
      // absent.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 236124).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public MultiUpdateTimeRangeSegmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // An instance carries no state; every other member of the class is static.
      if (redirect != null && PatchProxy.a(this, redirect, false, 236125).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 236123).a) {
         // Registration is skipped under the same changeQuickRedirect and PatchProxy condition.
         // The cleanup must not reference owner, which is why the request wrapper passes a static
         // nested Runnable holding only an address and a flag.
         Cleaner.create(owner, cleanup);
      }
   }
}
