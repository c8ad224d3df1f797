/*
 * Declares the native calls for the request-finish request and response structs, and loads the
 * middle-bridge library on class initialization. NotifyRequestFinishReqStruct uses the new_ and
 * delete_ calls to manage its struct and the upcast call to build its base class. It reads and
 * writes the struct's fields through the paired accessors. registerCleaner attaches a cleanup
 * action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyRequestFinishModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Returns a string constant kept on the native side.
    */
   public static final native String kNotifyRequestFinish_get();

   /**
    * Allocates a request struct and returns its address. Freeing it is the caller's job, via
    * delete_NotifyRequestFinishReqStruct.
    */
   public static final native long new_NotifyRequestFinishReqStruct();

   public static final native void delete_NotifyRequestFinishReqStruct(long ptr);

   /**
    * Each accessor takes the raw pointer plus its owning Java wrapper. callbackId is passed as a
    * long, errorCode as an int.
    */
   public static final native void NotifyRequestFinishReqStruct_json_set(long ptr, NotifyRequestFinishReqStruct self, String value);

   public static final native String NotifyRequestFinishReqStruct_json_get(long ptr, NotifyRequestFinishReqStruct self);

   public static final native void NotifyRequestFinishReqStruct_callbackId_set(long ptr, NotifyRequestFinishReqStruct self, long value);

   public static final native long NotifyRequestFinishReqStruct_callbackId_get(long ptr, NotifyRequestFinishReqStruct self);

   public static final native void NotifyRequestFinishReqStruct_errorCode_set(long ptr, NotifyRequestFinishReqStruct self, int value);

   public static final native int NotifyRequestFinishReqStruct_errorCode_get(long ptr, NotifyRequestFinishReqStruct self);

   public static final native void NotifyRequestFinishReqStruct_errorMsg_set(long ptr, NotifyRequestFinishReqStruct self, String value);

   public static final native String NotifyRequestFinishReqStruct_errorMsg_get(long ptr, NotifyRequestFinishReqStruct self);

   public static final native long new_NotifyRequestFinishRespStruct();

   public static final native void delete_NotifyRequestFinishRespStruct(long ptr);

   /**
    * Turns a derived struct pointer into the one the base class expects.
    */
   public static final native long NotifyRequestFinishReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long NotifyRequestFinishRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Cleaner.create runs cleanup after target becomes phantom reachable, which cannot happen if
    * cleanup references target.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{target, cleanup}, null, redirect, true, 237094).a) {
         Cleaner.create(target, cleanup);
      }
   }

   /**
    * No instance state exists; all members are static.
    */
   public NotifyRequestFinishModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(new Object[0], this, redirect, false, 237096);
      }

   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 237095).a) {
         try {
            // Executes during class initialization, before any native method of this class is
            // resolved.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
