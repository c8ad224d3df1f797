/*
 * Declares the native entry points for the select-range text template request and response structs
 * and loads the native library when the class is first initialised. Struct wrappers get an owned
 * pointer from a new_ function. Each later field access passes that pointer together with the Java
 * wrapper. A wrapper that owns its memory hands registerCleaner a runnable that ends in the
 * matching delete_ function.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSelectRangeTextTemplateModuleJNI {
   public static ChangeQuickRedirect redirector;

   /**
    * Converts a struct pointer into the form passed to the base wrapper's constructor. Each
    * wrapper constructor calls this before it stores its own copy of the original pointer.
    */
   public static final native long GetSelectRangeTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long GetSelectRangeTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void GetSelectRangeTextTemplateRespStruct_result_set(long cPtr, GetSelectRangeTextTemplateRespStruct self, boolean value);

   public static final native boolean GetSelectRangeTextTemplateRespStruct_result_get(long cPtr, GetSelectRangeTextTemplateRespStruct self);

   /**
    * Takes both the raw range pointer and its Java wrapper, so that wrapper stays reachable until
    * the native call returns.
    */
   public static final native void GetSelectRangeTextTemplateRespStruct_range_set(long cPtr, GetSelectRangeTextTemplateRespStruct self, long rangePtr, RichTextRange range);

   /**
    * Returns a bare pointer; wrapping it in a Java object, and deciding who owns it, is left to
    * the caller.
    */
   public static final native long GetSelectRangeTextTemplateRespStruct_range_get(long cPtr, GetSelectRangeTextTemplateRespStruct self);

   public static final native String kGetSelectRangeTextTemplate_get();

   public static final native long new_GetSelectRangeTextTemplateRespStruct();

   public static final native long new_GetSelectRangeTextTemplateReqStruct();

   public static final native void delete_GetSelectRangeTextTemplateRespStruct(long cPtr);

   public static final native void delete_GetSelectRangeTextTemplateReqStruct(long cPtr);

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (redirector == null || !PatchProxy.a(owner, cleanup, null, redirector, true, 219384).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   // Loads the native bridge; a missing library is ignored here.
   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 219385).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public GetSelectRangeTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219386).a) {
      }
   }
}
