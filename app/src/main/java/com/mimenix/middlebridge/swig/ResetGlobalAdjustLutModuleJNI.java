/*
 * Declares the native entry points behind the reset-global-LUT request and response structs.
 * Besides allocation, smart-pointer upcast and deletion, the request exposes three fields:
 * SegmentIdParam params, passed as a pointer plus its Java wrapper, and two strings, path and
 * lumi_hub_path, which cross JNI as Java Strings. Every request accessor takes both the raw
 * pointer and the Java object. The library is loaded during class initialization, and
 * registerCleaner attaches a Runnable that runs after its owner becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalAdjustLutModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kResetGlobalAdjustLut_get();

   public static final native long new_ResetGlobalAdjustLutReqStruct();

   public static final native long ResetGlobalAdjustLutReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ResetGlobalAdjustLutReqStruct(long cPtr);

   public static final native long ResetGlobalAdjustLutReqStruct_params_get(long cPtr, ResetGlobalAdjustLutReqStruct self);

   public static final native void ResetGlobalAdjustLutReqStruct_params_set(long cPtr, ResetGlobalAdjustLutReqStruct self, long paramsPtr, SegmentIdParam params);

   /**
    * Both string fields are read and written by value; the Java side holds no pointer to them.
    */
   public static final native String ResetGlobalAdjustLutReqStruct_path_get(long cPtr, ResetGlobalAdjustLutReqStruct self);

   public static final native void ResetGlobalAdjustLutReqStruct_path_set(long cPtr, ResetGlobalAdjustLutReqStruct self, String path);

   public static final native String ResetGlobalAdjustLutReqStruct_lumi_hub_path_get(long cPtr, ResetGlobalAdjustLutReqStruct self);

   public static final native void ResetGlobalAdjustLutReqStruct_lumi_hub_path_set(long cPtr, ResetGlobalAdjustLutReqStruct self, String lumiHubPath);

   public static final native long new_ResetGlobalAdjustLutRespStruct();

   public static final native long ResetGlobalAdjustLutRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ResetGlobalAdjustLutRespStruct(long cPtr);

   public ResetGlobalAdjustLutModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246995).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 246993).a) {
         return;
      }

      // The Runnable must hold no reference to the owner, or the owner never becomes unreachable
      // and the cleanup never runs.
      Cleaner.create(owner, cleanup);
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a((Object)null, changeQuickRedirect, true, 246994).a) {
         try {
            // A failure to load is swallowed, so the first native call, not class initialization,
            // reports a missing library.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
