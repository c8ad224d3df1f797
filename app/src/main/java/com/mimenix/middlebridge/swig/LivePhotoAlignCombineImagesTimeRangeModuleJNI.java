/*
 * Holds the static native entry points for the request and response structs that align a
 * live-photo combine-images time range: constructors, destructors, smart-pointer upcasts and a
 * name constant getter. The class initializer loads the native library before these bindings are
 * used, and registerCleaner ties a release action to an owning object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LivePhotoAlignCombineImagesTimeRangeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 228587).a) {
         try {
            // An UnsatisfiedLinkError here is caught so class initialization still completes;
            // later native calls then throw instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }
      }

   }

   public LivePhotoAlignCombineImagesTimeRangeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228588).a) {
      }
   }

   /**
    * The cleanup Runnable runs once after owner becomes phantom-reachable and must not reference
    * owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 228586).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Converts a request-struct address into the form its base wrapper expects; wrapper
    * constructors pass the result to their superclass.
    */
   public static final native long LivePhotoAlignCombineImagesTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long LivePhotoAlignCombineImagesTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_LivePhotoAlignCombineImagesTimeRangeReqStruct(long cPtr);

   public static final native void delete_LivePhotoAlignCombineImagesTimeRangeRespStruct(long cPtr);

   public static final native String kLivePhotoAlignCombineImagesTimeRange_get();

   public static final native long new_LivePhotoAlignCombineImagesTimeRangeReqStruct();

   public static final native long new_LivePhotoAlignCombineImagesTimeRangeRespStruct();
}
