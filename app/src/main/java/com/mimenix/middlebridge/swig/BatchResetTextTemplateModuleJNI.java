/*
 * Declares the native entry points for the batch reset-text-template request and response structs.
 * They cover creation, freeing and upcasting, plus getters and setters for the request's params
 * and for the response's map of segment ids. The class initializer loads the native library, and
 * registerCleaner lets wrapper objects free their native struct once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchResetTextTemplateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long BatchResetTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the nested params struct as a raw address; BatchResetTextTemplateReqStruct.getParams
    * wraps it without ownership and maps zero to null.
    */
   public static final native long BatchResetTextTemplateReqStruct_params_get(long cPtr, BatchResetTextTemplateReqStruct self);

   /**
    * Takes both the params address and its Java wrapper, so the wrapper stays reachable during the
    * call; a null wrapper arrives here as address zero through getCPtr.
    */
   public static final native void BatchResetTextTemplateReqStruct_params_set(long cPtr, BatchResetTextTemplateReqStruct self, long valuePtr, BatchResetTextTemplateParam value);

   public static final native long BatchResetTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The response's segment-id map is likewise returned as a raw address, not as a Java map.
    */
   public static final native long BatchResetTextTemplateRespStruct_segment_ids_map_get(long cPtr, BatchResetTextTemplateRespStruct self);

   public static final native void BatchResetTextTemplateRespStruct_segment_ids_map_set(long cPtr, BatchResetTextTemplateRespStruct self, long valuePtr, MapOfStringString value);

   public static final native void delete_BatchResetTextTemplateReqStruct(long cPtr);

   public static final native void delete_BatchResetTextTemplateRespStruct(long cPtr);

   public static final native String kBatchResetTextTemplate_get();

   public static final native long new_BatchResetTextTemplateReqStruct();

   public static final native long new_BatchResetTextTemplateRespStruct();

   static {
      // Loads the native bridge unless a hotfix patch takes over this initializer.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 198154).a) {
         // An UnsatisfiedLinkError is ignored, so initialization succeeds even without the library
         // and its native methods fail only when first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public BatchResetTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198155);
         if (result.a) {
            ;
         }

      }
   }

   // Runs the cleanup once the referent becomes unreachable.
   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 198153).a) {
         // The returned cleaner is not stored; the cleanup still runs because sun.misc.Cleaner
         // keeps registered cleaners reachable until they fire.
         Cleaner.create(referent, cleanup);
      }
   }
}
