/*
 * Declares the native entry points for the reshape-to-all request and response objects, and loads
 * the backing native library when the class is first initialised. The request wrapper uses these
 * to allocate, upcast, delete and access the params member. registerCleaner ties a cleanup action
 * to the reachability of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetReshapeToAllModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 257820).a) {
         try {
            // A failed load is swallowed, so class initialisation still completes. Any native
            // method called afterwards then throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetReshapeToAllModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 257821).a) {
      }
   }

   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 257819).a) {
         // The action runs once, after the referent becomes phantom reachable. Because of this,
         // the action must not hold a reference to the referent.
         Cleaner.create(referent, action);
      }
   }

   public static final native String kSetReshapeToAll_get();

   public static final native long new_SetReshapeToAllReqStruct();

   public static final native void delete_SetReshapeToAllReqStruct(long ptr);

   public static final native long SetReshapeToAllReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long SetReshapeToAllReqStruct_params_get(long ptr, SetReshapeToAllReqStruct self);

   /**
    * Takes both the param's native pointer and the param object itself.
    */
   public static final native void SetReshapeToAllReqStruct_params_set(long ptr, SetReshapeToAllReqStruct self, long paramPtr, SegmentIdParam param);

   public static final native long new_SetReshapeToAllRespStruct();

   public static final native void delete_SetReshapeToAllRespStruct(long ptr);

   public static final native long SetReshapeToAllRespStruct_SWIGSmartPtrUpcast(long ptr);
}
