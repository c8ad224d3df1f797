/*
 * Holds the native calls behind the smart-complement-frame request and response structs, and loads
 * the middle-bridge library when the class initialises. The request wrapper allocates with new_,
 * upcasts for its base class, reads or writes its param field, and frees with delete_, directly or
 * through a cleaner registered by registerCleaner. Every body runs only if changeQuickRedirect is
 * null or the check's a flag comes back false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetSmartComplementFrameModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns the base-class pointer for a request-struct pointer; the wrapper passes it to its
    * superclass constructor.
    */
   public static final native long SetSmartComplementFrameReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long SetSmartComplementFrameReqStruct_param_get(long ptr, SetSmartComplementFrameReqStruct self);

   public static final native void SetSmartComplementFrameReqStruct_param_set(long ptr, SetSmartComplementFrameReqStruct self, long paramPtr, SmartComplementFrameParam param);

   public static final native long SetSmartComplementFrameRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetSmartComplementFrameReqStruct(long ptr);

   public static final native void delete_SetSmartComplementFrameRespStruct(long ptr);

   public static final native String kSetSmartComplementFrame_get();

   public static final native long new_SetSmartComplementFrameReqStruct();

   public static final native long new_SetSmartComplementFrameRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 258080).a) {
         // A missing native library is ignored here; calls fail later instead.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetSmartComplementFrameModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 258081).a) {
      }
   }

   /**
    * Cleaner.create fires cleanupAction after target becomes phantom reachable, so the action must
    * not refer to target.
    */
   public static void registerCleaner(Object target, Runnable cleanupAction) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanupAction, (Object[])null, redirect, true, 258079).a) {
         Cleaner.create(target, cleanupAction);
      }
   }
}
