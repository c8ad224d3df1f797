/*
 * Declares the JNI entry points for the set-makeup-root request and response structs, whose
 * request params are an ApplyEffectParam. The static initializer loads the middle-bridge library
 * so the natives can bind, and registerCleaner attaches a cleanup Runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMakeupRootModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kSetMakeupRoot_get();

   /**
    * Returns the request's params as a raw pointer for the caller to wrap.
    */
   public static final native long SetMakeupRootReqStruct_params_get(long ptr, SetMakeupRootReqStruct struct);

   /**
    * Takes the param pointer along with its Java object, keeping the object reachable during the
    * call.
    */
   public static final native void SetMakeupRootReqStruct_params_set(long ptr, SetMakeupRootReqStruct struct, long paramPtr, ApplyEffectParam param);

   public static final native long new_SetMakeupRootReqStruct();

   /**
    * Converts a request pointer for its base-class wrapper.
    */
   public static final native long SetMakeupRootReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetMakeupRootReqStruct(long ptr);

   public static final native long new_SetMakeupRootRespStruct();

   public static final native long SetMakeupRootRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetMakeupRootRespStruct(long ptr);

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 255687).a) {
            return;
         }
      }

      // The runnable runs once, after target becomes phantom reachable.
      Cleaner.create(target, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 255688).a) {
         try {
            // An UnsatisfiedLinkError is caught and not rethrown, so class initialization
            // completes either way.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public SetMakeupRootModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 255689).a) {
            return;
         }
      }

   }
}
