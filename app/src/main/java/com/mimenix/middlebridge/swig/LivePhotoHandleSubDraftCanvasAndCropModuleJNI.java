/*
 * Declares the native entry points for the canvas-and-crop request struct, which carries a
 * subDraftCanvasSize value, and for its response struct. The middle-bridge library is loaded when
 * the class initializes. createCleaner ties a cleanup Runnable to an object's reachability, so
 * native memory can be released once the object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LivePhotoHandleSubDraftCanvasAndCropModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kLivePhotoHandleSubDraftCanvasAndCrop_get();

   /**
    * The getter returns a raw pointer to the native size value rather than a Java object. The
    * setter takes both the size's pointer and its LVVESizeF wrapper.
    */
   public static final native long LivePhotoHandleSubDraftCanvasAndCropReqStruct_subDraftCanvasSize_get(long cPtr, LivePhotoHandleSubDraftCanvasAndCropReqStruct self);

   public static final native void LivePhotoHandleSubDraftCanvasAndCropReqStruct_subDraftCanvasSize_set(long cPtr, LivePhotoHandleSubDraftCanvasAndCropReqStruct self, long sizePtr, LVVESizeF size);

   public static final native void delete_LivePhotoHandleSubDraftCanvasAndCropReqStruct(long cPtr);

   public static final native long new_LivePhotoHandleSubDraftCanvasAndCropReqStruct();

   /**
    * Converts a derived-struct pointer into the pointer its base class expects.
    */
   public static final native long LivePhotoHandleSubDraftCanvasAndCropReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_LivePhotoHandleSubDraftCanvasAndCropRespStruct(long cPtr);

   public static final native long new_LivePhotoHandleSubDraftCanvasAndCropRespStruct();

   public static final native long LivePhotoHandleSubDraftCanvasAndCropRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static void createCleaner(Object obj, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 228636).a) {
         // The cleanup runs once obj is only phantom reachable. A Runnable that refers back to obj
         // would keep obj alive forever.
         Cleaner.create(obj, cleanup);
      }
   }

   public LivePhotoHandleSubDraftCanvasAndCropModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228638).a) {
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 228637).a) {
         try {
            // A load failure is swallowed, so a missing library surfaces only as an
            // UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
