/*
 * Declares the native calls behind RemoveCommonKeyframeReqStruct and
 * RemoveCommonKeyframeRespStruct. These cover a string constant getter, pointer upcasts,
 * construction, destruction and the request's params accessors. It loads the native library when
 * the class is initialised and offers registerCleaner for tying native cleanup to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCommonKeyframeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kRemoveCommonKeyframe_get();

   /**
    * Converts a request pointer into the value handed to the base class constructor.
    */
   public static final native long RemoveCommonKeyframeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveCommonKeyframeReqStruct(long cPtr);

   public static final native long new_RemoveCommonKeyframeReqStruct();

   /**
    * Returns a raw pointer, which callers wrap in a Java object of their own.
    */
   public static final native long RemoveCommonKeyframeReqStruct_params_get(long cPtr, RemoveCommonKeyframeReqStruct self);

   /**
    * Takes the parameter's pointer together with its Java object.
    */
   public static final native void RemoveCommonKeyframeReqStruct_params_set(long cPtr, RemoveCommonKeyframeReqStruct self, long valuePtr, RemoveCommonKeyframeParam value);

   public static final native long RemoveCommonKeyframeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveCommonKeyframeRespStruct(long cPtr);

   public static final native long new_RemoveCommonKeyframeRespStruct();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243566).a) {
         try {
            // A failed load is swallowed, so the error surfaces as UnsatisfiedLinkError on the
            // first native call instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // loading failures are ignored
         }

      }
   }

   /**
    * Only runs the patch hook; every other member is static.
    */
   public RemoveCommonKeyframeModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243567);
      }
   }

   public static void registerCleaner(Object object, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 243565).a) {
         // sun.misc.Cleaner runs the action at most once, after object becomes phantom-reachable.
         // The returned Cleaner is not kept.
         Cleaner.create(object, cleanup);
      }
   }
}
