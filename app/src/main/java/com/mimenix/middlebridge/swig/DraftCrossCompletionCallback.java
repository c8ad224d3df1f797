/*
 * Wraps a native completion callback for DraftCrossResultDraft values and lets a Java subclass
 * take part as its director. The no-argument constructor allocates the native callback, owns it,
 * and connects this instance to it. onDraftCrossCompletionCallback forwards a result to native
 * code and picks the entry point by runtime class. createFunctor builds a native function object
 * from this callback, and the static destroyFunctor releases one by its address. Ownership and
 * release work as in the other wrappers: swigCMemOwn plus a CustomCleanupWrapper created only when
 * the instance is built owning, with the native delete done in the wrapper's run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossCompletionCallback {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient DraftCrossCompletionCallback.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;
   public transient volatile Object robustFieldMap;

   public DraftCrossCompletionCallback(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 208312).a) {
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
         // Only this branch creates a wrapper, and it registers the wrapper through setupCleanup;
         // later ownership changes can only flip the flag of a wrapper that already exists.
         if (swigCMemOwn) {
            DraftCrossCompletionCallback.CustomCleanupWrapper wrapper = new DraftCrossCompletionCallback.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            this.cleanupWrap = wrapper;
            CloudDraftModuleJNI.setupCleanup(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208320);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208319).a) {
         // Ownership is dropped before delete, so delete zeroes swigCPtr and the native callback
         // is not freed from here.
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208318).a) {
         // The Java flag changes before the native side is told, and the native call receives both
         // this instance and its current address.
         this.swigSetCMemOwn(true);
         CloudDraftModuleJNI.DraftCrossCompletionCallback_change_ownership(this, this.swigCPtr, true);
      }
   }

   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208322).a) {
         // From here on, delete and the wrapper only forget the address and never call
         // deleteInner.
         this.swigSetCMemOwn(false);
         CloudDraftModuleJNI.DraftCrossCompletionCallback_change_ownership(this, this.swigCPtr, false);
      }
   }

   public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208313);
         if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t)result.b;
         }
      }

      // There is no zero check: whatever address the native call returns is wrapped as is, with
      // ownership true.
      return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t(CloudDraftModuleJNI.DraftCrossCompletionCallback_createFunctor(this.swigCPtr, this), true);
   }

   public DraftCrossCompletionCallback() {
      // Allocates the native callback and owns it; the connect call below is skipped when the
      // patch redirect handles this constructor.
      this(CloudDraftModuleJNI.new_DraftCrossCompletionCallback(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208321).a) {
         CloudDraftModuleJNI.DraftCrossCompletionCallback_director_connect(this, this.swigCPtr, true, false);
      }
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208316);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      // Non-owning view of the address from getCPtr, so after delete on an owning instance it
      // wraps 0.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 208315).a) {
         CloudDraftModuleJNI.delete_DraftCrossCompletionCallback(pointer);
      }
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(functor, null, redirect, true, 208323).a) {
         // Static: it takes the functor's raw address through that type's getCPtr and passes only
         // that address to the native destroy call.
         CloudDraftModuleJNI.DraftCrossCompletionCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t.getCPtr(functor));
      }
   }

   public void onDraftCrossCompletionCallback(DraftCrossResultDraft draft) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(draft, this, redirect, false, 208317).a) {
         // An exact DraftCrossCompletionCallback uses the ordinary entry point. A subclass
         // instance uses the SwigExplicit entry, which in the SWIG director scheme runs the C++
         // base implementation directly instead of dispatching back to the Java override, so a
         // subclass calling super does not loop.
         if (this.getClass() == DraftCrossCompletionCallback.class) {
            CloudDraftModuleJNI.DraftCrossCompletionCallback_onDraftCrossCompletionCallback(this.swigCPtr, this, DraftCrossResultDraft.getCPtr(draft), draft);
         } else {
            CloudDraftModuleJNI.DraftCrossCompletionCallback_onDraftCrossCompletionCallbackSwigExplicitDraftCrossCompletionCallback(this.swigCPtr, this, DraftCrossResultDraft.getCPtr(draft), draft);
         }

      }
   }

   /**
    * Example: an owning instance after delete has wrapper.nativePtr 0 and returns 0; a non-owning
    * instance returns swigCPtr; null returns 0.
    */
   public static long getCPtr(DraftCrossCompletionCallback callback) {
      long pointer;
      if (callback == null) {
         pointer = 0L;
      } else {
         DraftCrossCompletionCallback.CustomCleanupWrapper wrapper = callback.cleanupWrap;
         pointer = wrapper != null ? wrapper.nativePtr : callback.swigCPtr;
      }

      return pointer;
   }

   /**
    * Has no patch redirect check; it keeps the wrapper's flag equal to swigCMemOwn so run frees or
    * skips accordingly.
    */
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      this.swigCMemOwn = swigCMemOwn;
      DraftCrossCompletionCallback.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsNative = swigCMemOwn;
      }

   }

   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208314).a) {
         if (this.swigCPtr != 0L) {
            // The flag is cleared before run, so only the first delete on an owning instance can
            // reach deleteInner.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               DraftCrossCompletionCallback.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            // Zeroed even when nothing was freed, so later deletes do nothing.
            this.swigCPtr = 0L;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean ownsNative;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 208311).a) {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.ownsNative) {
                  // The flag is cleared before deleteInner and nativePtr is zeroed afterwards, so
                  // a second run cannot free the same address again.
                  this.ownsNative = false;
                  DraftCrossCompletionCallback.deleteInner(pointer);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 208310).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }
   }
}
