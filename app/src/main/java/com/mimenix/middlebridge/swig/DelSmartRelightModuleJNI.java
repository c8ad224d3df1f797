/*
 * Declares the native entry points for the DelSmartRelight request and response structs: creation,
 * deletion, seg_id access, upcasts to the base struct and a string constant. registerCleanup
 * attaches a Cleaner so that an owning request wrapper frees its native memory once it becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DelSmartRelightModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DelSmartRelightReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native String DelSmartRelightReqStruct_seg_id_get(long jarg1, DelSmartRelightReqStruct jarg1_);

   public static final native void DelSmartRelightReqStruct_seg_id_set(long jarg1, DelSmartRelightReqStruct jarg1_, String jarg2);

   public static final native long DelSmartRelightRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native void delete_DelSmartRelightReqStruct(long jarg1);

   public static final native void delete_DelSmartRelightRespStruct(long jarg1);

   public static final native String kDelSmartRelight_get();

   public static final native long new_DelSmartRelightReqStruct();

   public static final native long new_DelSmartRelightRespStruct();

   public static void registerCleanup(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 206466).a) {
         // The cleanup Runnable runs at most once, after owner is only phantom-reachable, so it
         // must not capture owner.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Loading happens at class initialization. A link failure is caught and ignored, so it
      // surfaces only when a native method is invoked.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 206467).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public DelSmartRelightModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206468).a) {
            return;
         }
      }

   }
}
