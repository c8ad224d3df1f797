/*
 * Java wrapper for a native draft-id update parameter object, extending ActionParam. Construction
 * passes the native upcast of the pointer to the base class and keeps the derived pointer here. It
 * registers a cleanup wrapper when the instance owns the native object. delete frees through that
 * wrapper at most once and then lets the base class release its own state; the registered cleanup
 * takes the same freeing path if delete never ran.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateUpdateDraftIdParams extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient TemplateUpdateDraftIdParams.CustomCleanupWrapper cleanupWrap;
   /**
    * Pointer to the derived native type; the base class holds the upcast pointer separately.
    */
   private transient long swigCPtr;

   public TemplateUpdateDraftIdParams() {
      this(TemplateUpdateDraftIdParamsModuleJNI.new_TemplateUpdateDraftIdParams(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 264793);
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264786);
         if (result.a) {
            return;
         }
      }

      // swigCMemOwn here is the field inherited from ActionParam. Clearing it before running the
      // wrapper, and zeroing swigCPtr afterwards, make repeated delete calls no-ops.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            TemplateUpdateDraftIdParams.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      // Runs after this level has released the derived pointer, so the base class cleans up last.
      super.delete();
   }

   /**
    * Null gives 0. A wrapper's pointer wins over the field, and a wrapper exists only for owning
    * instances.
    */
   public static long getCPtr(TemplateUpdateDraftIdParams params) {
      long ptr;
      if (params == null) {
         ptr = 0L;
      } else {
         TemplateUpdateDraftIdParams.CustomCleanupWrapper wrapper = params.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = params.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, redirect, true, 264788);
         if (result.a) {
            return;
         }
      }

      TemplateUpdateDraftIdParamsModuleJNI.delete_TemplateUpdateDraftIdParams(ptr);
   }

   public TemplateUpdateDraftIdParams(long swigCPtr, boolean swigCMemOwn) {
      // The native upcast converts the derived pointer to the base type before the superclass
      // stores it.
      super(TemplateUpdateDraftIdParamsModuleJNI.TemplateUpdateDraftIdParams_SWIGUpcast(swigCPtr), swigCMemOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 264785);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      // Only owners register a wrapper, so non-owning instances never free the native object from
      // Java.
      if (swigCMemOwn) {
         TemplateUpdateDraftIdParams.CustomCleanupWrapper wrapper = new TemplateUpdateDraftIdParams.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
         this.cleanupWrap = wrapper;
         TemplateUpdateDraftIdParamsModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Static and without an outer reference, so the registered cleanup does not keep this parameter
    * object reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 264784);
            if (result.a) {
               return;
            }
         }

         // Frees only an owned, non-zero pointer, clearing the flag first and the pointer after,
         // so a run after delete finds 0 and stops.
         long ptr = this.swigCPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               TemplateUpdateDraftIdParams.deleteInner(ptr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 264783);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }
   }
}
