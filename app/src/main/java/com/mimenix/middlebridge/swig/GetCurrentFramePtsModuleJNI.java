/*
 * Declares the native calls behind the frame-PTS request and response structs. They allocate and
 * delete each struct, upcast a struct pointer to its base view, and read or write the request's
 * segment_id string and the response's long result. Wrapper classes pass their raw pointer into
 * these calls. The static initializer loads the native library before any of them can run, because
 * calling a static native method first initializes this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCurrentFramePtsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final native String kGetCurrentFramePts_get() ;

   public static final native long GetCurrentFramePtsReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetCurrentFramePtsReqStruct_segment_id_get(long cPtr,
         GetCurrentFramePtsReqStruct self);

   public static final native void GetCurrentFramePtsReqStruct_segment_id_set(long cPtr, GetCurrentFramePtsReqStruct self,
         String value);

   public static final native long GetCurrentFramePtsRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long GetCurrentFramePtsRespStruct_result_get(long cPtr, GetCurrentFramePtsRespStruct self);

   public static final native void GetCurrentFramePtsRespStruct_result_set(long cPtr, GetCurrentFramePtsRespStruct self,
         long value);

   public static final native void delete_GetCurrentFramePtsReqStruct(long cPtr);

   public static final native void delete_GetCurrentFramePtsRespStruct(long cPtr);

   public static final native long new_GetCurrentFramePtsReqStruct();

   public static final native long new_GetCurrentFramePtsRespStruct();

   public GetCurrentFramePtsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The hotfix check is the whole body: with no redirect installed, or one that declines,
      // nothing else happens.
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215404).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Cleaner.create runs the cleanup once, after owner becomes phantom reachable, so the
      // cleanup must not refer back to owner.
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 215402).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   // Loads the native bridge library unless a hotfix patch takes over.
   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 215403).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
