/*
 * Declares the native entry points behind the canvas-size parameter wrapper: allocation, freeing
 * and upcast of the native object. It also has a getter and setter pair for each of the object's
 * five fields: canvas size, clip list, title flag, text material list and animation. Object-valued
 * getters return raw pointers, and the matching setters take both the value's pointer and its Java
 * wrapper. The static block loads the middle-bridge library, and registerCleaner attaches
 * Cleaner-based freeing for the wrapper class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustTextToVideoCanvasSizeParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public AdjustTextToVideoCanvasSizeParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 188005).a) {
         ;
      }
   }

   public static final native long new_AdjustTextToVideoCanvasSizeParam();

   public static final native void delete_AdjustTextToVideoCanvasSizeParam(long ptr);

   /**
    * Converts a pointer of this type to its ActionParam base; the wrapper's constructor passes the
    * result to its superclass.
    */
   public static final native long AdjustTextToVideoCanvasSizeParam_SWIGUpcast(long ptr);

   /**
    * Object-valued getters return a raw pointer that the caller must wrap; is_show_title is the
    * one field passed as a plain boolean.
    */
   public static final native long AdjustTextToVideoCanvasSizeParam_canvas_size_get(long ptr, AdjustTextToVideoCanvasSizeParam self);

   /**
    * Setters take the value's raw pointer and its Java wrapper together; passing the wrapper keeps
    * that Java object reachable for the duration of the call.
    */
   public static final native void AdjustTextToVideoCanvasSizeParam_canvas_size_set(long ptr, AdjustTextToVideoCanvasSizeParam self, long valuePtr, AdjustCanvasSizeParam value);

   public static final native long AdjustTextToVideoCanvasSizeParam_clip_get(long ptr, AdjustTextToVideoCanvasSizeParam self);

   public static final native void AdjustTextToVideoCanvasSizeParam_clip_set(long ptr, AdjustTextToVideoCanvasSizeParam self, long valuePtr, VectorOfTextToVideoClipParam value);

   public static final native boolean AdjustTextToVideoCanvasSizeParam_is_show_title_get(long ptr, AdjustTextToVideoCanvasSizeParam self);

   public static final native void AdjustTextToVideoCanvasSizeParam_is_show_title_set(long ptr, AdjustTextToVideoCanvasSizeParam self, boolean value);

   public static final native long AdjustTextToVideoCanvasSizeParam_text_materials_get(long ptr, AdjustTextToVideoCanvasSizeParam self);

   public static final native void AdjustTextToVideoCanvasSizeParam_text_materials_set(long ptr, AdjustTextToVideoCanvasSizeParam self, long valuePtr, VectorOfTextToVideoTextStyleParam value);

   public static final native long AdjustTextToVideoCanvasSizeParam_animation_get(long ptr, AdjustTextToVideoCanvasSizeParam self);

   public static final native void AdjustTextToVideoCanvasSizeParam_animation_set(long ptr, AdjustTextToVideoCanvasSizeParam self, long valuePtr, AnimMaterialParam value);

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 188003).a) {
         // The Cleaner runs cleanup once owner is phantom reachable, so the cleanup task must not
         // refer to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 188004).a) {
         try {
            // A load failure is ignored; a missing library then surfaces as UnsatisfiedLinkError
            // when a native method is first invoked.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }
}
