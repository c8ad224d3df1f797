/*
 * Native entry points for the gameplay-config request and response structs, linked against the
 * middle-bridge library that the static block loads on class initialisation. The request struct
 * exposes three fields: a String material_id, a nested GameplayCommonParam param and a boolean
 * record. Each field has a get/set pair taking the struct pointer and its Java wrapper.
 * registerCleaner attaches a cleanup Runnable to an owning object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGameplayConfigModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // The load runs unless an installed patch reports it handled this initialiser.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 255008).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public SetGameplayConfigModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255009).a) {
      }
   }

   public static final native long SetGameplayConfigReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String SetGameplayConfigReqStruct_material_id_get(long ptr, SetGameplayConfigReqStruct struct);

   public static final native void SetGameplayConfigReqStruct_material_id_set(long ptr, SetGameplayConfigReqStruct struct, String value);

   /**
    * Returns the address of the nested param rather than a Java object, so the caller must wrap
    * it.
    */
   public static final native long SetGameplayConfigReqStruct_param_get(long ptr, SetGameplayConfigReqStruct struct);

   /**
    * Takes both the param's native pointer and its Java object alongside the struct's pointer and
    * wrapper.
    */
   public static final native void SetGameplayConfigReqStruct_param_set(long ptr, SetGameplayConfigReqStruct struct, long paramPtr, GameplayCommonParam param);

   public static final native boolean SetGameplayConfigReqStruct_record_get(long ptr, SetGameplayConfigReqStruct struct);

   public static final native void SetGameplayConfigReqStruct_record_set(long ptr, SetGameplayConfigReqStruct struct, boolean value);

   public static final native long SetGameplayConfigRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetGameplayConfigReqStruct(long ptr);

   public static final native void delete_SetGameplayConfigRespStruct(long ptr);

   /**
    * Returns a string constant from the native side.
    */
   public static final native String kSetGameplayConfig_get();

   public static final native long new_SetGameplayConfigReqStruct();

   public static final native long new_SetGameplayConfigRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 255007).a) {
         return;
      }

      // Cleaner invokes cleanup after owner becomes phantom-reachable; a cleanup holding owner
      // would keep it alive and never run.
      Cleaner.create(owner, cleanup);
   }
}
