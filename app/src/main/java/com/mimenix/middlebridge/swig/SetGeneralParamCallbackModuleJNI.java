/*
 * Declares the native entry points for the general-parameter callback request and response
 * structs, and loads the middle-bridge library when the class initializes. Each struct has create,
 * delete and upcast functions, and the response also has a map-valued params field.
 * registerCleaner ties a release action to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGeneralParamCallbackModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public SetGeneralParamCallbackModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 255069).a) {
         // the patch result is not used here
         ;
      }
   }

   public static final native String kSetGeneralParamCallback_get();

   public static final native long new_SetGeneralParamCallbackReqStruct();

   public static final native void delete_SetGeneralParamCallbackReqStruct(long ptr);

   public static final native long SetGeneralParamCallbackReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_SetGeneralParamCallbackRespStruct();

   public static final native void delete_SetGeneralParamCallbackRespStruct(long ptr);

   /**
    * Takes the struct's pointer with its wrapper object, and the map's pointer with the map
    * object.
    */
   public static final native void SetGeneralParamCallbackRespStruct_params_set(long ptr, SetGeneralParamCallbackRespStruct self, long valuePtr, MapOfStringString value);

   /**
    * Returns a raw pointer to the params map, which the caller must wrap before use.
    */
   public static final native long SetGeneralParamCallbackRespStruct_params_get(long ptr, SetGeneralParamCallbackRespStruct self);

   public static final native long SetGeneralParamCallbackRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 255068).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public static void registerCleaner(Object java_object, Runnable run) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(java_object, run, null, redirect, true, 255067).a) {
         // The runnable fires once java_object becomes phantom reachable, so it must not reference
         // that object.
         Cleaner.create(java_object, run);
      }
   }
}
