/*
 * Declares the native entry points that create, free, upcast, and read or write fields of the
 * segment-transform request struct, and that create and free its response struct. The
 * middle-bridge library is loaded once, when the class initializes. Request wrappers call
 * createCleaner so their native memory is released after they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LivePhotoExchangeSubDraftSegmentTransformModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kLivePhotoExchangeSubDraftSegmentTransform_get();

   /**
    * Each field accessor takes the raw struct pointer plus the Java wrapper it belongs to; the
    * get/set pairs for originSegmentID and targetSegmentID share this form.
    */
   public static final native String LivePhotoExchangeSubDraftSegmentTransformReqStruct_originSegmentID_get(long cPtr, LivePhotoExchangeSubDraftSegmentTransformReqStruct self);

   public static final native void LivePhotoExchangeSubDraftSegmentTransformReqStruct_originSegmentID_set(long cPtr, LivePhotoExchangeSubDraftSegmentTransformReqStruct self, String value);

   public static final native String LivePhotoExchangeSubDraftSegmentTransformReqStruct_targetSegmentID_get(long cPtr, LivePhotoExchangeSubDraftSegmentTransformReqStruct self);

   public static final native void LivePhotoExchangeSubDraftSegmentTransformReqStruct_targetSegmentID_set(long cPtr, LivePhotoExchangeSubDraftSegmentTransformReqStruct self, String value);

   public static final native void delete_LivePhotoExchangeSubDraftSegmentTransformReqStruct(long cPtr);

   public static final native long new_LivePhotoExchangeSubDraftSegmentTransformReqStruct();

   /**
    * Converts a derived-struct pointer into the pointer the DraftReqStruct base class expects.
    */
   public static final native long LivePhotoExchangeSubDraftSegmentTransformReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_LivePhotoExchangeSubDraftSegmentTransformRespStruct(long cPtr);

   public static final native long new_LivePhotoExchangeSubDraftSegmentTransformRespStruct();

   public static final native long LivePhotoExchangeSubDraftSegmentTransformRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static void createCleaner(Object obj, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 228609).a) {
         // Cleaner.create runs cleanup once obj is only phantom reachable. The Runnable must not
         // refer to obj, or obj would never become collectable.
         Cleaner.create(obj, cleanup);
      }
   }

   public LivePhotoExchangeSubDraftSegmentTransformModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228611).a) {
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 228610).a) {
         try {
            // A load failure is swallowed here, so a missing library shows up only as an
            // UnsatisfiedLinkError when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
