/*
 * Declares the native entry points for the global enable-visible request and response structs, and
 * loads the middle-bridge library when the class initializes. The request carries a single boolean
 * enable field with a getter and a setter. Both structs have create, delete and upcast functions,
 * and registerCleaner ties a release action to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGlobalEnableVisibleModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public SetGlobalEnableVisibleModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 255152).a) {
         // the patch result is not used here
         ;
      }
   }

   public static final native String kSetGlobalEnableVisible_get();

   public static final native long new_SetGlobalEnableVisibleReqStruct();

   public static final native void delete_SetGlobalEnableVisibleReqStruct(long ptr);

   /**
    * The boolean crosses the boundary directly, alongside the struct's pointer and its wrapper
    * object.
    */
   public static final native void SetGlobalEnableVisibleReqStruct_enable_set(long ptr, SetGlobalEnableVisibleReqStruct self, boolean value);

   public static final native boolean SetGlobalEnableVisibleReqStruct_enable_get(long ptr, SetGlobalEnableVisibleReqStruct self);

   public static final native long SetGlobalEnableVisibleReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_SetGlobalEnableVisibleRespStruct();

   public static final native void delete_SetGlobalEnableVisibleRespStruct(long ptr);

   public static final native long SetGlobalEnableVisibleRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 255151).a) {
         try {
            // A failed load is caught and dropped, so the native methods throw only when called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public static void registerCleaner(Object java_object, Runnable run) {
      ChangeQuickRedirect redirect = patchRedirect;
      // The runnable must not reference java_object, or that object stays reachable and the
      // runnable never fires.
      if (redirect == null || !PatchProxy.a(java_object, run, null, redirect, true, 255150).a) {
         Cleaner.create(java_object, run);
      }
   }
}
