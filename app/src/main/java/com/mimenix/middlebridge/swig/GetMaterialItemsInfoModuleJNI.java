/*
 * Declares the native entry points for the material items info request and response: a constant
 * string lookup, create, upcast and delete for both structs, and get and set for the response's
 * info field, each addressed by a raw pointer. The middle-bridge library is loaded once, when the
 * class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMaterialItemsInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kGetMaterialItemsInfo_get();

   public static final native long new_GetMaterialItemsInfoReqStruct();

   public static final native long GetMaterialItemsInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_GetMaterialItemsInfoReqStruct(long cPtr);

   public static final native long new_GetMaterialItemsInfoRespStruct();

   public static final native long GetMaterialItemsInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_GetMaterialItemsInfoRespStruct(long cPtr);

   /**
    * The accessors take both the raw pointer and its Java wrapper, and the info value is passed
    * the same way, as a pointer plus an object.
    */
   public static final native void GetMaterialItemsInfoRespStruct_info_set(long cPtr, GetMaterialItemsInfoRespStruct struct, long infoPtr, AttachmentEditingMaterialItemsInfo info);

   public static final native long GetMaterialItemsInfoRespStruct_info_get(long cPtr, GetMaterialItemsInfoRespStruct struct);

   public GetMaterialItemsInfoModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217704).a) {
      }
   }

   static {
      if (quickRedirect == null || !PatchProxy.a((Object)null, quickRedirect, true, 217703).a) {
         try {
            // A failed load leaves class initialization intact, and the failure surfaces instead
            // as an UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failure is ignored here
         }
      }
   }

   public static void registerCleaner(Object target, Runnable cleanupAction) {
      if (quickRedirect == null || !PatchProxy.a(target, cleanupAction, (Object)null, quickRedirect, true, 217702).a) {
         // Cleaner.create runs cleanupAction once target becomes phantom reachable, so the action
         // must hold no reference to target or it would never run.
         Cleaner.create(target, cleanupAction);
      }
   }
}
