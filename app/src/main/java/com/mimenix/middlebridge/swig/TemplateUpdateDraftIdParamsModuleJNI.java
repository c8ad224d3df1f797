/*
 * Declares the native functions that create, upcast and delete draft-id update parameters and read
 * or write their id string, plus the cleanup hook their wrappers use. The static initializer loads
 * middle-bridge and ignores a link failure, unless a patch redirect handles it first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateUpdateDraftIdParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Converts a parameter pointer to its base-type pointer for the superclass constructor.
    */
   public static final native long TemplateUpdateDraftIdParams_SWIGUpcast(long cPtr);

   public static final native long new_TemplateUpdateDraftIdParams();

   public static final native void delete_TemplateUpdateDraftIdParams(long cPtr);

   public static final native String TemplateUpdateDraftIdParams_id_get(long cPtr, TemplateUpdateDraftIdParams self);

   public static final native void TemplateUpdateDraftIdParams_id_set(long cPtr, TemplateUpdateDraftIdParams self, String id);

   public TemplateUpdateDraftIdParamsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 264796);
      }

   }

   /**
    * Cleaner.create calls the runnable once the owner is phantom reachable; the runnable frees the
    * native object through the pointer it stores itself.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 264794);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 264795).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // loading failures are ignored
         }
      }

   }
}
