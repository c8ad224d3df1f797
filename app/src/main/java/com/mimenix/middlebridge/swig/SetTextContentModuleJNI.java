/*
 * Declares the native entry points for the set text content request and response structs: upcasts,
 * constructors, destructors, accessors for the material_id, param and record fields, and a getter
 * for a native string constant. The middle-bridge library is loaded when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextContentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long SetTextContentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String SetTextContentReqStruct_material_id_get(long cPtr, SetTextContentReqStruct owner);

   public static final native void SetTextContentReqStruct_material_id_set(long cPtr, SetTextContentReqStruct owner, String materialId);

   /**
    * param is passed as a raw pointer to an UpdateTextMaterialParam. The setter also takes the
    * wrapper object, so the wrapper stays reachable during the call.
    */
   public static final native long SetTextContentReqStruct_param_get(long cPtr, SetTextContentReqStruct owner);

   public static final native void SetTextContentReqStruct_param_set(long cPtr, SetTextContentReqStruct owner, long paramPtr, UpdateTextMaterialParam param);

   public static final native boolean SetTextContentReqStruct_record_get(long cPtr, SetTextContentReqStruct owner);

   public static final native void SetTextContentReqStruct_record_set(long cPtr, SetTextContentReqStruct owner, boolean record);

   public static final native void delete_SetTextContentReqStruct(long cPtr);

   public static final native long new_SetTextContentReqStruct();

   /**
    * The response struct has lifetime entry points only.
    */
   public static final native long SetTextContentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SetTextContentRespStruct(long cPtr);

   public static final native long new_SetTextContentRespStruct();

   public static final native String kSetTextContent_get();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 258416).a) {
         try {
            // A load failure is ignored here, so the class still initializes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * The cleanup must hold no reference to owner, or owner never becomes phantom-reachable and the
    * cleanup never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 258415).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * The instance carries no state; the class is used through its static members.
    */
   public SetTextContentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258417).a) {
      }

   }
}
