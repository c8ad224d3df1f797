/*
 * Binds Java to middle-bridge native functions for a request struct carrying a mainDraft pointer
 * and a response struct carrying a segment_id string. For both structs it also declares
 * allocation, deletion and smart-pointer upcast. The wrapper classes call these with raw pointers
 * and register their cleanup runnables through registerCleaner. The static initializer loads the
 * library when the class is first initialized, before any native method can be linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CurrentSubDraftSegmentModuleJNI {
   /**
    * When this is set and PatchProxy.a returns a result whose flag is true, each guarded body in
    * this class is skipped.
    */
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns the mainDraft field as a native pointer, taking the wrapper object alongside its
    * pointer.
    */
   public static final native long CurrentSubDraftSegmentReqStruct_mainDraft_get(long jarg1, CurrentSubDraftSegmentReqStruct jarg1_);

   public static final native void CurrentSubDraftSegmentReqStruct_mainDraft_set(long jarg1, CurrentSubDraftSegmentReqStruct jarg1_, long jarg2, Draft jarg2_);

   public static final native long new_CurrentSubDraftSegmentReqStruct();

   public static final native void delete_CurrentSubDraftSegmentReqStruct(long jarg1);

   public static final native long CurrentSubDraftSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);

   /**
    * segment_id crosses as a Java String in both directions, unlike the pointer-typed mainDraft.
    */
   public static final native String CurrentSubDraftSegmentRespStruct_segment_id_get(long jarg1, CurrentSubDraftSegmentRespStruct jarg1_);

   public static final native void CurrentSubDraftSegmentRespStruct_segment_id_set(long jarg1, CurrentSubDraftSegmentRespStruct jarg1_, String jarg2);

   public static final native long new_CurrentSubDraftSegmentRespStruct();

   public static final native void delete_CurrentSubDraftSegmentRespStruct(long jarg1);

   public static final native long CurrentSubDraftSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native String kCurrentSubDraftSegment_get();

   public CurrentSubDraftSegmentModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205898).a) {
         ;
      }
   }

   // Frees the native object through the runnable once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 205896).a) {
         // The runnable must hold no reference to the owner, or the owner would never become
         // unreachable and cleanup would never run.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205897).a) {
         try {
            // A failed load is caught, so class initialization completes, and each native method
            // throws only when called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
