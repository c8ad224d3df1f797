/*
 * Declares the native calls for the attach-segment parameter: construction, upcast, deletion, and
 * get/set pairs for seg_id and attach_to_seg_id. The middle-bridge library is loaded when the
 * class initializes. registerCleaner passes an owned wrapper's cleanup to Cleaner, which runs it
 * after the wrapper becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachSegmentParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public AttachSegmentParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190190).a) {
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 190188).a) {
         // The cleanup Runnable must not refer back to the target, or the target never becomes
         // collectable.
         Cleaner.create(target, cleanup);
      }
   }

   public static final native long AttachSegmentParam_SWIGUpcast(long cPtr);

   public static final native String AttachSegmentParam_attach_to_seg_id_get(long cPtr, AttachSegmentParam self);

   /**
    * Setters take a Java String and hand it to native code along with the wrapper.
    */
   public static final native void AttachSegmentParam_attach_to_seg_id_set(long cPtr, AttachSegmentParam self, String value);

   public static final native String AttachSegmentParam_seg_id_get(long cPtr, AttachSegmentParam self);

   public static final native void AttachSegmentParam_seg_id_set(long cPtr, AttachSegmentParam self, String value);

   public static final native void delete_AttachSegmentParam(long cPtr);

   /**
    * Returns a pointer to a newly allocated native object, which the no-argument
    * AttachSegmentParam constructor wraps with ownership.
    */
   public static final native long new_AttachSegmentParam();

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // Skipped only when a patch reports the call handled; a failed load is only noticed when the
      // first native call throws UnsatisfiedLinkError.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 190189).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed load is ignored here
         }
      }
   }
}
