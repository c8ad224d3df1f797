/*
 * Binds the native functions that build, access and free the global-filter request and response
 * structs, loading "middle-bridge" on first use of the class. It also offers registerCleaner,
 * which attaches a cleanup Runnable to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddGlobalFilterModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      // Doing the load in the static initializer ensures the library is present before any native
      // here is called, unless the redirect reports it handled the load.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185074).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing library surfaces when a native method is first called
         }
      }
   }

   public static final native String kAddGlobalFilter_get();

   public static final native long AddGlobalFilterReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_AddGlobalFilterReqStruct();

   public static final native long AddGlobalFilterReqStruct_params_get(long cPtr, AddGlobalFilterReqStruct self);

   public static final native void AddGlobalFilterReqStruct_params_set(long cPtr, AddGlobalFilterReqStruct self, long paramCPtr, GlobalFilterAddParam param);

   public static final native void delete_AddGlobalFilterReqStruct(long cPtr);

   public static final native long AddGlobalFilterRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_AddGlobalFilterRespStruct();

   public static final native void delete_AddGlobalFilterRespStruct(long cPtr);

   /**
    * Cleanup is run by the Cleaner after owner becomes phantom-reachable; a cleanup that
    * references owner keeps it alive and never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 185073).a) {
         return;
      }
      Cleaner.create(owner, cleanup);
   }

   /**
    * Carries no state; all other members are static.
    */
   public AddGlobalFilterModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 185075);
      }
   }
}
