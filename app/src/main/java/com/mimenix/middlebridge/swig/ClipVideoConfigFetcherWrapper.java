/*
 * Wraps a native config fetcher object behind a raw pointer, and lets a Java subclass stand in for
 * it through director callbacks. The pointer and the owning flag are held both here and in a
 * CustomCleanupWrapper, and swigSetCMemOwn keeps the two flags in step. Ownership moves through
 * customTakeOwnership, customReleaseOwnership and customDirectorDisconnect. delete and the
 * cleanup's run each clear the flag and zero the pointer so a second call frees nothing. Most
 * methods first consult the static changeQuickRedirect hook, and skip their body or return its
 * value when PatchProxy.a reports a handled result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipVideoConfigFetcherWrapper {
   /**
    * Native address of the wrapped object; delete sets it to zero.
    */
   private transient long swigCPtr;
   /**
    * True while this Java object is responsible for freeing the native object; swigSetCMemOwn
    * copies it into cleanupWrap.
    */
   private transient boolean swigCMemOwn;
   /**
    * Exists only when the object was constructed as owner; when null, getCPtr falls back to
    * swigCPtr and delete has no cleanup to run.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Clears ownership before calling delete, so delete only zeroes swigCPtr and skips the cleanup;
    * the cleanup's flag is cleared too, so a later run of it frees nothing.
    */
   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202149).a) {
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   /**
    * Clears both Java flags first, then reports the change to the native layer through
    * change_ownership with false.
    */
   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202152).a) {
         this.swigSetCMemOwn(false);
         TemplateModuleJNI.ClipVideoConfigFetcherWrapper_change_ownership(this, this.swigCPtr, false);
      }
   }

   /**
    * Mirrors customReleaseOwnership with true. An object built with cMemoryOwn false has no
    * cleanupWrap, so here only its own flag becomes true.
    */
   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202148).a) {
         this.swigSetCMemOwn(true);
         TemplateModuleJNI.ClipVideoConfigFetcherWrapper_change_ownership(this, this.swigCPtr, true);
      }
   }

   /**
    * Goes through getCPtr, so the cleanup's copy of the pointer is returned when a cleanup exists.
    */
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 202150);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Wraps the same address getObjPointer returns, passing false as the wrapper's second argument.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 202147);
         if (result.a) {
            return (SWIGTYPE_p_void) result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Asks the native side for a functor bound to this object and wraps it with true;
    * destroyFunctor hands such a functor's pointer back to the native destroy call.
    */
   public SWIGTYPE_p_std__functionT_void_pfint_intF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 202154);
         if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_pfint_intF_t) result.b;
         }
      }
      return new SWIGTYPE_p_std__functionT_void_pfint_intF_t(
         TemplateModuleJNI.ClipVideoConfigFetcherWrapper_createFunctor(this.swigCPtr, this), true
      );
   }

   // Prefers the pointer held by the cleanup wrapper when one is registered.
   public static long getCPtr(ClipVideoConfigFetcherWrapper wrapper) {
      long ptr;
      // Example: a null wrapper yields 0, and a wrapper built without ownership yields its own
      // swigCPtr.
      if (wrapper == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper cleanup = wrapper.cleanupWrap;
         if (cleanup != null) {
            ptr = cleanup.swigCPtr;
         } else {
            ptr = wrapper.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Writes the flag into both holders so delete and the cleanup's run agree on whether the native
    * object must be freed.
    */
   public void swigSetCMemOwn(boolean memOwn) {
      this.swigCMemOwn = memOwn;
      CustomCleanupWrapper cleanup = this.cleanupWrap;
      if (cleanup != null) {
         cleanup.swigCMemOwn = memOwn;
      }
   }

   /**
    * Static so the cleanup, which holds no reference to a wrapper, can free the native object by
    * address alone.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 202146).a) {
         TemplateModuleJNI.delete_ClipVideoConfigFetcherWrapper(ptr);
      }
   }

   /**
    * Synchronized so two delete calls cannot both act on a non-zero owned pointer. Example: an
    * owned, non-zero object clears its flag, lets the cleanup free the native object, then zeroes
    * swigCPtr; a second call finds 0 and does nothing.
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202145).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               CustomCleanupWrapper cleanup = this.cleanupWrap;
               if (cleanup != null) {
                  cleanup.run();
               }
            }

            this.swigCPtr = 0L;
         }

      }
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_pfint_intF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(functor, null, redirect, true, 202153).a) {
         TemplateModuleJNI.ClipVideoConfigFetcherWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_pfint_intF_t.getCPtr(functor));
      }
   }

   public ClipVideoConfigFetcherWrapper() {
      // Passes a freshly allocated native object in as owned, so the two-argument constructor
      // builds and registers the cleanup before the director is connected.
      this(TemplateModuleJNI.new_ClipVideoConfigFetcherWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202151).a) {
         // Connects this Java object to the native object as its director, so native calls can
         // reach overrides in Java subclasses.
         TemplateModuleJNI.ClipVideoConfigFetcherWrapper_director_connect(this, this.swigCPtr, true, false);
      }
   }

   public ClipVideoConfigFetcherWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202143).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The cleanup gets copies of the pointer and flag and is handed to setupCleanup
            // together with this object.
            CustomCleanupWrapper cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = cleanup;
            TemplateModuleJNI.setupCleanup(this, cleanup);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SWIGTYPE_p_void getConfig(int first, int second) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(first, second, this, redirect, false, 202144);
         if (result.a) {
            return (SWIGTYPE_p_void) result.b;
         }
      }
      long ptr;
      // Subclasses go through the explicit call so the base implementation is used instead of the director.
      if (this.getClass() == ClipVideoConfigFetcherWrapper.class) {
         ptr = TemplateModuleJNI.ClipVideoConfigFetcherWrapper_getConfig(this.swigCPtr, this, first, second);
      } else {
         ptr = TemplateModuleJNI.ClipVideoConfigFetcherWrapper_getConfigSwigExplicitClipVideoConfigFetcherWrapper(
            this.swigCPtr, this, first, second
         );
      }

      SWIGTYPE_p_void config;
      // A zero address from the native call becomes null rather than a wrapper around 0.
      if (ptr == 0L) {
         config = null;
      } else {
         config = new SWIGTYPE_p_void(ptr, false);
      }

      return config;
   }

   /**
    * Holds only the address and owning flag, with no reference back to the wrapper, and frees the
    * native object when run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 202142).a) {
            if (this.swigCPtr != 0L) {
               // The flag is cleared before deleteInner and the pointer zeroed after, so repeated
               // runs do nothing.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ClipVideoConfigFetcherWrapper.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      /**
       * Later changes reach this object only through swigSetCMemOwn, which updates the flag but
       * never the pointer.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202141).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
