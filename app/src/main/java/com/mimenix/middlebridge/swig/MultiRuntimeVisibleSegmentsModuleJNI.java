/*
 * Declares the native entry points for the runtime-visible-segments request and response structs
 * and loads the middle-bridge library when the class is initialized, so those natives can be
 * bound. Wrapper classes call these to allocate, upcast, read and write fields of, and free the
 * native structs. They use registerCleaner to tie a wrapper's cleanup to the lifetime of its Java
 * owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiRuntimeVisibleSegmentsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      // Runs once, at class initialization, before any native method of this class can be called;
      // the library is loaded unless the patch proxy handles the call.
      boolean handled;
      if (changeQuickRedirect != null) {
         handled = PatchProxy.a(null, changeQuickRedirect, true, 235777).a;
      } else {
         handled = false;
      }

      if (!handled) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public MultiRuntimeVisibleSegmentsModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235778).a) {
      }

   }

   /**
    * sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable, so cleanup must
    * not hold a reference to owner or it would never run; a cleanup run this way may still follow
    * an earlier explicit free.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 235776).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long MultiRuntimeVisibleSegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long MultiRuntimeVisibleSegmentsReqStruct_params_get(long cPtr, MultiRuntimeVisibleSegmentsReqStruct struct);

   public static final native void MultiRuntimeVisibleSegmentsReqStruct_params_set(long cPtr, MultiRuntimeVisibleSegmentsReqStruct struct, long paramsCPtr, MultiSegmentsVisibleParam params);

   public static final native boolean MultiRuntimeVisibleSegmentsReqStruct_skipResultsNotify_get(long cPtr, MultiRuntimeVisibleSegmentsReqStruct struct);

   public static final native void MultiRuntimeVisibleSegmentsReqStruct_skipResultsNotify_set(long cPtr, MultiRuntimeVisibleSegmentsReqStruct struct, boolean value);

   public static final native long MultiRuntimeVisibleSegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_MultiRuntimeVisibleSegmentsReqStruct(long cPtr);

   public static final native void delete_MultiRuntimeVisibleSegmentsRespStruct(long cPtr);

   public static final native String kMultiRuntimeVisibleSegments_get();

   public static final native long new_MultiRuntimeVisibleSegmentsReqStruct();

   public static final native long new_MultiRuntimeVisibleSegmentsRespStruct();
}
