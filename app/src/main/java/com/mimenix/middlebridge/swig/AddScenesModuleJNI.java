/*
 * Native bindings for adding scenes: allocation, release and upcast for the request and response
 * structures, plus the accessor for the request's params. A static initializer loads the native
 * library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddScenesModuleJNI {
   // Hotfix hook: when a patch handles a method, the original body is skipped.
   public static ChangeQuickRedirect quickRedirect;

   public AddScenesModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186086).a) {
      }
   }

   /**
    * Ties the cleanup runnable to obj through sun.misc.Cleaner. It runs once, after obj is
    * unreachable.
    */
   public static void registerCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(obj, cleanup, null, redirect, true, 186084).a) {
         Cleaner.create(obj, cleanup);
      }
   }

   public static final native String kAddScenes_get();

   public static final native long new_AddScenesRespStruct();

   public static final native void delete_AddScenesRespStruct(long cPtr);

   public static final native long new_AddScenesReqStruct();

   public static final native void delete_AddScenesReqStruct(long cPtr);

   public static final native long AddScenesReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Passes the params value's address together with its Java object, which keeps that wrapper
    * alive during the call.
    */
   public static final native void AddScenesReqStruct_params_set(long selfPtr, AddScenesReqStruct self, long valuePtr, AdcubeAddScenesParam value);

   public static final native long AddScenesReqStruct_params_get(long selfPtr, AddScenesReqStruct self);

   public static final native long AddScenesRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      // This runs during class initialization, before any native method above can be called. A
      // load failure is swallowed, so the class still initializes and the error appears later as
      // an UnsatisfiedLinkError on the first native call.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 186085).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
