/*
 * Declares the native functions behind the request and response structs for removing a
 * text-to-video segment: allocating, deleting, upcasting to the parent struct's pointer, and
 * reading or writing the request's params. All of them are served by the "middle-bridge" library,
 * which the static block loads. The request wrapper calls these with its raw pointer and, where
 * the signature takes it, the Java object as well. registerCleaner ties a wrapper's native
 * deletion to the garbage collection of that wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTextToVideoSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kRemoveTextToVideoSegment_get();

   public static final native long new_RemoveTextToVideoSegmentReqStruct();

   /**
    * Turns a derived-struct pointer into the pointer that the parent DraftReqStruct wraps; the
    * request constructor feeds this result to super().
    */
   public static final native long RemoveTextToVideoSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveTextToVideoSegmentReqStruct(long cPtr);

   /**
    * The setter receives both the params pointer and the SegmentIdParam object, so the native side
    * can reach either one.
    */
   public static final native void RemoveTextToVideoSegmentReqStruct_params_set(long cPtr, RemoveTextToVideoSegmentReqStruct self, long paramsPtr, SegmentIdParam params);

   public static final native long RemoveTextToVideoSegmentReqStruct_params_get(long cPtr, RemoveTextToVideoSegmentReqStruct self);

   public static final native long new_RemoveTextToVideoSegmentRespStruct();

   public static final native long RemoveTextToVideoSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveTextToVideoSegmentRespStruct(long cPtr);

   static {
      // The library is loaded unless PatchProxy reports this block as handled. A link failure is
      // caught and ignored, so class initialization still completes.
      if(changeQuickRedirect == null || !PatchProxy.a((Object)null, changeQuickRedirect, true, 244916).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // When PatchProxy handles the call, no cleaner is registered at all.
      if(changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, (Object)null, changeQuickRedirect, true, 244915).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public RemoveTextToVideoSegmentModuleJNI() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244917).a) {
         ;
      }
   }
}
