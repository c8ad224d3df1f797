/*
 * Declares JNI entry points for the player first-frame reset request and response structs: create,
 * upcast to the base type, and delete. It also has a native getter that returns a string. The
 * static initializer loads the native library before any of these are called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPlayerFirstFrameModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      // Runs once at class initialization. If loading fails, the class still initializes, and the
      // first native call then throws UnsatisfiedLinkError.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 247482).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }
      }

   }

   public ResetPlayerFirstFrameModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 247483).a) {
      }
   }

   public static final native long ResetPlayerFirstFrameReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ResetPlayerFirstFrameRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ResetPlayerFirstFrameReqStruct(long cPtr);

   public static final native void delete_ResetPlayerFirstFrameRespStruct(long cPtr);

   public static final native String kResetPlayerFirstFrame_get();

   public static final native long new_ResetPlayerFirstFrameReqStruct();

   public static final native long new_ResetPlayerFirstFrameRespStruct();
}
