/*
 * Wraps a native split-screen apply-template response and adds no field accessors, only lifetime
 * handling. Construction either allocates and owns a fresh native struct or adopts a pointer with
 * a given ownership flag, and passes the upcast pointer to DraftRespStruct. An owned pointer gets
 * a CustomCleanupWrapper, which both delete() and the registered cleanup run, so the native
 * response is freed once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenReplaceApplyTemplateRespStruct extends DraftRespStruct {
   /**
    * Checked at the start of each method. When PatchProxy.a marks a call as handled, that method
    * returns before its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Ownership flag for the derived pointer; delete() clears it after the wrapper has run.
    */
   private transient boolean swigCMemOwn;
   private transient SplitScreenReplaceApplyTemplateRespStruct.CustomCleanupWrapper cleanupWrap;

   public SplitScreenReplaceApplyTemplateRespStruct() {
      // Allocates a fresh native response and passes true, so this instance owns it.
      this(SplitScreenReplaceApplyTemplateModuleJNI.new_SplitScreenReplaceApplyTemplateRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260728).a) {
         return;
      }

   }

   public SplitScreenReplaceApplyTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while this class keeps the raw cPtr for its
      // own deletion path.
      super(SplitScreenReplaceApplyTemplateModuleJNI.SplitScreenReplaceApplyTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260723).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // The wrapper frees the native object once this instance becomes unreachable.
         SplitScreenReplaceApplyTemplateRespStruct.CustomCleanupWrapper wrapper = new SplitScreenReplaceApplyTemplateRespStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwn);
         this.cleanupWrap = wrapper;
         SplitScreenReplaceApplyTemplateModuleJNI.createCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Frees the native response through JNI; it is reached via the wrapper only while the wrapper
    * still holds ownership.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 260726).a) {
         return;
      }

      SplitScreenReplaceApplyTemplateModuleJNI.delete_SplitScreenReplaceApplyTemplateRespStruct(cPtr);
   }

   /**
    * For an owned response at pointer P, runs the wrapper to free P, clears ownership and the
    * pointer, then calls DraftRespStruct.delete(). A repeat call skips straight to the base call,
    * and a non-owning instance only drops its pointer.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260724).a) {
         return;
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260720).a) {
            return;
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 260721).a) {
            return;
         }

         // The flag is cleared before deleteInner and the pointer zeroed afterwards, so a later
         // run from delete() or the cleanup frees nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SplitScreenReplaceApplyTemplateRespStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
