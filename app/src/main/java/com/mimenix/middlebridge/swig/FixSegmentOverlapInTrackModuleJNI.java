/*
 * Declares the native entry points for the segment-overlap request and response structs: creating
 * and deleting them, upcasting their pointers, and reading a string constant from native code.
 * Loading the middle-bridge library in the static block is what lets these declarations bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FixSegmentOverlapInTrackModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;


   public static final native long FixSegmentOverlapInTrackReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long FixSegmentOverlapInTrackRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_FixSegmentOverlapInTrackReqStruct(long cPtr);

   public static final native void delete_FixSegmentOverlapInTrackRespStruct(long cPtr);

   /**
    * Reads the string constant defined on the native side.
    */
   public static final native String kFixSegmentOverlapInTrack_get();

   public static final native long new_FixSegmentOverlapInTrackReqStruct();

   public static final native long new_FixSegmentOverlapInTrackRespStruct();

   static {
      if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212394).a) {
         try {
            // A load failure is caught and ignored, so the error appears only at the first native
            // call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public FixSegmentOverlapInTrackModuleJNI() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212395).a) {
         ;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 212393).a) {
         // The cleanup runs after owner becomes phantom-reachable, so it must not hold a reference
         // back to owner.
         Cleaner.create(owner, cleanup);
      }
   }
}
