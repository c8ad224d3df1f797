/*
 * Declares the JNI entry points for the toggle-text-batch-config request and response structs:
 * upcast, allocation, deletion, access to the request's params field and a native string getter.
 * The static block loads the native library that backs them. register hands a cleanup runnable to
 * sun.misc.Cleaner, which runs it once after the given object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ToggleTextBatchConfigModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ToggleTextBatchConfigReqStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Takes the param's raw pointer for the native work and the Java object as well, so it stays
    * referenced during the call.
    */
   public static final native void ToggleTextBatchConfigReqStruct_params_set(long structPtr, ToggleTextBatchConfigReqStruct struct, long paramPtr, TextBatchParam param);

   public static final native long ToggleTextBatchConfigReqStruct_params_get(long structPtr, ToggleTextBatchConfigReqStruct struct);

   public static final native long new_ToggleTextBatchConfigReqStruct();

   public static final native void delete_ToggleTextBatchConfigReqStruct(long structPtr);

   public static final native String kToggleTextBatchConfig_get();

   public static final native long ToggleTextBatchConfigRespStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native long new_ToggleTextBatchConfigRespStruct();

   public static final native void delete_ToggleTextBatchConfigRespStruct(long structPtr);

   static {
      // A load failure is swallowed, so it surfaces only as UnsatisfiedLinkError at the first
      // native call. If the hook handles this block, nothing is loaded.
      if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266808).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public ToggleTextBatchConfigModuleJNI() {
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 266809);
      }

   }

   /**
    * The runnable must hold no reference to obj, or obj can never become phantom reachable and the
    * cleanup never runs.
    */
   public static void register(Object obj, Runnable cleanup) {
      if(changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 266807).a) {
         Cleaner.create(obj, cleanup);
      }
   }
}
