/*
 * Declares the native entry points for the replace-text request and response structs:
 * constructors, destructors, upcasts and the params accessors typed with ReplaceTextParam. Class
 * initialization loads the middle-bridge library, and addCleaner ties a cleanup action to an
 * object's collection through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTextModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kReplaceText_get();

   public static final native long ReplaceTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_ReplaceTextReqStruct();

   public static final native void delete_ReplaceTextReqStruct(long cPtr);

   public static final native void ReplaceTextReqStruct_params_set(long cPtr, ReplaceTextReqStruct struct, long paramPtr, ReplaceTextParam param);

   public static final native long ReplaceTextReqStruct_params_get(long cPtr, ReplaceTextReqStruct struct);

   public static final native long ReplaceTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_ReplaceTextRespStruct();

   public static final native void delete_ReplaceTextRespStruct(long cPtr);

   /**
    * The Cleaner runs cleanup once after referent is phantom reachable; cleanup must not refer
    * back to referent, or it will never be collected.
    */
   public static void addCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 246311).a) {
         Cleaner.create(referent, cleanup);
      }
   }

   public ReplaceTextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 246313);
      }

   }

   static {
      // Runs before any native call here; a load failure is caught, so class initialization itself
      // does not throw.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 246312).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
