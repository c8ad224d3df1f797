/*
 * Java handle for a native object reached through AttachmentBloomParamsModuleJNI. A constructor
 * takes a raw pointer and an ownership flag, and hands the upcast pointer to Node. When it owns
 * the memory, it registers a CustomCleanupWrapper, so release deletes the native object once this
 * instance is no longer reachable. getNodeName reads through the stored pointer, and every method
 * first asks patchRedirect whether a patch handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentBloomParams extends Node {
   // Hotfix redirect; when set, a patch may take over the calls below.
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Set only when this instance owns the native memory; null otherwise.
    */
   private transient AttachmentBloomParams.CustomCleanupWrapper cleanupWrapper;

   public AttachmentBloomParams(long cPtr, boolean cMemoryOwn) {
      // Node receives the value returned by the native upcast rather than cPtr itself, while this
      // class keeps the original cPtr in swigCPtr for its own native calls.
      super(AttachmentBloomParamsModuleJNI.AttachmentBloomParams_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191780).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // With cMemoryOwn false, no cleaner is registered, so whoever else holds the pointer stays
      // responsible for freeing it.
      if (cMemoryOwn) {
         AttachmentBloomParams.CustomCleanupWrapper wrapper = new AttachmentBloomParams.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The wrapper holds only the pointer and flag, never this instance; a cleaner action that
         // referenced its referent would keep it reachable forever and never run.
         AttachmentBloomParamsModuleJNI.registerCleaner(this, wrapper);
         this.cleanupWrapper = wrapper;
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191787);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Passing this alongside the pointer keeps the wrapper reachable for the length of the
      // native call.
      return AttachmentBloomParamsModuleJNI.AttachmentBloomParams_getNodeName(this.swigCPtr, this);
   }

   public static void release(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 191783).a) {
         return;
      }
      AttachmentBloomParamsModuleJNI.delete_AttachmentBloomParams(cPtr);
   }

   public AttachmentBloomParams() {
      // Allocates a new native object with no arguments and passes true, so this instance owns it
      // and registers its cleaner.
      this(AttachmentBloomParamsModuleJNI.new_AttachmentBloomParams__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191802).a) {
      }
   }

   /**
    * Static so it carries no hidden reference to the outer instance, which would block the
    * cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 191778).a) {
            return;
         }
         this.owned = owned;
         this.cPtr = cPtr;
      }

      // Frees the native object once, if it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 191779).a) {
            return;
         }
         long ptr = this.cPtr;
         if (ptr != 0L) {
            if (this.owned) {
               // The flag is cleared before release, so a repeated run skips the delete instead of
               // freeing the same pointer twice.
               this.owned = false;
               AttachmentBloomParams.release(ptr);
            }

            // Zeroed whether or not the pointer was owned, so any later run stops at the 0L check.
            this.cPtr = 0L;
         }
      }
   }
}
