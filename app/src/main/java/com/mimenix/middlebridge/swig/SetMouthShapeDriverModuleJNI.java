/*
 * Declares the native entry points for the mouth-shape-driver request and response structs:
 * allocation, deletion, smart-pointer upcasts, params accessors and a string constant getter. The
 * static initializer loads the middle-bridge library so these natives can link. registerCleaner
 * attaches a cleanup action to an owning Java wrapper through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMouthShapeDriverModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Converts a derived-type pointer into the form that the base-class wrapper constructor
    * expects.
    */
   public static final native long SetMouthShapeDriverReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Both the raw pointers and their Java objects are passed.
    */
   public static final native void SetMouthShapeDriverReqStruct_params_set(long ptr, SetMouthShapeDriverReqStruct struct, long paramPtr, MouthShapeDriverParam param);

   public static final native long SetMouthShapeDriverReqStruct_params_get(long ptr, SetMouthShapeDriverReqStruct struct);

   public static final native long SetMouthShapeDriverRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String kSetMouthShapeDriver_get();

   public static final native long new_SetMouthShapeDriverReqStruct();

   public static final native void delete_SetMouthShapeDriverReqStruct(long ptr);

   public static final native long new_SetMouthShapeDriverRespStruct();

   public static final native void delete_SetMouthShapeDriverRespStruct(long ptr);

   /**
    * Cleaner.create runs the cleanup once after owner becomes phantom-reachable. The cleanup must
    * not reference owner, or owner never becomes unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 256145);
         if (proxy.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      // If the proxy handles class initialization, the library load is skipped.
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 256146).a) {
         try {
            // A link failure is caught, so class initialization still completes. A native method
            // that is not linked throws only when it is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetMouthShapeDriverModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256147);
         if (proxy.a) {
            return;
         }
      }
   }
}
