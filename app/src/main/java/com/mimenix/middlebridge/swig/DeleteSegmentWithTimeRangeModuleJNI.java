/*
 * Declares the native entry points behind the delete-segment-by-time-range request and response
 * structs, and loads the native library they live in. The request wrapper calls new_ to allocate,
 * the field getters and setters to read and write start_time, end_time and remove_empty_part, and
 * delete_ to free. registerCleaner attaches a cleanup action to a wrapper object so the native
 * memory is released when that wrapper is collected. Loading happens once, when the class is first
 * initialized, which is before any of these static methods can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteSegmentWithTimeRangeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   // Loads the native bridge; a failed load is ignored.
   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 206769).a) {
         try {
            // If loading fails, the class still initializes, and each native method below throws
            // UnsatisfiedLinkError when it is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public DeleteSegmentWithTimeRangeModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206770).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 206768).a) {
         // sun.misc.Cleaner runs cleanup at most once, after owner becomes phantom reachable. The
         // cleanup action must not reference owner, or owner would never become reachable for
         // cleanup.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long DeleteSegmentWithTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each field accessor takes the raw struct pointer plus the Java wrapper object. Times travel
    * as long, and the flag travels as boolean.
    */
   public static final native long DeleteSegmentWithTimeRangeReqStruct_end_time_get(long cPtr, DeleteSegmentWithTimeRangeReqStruct self);

   public static final native void DeleteSegmentWithTimeRangeReqStruct_end_time_set(long cPtr, DeleteSegmentWithTimeRangeReqStruct self, long value);

   public static final native boolean DeleteSegmentWithTimeRangeReqStruct_remove_empty_part_get(long cPtr, DeleteSegmentWithTimeRangeReqStruct self);

   public static final native void DeleteSegmentWithTimeRangeReqStruct_remove_empty_part_set(long cPtr, DeleteSegmentWithTimeRangeReqStruct self, boolean value);

   public static final native long DeleteSegmentWithTimeRangeReqStruct_start_time_get(long cPtr, DeleteSegmentWithTimeRangeReqStruct self);

   public static final native void DeleteSegmentWithTimeRangeReqStruct_start_time_set(long cPtr, DeleteSegmentWithTimeRangeReqStruct self, long value);

   public static final native long DeleteSegmentWithTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_DeleteSegmentWithTimeRangeReqStruct(long cPtr);

   public static final native void delete_DeleteSegmentWithTimeRangeRespStruct(long cPtr);

   public static final native String kDeleteSegmentWithTimeRange_get();

   public static final native long new_DeleteSegmentWithTimeRangeReqStruct();

   public static final native long new_DeleteSegmentWithTimeRangeRespStruct();
}
