/*
 * Declares the native calls for one request and response struct pair and loads the middle-bridge
 * library once, when the class is initialised. Wrapper classes allocate with the new_ calls, hand
 * the result to the upcast call for their base class, and read or write the param field through
 * the get and set calls. They free memory with the delete_ calls, which registerCleaner can defer
 * until after garbage collection. Each body here runs only when changeQuickRedirect is null or the
 * check's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetSegmentUniformScaleModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Maps a request-struct pointer to the pointer that the base-class constructor receives.
    */
   public static final native long SetSegmentUniformScaleReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long SetSegmentUniformScaleReqStruct_params_get(long ptr, SetSegmentUniformScaleReqStruct self);

   public static final native void SetSegmentUniformScaleReqStruct_params_set(long ptr, SetSegmentUniformScaleReqStruct self, long paramPtr, SetUniformScaleParam param);

   public static final native long SetSegmentUniformScaleRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetSegmentUniformScaleReqStruct(long ptr);

   public static final native void delete_SetSegmentUniformScaleRespStruct(long ptr);

   public static final native String kSetSegmentUniformScale_get();

   public static final native long new_SetSegmentUniformScaleReqStruct();

   public static final native long new_SetSegmentUniformScaleRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 258055).a) {
         // A missing native library is ignored here; calls fail later instead.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetSegmentUniformScaleModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 258056).a) {
      }
   }

   /**
    * The action runs once target becomes phantom reachable, so it must not hold a reference to
    * target, or it never runs.
    */
   public static void registerCleaner(Object target, Runnable cleanupAction) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanupAction, (Object[])null, redirect, true, 258054).a) {
         Cleaner.create(target, cleanupAction);
      }
   }
}
