/*
 * Wraps a native play-start callback object held as a long pointer, and tracks on the Java side
 * whether this wrapper owns it. The public constructor allocates the native object and connects it
 * back to this Java instance so native code can reach onStart. The (pointer, owner) constructor
 * only adopts an existing pointer. An owning wrapper keeps a CustomCleanupWrapper holding its own
 * copy of the pointer and ownership flag, and delete(), swigSetCMemOwn and getCPtr all read or
 * update that shared copy. Most methods first offer the call to PatchProxy through
 * changeQuickRedirect, and run their own body only when that hook is unset or does not handle the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GamePlayStartCallbackWrapper {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Set only when this instance owned its pointer at construction; getCPtr then reads the pointer
    * from here instead of from swigCPtr.
    */
   private transient GamePlayStartCallbackWrapper.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public GamePlayStartCallbackWrapper() {
      this(MuxerModuleJNI.new_GamePlayStartCallbackWrapper(), true);
      // The director connection runs after the adopting constructor has already stored swigCPtr
      // and set up cleanup, so the native side is connected to a fully initialized wrapper.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212939).a) {
         MuxerModuleJNI.GamePlayStartCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
      }

   }

   public GamePlayStartCallbackWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 212930).a) {
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
         // Only an owning wrapper gets a cleanup runnable; a borrowed pointer is never freed from
         // Java, so cleanupWrap stays null and getCPtr falls back to swigCPtr.
         if (swigCMemOwn) {
            this.cleanupWrap = new GamePlayStartCallbackWrapper.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public void customDirectorDisconnect() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212937).a) {
         // Clearing ownership first makes the following delete() only zero swigCPtr instead of
         // running the cleanup. It also clears the flag inside cleanupWrap, so a later cleanup run
         // will not free the native object either.
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customReleaseOwnership() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212940).a) {
         this.swigSetCMemOwn(false);
         // Ownership is dropped in both Java flags before the native side is told, through the
         // ownership change with false.
         MuxerModuleJNI.GamePlayStartCallbackWrapper_change_ownership(this, this.swigCPtr, false);
      }
   }

   public void customTakeOwnership() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212936).a) {
         this.swigSetCMemOwn(true);
         MuxerModuleJNI.GamePlayStartCallbackWrapper_change_ownership(this, this.swigCPtr, true);
      }
   }

   public long getObjPointer() {
      PatchProxyResult result;
      return (changeQuickRedirect == null || !(result = PatchProxy
              .a(this, changeQuickRedirect, false, 212938)).a)
              ? getCPtr(this) : result.h;
   }

   /**
    * The void-pointer wrapper is built with ownership false, so it never frees the object it
    * points to.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      PatchProxyResult result;
      return (changeQuickRedirect == null
              || !(result = PatchProxy.a(this, changeQuickRedirect, false, 212935)).a)
              ? new SWIGTYPE_p_void(getCPtr(this), false) : (SWIGTYPE_p_void) result.b;
   }

   /**
    * The functor wrapper is created with ownership true, so the returned object owns the native
    * functor that was just created.
    */
   public SWIGTYPE_p_std__functionT_void_fstd__stringF_t createFunctor() {
      PatchProxyResult result;
      return (changeQuickRedirect == null
              || !(result = PatchProxy.a(this, changeQuickRedirect, false, 212931)).a)
              ? new SWIGTYPE_p_std__functionT_void_fstd__stringF_t(MuxerModuleJNI
              .GamePlayStartCallbackWrapper_createFunctor(this.swigCPtr, this), true)
              : (SWIGTYPE_p_std__functionT_void_fstd__stringF_t) result.b;
   }

   /**
    * A second call does nothing, because the first call zeroes swigCPtr. Native memory is released
    * only if this wrapper still owned it and has a cleanup runnable. For example, after
    * customDirectorDisconnect the owner flag is false, so the call just drops the pointer.
    */
   public synchronized void delete() {
      if (changeQuickRedirect == null
              || !PatchProxy.a(this, changeQuickRedirect, false, 212933).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

      }
   }

   /**
    * Returns 0 for null. An owning wrapper reports cleanupWrap's copy, which run() sets to 0 once
    * the native object is freed, so after delete() on an owner this returns 0.
    */
   public static long getCPtr(GamePlayStartCallbackWrapper wrapper) {
      long ptr;
      if (wrapper == null) {
         ptr = 0L;
      } else if (wrapper.cleanupWrap != null) {
         ptr = wrapper.cleanupWrap.swigCPtr;
      } else {
         ptr = wrapper.swigCPtr;
      }

      return ptr;
   }

   /**
    * Keeps both ownership flags in step; if cleanupWrap were not updated, a later cleanup could
    * free memory this wrapper no longer owns.
    */
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      this.swigCMemOwn = swigCMemOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = swigCMemOwn;
      }

   }

   public static void deleteInner(long swigCPtr) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 212934).a) {
         MuxerModuleJNI.delete_GamePlayStartCallbackWrapper(swigCPtr);
      }
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__stringF_t functor) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(functor, null, changeQuickRedirect, true, 212941).a)
         MuxerModuleJNI.GamePlayStartCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__stringF_t.getCPtr(functor));
   }

   public void onStart(String swigSwigUpcast) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigSwigUpcast, this, changeQuickRedirect, false, 212932).a) {
         // Only an exact GamePlayStartCallbackWrapper uses the plain native onStart; any subclass
         // goes through the SwigExplicit entry point instead.
         if (this.getClass() == GamePlayStartCallbackWrapper.class)
            MuxerModuleJNI.GamePlayStartCallbackWrapper_onStart(this.swigCPtr, this, swigSwigUpcast);
         else
            MuxerModuleJNI.GamePlayStartCallbackWrapper_onStartSwigExplicitGamePlayStartCallbackWrapper(this.swigCPtr, this, swigSwigUpcast);

      }
   }

   /**
    * Static, and holding its own copies of the pointer and flag, so it keeps no reference to the
    * outer wrapper; a cleanup action that referred to the wrapper would keep it reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null
                 || !PatchProxy.a(this, changeQuickRedirect, false, 212929).a) {
            // Zeroing swigCPtr after the check makes repeated runs harmless, so only the first run
            // with ownership set calls deleteInner.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GamePlayStartCallbackWrapper.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null
                 || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 212928).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
