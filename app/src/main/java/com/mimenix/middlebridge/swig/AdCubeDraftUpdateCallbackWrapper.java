/*
 * Wraps a native update-callback object held as a raw pointer, and forwards onUpdate calls and
 * functor creation to AdDraftManagerModuleJNI. Ownership is tracked in swigCMemOwn and also in a
 * static nested CustomCleanupWrapper, which keeps its own copy of the pointer and flag;
 * swigSetCMemOwn keeps the two in step. When the wrapper owns the native object, whichever of
 * delete() or the registered cleanup runs first frees it, and the second finds the cleanup
 * wrapper's pointer already zero. Every method first asks PatchProxy whether the static
 * changeQuickRedirect handles the call; if the result flag a is set, the body is skipped and any
 * return value comes from the proxy result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdCubeDraftUpdateCallbackWrapper {
   /**
    * Native address of the callback object; set to zero once delete() has run.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Null unless the wrapper was built as owner; holds the pointer and flag that the cleanup frees
    * from.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 183397).a) {
         // A zero pointer means the object is already deleted, so repeated calls do nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before the cleanup runs, so a later delete() cannot try
               // again; the cleanup still checks its own flag.
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

      }
   }

   public void onUpdate(AttachmentAdDraft draft) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(draft, this, redirect, false, 183396).a) {
         // The wrapper and the draft each cross as a raw pointer plus the Java reference.
         AdDraftManagerModuleJNI.AdCubeDraftUpdateCallbackWrapper_onUpdate(this.swigCPtr, this, AttachmentAdDraft.getCPtr(draft), draft);
      }
   }

   public AdCubeDraftUpdateCallbackWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 183395).a) {
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
         // Only an owning wrapper gets a cleanup; cleanupWrap is assigned inside the call, so
         // getCPtr reads its pointer from then on.
         if (swigCMemOwn) {
            AdDraftManagerModuleJNI.setupCleanup(this, this.cleanupWrap = new AdCubeDraftUpdateCallbackWrapper.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183403);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183399);
         if (result.a) {
            return (SWIGTYPE_p_void) result.b;
         }
      }
      // The void pointer is built with ownership false, so dropping it never frees the callback.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183405);
         if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t) result.b;
         }
      }
      // The functor wrapper is built with ownership true; destroyFunctor takes such a wrapper and
      // hands its pointer to the native destroy call.
      return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t(AdDraftManagerModuleJNI.AdCubeDraftUpdateCallbackWrapper_createFunctor(this.swigCPtr, this), true);
   }

   // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
   public static long getCPtr(AdCubeDraftUpdateCallbackWrapper wrapper) {
      // Example: after an owning wrapper's delete(), cleanupWrap.nativePtr is 0, so this returns 0
      // rather than a stale address.
      return wrapper == null ? 0L : (wrapper.cleanupWrap != null ? wrapper.cleanupWrap.nativePtr : wrapper.swigCPtr);
   }

   public void swigSetCMemOwn(boolean swigCMemOwn) {
      // The cleanup wrapper's flag is updated too, otherwise the registered cleanup would still
      // free memory that the Java side gave up.
      this.swigCMemOwn = swigCMemOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.cMemOwn = swigCMemOwn;
      }

   }

   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 183402).a) {
         // Ownership is dropped first so the following delete() only zeroes the pointer and frees
         // nothing.
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 183406).a) {
         // The Java-side flag and the native change_ownership call are set to the same value, here
         // false.
         this.swigSetCMemOwn(false);
         AdDraftManagerModuleJNI.AdCubeDraftUpdateCallbackWrapper_change_ownership(this, this.swigCPtr, false);
      }
   }

   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 183401).a) {
         this.swigSetCMemOwn(true);
         AdDraftManagerModuleJNI.AdCubeDraftUpdateCallbackWrapper_change_ownership(this, this.swigCPtr, true);
      }
   }

   /**
    * Static and taking only the pointer, so the cleanup runnable can free the object without
    * referencing the wrapper, which would keep it reachable.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 183398).a) {
         AdDraftManagerModuleJNI.delete_AdCubeDraftUpdateCallbackWrapper(cPtr);
      }
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(functor, null, redirect, true, 183400).a) {
         AdDraftManagerModuleJNI.AdCubeDraftUpdateCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t.getCPtr(functor));
      }
   }

   public AdCubeDraftUpdateCallbackWrapper() {
      // The two-argument constructor runs first, so the new native object is already owned and its
      // cleanup registered before the director connect call below.
      this(AdDraftManagerModuleJNI.new_AdCubeDraftUpdateCallbackWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 183404).a) {
         AdDraftManagerModuleJNI.AdCubeDraftUpdateCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
      }
   }

   // Frees the native object at most once; also registered with the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean cMemOwn;
      /**
       * Public so getCPtr can read it; run() zeroes it after freeing.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 183394).a) {
            if (this.nativePtr != 0L) {
               // Frees only while it still owns the object; the flag is cleared before
               // deleteInner, so a second run cannot free twice.
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  AdCubeDraftUpdateCallbackWrapper.deleteInner(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 183393).a) {
            this.cMemOwn = cMemOwn;
            this.nativePtr = nativePtr;
         }
      }
   }
}
