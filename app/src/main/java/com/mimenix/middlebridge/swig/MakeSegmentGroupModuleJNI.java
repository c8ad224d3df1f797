/*
 * Declares the JNI functions for the make-segment-group request and response structs. These cover
 * allocation and deletion of each struct, their upcast conversions, get and set of the request's
 * params pointer, and kMakeSegmentGroup_get, which returns a String from the native side. The
 * static block loads the middle-bridge library, and registerCleaner hands a cleanup Runnable for
 * an owner object to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MakeSegmentGroupModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The load is skipped only when changeQuickRedirect is set and its result reports a. A
      // missing library is swallowed below, so the first native call then throws
      // UnsatisfiedLinkError.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 229615).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }
      }

   }

   public MakeSegmentGroupModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 229616).a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(owner, cleanup, null, redirect, true, 229614).a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   public static final native long MakeSegmentGroupReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long MakeSegmentGroupReqStruct_params_get(long cPtr, MakeSegmentGroupReqStruct self);

   /**
    * The setter receives both the raw params pointer and the SegmentsGroupParam object it came
    * from.
    */
   public static final native void MakeSegmentGroupReqStruct_params_set(long cPtr, MakeSegmentGroupReqStruct self, long paramsPtr, SegmentsGroupParam params);

   public static final native long MakeSegmentGroupRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_MakeSegmentGroupReqStruct(long cPtr);

   public static final native void delete_MakeSegmentGroupRespStruct(long cPtr);

   public static final native String kMakeSegmentGroup_get();

   public static final native long new_MakeSegmentGroupReqStruct();

   public static final native long new_MakeSegmentGroupRespStruct();
}
