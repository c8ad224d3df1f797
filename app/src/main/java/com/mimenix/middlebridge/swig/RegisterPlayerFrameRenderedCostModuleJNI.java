/*
 * Declares the native entry points for the rendered-cost module and loads middle-bridge once, when
 * the class is initialised. Setter and getter pairs cover three response fields: f as a float,
 * cost as a long and type as an int. Each accessor is given both the raw pointer and its Java
 * proxy. The allocation, deletion and upcast calls exist for both the request and the response
 * struct. registerCleaner attaches a cleanup Runnable to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayerFrameRenderedCostModuleJNI {
   public static ChangeQuickRedirect redirect;

   static {
      if (redirect == null || !PatchProxy.a(null, redirect, true, 242059).a) {
         try {
            // UnsatisfiedLinkError is swallowed, so a missing library surfaces only later, when a
            // native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public RegisterPlayerFrameRenderedCostModuleJNI() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242060).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 242058).a) {
         // The cleanup runs after owner is phantom-reachable, so it must not reference owner.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native void RegisterPlayerFrameRenderedCostRespStruct_f_set(long cPtr, RegisterPlayerFrameRenderedCostRespStruct self, float value);

   public static final native float RegisterPlayerFrameRenderedCostRespStruct_f_get(long cPtr, RegisterPlayerFrameRenderedCostRespStruct self);

   public static final native void RegisterPlayerFrameRenderedCostRespStruct_cost_set(long cPtr, RegisterPlayerFrameRenderedCostRespStruct self, long value);

   public static final native long RegisterPlayerFrameRenderedCostRespStruct_cost_get(long cPtr, RegisterPlayerFrameRenderedCostRespStruct self);

   public static final native void RegisterPlayerFrameRenderedCostRespStruct_type_set(long cPtr, RegisterPlayerFrameRenderedCostRespStruct self, int value);

   public static final native int RegisterPlayerFrameRenderedCostRespStruct_type_get(long cPtr, RegisterPlayerFrameRenderedCostRespStruct self);

   public static final native long new_RegisterPlayerFrameRenderedCostRespStruct();

   public static final native void delete_RegisterPlayerFrameRenderedCostRespStruct(long cPtr);

   public static final native long RegisterPlayerFrameRenderedCostRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a constant string supplied by the native library.
    */
   public static final native String kRegisterPlayerFrameRenderedCost_get();

   public static final native long new_RegisterPlayerFrameRenderedCostReqStruct();

   public static final native void delete_RegisterPlayerFrameRenderedCostReqStruct(long cPtr);

   public static final native long RegisterPlayerFrameRenderedCostReqStruct_SWIGSmartPtrUpcast(long cPtr);
}
