/*
 * Wraps a native attachment-animation parameter object held as a long pointer and ties its
 * lifetime to this Java object. Construction creates or adopts the pointer, passes the upcast form
 * to Node, and, when owning, registers a cleanup task that deletes the native object after
 * collection. Each method first asks the static patch redirect; if it reports the call handled,
 * the normal body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAnimAdjustParamsInfo extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient AttachmentAnimAdjustParamsInfo.CustomCleanupWrapper swigCleanup;

   public AttachmentAnimAdjustParamsInfo() {
      // Passing true makes this wrapper the owner, so the new native object gets a cleaner.
      this(AttachmentAnimAdjustParamsInfoModuleJNI.new_AttachmentAnimAdjustParamsInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 191451);
      }

   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      // A redirect that reports the call handled leaves the native object undeleted.
      if ((redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 191440).a)) {
         AttachmentAnimAdjustParamsInfoModuleJNI.delete_AttachmentAnimAdjustParamsInfo(cPtr);
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191443);
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentAnimAdjustParamsInfoModuleJNI.AttachmentAnimAdjustParamsInfo_getNodeName(this.swigCPtr, this);
   }

   public AttachmentAnimAdjustParamsInfo(long cPtr, boolean cMemoryOwn) {
      // Node receives the converted pointer, while this class keeps the original cPtr for its own
      // native calls.
      super(AttachmentAnimAdjustParamsInfoModuleJNI.AttachmentAnimAdjustParamsInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191436).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The wrapper holds only the pointer and flag, never this object, so the cleaner can
            // still fire once this object is unreachable.
            AttachmentAnimAdjustParamsInfo.CustomCleanupWrapper cleanup = new AttachmentAnimAdjustParamsInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.swigCleanup = cleanup;
            AttachmentAnimAdjustParamsInfoModuleJNI.registerCleaner(this, cleanup);
         } else {
            this.swigCleanup = null;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 191435).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before deleting stops a repeated run from deleting the same
                  // object twice.
                  this.swigCMemOwn = false;
                  AttachmentAnimAdjustParamsInfo.deleteNative(this.swigCPtr);
               }

               // Zeroing also applies to non-owning wrappers, so every later run falls through the
               // zero check.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191434).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
