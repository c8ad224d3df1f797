/*
 * Wraps a native stage callback object so Java code can receive stage-change notifications,
 * following the SWIG director pattern. The no-argument constructor creates the native object and
 * records ownership. It registers a cleanup wrapper and then connects the director, so native
 * calls reach this Java object. Ownership is kept both in this object's flag and in the wrapper's
 * copy, and swigSetCMemOwn keeps the two in step. delete and the registered cleanup both free the
 * native object through the wrapper, which zeroes its pointer so the second path finds nothing
 * left to free. Each patched method offers its call to the patch redirect first, and a handled
 * result replaces the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateStageCallback {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient TemplateStageCallback.CustomCleanupWrapper cleanupWrap;
   /**
    * True while this Java object is responsible for freeing the native object; swigSetCMemOwn
    * mirrors it into the wrapper.
    */
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public TemplateStageCallback() {
      this(TemplateModuleJNI.new_TemplateStageCallback(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264726);
         if (result.a) {
            return;
         }
      }

      // The delegated constructor has already created the native object and registered cleanup,
      // and director_connect needs that pointer, so connecting must come after it.
      TemplateModuleJNI.TemplateStageCallback_director_connect(this, this.swigCPtr, true, false);
   }

   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264724);
         if (result.a) {
            return;
         }
      }

      // Dropping ownership first, in both this object and its wrapper, makes the following delete
      // only clear the pointer without freeing the native object, and a later cleanup run also
      // skips the free.
      this.swigSetCMemOwn(false);
      this.delete();
   }

   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264727);
         if (result.a) {
            return;
         }
      }

      // Both the Java flag and the native side are told that native code now owns the object, so
      // neither delete nor the registered cleanup frees it afterwards.
      this.swigSetCMemOwn(false);
      TemplateModuleJNI.TemplateStageCallback_change_ownership(this, this.swigCPtr, false);
   }

   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264723);
         if (result.a) {
            return;
         }
      }

      // Reverses customReleaseOwnership: the flags become true again, so delete or the registered
      // cleanup will free the native object.
      this.swigSetCMemOwn(true);
      TemplateModuleJNI.TemplateStageCallback_change_ownership(this, this.swigCPtr, true);
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264725);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so the wrapper's pointer is returned whenever a wrapper exists.
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264721);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      // The void wrapper shares the same address and is given false as its ownership flag.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264719);
         if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t)result.b;
         }
      }

      // The native functor is built from this callback's pointer and Java object, and the wrapper
      // is marked as owning; the static destroyFunctor takes such a wrapper back for native
      // destruction.
      return new SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t(TemplateModuleJNI.TemplateStageCallback_createFunctor(this.swigCPtr, this), true);
   }

   /**
    * Synchronized so two concurrent delete calls cannot both pass the ownership check.
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264718);
         if (result.a) {
            return;
         }
      }

      // Example: after an owning construction, the first delete clears swigCMemOwn and runs the
      // wrapper, which frees the native object and zeroes its own pointer, then zeroes swigCPtr; a
      // second delete sees 0 and does nothing.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            TemplateStageCallback.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }
   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which exists only for
    * instances constructed as owners, and falls back to the object's own field.
    */
   public static long getCPtr(TemplateStageCallback callback) {
      long ptr;
      if (callback == null) {
         ptr = 0L;
      } else {
         TemplateStageCallback.CustomCleanupWrapper wrapper = callback.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = callback.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Updates the wrapper's copy too, because the wrapper's flag, not this object's, decides
    * whether run frees the native object.
    */
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      this.swigCMemOwn = swigCMemOwn;
      TemplateStageCallback.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = swigCMemOwn;
      }

   }

   /**
    * Static so the cleanup wrapper can free the native object by address without holding any
    * TemplateStageCallback.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, redirect, true, 264720);
         if (result.a) {
            return;
         }
      }

      TemplateModuleJNI.delete_TemplateStageCallback(ptr);
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(functor, null, redirect, true, 264728);
         if (result.a) {
            return;
         }
      }

      TemplateModuleJNI.TemplateStageCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t.getCPtr(functor));
   }

   public void onStageChanged(DraftCrossStage stage) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(stage, this, redirect, false, 264722);
         if (result.a) {
            return;
         }
      }

      // A plain instance uses the native virtual dispatch. A subclass instance uses the explicit
      // base implementation instead, so a Java override that calls super does not loop back
      // through the director into itself.
      if (this.getClass() == TemplateStageCallback.class) {
         TemplateModuleJNI.TemplateStageCallback_onStageChanged(this.swigCPtr, this, stage.swigValue());
      } else {
         TemplateModuleJNI.TemplateStageCallback_onStageChangedSwigExplicitTemplateStageCallback(this.swigCPtr, this, stage.swigValue());
      }

   }

   /**
    * Stores the raw pointer and ownership. Only owning instances get a wrapper registered through
    * setupCleanup; non-owning ones never free the native object here.
    */
   public TemplateStageCallback(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 264717);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
      if (swigCMemOwn) {
         TemplateStageCallback.CustomCleanupWrapper wrapper = new TemplateStageCallback.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
         this.cleanupWrap = wrapper;
         TemplateModuleJNI.setupCleanup(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Static nested and holding only a pointer and a flag, so the cleanup action registered for the
    * outer object does not itself reference the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 264716);
            if (result.a) {
               return;
            }
         }

         // Frees only when the pointer is non-zero and the flag is set. It clears the flag before
         // the native call and the pointer after, so a second run from delete or the registered
         // cleanup does nothing.
         long ptr = this.swigCPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               TemplateStageCallback.deleteInner(ptr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 264715);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }
   }
}
