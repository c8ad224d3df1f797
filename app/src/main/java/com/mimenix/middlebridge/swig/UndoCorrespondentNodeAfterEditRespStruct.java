/*
 * Wraps a native response struct that has no fields of its own beyond DraftRespStruct and manages
 * only who frees it. The constructor gives the base an upcast pointer and, when it owns the
 * memory, registers a CustomCleanupWrapper through the JNI module. delete() and that wrapper share
 * the pointer and the ownership flag, so the struct is freed at most once. Each method defers to
 * changeQuickRedirect when that reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UndoCorrespondentNodeAfterEditRespStruct extends DraftRespStruct {
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient UndoCorrespondentNodeAfterEditRespStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UndoCorrespondentNodeAfterEditRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer, while swigCPtr below keeps the original.
      super(UndoCorrespondentNodeAfterEditModuleJNI.UndoCorrespondentNodeAfterEditRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267599).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            // Only owning objects get a cleanup; a non-owning object never frees the native struct
            // itself.
            this.cleanupWrap = new UndoCorrespondentNodeAfterEditRespStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            UndoCorrespondentNodeAfterEditModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267602).a) {
         UndoCorrespondentNodeAfterEditModuleJNI.delete_UndoCorrespondentNodeAfterEditRespStruct(cPtr);
      }
   }

   public UndoCorrespondentNodeAfterEditRespStruct() {
      this(UndoCorrespondentNodeAfterEditModuleJNI.new_UndoCorrespondentNodeAfterEditRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267605).a) {
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267600).a) {
         // A zero pointer means the object was already deleted, so repeated calls skip straight to
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (null != this.cleanupWrap) {
                  this.cleanupWrap.run();
               }

               // Cleared so that a later delete() does not try the wrapper again.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267596).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267597).a) {
            if (this.swigCPtr != 0L) {
               // Ownership is dropped before deleteInner so that another run cannot free the
               // address twice; the pointer is zeroed either way.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UndoCorrespondentNodeAfterEditRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
