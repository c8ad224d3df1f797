/*
 * Declares the native calls for the align mode request and response structs, and loads the native
 * library when the class initializes. Only the response has a field, align_mode, with an int
 * getter and setter. The request is handled solely through allocation, deletion and upcast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAlignModeModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long GetAlignModeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long GetAlignModeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int GetAlignModeRespStruct_align_mode_get(long cPtr, GetAlignModeRespStruct self);

   public static final native void GetAlignModeRespStruct_align_mode_set(long cPtr, GetAlignModeRespStruct self, int value);

   public static final native void delete_GetAlignModeReqStruct(long cPtr);

   public static final native void delete_GetAlignModeRespStruct(long cPtr);

   /**
    * Returns a String from the native side without needing any struct pointer.
    */
   public static final native String kGetAlignMode_get();

   public static final native long new_GetAlignModeReqStruct();

   public static final native long new_GetAlignModeRespStruct();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 214201).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failure is ignored
         }
      }
   }

   public GetAlignModeModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 214202).a) {
            return;
         }

      }
   }

   /**
    * Registers a Runnable that the cleaner runs once target is no longer reachable. The Runnable
    * must not reference target, or it would never run.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 214200).a) {
         Cleaner.create(target, cleanup);
      }
   }
}
