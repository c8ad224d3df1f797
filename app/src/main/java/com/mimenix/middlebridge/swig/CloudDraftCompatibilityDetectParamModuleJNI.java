/*
 * Declares the native accessors, constructor, destructor and upcast for the compatibility-detect
 * parameter, and loads the shared library when the class is initialized. registerCleanup ties a
 * cleanup runnable to an owning wrapper through the JDK cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CloudDraftCompatibilityDetectParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Reads the param's draft type as an int; the wrapper object is passed alongside its pointer.
    */
   public static final native int CloudDraftCompatibilityDetectParam_draft_type_get(long ptr, CloudDraftCompatibilityDetectParam param);

   public static final native void CloudDraftCompatibilityDetectParam_draft_type_set(long ptr, CloudDraftCompatibilityDetectParam param, int draftType);

   public static final native long CloudDraftCompatibilityDetectParam_SWIGUpcast(long ptr);

   public static final native long new_CloudDraftCompatibilityDetectParam();

   public static final native void delete_CloudDraftCompatibilityDetectParam(long ptr);

   public static void registerCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 202719).a) {
         // Cleanup runs once owner is phantom-reachable, so the runnable must not reference owner.
         Cleaner.create(owner, cleanup);
      }
   }

   public CloudDraftCompatibilityDetectParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202721).a) {
         ;
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 202720).a) {
         try {
            // A failed load is ignored here and surfaces only when a native method is first
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }
}
