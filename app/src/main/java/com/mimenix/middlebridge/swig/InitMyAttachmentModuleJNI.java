/*
 * Declares the native entry points for the attachment request and response structs. It loads the
 * middle-bridge library once, when the class is initialized. It also provides the cleaner
 * registration that the attachment wrappers use to free native memory they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitMyAttachmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long new_InitMyAttachmentRespStruct();

   public static final native void delete_InitMyAttachmentRespStruct(long cPtr);

   public static final native long InitMyAttachmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kInitMyAttachment_get();

   public static final native long new_InitMyAttachmentReqStruct();

   /**
    * Setters take both the raw pointer of the value and the Java object that wraps it.
    */
   public static final native void InitMyAttachmentReqStruct_server_extra_set(long cPtr, InitMyAttachmentReqStruct self, long valuePtr, AttachmentAimServerExtra value);

   public static final native long InitMyAttachmentReqStruct_server_extra_get(long cPtr, InitMyAttachmentReqStruct self);

   public static final native void InitMyAttachmentReqStruct_task_info_set(long cPtr, InitMyAttachmentReqStruct self, long valuePtr, AttachmentAimTaskInfo value);

   public static final native long InitMyAttachmentReqStruct_task_info_get(long cPtr, InitMyAttachmentReqStruct self);

   public static final native void delete_InitMyAttachmentReqStruct(long cPtr);

   /**
    * The attachment request wrapper passes this result to its DraftReqStruct super constructor.
    */
   public static final native long InitMyAttachmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public InitMyAttachmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 223999).a) {
         ;
      }
   }

   /**
    * Cleaner.create runs action after obj becomes phantom-reachable. For that reason action must
    * not reference obj, or it never runs. If a redirect handles this call, no cleaner is
    * registered and the native memory is not freed automatically.
    */
   public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(obj, action, null, redirect, true, 223997).a) {
         Cleaner.create(obj, action);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The same redirect check guards the library load, so a handled redirect skips loading it.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 223998).a) {
         try {
            // A load failure is swallowed here. The native methods then throw UnsatisfiedLinkError
            // when they are first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored here.
         }
      }
   }
}
