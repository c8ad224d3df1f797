/*
 * Declares the native entry points for the reverse-video-path request and response objects, and
 * loads the backing native library on class initialisation. The request wrapper calls these to
 * create, upcast, delete and access the params member of its native object. registerCleaner
 * attaches a cleanup action to a wrapper so the action runs when the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetReverseVideoPathModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 257845).a) {
         try {
            // UnsatisfiedLinkError from a failed load is caught, so class initialisation still
            // finishes. Any native method called afterwards throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetReverseVideoPathModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 257846).a) {
      }
   }

   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 257844).a) {
         // The action runs once, after the referent becomes phantom reachable. It must not keep
         // the referent reachable itself.
         Cleaner.create(referent, action);
      }
   }

   public static final native String kSetReverseVideoPath_get();

   public static final native long new_SetReverseVideoPathReqStruct();

   public static final native void delete_SetReverseVideoPathReqStruct(long ptr);

   public static final native long SetReverseVideoPathReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long SetReverseVideoPathReqStruct_params_get(long ptr, SetReverseVideoPathReqStruct self);

   /**
    * Receives the param's native pointer together with the param object.
    */
   public static final native void SetReverseVideoPathReqStruct_params_set(long ptr, SetReverseVideoPathReqStruct self, long paramPtr, VideoReverseParam param);

   public static final native long new_SetReverseVideoPathRespStruct();

   public static final native void delete_SetReverseVideoPathRespStruct(long ptr);

   public static final native long SetReverseVideoPathRespStruct_SWIGSmartPtrUpcast(long ptr);
}
