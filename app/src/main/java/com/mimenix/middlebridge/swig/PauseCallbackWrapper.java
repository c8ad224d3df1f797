/*
 * Wraps a native pause-callback object held as a long handle, paired with a CustomCleanupWrapper
 * that can free the native side without holding this Java object. The no-argument constructor
 * creates the native object, takes ownership of it and passes this instance to director_connect;
 * doPause and createFunctor then call native code with the handle and this object. Ownership is
 * tracked twice, in the flag here and in the wrapper, and swigSetCMemOwn keeps the two in step so
 * that delete and the registered cleanup free the native object at most once between them. Every
 * method except getCPtr and swigSetCMemOwn first offers its work to the installed redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseCallbackWrapper {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Set only when the instance was built owning its native object, and getCPtr reads its handle
    * in preference to swigCPtr.
    */
   private transient PauseCallbackWrapper.CustomCleanupWrapper cleanupWrap;

   public PauseCallbackWrapper(long swigCPtr, boolean swigCMemOwn) {
      // A hotfix patch may take over any method body below.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The redirect is read once into a local, so a concurrent change to the static field cannot
      // split the check from the dispatch; the body below runs only when no redirect is installed
      // or the patch leaves the call unhandled.
      if (redirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwn, this, redirect, false, 238300).handled) {
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
         // Only an owning instance hands a cleanup wrapper to setupCleanup; a handle created with
         // ownership false is never freed from Java.
         if (swigCMemOwn) {
            PauseCallbackWrapper.CustomCleanupWrapper wrapper;
            MuxerModuleJNI.setupCleanup(this, wrapper = new PauseCallbackWrapper.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Frees the native object at most once: while owning, the wrapper's run deletes it and zeroes
    * its own copy; otherwise only swigCPtr is cleared. A later call sees swigCPtr at 0 and does
    * nothing, and synchronized keeps two threads from running this together.
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238301).handled) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               PauseCallbackWrapper.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

      }
   }

   /**
    * Returns 0 for null; otherwise the wrapper's handle wins over the field, so an owning instance
    * reports 0 once its cleanup has run.
    */
   public static long getCPtr(PauseCallbackWrapper obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         PauseCallbackWrapper.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * The wrapper's copy of the flag is the one run checks, so it must be updated together with
    * this object's flag.
    */
   public void swigSetCMemOwn(boolean own) {
      this.swigCMemOwn = own;
      PauseCallbackWrapper.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = own;
      }

   }

   /**
    * Static and taking only the handle, so the cleanup wrapper can free native memory without a
    * reference to the wrapper object.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(ptr, null, redirect, true, 238304).handled) {
         MuxerModuleJNI.delete_PauseCallbackWrapper(ptr);
      }
   }

   /**
    * Ownership is dropped first, so the following delete only clears the handle and leaves the
    * native object alive.
    */
   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238307).handled) {
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   /**
    * The Java-side flags are cleared before native code is told through change_ownership with
    * false, so neither delete nor the cleanup frees the object afterwards.
    */
   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238310).handled) {
         this.swigSetCMemOwn(false);
         MuxerModuleJNI.PauseCallbackWrapper_change_ownership(this, this.swigCPtr, false);
      }
   }

   /**
    * Mirrors customReleaseOwnership: the flags become true and change_ownership is called with
    * true.
    */
   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238306).handled) {
         this.swigSetCMemOwn(true);
         MuxerModuleJNI.PauseCallbackWrapper_change_ownership(this, this.swigCPtr, true);
      }
   }

   /**
    * Takes the handle through getCPtr and passes false as the second constructor argument, where
    * createFunctor passes true.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult patchResult;
      return redirect != null && (patchResult = PatchProxy.dispatch(this, redirect, false, 238305)).handled ? (SWIGTYPE_p_void)patchResult.result : new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult patchResult;
      return redirect != null && (patchResult = PatchProxy.dispatch(this, redirect, false, 238308)).handled ? patchResult.longResult : getCPtr(this);
   }

   /**
    * A fresh native object is created with ownership true, so the chained constructor registers
    * the cleanup before director_connect receives this object and its handle.
    */
   public PauseCallbackWrapper() {
      this(MuxerModuleJNI.new_PauseCallbackWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238309).handled) {
         MuxerModuleJNI.PauseCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
      }
   }

   /**
    * Static: only the functor's handle, taken through its own getCPtr, reaches the native
    * destroyFunctor call.
    */
   public static void destroyFunctor(SWIGTYPE_p_std__functionT_bool_fF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(functor, null, redirect, true, 238302).handled) {
         MuxerModuleJNI.PauseCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_bool_fF_t.getCPtr(functor));
      }
   }

   /**
    * Native code builds the functor from this instance and its handle; the result is wrapped with
    * true as the second argument.
    */
   public SWIGTYPE_p_std__functionT_bool_fF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult patchResult;
      return redirect != null && (patchResult = PatchProxy.dispatch(this, redirect, false, 238303)).handled ? (SWIGTYPE_p_std__functionT_bool_fF_t)patchResult.result : new SWIGTYPE_p_std__functionT_bool_fF_t(MuxerModuleJNI.PauseCallbackWrapper_createFunctor(this.swigCPtr, this), true);
   }

   /**
    * A handled patch supplies the boolean directly; otherwise the native call chosen by the
    * runtime class receives the handle and this instance.
    */
   public boolean doPause() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult patchResult;
      // Subclasses go through the explicit native call so the director does not call back into Java.
      return redirect != null && (patchResult = PatchProxy.dispatch(this, redirect, false, 238311)).handled ? patchResult.booleanResult : (this.getClass() == PauseCallbackWrapper.class ? MuxerModuleJNI.PauseCallbackWrapper_doPause(this.swigCPtr, this) : MuxerModuleJNI.PauseCallbackWrapper_doPauseSwigExplicitPauseCallbackWrapper(this.swigCPtr, this));
   }

   /**
    * Static nested, so it keeps no hidden reference to the outer object and carries its own handle
    * and flag for freeing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwn, this, redirect, false, 238298).handled) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      /**
       * Performs at most one deletion: the flag is cleared before deleteInner and the handle
       * zeroed after. With handle 5 and ownership true, a first run calls deleteInner(5) and sets
       * the handle to 0, and a second run returns at once.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238299).handled) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  PauseCallbackWrapper.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
