/*
 * Declares the JNI functions for a global video-effect apply-scope request and response, after
 * loading the middle-bridge library. They cover allocation, release, upcast, and access to the
 * request's params field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGlobalVideoEffectApplyScopeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // A failed load is ignored here, so native calls fail only when they are first made.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 255219).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // ignored
         }
      }
   }

   public SetGlobalVideoEffectApplyScopeModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255220).a) {
      }
   }

   /**
    * cleanup runs after owner becomes phantom reachable, so it must hold no reference to owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 255218).a) {
         return;
      } else {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kSetGlobalVideoEffectApplyScope_get();

   public static final native long new_SetGlobalVideoEffectApplyScopeReqStruct();

   public static final native void delete_SetGlobalVideoEffectApplyScopeReqStruct(long structPtr);

   public static final native long SetGlobalVideoEffectApplyScopeReqStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * params comes back as a raw pointer to an AttachSegmentParam. The setter also takes the
    * value's wrapper, which keeps the value reachable during the call.
    */
   public static final native long SetGlobalVideoEffectApplyScopeReqStruct_params_get(long structPtr, SetGlobalVideoEffectApplyScopeReqStruct struct);

   public static final native void SetGlobalVideoEffectApplyScopeReqStruct_params_set(long structPtr, SetGlobalVideoEffectApplyScopeReqStruct struct, long valuePtr, AttachSegmentParam value);

   public static final native long new_SetGlobalVideoEffectApplyScopeRespStruct();

   public static final native void delete_SetGlobalVideoEffectApplyScopeRespStruct(long structPtr);

   public static final native long SetGlobalVideoEffectApplyScopeRespStruct_SWIGSmartPtrUpcast(long structPtr);
}
