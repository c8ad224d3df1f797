/*
 * Declares the native entry points for the matting-task removal request and response, and
 * registers cleanups for their Java wrappers. The static block loads middle-bridge before any
 * native method here runs. RemoveMattingTaskReqStruct relies on registerCleaner, the request
 * upcast, the constructor and the destructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveMattingTaskModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a((Object)null, redirect, true, 244133).a) {
         try {
            // A load failure is swallowed, so it surfaces later as an UnsatisfiedLinkError on the
            // first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public RemoveMattingTaskModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 244134).a) {
      }
   }

   public static  void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 244132).a) {
         return;
      }
      // Cleaner.create runs cleanup once owner is only phantom-reachable, so the cleanup must hold
      // no reference to owner.
      Cleaner.create(owner, cleanup);
   }

   public static final native long RemoveMattingTaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Like the other accessors, it takes the raw address and the Java wrapper together.
    */
   public static final native String RemoveMattingTaskReqStruct_segment_id_get(long cPtr, RemoveMattingTaskReqStruct self);

   public static final native void RemoveMattingTaskReqStruct_segment_id_set(long cPtr, RemoveMattingTaskReqStruct self, String value);

   public static final native long RemoveMattingTaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveMattingTaskReqStruct(long cPtr);

   public static final native void delete_RemoveMattingTaskRespStruct(long cPtr);

   public static final native String kRemoveMattingTask_get();

   public static final native long new_RemoveMattingTaskReqStruct();

   public static final native long new_RemoveMattingTaskRespStruct();
}
