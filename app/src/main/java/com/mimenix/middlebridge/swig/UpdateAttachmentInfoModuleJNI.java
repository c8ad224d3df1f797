/*
 * Declares the native functions in the middle-bridge library for the attachment-info request and
 * response structs. These cover allocation, freeing, upcasting to the base struct, and getting or
 * setting the request's params. registerCleaner links a wrapper's release routine to garbage
 * collection, and the static initializer loads the library on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAttachmentInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateAttachmentInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268811).a) {
         // the patch result is not used here
      }
   }

   public static final native String kUpdateAttachmentInfo_get();

   public static final native long new_UpdateAttachmentInfoReqStruct();

   public static final native void delete_UpdateAttachmentInfoReqStruct(long cPtr);

   public static final native long UpdateAttachmentInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Takes the params object's native pointer together with the object itself, in the same way the
    * struct's own pointer and wrapper are passed.
    */
   public static final native void UpdateAttachmentInfoReqStruct_params_set(long cPtr, UpdateAttachmentInfoReqStruct self, long paramsPtr, AttachmentInfoParam params);

   /**
    * Returns the params as a raw native pointer rather than as an object.
    */
   public static final native long UpdateAttachmentInfoReqStruct_params_get(long cPtr, UpdateAttachmentInfoReqStruct self);

   public static final native long new_UpdateAttachmentInfoRespStruct();

   public static final native void delete_UpdateAttachmentInfoRespStruct(long cPtr);

   public static final native long UpdateAttachmentInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 268809).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 268810).a) {
         try {
            // A load failure is swallowed; native calls then fail with UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
