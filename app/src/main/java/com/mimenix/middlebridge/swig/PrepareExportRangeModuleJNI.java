/*
 * Declares the JNI entry points for the export-range request and response structs: allocation,
 * deletion, upcasts to their base structs, the request's params accessors and a native string
 * constant. A Cleaner hook lets owning wrappers free native memory when they are collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PrepareExportRangeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 239242).a) {
         try {
            // Load errors are swallowed. When other module classes load the same library again,
            // the runtime ignores the repeat. If it never loaded, native calls throw
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PrepareExportRangeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 239243).a) {
            ;
         }
      }
   }

   public static void registerCleaner(Object o, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(o, runnable, null, redirect, true, 239241).a) {
         Cleaner.create(o, runnable);
      }
   }

   public static final native String kPrepareExportRange_get();

   public static final native long new_PrepareExportRangeReqStruct();

   public static final native void delete_PrepareExportRangeReqStruct(long cPtr);

   public static final native long PrepareExportRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long PrepareExportRangeReqStruct_params_get(long cPtr, PrepareExportRangeReqStruct self);

   /**
    * Takes both the raw params pointer and the Java object. A null params arrives as pointer 0
    * through PrepareExportParams.getCPtr.
    */
   public static final native void PrepareExportRangeReqStruct_params_set(long cPtr, PrepareExportRangeReqStruct self, long paramsPtr, PrepareExportParams params);

   public static final native long new_PrepareExportRangeRespStruct();

   public static final native void delete_PrepareExportRangeRespStruct(long cPtr);

   public static final native long PrepareExportRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
