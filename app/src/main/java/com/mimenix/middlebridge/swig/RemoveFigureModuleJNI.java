/*
 * Declares the native entry points for the remove-figure request and response structs: allocation,
 * deletion, the upcast calls used when wrappers are built, and the params accessors. All of them
 * work on raw pointers. The static block loads the native library before any of them are called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveFigureModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kRemoveFigure_get();

   public static final native long new_RemoveFigureReqStruct();

   public static final native void delete_RemoveFigureReqStruct(long cPtr);

   public static final native long RemoveFigureReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void RemoveFigureReqStruct_params_set(long cPtr, RemoveFigureReqStruct self, long paramsPtr, RemoveFigureParams params);

   public static final native long RemoveFigureReqStruct_params_get(long cPtr, RemoveFigureReqStruct self);

   public static final native long new_RemoveFigureRespStruct();

   public static final native void delete_RemoveFigureRespStruct(long cPtr);

   public static final native long RemoveFigureRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      // A missing library is swallowed here, so the failure surfaces later as an
      // UnsatisfiedLinkError from the first native call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243920).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public static void registerCleaner(Object o, Runnable runnable) {
      if (changeQuickRedirect == null || !PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 243919).a) {
         // The Cleaner runs the runnable once the object becomes phantom reachable, so the
         // runnable must not refer back to that object.
         Cleaner.create(o, runnable);
      }
   }

   public RemoveFigureModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243921).a) {
         ;
      }
   }
}
