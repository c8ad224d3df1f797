/*
 * Wraps a native response struct with creation and freeing only. Owned instances register a
 * CustomCleanupWrapper for cleanup through the module class. delete() runs the wrapper early, and
 * the wrapper zeroes its pointer so the later cleanup frees nothing. Each method yields to
 * changeQuickRedirect when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PresetTextTemplateRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient PresetTextTemplateRespStruct.CustomCleanupWrapper cleanupWrap;

   public PresetTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer; swigCPtr below keeps the original one.
      super(PresetTextTemplateModuleJNI.PresetTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239501).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Non-owning instances get no wrapper, so nothing here ever frees their memory.
         if (cMemoryOwn) {
            PresetTextTemplateModuleJNI.registerCleanup(this, this.cleanupWrap = new PresetTextTemplateRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239503).a) {
         // A repeat delete() skips this block because swigCPtr was zeroed the first time;
         // super.delete() still runs on every call.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Frees through the wrapper, so delete() and the cleanup share one free-once
                  // path.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Frees the native response at cPtr unconditionally; callers rely on the wrapper's flags to
    * call it once per pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 239505).a) {
         PresetTextTemplateModuleJNI.delete_PresetTextTemplateRespStruct(cPtr);
      }
   }

   /**
    * The new native struct is owned, so cleanup is registered for it.
    */
   public PresetTextTemplateRespStruct() {
      this(PresetTextTemplateModuleJNI.new_PresetTextTemplateRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 239507).a) {
         ;
      }
   }

   // Frees the native object at most once, on delete() or via the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      /**
       * Static nested class, so it keeps no reference to the outer struct and cannot hold it
       * reachable.
       */
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239497).a) {
            this.ownsPointer = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239498).a) {
            if (this.swigCPtr != 0L) {
               if (this.ownsPointer) {
                  // ownsPointer is cleared first, so a second run, whether from delete() or the
                  // cleanup, only sees the zeroed pointer and returns.
                  this.ownsPointer = false;
                  PresetTextTemplateRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
