/*
 * Declares the native entry points for the apply-to-all beauty face request and response structs:
 * creating and deleting each, a smart-pointer upcast for each, access to the request's params
 * field of type SetBeautyFaceToAllParams, and a getter for the kBeautyFaceApplyToAll string
 * constant. The static block loads middle-bridge so that these bind, and registerCleaner attaches
 * a cleanup action to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeautyFaceApplyToAllModuleJNI {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Takes no object argument, because it reads a constant on the native side.
    */
   public final static native String kBeautyFaceApplyToAll_get();
   public final static native long new_BeautyFaceApplyToAllReqStruct();
   /**
    * Each upcast takes the address of a struct's smart pointer and returns an address for its base
    * type.
    */
   public final static native long BeautyFaceApplyToAllRespStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native long BeautyFaceApplyToAllReqStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The getter returns the params address; the setter takes that address together with its Java
    * wrapper.
    */
   public final static native long BeautyFaceApplyToAllReqStruct_params_get(long jarg1, BeautyFaceApplyToAllReqStruct jarg1_);
   public final static native void BeautyFaceApplyToAllReqStruct_params_set(long jarg1, BeautyFaceApplyToAllReqStruct jarg1_, long jarg2, SetBeautyFaceToAllParams jarg2_);
   public final static native long new_BeautyFaceApplyToAllRespStruct();
   public final static native void delete_BeautyFaceApplyToAllRespStruct(long jarg1);
   public final static native void delete_BeautyFaceApplyToAllReqStruct(long jarg1);

   static {
      // If loading fails, the error is dropped here and reappears as UnsatisfiedLinkError when a
      // native method is first called.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 198333).a) {
         try {
            System.loadLibrary("middle-bridge");
         } 
         catch (UnsatisfiedLinkError unused) {
         }
      }
   }

   public BeautyFaceApplyToAllModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198334).a) {
         return;
      }
   }

   public static void registerCleaner(Object obj, Runnable cleanupAction) {
      if (patchRedirect == null || !PatchProxy.a(obj, cleanupAction, null, patchRedirect, true, 198332).a) {
         Cleaner.create(obj, cleanupAction);
         return;
      }
   }
}
