/*
 * Declares the JNI entry points for the watermark attachment workspace request and response
 * structs: allocation, deletion and upcast for both, and get/set of the request's workspace
 * string. The static initializer loads the native library, and registerCleaner binds a cleanup
 * runnable to an owner via sun.misc.Cleaner so wrappers can free native memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetWatermarkInfoAttachmentWorkspaceModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public SetWatermarkInfoAttachmentWorkspaceModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 259247).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 259245).a) {
         // The cleaner calls the runnable after the owner becomes phantom reachable, even if it
         // already ran directly, so the runnable must tolerate a second call.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kSetWatermarkInfoAttachmentWorkspace_get();

   public static final native long SetWatermarkInfoAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SetWatermarkInfoAttachmentWorkspaceRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The workspace value crosses as a Java String, so no separate wrapper or pointer is needed for
    * it.
    */
   public static final native void SetWatermarkInfoAttachmentWorkspaceReqStruct_workspace_set(long cPtr, SetWatermarkInfoAttachmentWorkspaceReqStruct struct, String workspace);

   public static final native String SetWatermarkInfoAttachmentWorkspaceReqStruct_workspace_get(long cPtr, SetWatermarkInfoAttachmentWorkspaceReqStruct struct);

   public static final native long new_SetWatermarkInfoAttachmentWorkspaceReqStruct();

   public static final native long new_SetWatermarkInfoAttachmentWorkspaceRespStruct();

   public static final native void delete_SetWatermarkInfoAttachmentWorkspaceReqStruct(long cPtr);

   public static final native void delete_SetWatermarkInfoAttachmentWorkspaceRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 259246).a) {
         try {
            // Load errors are swallowed, so a missing library first appears as
            // UnsatisfiedLinkError when a native method is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
