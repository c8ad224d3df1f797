/*
 * Declares the native functions for a remove-temp-smart-crop-param request and response. Each
 * struct has an allocator, a deleter and an upcast to its base-type address, the request has a
 * string seg_id getter and setter, and there is a constant getter. The "middle-bridge" library is
 * loaded once in the static block. registerCleaner ties a free routine to a Java owner's
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTempSmartCropParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Runs Cleaner.create unless a redirect is installed and reports true; cleanup must not keep
    * owner reachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 244663).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kRemoveTempSmartCropParam_get();

   public static final native long new_RemoveTempSmartCropParamReqStruct();

   public static final native void delete_RemoveTempSmartCropParamReqStruct(long cPtr);

   public static final native String RemoveTempSmartCropParamReqStruct_seg_id_get(long cPtr, RemoveTempSmartCropParamReqStruct self);

   /**
    * The request's address and its Java wrapper are passed together with the new seg_id string.
    */
   public static final native void RemoveTempSmartCropParamReqStruct_seg_id_set(long cPtr, RemoveTempSmartCropParamReqStruct self, String value);

   /**
    * The base-type address returned here is what DraftReqStruct's constructor receives.
    */
   public static final native long RemoveTempSmartCropParamReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_RemoveTempSmartCropParamRespStruct();

   public static final native void delete_RemoveTempSmartCropParamRespStruct(long cPtr);

   public static final native long RemoveTempSmartCropParamRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 244664).a) {
         // A missing native library is ignored here
         try {
            // A missing library is not reported here; the first native call fails with
            // UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public RemoveTempSmartCropParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 244665).a) {
            return;
         }
      }

   }
}
