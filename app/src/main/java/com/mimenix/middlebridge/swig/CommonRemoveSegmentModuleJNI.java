/*
 * Declares the native entry points for a remove-segment request and its response, each addressed
 * by a raw native pointer passed as a long. Field accessors also take the struct's Java object
 * alongside the pointer. The static initializer loads the middle-bridge library, which must happen
 * before any of these methods can be bound. registerCleaner ties the freeing of native memory to
 * the lifetime of a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonRemoveSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Reads a string constant from the native side.
    */
   public static final native String kCommonRemoveSegment_get();

   /**
    * Converts a derived request pointer into the pointer handed to the base DraftReqStruct
    * constructor.
    */
   public static final native long CommonRemoveSegmentReqStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native void delete_CommonRemoveSegmentReqStruct(long structPtr);

   public static final native void CommonRemoveSegmentReqStruct_params_set(long structPtr, CommonRemoveSegmentReqStruct struct, long paramsPtr, SegmentIdsParam params);

   public static final native long CommonRemoveSegmentReqStruct_params_get(long structPtr, CommonRemoveSegmentReqStruct struct);

   public static final native void CommonRemoveSegmentReqStruct_track_index_set(long structPtr, CommonRemoveSegmentReqStruct struct, int trackIndex);

   public static final native int CommonRemoveSegmentReqStruct_track_index_get(long structPtr, CommonRemoveSegmentReqStruct struct);

   public static final native long new_CommonRemoveSegmentReqStruct();

   public static final native long CommonRemoveSegmentRespStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native void delete_CommonRemoveSegmentRespStruct(long structPtr);

   public static final native long new_CommonRemoveSegmentRespStruct();

   static {
      // The library is loaded only when no redirect handles this initializer; a redirect that
      // reports a result skips the load.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203566).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Ignored: native calls fail later if the library is missing.
         }
      }

   }

   public CommonRemoveSegmentModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203567).a) {
         ;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 203565).a) {
         // Cleaner runs cleanup once after owner becomes phantom reachable, so cleanup must not
         // hold a reference to owner, or owner would stay reachable and cleanup would never run.
         Cleaner.create(owner, cleanup);
      }

   }
}
