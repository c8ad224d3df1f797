/*
 * Declares the native entry points that create, read, write and free the global-adjust request and
 * response structs, and loads the "middle-bridge" library they bind to. It also registers Cleaner
 * callbacks that wrapper classes use to free native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddGlobalAdjustModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      // Loading inside the static initializer binds the library before any native method here can
      // run, unless the redirect reports it handled the load.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185049).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing library surfaces when a native method is first called
         }
      }
   }

   public static final native String kAddGlobalAdjust_get();

   public static final native long AddGlobalAdjustReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_AddGlobalAdjustReqStruct();

   public static final native long AddGlobalAdjustReqStruct_params_get(long cPtr, AddGlobalAdjustReqStruct self);

   public static final native void AddGlobalAdjustReqStruct_params_set(long cPtr, AddGlobalAdjustReqStruct self, long paramCPtr, GlobalAdjustAddParam param);

   public static final native void delete_AddGlobalAdjustReqStruct(long cPtr);

   public static final native long AddGlobalAdjustRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_AddGlobalAdjustRespStruct();

   public static final native void delete_AddGlobalAdjustRespStruct(long cPtr);

   /**
    * Cleaner.create runs cleanup once owner becomes phantom-reachable, so cleanup must not refer
    * back to owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 185048).a) {
         return;
      }
      Cleaner.create(owner, cleanup);
   }

   /**
    * Holds no state, since every other member is static.
    */
   public AddGlobalAdjustModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 185050);
      }
   }
}
