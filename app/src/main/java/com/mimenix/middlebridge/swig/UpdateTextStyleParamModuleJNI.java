/*
 * Loads the middle-bridge native library when the class initialises and declares the native entry
 * points for UpdateTextStyleParam: creation, deletion, upcast, and get/set for its font_param and
 * effect_param fields. registerCleaner attaches a cleanup Runnable to a Java object for the
 * wrapper classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextStyleParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 273565).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public UpdateTextStyleParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 273566);
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 273564).a) {
         // The cleanup runs after target becomes phantom-reachable. It must therefore hold no
         // reference to target, which is why the wrappers keep only a pointer and a flag.
         Cleaner.create(target, cleanup);
      }
   }

   public static final native long new_UpdateTextStyleParam();

   public static final native void delete_UpdateTextStyleParam(long ptr);

   public static final native long UpdateTextStyleParam_SWIGUpcast(long ptr);

   /**
    * Setters take the native pointer and Java object for both the struct and the value.
    */
   public static final native void UpdateTextStyleParam_font_param_set(long ptr, UpdateTextStyleParam self, long valuePtr, ResourceItemParam value);

   public static final native long UpdateTextStyleParam_font_param_get(long ptr, UpdateTextStyleParam self);

   public static final native void UpdateTextStyleParam_effect_param_set(long ptr, UpdateTextStyleParam self, long valuePtr, MaterialEffectParam value);

   public static final native long UpdateTextStyleParam_effect_param_get(long ptr, UpdateTextStyleParam self);
}
