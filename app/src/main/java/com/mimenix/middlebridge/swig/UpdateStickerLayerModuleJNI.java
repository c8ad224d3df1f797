/*
 * Declares the JNI entry points for the sticker layer update module: create, delete and upcast the
 * request and response structs, read and write the request's params field, and fetch a string
 * constant. The static initializer loads "middle-bridge" to bind them, and registerCleaner ties a
 * wrapper's lifetime to its native free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateStickerLayerModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateStickerLayerModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 272597).a) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When PatchProxy.a claims the call, no Cleaner is created.
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 272595).a) {
      } else {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long UpdateStickerLayerReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns the params address or 0; UpdateStickerLayerReqStruct wraps it without ownership.
    */
   public static final native long UpdateStickerLayerReqStruct_params_get(long ptr, UpdateStickerLayerReqStruct self);

   public static final native void UpdateStickerLayerReqStruct_params_set(long ptr, UpdateStickerLayerReqStruct self, long valuePtr, UpdateStickerMaterialParam value);

   public static final native long UpdateStickerLayerRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_UpdateStickerLayerReqStruct(long ptr);

   public static final native void delete_UpdateStickerLayerRespStruct(long ptr);

   public static final native String kUpdateStickerLayer_get();

   public static final native long new_UpdateStickerLayerReqStruct();

   public static final native long new_UpdateStickerLayerRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded only when no redirect claims the initializer, and a load error is
      // caught rather than propagated.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 272596).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
