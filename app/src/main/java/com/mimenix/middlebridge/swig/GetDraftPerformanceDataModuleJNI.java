/*
 * Declares the JNI entry points for the draft-performance-data module. The request struct carries
 * a draft, start and end values and a one-segment-per-track flag. The response struct carries
 * performance data and a nested combination-detail struct with a depth plus "last" and "all" data.
 * Each struct has paired new and delete functions, and each field has get and set functions that
 * take the raw pointer with its Java wrapper. The static initializer loads the native library, and
 * registerCleaner ties a wrapper's native cleanup to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftPerformanceDataModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public GetDraftPerformanceDataModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215984).a) {
      }

   }

   // Runs the given action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable action) {
      // The action is run by sun.misc.Cleaner after the owner becomes phantom reachable, so it
      // must not capture the owner itself.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 215982).a) {
         Cleaner.create(owner, action);
      }
   }

   /**
    * Returns a native string constant for this module.
    */
   public static final native String kGetDraftPerformanceData_get();

   public static final native long new_GetDraftPerformanceDataReqStruct();

   public static final native void delete_GetDraftPerformanceDataReqStruct(long ptr);

   /**
    * Object-valued fields are set by passing both the value's native pointer and its Java wrapper.
    */
   public static final native void GetDraftPerformanceDataReqStruct_draft_set(long ptr, GetDraftPerformanceDataReqStruct self, long valuePtr, Draft value);

   /**
    * Returns the field's native pointer rather than a wrapper object, so callers must wrap it
    * themselves.
    */
   public static final native long GetDraftPerformanceDataReqStruct_draft_get(long ptr, GetDraftPerformanceDataReqStruct self);

   /**
    * start and end are passed as Java longs, so they hold the full 64-bit range.
    */
   public static final native void GetDraftPerformanceDataReqStruct_start_set(long ptr, GetDraftPerformanceDataReqStruct self, long value);

   public static final native long GetDraftPerformanceDataReqStruct_start_get(long ptr, GetDraftPerformanceDataReqStruct self);

   public static final native void GetDraftPerformanceDataReqStruct_end_set(long ptr, GetDraftPerformanceDataReqStruct self, long value);

   public static final native long GetDraftPerformanceDataReqStruct_end_get(long ptr, GetDraftPerformanceDataReqStruct self);

   public static final native void GetDraftPerformanceDataReqStruct_one_segment_peer_track_set(long ptr, GetDraftPerformanceDataReqStruct self, boolean value);

   public static final native boolean GetDraftPerformanceDataReqStruct_one_segment_peer_track_get(long ptr, GetDraftPerformanceDataReqStruct self);

   /**
    * The nested combination-detail struct has its own allocator and destructor, separate from the
    * response that contains it.
    */
   public static final native long new_GetDraftPerformanceDataRespStruct_CombinationDetail();

   public static final native void delete_GetDraftPerformanceDataRespStruct_CombinationDetail(long ptr);

   /**
    * depth is a 32-bit int, unlike the 64-bit start and end values.
    */
   public static final native void GetDraftPerformanceDataRespStruct_CombinationDetail_depth_set(long ptr, GetDraftPerformanceDataRespStruct.CombinationDetail self, int value);

   public static final native int GetDraftPerformanceDataRespStruct_CombinationDetail_depth_get(long ptr, GetDraftPerformanceDataRespStruct.CombinationDetail self);

   /**
    * last and all are both performance-data structs, passed by pointer plus wrapper.
    */
   public static final native void GetDraftPerformanceDataRespStruct_CombinationDetail_last_set(long ptr, GetDraftPerformanceDataRespStruct.CombinationDetail self, long valuePtr, DraftPerformanceData value);

   public static final native long GetDraftPerformanceDataRespStruct_CombinationDetail_last_get(long ptr, GetDraftPerformanceDataRespStruct.CombinationDetail self);

   public static final native void GetDraftPerformanceDataRespStruct_CombinationDetail_all_set(long ptr, GetDraftPerformanceDataRespStruct.CombinationDetail self, long valuePtr, DraftPerformanceData value);

   public static final native long GetDraftPerformanceDataRespStruct_CombinationDetail_all_get(long ptr, GetDraftPerformanceDataRespStruct.CombinationDetail self);

   public static final native long new_GetDraftPerformanceDataRespStruct();

   public static final native void delete_GetDraftPerformanceDataRespStruct(long ptr);

   public static final native void GetDraftPerformanceDataRespStruct_data_set(long ptr, GetDraftPerformanceDataRespStruct self, long valuePtr, DraftPerformanceData value);

   public static final native long GetDraftPerformanceDataRespStruct_data_get(long ptr, GetDraftPerformanceDataRespStruct self);

   /**
    * Sets the response's nested combination detail from the detail's pointer and wrapper.
    */
   public static final native void GetDraftPerformanceDataRespStruct_combination_detail_set(long ptr, GetDraftPerformanceDataRespStruct self, long valuePtr, GetDraftPerformanceDataRespStruct.CombinationDetail value);

   public static final native long GetDraftPerformanceDataRespStruct_combination_detail_get(long ptr, GetDraftPerformanceDataRespStruct self);

   /**
    * Converts a derived struct pointer to the form the base-class wrappers expect; the
    * constructors call this before storing anything.
    */
   public static final native long GetDraftPerformanceDataReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long GetDraftPerformanceDataRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 215983).a) {
         // Load errors are ignored here, so a missing library surfaces only when a native method
         // is first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
