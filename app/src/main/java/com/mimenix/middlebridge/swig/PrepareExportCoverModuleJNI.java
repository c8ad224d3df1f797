/*
 * Declares the native functions behind the export-cover request and response structs:
 * construction, deletion, smart-pointer upcast, and get/set of the request's params pointer. The
 * static initializer loads middle-bridge when the class is first used. registerCleaner attaches a
 * Runnable to an object's reachability through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PrepareExportCoverModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long PrepareExportCoverReqStruct_params_get(long cPtr, PrepareExportCoverReqStruct self);

   /**
    * Takes both the params pointer and the params object along with the request pointer and
    * object.
    */
   public static final native void PrepareExportCoverReqStruct_params_set(long cPtr, PrepareExportCoverReqStruct self, long paramsPtr, PrepareExportParams params);

   public static final native long PrepareExportCoverReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long PrepareExportCoverRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_PrepareExportCoverReqStruct(long cPtr);

   public static final native void delete_PrepareExportCoverRespStruct(long cPtr);

   public static final native String kPrepareExportCover_get();

   public static final native long new_PrepareExportCoverReqStruct();

   public static final native long new_PrepareExportCoverRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 239201).a) {
         // The Cleaner calls cleanup after owner becomes phantom-reachable, so cleanup must not
         // capture owner.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 239202).a) {
         try {
            // An UnsatisfiedLinkError is swallowed here. Native calls made later fail at that
            // point instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PrepareExportCoverModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239203).a) {
      }
   }
}
