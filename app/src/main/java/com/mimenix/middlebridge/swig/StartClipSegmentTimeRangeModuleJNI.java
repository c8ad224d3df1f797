/*
 * Declares the native entry points for creating, freeing and reading or writing the fields of the
 * start-clip segment time range request struct and its response counterpart, plus a getter for a
 * native string constant. Each field accessor takes the raw native address together with the Java
 * wrapper passed as self. Vector fields are set by passing both the vector's native address and
 * its wrapper object. The static initializer loads the native library, and registerCleaner ties a
 * cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartClipSegmentTimeRangeModuleJNI {
   /**
    * Hook checked at the start of each non-native body here: when it is set and PatchProxy.a
    * reports the call as handled, the body is skipped.
    */
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kStartClipSegmentTimeRange_get();

   /**
    * Converts a response struct address into the address handed to the RespStruct base
    * constructor.
    */
   public static final native long StartClipSegmentTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_StartClipSegmentTimeRangeRespStruct(long cPtr);

   public static final native long new_StartClipSegmentTimeRangeRespStruct();

   public static final native long StartClipSegmentTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int StartClipSegmentTimeRangeReqStruct_clip_type_get(long cPtr, StartClipSegmentTimeRangeReqStruct self);

   public static final native void StartClipSegmentTimeRangeReqStruct_clip_type_set(long cPtr, StartClipSegmentTimeRangeReqStruct self, int value);

   public static final native long StartClipSegmentTimeRangeReqStruct_disappear_seg_ids_get(long cPtr, StartClipSegmentTimeRangeReqStruct self);

   /**
    * The vector is passed twice, as its native address and as its Java wrapper.
    */
   public static final native void StartClipSegmentTimeRangeReqStruct_disappear_seg_ids_set(long cPtr, StartClipSegmentTimeRangeReqStruct self, long valuePtr, VectorOfString value);

   public static final native boolean StartClipSegmentTimeRangeReqStruct_include_sub_draft_get(long cPtr, StartClipSegmentTimeRangeReqStruct self);

   public static final native void StartClipSegmentTimeRangeReqStruct_include_sub_draft_set(long cPtr, StartClipSegmentTimeRangeReqStruct self, boolean value);

   public static final native long StartClipSegmentTimeRangeReqStruct_move_offset_get(long cPtr, StartClipSegmentTimeRangeReqStruct self);

   public static final native void StartClipSegmentTimeRangeReqStruct_move_offset_set(long cPtr, StartClipSegmentTimeRangeReqStruct self, long value);

   public static final native long StartClipSegmentTimeRangeReqStruct_move_seg_ids_get(long cPtr, StartClipSegmentTimeRangeReqStruct self);

   public static final native void StartClipSegmentTimeRangeReqStruct_move_seg_ids_set(long cPtr, StartClipSegmentTimeRangeReqStruct self, long valuePtr, VectorOfString value);

   public static final native long StartClipSegmentTimeRangeReqStruct_offset_get(long cPtr, StartClipSegmentTimeRangeReqStruct self);

   public static final native void StartClipSegmentTimeRangeReqStruct_offset_set(long cPtr, StartClipSegmentTimeRangeReqStruct self, long value);

   public static final native String StartClipSegmentTimeRangeReqStruct_seg_id_get(long cPtr, StartClipSegmentTimeRangeReqStruct self);

   public static final native void StartClipSegmentTimeRangeReqStruct_seg_id_set(long cPtr, StartClipSegmentTimeRangeReqStruct self, String value);

   public static final native long StartClipSegmentTimeRangeReqStruct_spread_seg_ids_get(long cPtr, StartClipSegmentTimeRangeReqStruct self);

   public static final native void StartClipSegmentTimeRangeReqStruct_spread_seg_ids_set(long cPtr, StartClipSegmentTimeRangeReqStruct self, long valuePtr, VectorOfString value);

   public static final native long new_StartClipSegmentTimeRangeReqStruct();

   public static final native void delete_StartClipSegmentTimeRangeReqStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261350).a) {
         try {
            // A load failure is swallowed, so it shows up only as an UnsatisfiedLinkError when a
            // native method here is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public StartClipSegmentTimeRangeModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261351).a) {
      }
   }

   public static void registerCleaner(Object target, Runnable cleanupRunnable) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanupRunnable, null, redirect, true, 261349).a) {
         // Cleaner runs cleanupRunnable once after target becomes phantom-reachable, so a runnable
         // holding a reference to target would keep it alive and never run.
         Cleaner.create(target, cleanupRunnable);
      }
   }
}
