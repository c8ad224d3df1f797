/*
 * Declares the JNI entry points for a request struct holding a SegmentIdParam params field and for
 * its response struct, plus a native string constant, and loads middle-bridge at class
 * initialization. Accessors take the struct's native pointer and its Java wrapper; the upcast
 * calls supply the base-class pointer each wrapper constructor passes to super.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChangeVoiceApplyToAllModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final native String kChangeVoiceApplyToAll_get();

   public static final native long ChangeVoiceApplyToAllReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns a bare native pointer, not a wrapper; ChangeVoiceApplyToAllReqStruct wraps a nonzero
    * result without ownership.
    */
   public static final native long ChangeVoiceApplyToAllReqStruct_params_get(long ptr, ChangeVoiceApplyToAllReqStruct self);

   public static final native void ChangeVoiceApplyToAllReqStruct_params_set(long ptr, ChangeVoiceApplyToAllReqStruct self, long paramsPtr, SegmentIdParam params);

   public static final native long new_ChangeVoiceApplyToAllReqStruct();

   public static final native void delete_ChangeVoiceApplyToAllReqStruct(long ptr);

   public static final native long ChangeVoiceApplyToAllRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_ChangeVoiceApplyToAllRespStruct();

   public static final native void delete_ChangeVoiceApplyToAllRespStruct(long ptr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Loads the library only when no redirect is set or the PatchProxy result's a flag is false;
      // a load failure is swallowed and surfaces later as UnsatisfiedLinkError from the natives.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200867).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public ChangeVoiceApplyToAllModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200868).a) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 200866).a) {
         // cleanup must not reference owner, or the owner stays reachable.
         Cleaner.create(owner, cleanup);
      }
   }
}
