/*
 * Holds the native entry points for the global-config request and response structs and the helper
 * that attaches cleanup actions to wrapper objects. The static initializer loads the
 * "middle-bridge" library before any native method here can be linked, unless a patch redirect
 * handles class setup instead. Wrapper classes call registerCleaner when they own native memory,
 * and use the new_, delete_ and upcast natives to create, free and convert pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChangeGlobalConfigModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Skips loading the library only when a redirect is set and PatchProxy reports the call
      // handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200799).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public ChangeGlobalConfigModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 200800);
      }

   }

   /**
    * Called by owning wrappers right after construction with their cleanup wrapper.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 200798);
         if (result.a) {
            return;
         }
      }

      // Cleaner.create runs cleanup once after owner becomes phantom-reachable, so cleanup must
      // not hold a reference to owner.
      Cleaner.create(owner, cleanup);
   }

   public static final native String kChangeGlobalConfig_get();

   /**
    * Returns the raw params pointer; callers treat 0 as no params and return null.
    */
   public static final native long ChangeGlobalConfigReqStruct_params_get(long structPtr, ChangeGlobalConfigReqStruct struct);

   public static final native void ChangeGlobalConfigReqStruct_params_set(long structPtr, ChangeGlobalConfigReqStruct struct, long paramPtr, GlobalConfigParam param);

   public static final native long new_ChangeGlobalConfigReqStruct();

   public static final native void delete_ChangeGlobalConfigReqStruct(long structPtr);

   /**
    * Its result, not the original pointer, is what the request wrapper hands to its base class.
    */
   public static final native long ChangeGlobalConfigReqStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native long new_ChangeGlobalConfigRespStruct();

   public static final native void delete_ChangeGlobalConfigRespStruct(long structPtr);

   public static final native long ChangeGlobalConfigRespStruct_SWIGSmartPtrUpcast(long structPtr);
}
