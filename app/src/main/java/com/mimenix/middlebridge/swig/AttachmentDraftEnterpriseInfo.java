/*
 * Gives Java a handle on one native object: it stores the object's address, answers getNodeName
 * through a native call, and frees the native object when the Java handle is collected, but only
 * if the handle owns it. Each constructor and method first offers itself to the hotfix redirect
 * and skips its own body when a patch reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentDraftEnterpriseInfo extends Node {
   // Non-null when a hotfix patch redirects methods of this class
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AttachmentDraftEnterpriseInfo.CustomCleanupWrapper cleanupWrapper;

   public AttachmentDraftEnterpriseInfo(long cPtr, boolean cMemoryOwn) {
      // The base Node gets the address returned by the upcast call, while swigCPtr keeps the
      // address as passed in. Native calls made by this class use swigCPtr.
      super(AttachmentDraftEnterpriseInfoModuleJNI.AttachmentDraftEnterpriseInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192257).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         // A non-owning handle registers no cleanup, so the native object outlives it and has to
         // be freed by whoever owns it.
         if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentDraftEnterpriseInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentDraftEnterpriseInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public AttachmentDraftEnterpriseInfo() {
      this(AttachmentDraftEnterpriseInfoModuleJNI.new_AttachmentDraftEnterpriseInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192275).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 192263);
         if (result.a) {
            return (String)result.b;
         }
      }
      // Passing this alongside the address keeps the handle reachable during the native call, so
      // its cleanup cannot run mid-call.
      return AttachmentDraftEnterpriseInfoModuleJNI.AttachmentDraftEnterpriseInfo_getNodeName(this.swigCPtr, this);
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 192259).a) {
         AttachmentDraftEnterpriseInfoModuleJNI.delete_AttachmentDraftEnterpriseInfo(cPtr);
      }
   }

   // Frees the owned native object once, when the Java wrapper is collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean swigCMemOwnDerived;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 192256).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwnDerived) {
                  // Ownership is cleared before the delete, so a second run never frees the same
                  // address twice.
                  this.swigCMemOwnDerived = false;
                  AttachmentDraftEnterpriseInfo.deleteNative(this.swigCPtr);
               }

               // Zeroing the address makes any later run a no-op, so an owned address is deleted
               // on the first run only.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192255).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
