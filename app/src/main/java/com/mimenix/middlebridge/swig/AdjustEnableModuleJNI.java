/*
 * Declares the JNI entry points for the native enable-toggle request and response: params access,
 * construction, destruction, smart-pointer upcasts, and a string constant read by
 * kAdjustEnable_get. The static initializer loads middle-bridge, and registerCleaner hands cleanup
 * to sun.misc.Cleaner, as in the other module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustEnableModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns the params object's native address, not a Java wrapper.
    */
   public static final native long AdjustEnableReqStruct_params_get(long cPtr, AdjustEnableReqStruct self);

   /**
    * Setting params takes the AdjustEnableParam's native address together with its Java wrapper.
    */
   public static final native void AdjustEnableReqStruct_params_set(long cPtr, AdjustEnableReqStruct self, long valuePtr, AdjustEnableParam value);

   public static final native long new_AdjustEnableReqStruct();

   public static final native void delete_AdjustEnableReqStruct(long cPtr);

   public static final native long AdjustEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AdjustEnableRespStruct(long cPtr);

   public static final native long AdjustEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kAdjustEnable_get();

   public static final native long new_AdjustEnableRespStruct();

   public AdjustEnableModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187740).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 187738).a) {
         // The cleanup runs once, after owner becomes phantom reachable.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187739).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }
}
