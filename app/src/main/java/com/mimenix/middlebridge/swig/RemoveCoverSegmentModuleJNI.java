/*
 * Holds the native entry points for the segment-removal request and response structs and loads
 * their library when the class is first initialized, so the library is in place before any native
 * method runs. Struct classes call registerCleaner to tie the freeing of native memory to their
 * Java objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCoverSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243747).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // the library may already be loaded by another module
         }

      }
   }

   public RemoveCoverSegmentModuleJNI() {
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243748);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 243746).a) {
         return;
      }
      // The Cleaner runs cleanup once, on a JVM thread, after owner becomes phantom reachable;
      // cleanup must not refer to owner, or owner would never be collected.
      Cleaner.create(owner, cleanup);
   }

   /**
    * Used by RemoveCoverSegmentReqStruct to hand its superclass the base-type view of the pointer.
    */
   public static final native long RemoveCoverSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RemoveCoverSegmentReqStruct_params_get(long cPtr, RemoveCoverSegmentReqStruct self);

   public static final native void RemoveCoverSegmentReqStruct_params_set(long cPtr, RemoveCoverSegmentReqStruct self, long paramsCPtr, SegmentIdsParam params);

   public static final native long RemoveCoverSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveCoverSegmentReqStruct(long cPtr);

   public static final native void delete_RemoveCoverSegmentRespStruct(long cPtr);

   public static final native String kRemoveCoverSegment_get();

   public static final native long new_RemoveCoverSegmentReqStruct();

   public static final native long new_RemoveCoverSegmentRespStruct();
}
