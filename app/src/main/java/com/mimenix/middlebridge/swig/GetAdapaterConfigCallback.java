/*
 * Java side of a SWIG director, a native callback object whose getAdapterConfig a Java subclass
 * may answer. The no-argument constructor allocates the native object, owns it and connects it to
 * this instance. Ownership can later be released to or taken back from the native side, with
 * swigCMemOwn mirrored into the cleanup wrapper each time. createFunctor returns an owned pointer
 * wrapper that destroyFunctor hands back to native code by address. Freeing the callback goes
 * through CustomCleanupWrapper, from delete() or from the cleanup passed to
 * CloudDraftModuleJNI.setupCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAdapaterConfigCallback {
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient GetAdapaterConfigCallback.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public static long getCPtr(GetAdapaterConfigCallback callback) {
      // Prefers the wrapper's pointer, so after an owned callback is deleted this returns 0; a
      // null callback also gives 0.
      long pointer = callback == null ? 0L : (callback.cleanupWrap != null ? callback.cleanupWrap.swigCPtr : callback.swigCPtr);
      return pointer;
   }

   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213900).a) {
         CloudDraftModuleJNI.delete_GetAdapaterConfigCallback(pointer);
      }
   }

   public GetAdapaterConfigCallback(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213898).a) {
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
         if (swigCMemOwn) {
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap = new GetAdapaterConfigCallback.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Has no guard and no base class to update; it only keeps this object and its cleanup wrapper
    * agreeing on ownership.
    */
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      this.swigCMemOwn = swigCMemOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = swigCMemOwn;
      }

   }

   public void customDirectorDisconnect() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213903).a) {
         // Ownership is dropped first, so delete() only zeroes swigCPtr and never frees the native
         // object.
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customReleaseOwnership() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213908).a) {
         this.swigSetCMemOwn(false);
         // Java stops owning the native object first, then the same false flag is passed, with
         // this instance and its pointer, to the native change_ownership call.
         CloudDraftModuleJNI.GetAdapaterConfigCallback_change_ownership(this, this.swigCPtr, false);
      }
   }

   public void customTakeOwnership() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213902).a) {
         // Mirrors customReleaseOwnership: the Java flag becomes true before the native side is
         // given the same value.
         this.swigSetCMemOwn(true);
         CloudDraftModuleJNI.GetAdapaterConfigCallback_change_ownership(this, this.swigCPtr, true);
      }
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213901);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      // Non-owning view of the same address, so discarding it frees nothing.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213904);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213899).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            // Unlike the struct wrappers, the flag is cleared before run(); the wrapper keeps its
            // own flag, so run() still frees the native object once.
            this.swigCMemOwn = false;
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }
         }

         this.swigCPtr = 0L;
      }
   }

   public GetAdapaterConfigCallback() {
      this(CloudDraftModuleJNI.new_GetAdapaterConfigCallback(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213905).a) {
         return;
      }
      // Only this constructor connects the director; the pointer-taking constructor leaves the
      // native object unconnected.
      CloudDraftModuleJNI.GetAdapaterConfigCallback_director_connect(this, this.swigCPtr, true, false);
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_pfF_t functor) {
      if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 213909).a) {
         CloudDraftModuleJNI.GetAdapaterConfigCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_pfF_t.getCPtr(functor));
      }
   }

   public SWIGTYPE_p_std__functionT_void_pfF_t createFunctor() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213906);
         if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_pfF_t)result.b;
         }
      }

      // The returned wrapper owns its pointer, and the native call receives this instance along
      // with its address.
      return new SWIGTYPE_p_std__functionT_void_pfF_t(CloudDraftModuleJNI.GetAdapaterConfigCallback_createFunctor(this.swigCPtr, this), true);
   }

   public SWIGTYPE_p_void getAdapterConfig() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213907);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      long pointer;
      // Subclasses call the explicit base implementation instead of the virtual dispatch.
      if (this.getClass() == GetAdapaterConfigCallback.class) {
         pointer = CloudDraftModuleJNI.GetAdapaterConfigCallback_getAdapterConfig(this.swigCPtr, this);
      } else {
         pointer = CloudDraftModuleJNI.GetAdapaterConfigCallback_getAdapterConfigSwigExplicitGetAdapaterConfigCallback(this.swigCPtr, this);
      }

      // A zero native result becomes null; otherwise the returned wrapper does not own the memory
      // it points to.
      return pointer == 0L ? null : new SWIGTYPE_p_void(pointer, false);
   }

   /**
    * Holds only the pointer and flag, so the registered cleanup never keeps the callback
    * reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213896).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213897).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before freeing, so any later run() skips the delete and
                  // only zeroes the pointer.
                  this.swigCMemOwn = false;
                  GetAdapaterConfigCallback.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
