/*
 * Static JNI entry points for the production-path request and response structs: allocation,
 * deletion, the native upcast to the base struct, and the params accessors. A helper ties a
 * cleanup action to a Java object's reachability. The class initializer loads the middle-bridge
 * library when the class is first used. A link failure there is caught and ignored, so the problem
 * only surfaces as an UnsatisfiedLinkError at the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVocalBeautifyProductionPathModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259171).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public SetVocalBeautifyProductionPathModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 259172).a) {
         ;
      }
   }

   public static final native String kSetVocalBeautifyProductionPath_get();

   public static final native void delete_SetVocalBeautifyProductionPathReqStruct(long cPtr);

   public static final native void delete_SetVocalBeautifyProductionPathRespStruct(long cPtr);

   public static final native long new_SetVocalBeautifyProductionPathReqStruct();

   public static final native long new_SetVocalBeautifyProductionPathRespStruct();

   /**
    * Turns a derived request-struct address into the base-struct address that DraftReqStruct is
    * constructed with.
    */
   public static final native long SetVocalBeautifyProductionPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SetVocalBeautifyProductionPathReqStruct_params_get(long cPtr, SetVocalBeautifyProductionPathReqStruct self);

   /**
    * The setter receives both the raw address of params and the Java object itself.
    */
   public static final native void SetVocalBeautifyProductionPathReqStruct_params_set(long cPtr, SetVocalBeautifyProductionPathReqStruct self, long paramsPtr, VocalBeautifyParam params);

   public static final native long SetVocalBeautifyProductionPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Cleaner.create runs cleanup once, after owner becomes phantom reachable. The cleanup must not
    * hold a reference to owner, or owner would never become unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 259170).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
