/*
 * Declares the native entry points for a request and response struct pair with no field accessors:
 * pointer upcasts, constructors, destructors and a string constant, all served by the
 * middle-bridge library. registerCleaner ties a cleanup action to the collection of a wrapper
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearSubtitleFragmentInfosModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ClearSubtitleFragmentInfosReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ClearSubtitleFragmentInfosRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ClearSubtitleFragmentInfosReqStruct(long cPtr);

   public static final native void delete_ClearSubtitleFragmentInfosRespStruct(long cPtr);

   /**
    * Returns a string held by the native library; the Java side does not fix its value.
    */
   public static final native String kClearSubtitleFragmentInfos_get();

   public static final native long new_ClearSubtitleFragmentInfosReqStruct();

   public static final native long new_ClearSubtitleFragmentInfosRespStruct();

   // Runs the cleanup once the target becomes unreachable.
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 201811).a) {
         // The cleanup runs after the target becomes phantom reachable, so it must not hold a
         // reference to the target.
         Cleaner.create(target, cleanup);
      }
   }

   public ClearSubtitleFragmentInfosModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201813).a) {
         ;
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 201812).a) {
         try {
            // Loaded on first use of this class, before any native method here runs. An
            // UnsatisfiedLinkError is caught, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
