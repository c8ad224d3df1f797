/*
 * Declares native entry points for a split-segment request and its response, each addressed by a
 * raw pointer passed as a long. The request carries a draft path, a segment id and a split time;
 * the response carries the new segment id. Field accessors take the struct's Java object alongside
 * the pointer. The static initializer loads middle-bridge, which must happen before any of these
 * methods is called, and registerCleaner ties freeing work to a Java owner's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonSplitSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kCommonSplitSegment_get();

   /**
    * Converts a derived request pointer into the pointer handed to the base DraftReqStruct
    * constructor.
    */
   public static final native long CommonSplitSegmentReqStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native void delete_CommonSplitSegmentReqStruct(long structPtr);

   public static final native void CommonSplitSegmentReqStruct_draft_path_set(long structPtr, CommonSplitSegmentReqStruct struct, String draftPath);

   /**
    * Returns the stored draft path as a Java String on each call.
    */
   public static final native String CommonSplitSegmentReqStruct_draft_path_get(long structPtr, CommonSplitSegmentReqStruct struct);

   public static final native void CommonSplitSegmentReqStruct_seg_id_set(long structPtr, CommonSplitSegmentReqStruct struct, String segId);

   public static final native String CommonSplitSegmentReqStruct_seg_id_get(long structPtr, CommonSplitSegmentReqStruct struct);

   /**
    * The split time travels as a Java long in both directions.
    */
   public static final native void CommonSplitSegmentReqStruct_split_time_set(long structPtr, CommonSplitSegmentReqStruct struct, long splitTime);

   public static final native long CommonSplitSegmentReqStruct_split_time_get(long structPtr, CommonSplitSegmentReqStruct struct);

   public static final native long new_CommonSplitSegmentReqStruct();

   public static final native long CommonSplitSegmentRespStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * The response's new segment id is written and read as a string, keyed by the response pointer.
    */
   public static final native void CommonSplitSegmentRespStruct_split_new_seg_id_set(long structPtr, CommonSplitSegmentRespStruct struct, String newSegId);

   public static final native String CommonSplitSegmentRespStruct_split_new_seg_id_get(long structPtr, CommonSplitSegmentRespStruct struct);

   public static final native void delete_CommonSplitSegmentRespStruct(long structPtr);

   public static final native long new_CommonSplitSegmentRespStruct();

   static {
      // The library load is skipped when the redirect reports a result.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203593).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Ignored: native calls fail later if the library is missing.
         }
      }

   }

   public CommonSplitSegmentModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203594).a) {
         ;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 203592).a) {
         // Cleaner runs cleanup once, when owner becomes phantom reachable; a cleanup that held
         // owner would keep it alive, and the cleanup would never run.
         Cleaner.create(owner, cleanup);
      }

   }
}
