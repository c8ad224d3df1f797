/*
 * Declares the native bindings for a float-render-enable request and its response: allocation,
 * deletion and upcasts for both, plus getters and setters for the request's is_enbale flag and its
 * replace_path and replace_resource_id strings. Every field accessor takes the raw pointer
 * followed by the Java struct object. kFloatRenderEnable_get returns a string defined in native
 * code, and the static block loads middle-bridge when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FloatRenderEnableModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long FloatRenderEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean FloatRenderEnableReqStruct_is_enbale_get(long cPtr, FloatRenderEnableReqStruct struct);

   public static final native void FloatRenderEnableReqStruct_is_enbale_set(long cPtr, FloatRenderEnableReqStruct struct, boolean enable);

   public static final native String FloatRenderEnableReqStruct_replace_path_get(long cPtr, FloatRenderEnableReqStruct struct);

   public static final native void FloatRenderEnableReqStruct_replace_path_set(long cPtr, FloatRenderEnableReqStruct struct, String path);

   public static final native String FloatRenderEnableReqStruct_replace_resource_id_get(long cPtr, FloatRenderEnableReqStruct struct);

   public static final native void FloatRenderEnableReqStruct_replace_resource_id_set(long cPtr, FloatRenderEnableReqStruct struct, String resourceId);

   public static final native long FloatRenderEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_FloatRenderEnableReqStruct(long cPtr);

   public static final native void delete_FloatRenderEnableRespStruct(long cPtr);

   public static final native String kFloatRenderEnable_get();

   public static final native long new_FloatRenderEnableReqStruct();

   public static final native long new_FloatRenderEnableRespStruct();

   /**
    * Hands cleanup to Cleaner.create so it runs after owner becomes phantom reachable; the
    * runnable must hold no reference to owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 212497).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public FloatRenderEnableModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212499).a) {
         ;
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212498).a) {
         try {
            // The UnsatisfiedLinkError is caught and dropped, so initialization succeeds even
            // without the library and the failure appears only on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
