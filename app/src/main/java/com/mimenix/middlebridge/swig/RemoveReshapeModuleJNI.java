/*
 * Declares the native entry points for the reshape-removal request and response objects, plus
 * registerCleaner, which hands a cleanup action to sun.misc.Cleaner for a given owner. The natives
 * create and delete each object, pass a pointer through each SWIGSmartPtrUpcast function, get and
 * set the request's params as a SegmentIdParam, and read kRemoveReshape. The static block loads
 * the middle-bridge library on class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveReshapeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Cleaner.create runs cleanup after owner becomes phantom reachable; cleanup must hold no
    * reference to owner, or it never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{owner, cleanup}, (Object)null, redirect, true, 244316).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long RemoveReshapeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RemoveReshapeReqStruct_params_get(long cPtr, RemoveReshapeReqStruct self);

   /**
    * Takes the value both as a raw pointer and as its SegmentIdParam handle, in the same pattern
    * as cPtr and self.
    */
   public static final native void RemoveReshapeReqStruct_params_set(long cPtr, RemoveReshapeReqStruct self, long paramsPtr, SegmentIdParam params);

   public static final native long RemoveReshapeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveReshapeReqStruct(long cPtr);

   public static final native void delete_RemoveReshapeRespStruct(long cPtr);

   public static final native String kRemoveReshape_get();

   public static final native long new_RemoveReshapeReqStruct();

   public static final native long new_RemoveReshapeRespStruct();

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], (Object)null, redirect, true, 244317).a) {
         // A failed load is caught and ignored, so class initialization still completes.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public RemoveReshapeModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244318).a) {
         ;
      }
   }
}
