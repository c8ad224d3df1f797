/*
 * Declares the native entry points for the delete-texts-videos request and response structs, and
 * loads the native library that provides them. The request wrapper uses new_ and delete_ for
 * allocation and the params getter and setter to attach a DeleteTextsVideosParam. registerCleaner
 * ties native cleanup to garbage collection of a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteTextsVideosModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   // Loads the native bridge; a failed load is ignored.
   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 206798).a) {
         try {
            // A failed load is swallowed here, so the error shows up later as UnsatisfiedLinkError
            // from the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public DeleteTextsVideosModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206799).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 206797).a) {
         // Cleaner.create runs cleanup once owner is phantom reachable, so cleanup must not refer
         // to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long DeleteTextsVideosReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long DeleteTextsVideosReqStruct_params_get(long cPtr, DeleteTextsVideosReqStruct self);

   /**
    * Takes both the param's raw pointer and the Java param object alongside the request's own
    * pointer and wrapper.
    */
   public static final native void DeleteTextsVideosReqStruct_params_set(long cPtr, DeleteTextsVideosReqStruct self, long paramPtr, DeleteTextsVideosParam param);

   public static final native long DeleteTextsVideosRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_DeleteTextsVideosReqStruct(long cPtr);

   public static final native void delete_DeleteTextsVideosRespStruct(long cPtr);

   public static final native String kDeleteTextsVideos_get();

   public static final native long new_DeleteTextsVideosReqStruct();

   public static final native long new_DeleteTextsVideosRespStruct();
}
