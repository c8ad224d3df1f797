/*
 * Declares the native entry points for the green-background update request and response structs,
 * including the params field that links a request to an UpdateGreenBackgroundParam. It loads the
 * shared library before any of them is used. registerCleaner ties a cleanup Runnable to a Java
 * owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenBackgroundModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateGreenBackgroundModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270219);
         if(result.a) {
            return;
         }
      }

   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 270217).a) {
         // The cleanup Runnable must not reference owner, or the owner stays reachable and the
         // cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long UpdateGreenBackgroundReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the params member's native address as a raw long for the caller to wrap.
    */
   public static final native long UpdateGreenBackgroundReqStruct_params_get(long cPtr, UpdateGreenBackgroundReqStruct self);

   /**
    * Takes the params pointer together with its Java object.
    */
   public static final native void UpdateGreenBackgroundReqStruct_params_set(long cPtr, UpdateGreenBackgroundReqStruct self, long paramsPtr, UpdateGreenBackgroundParam params);

   public static final native long UpdateGreenBackgroundRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateGreenBackgroundReqStruct(long cPtr);

   public static final native void delete_UpdateGreenBackgroundRespStruct(long cPtr);

   /**
    * Native string constant, fetched again on each call.
    */
   public static final native String kUpdateGreenBackground_get();

   /**
    * The caller owns the returned pointer and frees it with the matching delete_ method.
    */
   public static final native long new_UpdateGreenBackgroundReqStruct();

   public static final native long new_UpdateGreenBackgroundRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 270218).a) {
         try {
            // A load failure is swallowed, so the first native call on this class throws
            // UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }
}
