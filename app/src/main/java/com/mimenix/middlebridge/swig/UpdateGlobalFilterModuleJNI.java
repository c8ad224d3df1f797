/*
 * Holds the native entry points for the global-filter request and response structs, and loads the
 * middle-bridge library when the class is initialised. Wrappers allocate and free the structs
 * through new_ and delete_. They move the request's params field, an UpdateValueParam, by raw
 * pointer through the params accessors, and pass upcast pointers to base classes. registerCleaner
 * attaches a cleanup action that runs after the owner becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGlobalFilterModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 270166).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }
      }

   }

   public UpdateGlobalFilterModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 270167);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(owner, cleanup, null, redirect, true, 270165).a) {
            return;
         }
      }

      // The Runnable must not refer back to the owner, or the owner would never become phantom
      // reachable.
      Cleaner.create(owner, cleanup);
   }

   public static final native void delete_UpdateGlobalFilterReqStruct(long ptr);

   public static final native void delete_UpdateGlobalFilterRespStruct(long ptr);

   /**
    * Reads a string constant from the native side.
    */
   public static final native String kUpdateGlobalFilter_get();

   public static final native long new_UpdateGlobalFilterReqStruct();

   public static final native long new_UpdateGlobalFilterRespStruct();

   public static final native long UpdateGlobalFilterReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long UpdateGlobalFilterReqStruct_params_get(long ptr, UpdateGlobalFilterReqStruct self);

   public static final native void UpdateGlobalFilterReqStruct_params_set(long ptr, UpdateGlobalFilterReqStruct self, long paramsPtr, UpdateValueParam params);

   public static final native long UpdateGlobalFilterRespStruct_SWIGSmartPtrUpcast(long ptr);
}
