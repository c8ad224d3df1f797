/*
 * Declares the native calls for the request-progress request and response structs, and loads
 * middle-bridge when the class initializes. The request struct is created and freed with the new_
 * and delete_ calls, and its callbackId and progress fields are read and written through the
 * paired accessors. registerCleaner ties a cleanup action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyRequestProgressModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Returns a native-side string constant.
    */
   public static final native String kNotifyRequestProgress_get();

   public static final native long new_NotifyRequestProgressReqStruct();

   public static final native void delete_NotifyRequestProgressReqStruct(long ptr);

   /**
    * Accessors take the raw pointer and its owning wrapper. callbackId is a long, progress an int.
    */
   public static final native void NotifyRequestProgressReqStruct_callbackId_set(long ptr, NotifyRequestProgressReqStruct self, long value);

   public static final native long NotifyRequestProgressReqStruct_callbackId_get(long ptr, NotifyRequestProgressReqStruct self);

   public static final native void NotifyRequestProgressReqStruct_progress_set(long ptr, NotifyRequestProgressReqStruct self, int value);

   public static final native int NotifyRequestProgressReqStruct_progress_get(long ptr, NotifyRequestProgressReqStruct self);

   public static final native long new_NotifyRequestProgressRespStruct();

   public static final native void delete_NotifyRequestProgressRespStruct(long ptr);

   /**
    * Converts a derived struct pointer into the pointer a base class is built with.
    */
   public static final native long NotifyRequestProgressReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long NotifyRequestProgressRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Cleaner.create runs cleanup after target becomes phantom reachable. cleanup must not hold
    * target.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{target, cleanup}, null, redirect, true, 237125).a) {
         Cleaner.create(target, cleanup);
      }
   }

   /**
    * Has no state; only static members are used.
    */
   public NotifyRequestProgressModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(new Object[0], this, redirect, false, 237127);
      }

   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 237126).a) {
         try {
            // Loads the library during class initialization, before any native method here is
            // resolved.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
