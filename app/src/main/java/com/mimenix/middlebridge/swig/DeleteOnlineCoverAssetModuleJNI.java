/*
 * Declares the native entry points for deleting an online cover asset. These create and free the
 * request and response objects, upcast their pointers for the base classes, read and write the
 * request's params, and read a string constant. The static block loads the "middle-bridge" library
 * before any native method is used. registerCleaner ties a cleanup Runnable to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteOnlineCoverAssetModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DeleteOnlineCoverAssetReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The Java object is passed along with its pointer, which keeps it reachable for the length of
    * the native call.
    */
   public static final native long DeleteOnlineCoverAssetReqStruct_params_get(long cPtr, DeleteOnlineCoverAssetReqStruct self);

   public static final native void DeleteOnlineCoverAssetReqStruct_params_set(long cPtr, DeleteOnlineCoverAssetReqStruct self, long paramsPtr, DeleteWebCoverAssetParam params);

   public static final native long DeleteOnlineCoverAssetRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_DeleteOnlineCoverAssetReqStruct(long cPtr);

   public static final native void delete_DeleteOnlineCoverAssetRespStruct(long cPtr);

   public static final native String kDeleteOnlineCoverAsset_get();

   public static final native long new_DeleteOnlineCoverAssetReqStruct();

   public static final native long new_DeleteOnlineCoverAssetRespStruct();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206719).a) {
         try {
            // A failed load is ignored here, and the native methods then throw
            // UnsatisfiedLinkError when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public DeleteOnlineCoverAssetModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206720).a) {
         return;
      }
   }

   // Runs the cleanup once the owner is no longer reachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 206718).a) {
         // The cleanup must not reference the owner; otherwise the owner never becomes unreachable
         // and the cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
