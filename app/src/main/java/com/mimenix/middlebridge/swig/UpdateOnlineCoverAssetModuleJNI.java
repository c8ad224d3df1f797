/*
 * Declares the native entry points for the online cover asset request and response structures and
 * loads their shared library. The request has new, delete, smart-pointer upcast and a get/set pair
 * for its parameter structure. The response has only new, delete and upcast, and register hands a
 * cleanup runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateOnlineCoverAssetModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public UpdateOnlineCoverAssetModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 271408).a) {
      }
   }

   /**
    * The runnable runs after the object becomes phantom reachable, so it must not keep that object
    * reachable.
    */
   public static void register(Object object, Runnable runnable) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(object, runnable, null, redirect, true, 271406).a) {
         return;
      }
      Cleaner.create(object, runnable);
   }

   public static final native String kUpdateOnlineCoverAsset_get();

   public static final native long new_UpdateOnlineCoverAssetReqStruct();

   public static final native void delete_UpdateOnlineCoverAssetReqStruct(long cPtr);

   public static final native long UpdateOnlineCoverAssetReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The parameters come back as a raw native pointer, and the setter takes both the pointer and
    * its Java wrapper.
    */
   public static final native long UpdateOnlineCoverAssetReqStruct_params_get(long cPtr, UpdateOnlineCoverAssetReqStruct self);

   public static final native void UpdateOnlineCoverAssetReqStruct_params_set(long cPtr, UpdateOnlineCoverAssetReqStruct self, long valuePtr, UpdateWebCoverAssetParam value);

   public static final native long new_UpdateOnlineCoverAssetRespStruct();

   public static final native void delete_UpdateOnlineCoverAssetRespStruct(long cPtr);

   public static final native long UpdateOnlineCoverAssetRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 271407).a) {
         try {
            // Loaded when the class initializes; if it fails, the first native call throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }

      }
   }
}
