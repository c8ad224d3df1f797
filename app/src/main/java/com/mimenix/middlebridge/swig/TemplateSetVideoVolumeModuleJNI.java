/*
 * Binds the native entry points for the video-volume request and response structs and loads the
 * middle-bridge library when the class initializes, unless PatchProxy handles initialization
 * first. The request and response wrappers call these functions with raw pointers, and
 * registerCleaner ties native cleanup to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateSetVideoVolumeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 264677).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public TemplateSetVideoVolumeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264678).a) {
         return;
      }
   }

   // Runs the given action once the object has become unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 264676).a) {
         // Cleaner.create holds the owner only phantom-reachably, so an action that referred back
         // to the owner would keep it alive and never run.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kTemplateSetVideoVolume_get();

   /**
    * Converts a derived pointer to the pointer the base class expects.
    */
   public static final native long TemplateSetVideoVolumeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long TemplateSetVideoVolumeReqStruct_params_get(long cPtr, TemplateSetVideoVolumeReqStruct struct);

   public static final native void TemplateSetVideoVolumeReqStruct_params_set(long cPtr, TemplateSetVideoVolumeReqStruct struct, long paramCPtr, AdjustVolumeParam param);

   public static final native long TemplateSetVideoVolumeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_TemplateSetVideoVolumeReqStruct(long cPtr);

   public static final native void delete_TemplateSetVideoVolumeRespStruct(long cPtr);

   /**
    * Used by the no-argument request constructor, which takes ownership of the result.
    */
   public static final native long new_TemplateSetVideoVolumeReqStruct();

   public static final native long new_TemplateSetVideoVolumeRespStruct();
}
