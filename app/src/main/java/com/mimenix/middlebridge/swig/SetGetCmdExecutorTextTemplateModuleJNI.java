/*
 * Declares the native entry points for the text-template command-executor request and response
 * structs, and loads the middle-bridge library when the class initializes. Both structs have
 * create, delete and upcast functions. The response's seg_id and cmd_res fields are plain strings,
 * and its output field is read and written as a raw long with no companion object. registerCleaner
 * links a release action to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGetCmdExecutorTextTemplateModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public SetGetCmdExecutorTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 255123).a) {
         // the patch result is not used here
         ;
      }
   }

   public static final native String kSetGetCmdExecutorTextTemplate_get();

   public static final native long new_SetGetCmdExecutorTextTemplateReqStruct();

   public static final native void delete_SetGetCmdExecutorTextTemplateReqStruct(long ptr);

   public static final native long SetGetCmdExecutorTextTemplateReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_SetGetCmdExecutorTextTemplateRespStruct();

   public static final native void delete_SetGetCmdExecutorTextTemplateRespStruct(long ptr);

   /**
    * The string fields cross the boundary as Java strings, so no pointer pair is needed.
    */
   public static final native String SetGetCmdExecutorTextTemplateRespStruct_seg_id_get(long ptr, SetGetCmdExecutorTextTemplateRespStruct self);

   public static final native void SetGetCmdExecutorTextTemplateRespStruct_seg_id_set(long ptr, SetGetCmdExecutorTextTemplateRespStruct self, String value);

   /**
    * output is passed as a single long, with no wrapper object alongside it.
    */
   public static final native void SetGetCmdExecutorTextTemplateRespStruct_output_set(long ptr, SetGetCmdExecutorTextTemplateRespStruct self, long value);

   public static final native long SetGetCmdExecutorTextTemplateRespStruct_output_get(long ptr, SetGetCmdExecutorTextTemplateRespStruct self);

   /**
    * Here cmd_res is a string, unlike the rich-text struct used by the plain text executor.
    */
   public static final native void SetGetCmdExecutorTextTemplateRespStruct_cmd_res_set(long ptr, SetGetCmdExecutorTextTemplateRespStruct self, String value);

   public static final native String SetGetCmdExecutorTextTemplateRespStruct_cmd_res_get(long ptr, SetGetCmdExecutorTextTemplateRespStruct self);

   public static final native long SetGetCmdExecutorTextTemplateRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 255122).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public static void registerCleaner(Object java_object, Runnable run) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(java_object, run, null, redirect, true, 255121).a) {
         // The runnable fires once java_object becomes phantom reachable, so it must hold no
         // reference to it.
         Cleaner.create(java_object, run);
      }
   }
}
