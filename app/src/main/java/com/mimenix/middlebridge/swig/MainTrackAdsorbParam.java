/*
 * Wraps a native main-track adsorb parameter as an ActionParam and supports both an explicit
 * delete and Cleaner-driven cleanup. A caller either creates a fresh owned native object through
 * the no-argument constructor or wraps an existing pointer; ownership decides whether a
 * CustomCleanupWrapper is registered. Both delete and the Cleaner lead into that wrapper's run,
 * which frees the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MainTrackAdsorbParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient MainTrackAdsorbParam.CustomCleanupWrapper cleanupWrap;

   public MainTrackAdsorbParam(long cPtr, boolean cMemoryOwn) {
      // ActionParam receives the upcast pointer, the ownership flag and false, while this class
      // keeps the unconverted cPtr for getCPtr and cleanup.
      super(MainTrackAdsorbParamModuleJNI.MainTrackAdsorbParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229600).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      if(cMemoryOwn) {
         this.cleanupWrap = new MainTrackAdsorbParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         MainTrackAdsorbParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Returns 0 for null. Otherwise it reads through the wrapper when one exists, so an owned
    * object reports 0 once cleanup has run.
    */
   public static long getCPtr(MainTrackAdsorbParam param) {
      long cPtr;
      if(param == null) {
         cPtr = 0L;
      } else {
         MainTrackAdsorbParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, null, redirect, true, 229605).a) {
            return;
         }
      }

      MainTrackAdsorbParamModuleJNI.delete_MainTrackAdsorbParam(cPtr);
   }

   public MainTrackAdsorbParam() {
      // new_MainTrackAdsorbParam allocates the native object, and true makes this wrapper its
      // owner, so a Cleaner is registered; the redirect check below runs only after that
      // construction has finished.
      this(MainTrackAdsorbParamModuleJNI.new_MainTrackAdsorbParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 229608).a) {
            return;
         }
      }

   }

   /**
    * Synchronized so two threads cannot both pass the ownership check. Example: the first call on
    * an owned pointer P clears swigCMemOwn, runs the wrapper, which deletes P, and zeroes
    * swigCPtr; a second call or the later Cleaner run finds 0 and frees nothing. super.delete runs
    * on every call that gets past the redirect check.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 229602).a) {
            return;
         }
      }

      long cPtr = this.swigCPtr;
      if(cPtr != 0L) {
         // swigCMemOwn is the inherited ownership flag; when it is false the native object is left
         // alone, but swigCPtr is still zeroed.
         if(this.swigCMemOwn) {
            this.swigCMemOwn = false;
            MainTrackAdsorbParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Holds only the pointer and its own ownership flag, so the Cleaner action never refers to the
    * MainTrackAdsorbParam that owns it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229598).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(this, redirect, false, 229599).a) {
               return;
            }
         }

         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            if(this.swigCMemOwn) {
               // The flag is cleared before deleteInner, so each pointer gets a single native
               // delete.
               this.swigCMemOwn = false;
               MainTrackAdsorbParam.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
