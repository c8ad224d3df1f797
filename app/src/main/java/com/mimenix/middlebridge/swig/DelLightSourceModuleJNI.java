/*
 * Declares the native entry points for the DelLightSource request and response structs:
 * allocation, deletion, the light_id and seg_id string accessors, smart-pointer upcasts and a
 * constant getter. It also provides registerCleanup, which the request wrapper uses to tie the
 * freeing of its native memory to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DelLightSourceModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DelLightSourceReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native String DelLightSourceReqStruct_light_id_get(long jarg1, DelLightSourceReqStruct jarg1_);

   public static final native void DelLightSourceReqStruct_light_id_set(long jarg1, DelLightSourceReqStruct jarg1_, String jarg2);

   public static final native String DelLightSourceReqStruct_seg_id_get(long jarg1, DelLightSourceReqStruct jarg1_);

   public static final native void DelLightSourceReqStruct_seg_id_set(long jarg1, DelLightSourceReqStruct jarg1_, String jarg2);

   public static final native long DelLightSourceRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native void delete_DelLightSourceReqStruct(long jarg1);

   public static final native void delete_DelLightSourceRespStruct(long jarg1);

   public static final native String kDelLightSource_get();

   public static final native long new_DelLightSourceReqStruct();

   public static final native long new_DelLightSourceRespStruct();

   public static void registerCleanup(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 206439).a) {
         // Cleaner.create runs cleanup once, after owner becomes phantom-reachable. The cleanup
         // must therefore hold no reference to owner, or owner could never be collected.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library loads at class initialization. An UnsatisfiedLinkError is swallowed, so the
      // native methods fail only when first called.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 206440).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public DelLightSourceModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206441).a) {
            return;
         }
      }

   }
}
