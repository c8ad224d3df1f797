/*
 * Declares the JNI entry points for the add-cover-video request and response structs: allocation,
 * deletion, upcast to the base struct, the request's VideoAddParam getter and setter, and a string
 * accessor. Loading the middle-bridge library in the static initializer makes these available
 * before first use, and registerCleaner lets the struct wrappers free native memory when their
 * Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCoverVideoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kAddCoverVideo_get();

   public static final native long AddCoverVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AddCoverVideoReqStruct(long cPtr);

   public static final native long new_AddCoverVideoReqStruct();

   public static final native long AddCoverVideoReqStruct_params_get(long cPtr, AddCoverVideoReqStruct self);

   public static final native void AddCoverVideoReqStruct_params_set(long cPtr, AddCoverVideoReqStruct self, long paramPtr, VideoAddParam param);

   public static final native long AddCoverVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_AddCoverVideoRespStruct();

   public static final native void delete_AddCoverVideoRespStruct(long cPtr);

   static {
      // The UnsatisfiedLinkError is swallowed so class loading succeeds; any later native call
      // then throws UnsatisfiedLinkError instead.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 184608).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public AddCoverVideoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 184609).a) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 184607).a) {
         // Because the Cleaner references the owner only phantomly, the cleanup Runnable must not
         // refer back to the owner or it never fires.
         Cleaner.create(owner, cleanup);
      }
   }
}
