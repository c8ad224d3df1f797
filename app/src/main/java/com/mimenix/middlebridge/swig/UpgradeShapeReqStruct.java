/*
 * Wraps a native request struct that holds a target Draft. The superclass gets the upcast pointer,
 * while this class keeps the original pointer for its own accessors. Owned instances register a
 * CustomCleanupWrapper through UpgradeShapeModuleJNI.registerCleaner. The native object is then
 * freed either by delete() or on collection, and the wrapper's zeroed pointer blocks a second
 * free. Each method first offers the call to PatchProxy when changeQuickRedirect is set, and
 * returns early if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpgradeShapeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * Ownership flag for this class's pointer, kept apart from the superclass's own flag; delete()
    * sets it false once the wrapper has run.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when the object does not own its memory; otherwise the same instance the cleaner holds,
    * so a free through either path is seen by both.
    */
   private transient UpgradeShapeReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpgradeShapeReqStruct(long cPtr, boolean cMemoryOwn) {
      // Java requires the super call first, so the upcast runs before any field here is set; the
      // base class receives the upcast result, not cPtr.
      super(UpgradeShapeModuleJNI.UpgradeShapeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275006).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         UpgradeShapeReqStruct.CustomCleanupWrapper wrapper = new UpgradeShapeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         UpgradeShapeModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpgradeShapeReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(cPtr, this, changeQuickRedirect, false, 275009);
      }
   }

   public UpgradeShapeReqStruct() {
      this(UpgradeShapeModuleJNI.new_UpgradeShapeReqStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 275012);
      }
   }

   // Prefers the pointer held by the cleanup wrapper when one exists.
   public static long getCPtr(UpgradeShapeReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         // After the wrapper has run, its pointer is 0, so a deleted owned struct yields 0 here; a
         // non-owning struct falls back to its own field.
         UpgradeShapeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 275011);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, (Object) null, changeQuickRedirect, true, 275010).a) {
         return;
      }
      UpgradeShapeModuleJNI.delete_UpgradeShapeReqStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275008).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         // Only an owning object frees memory; for a borrowed pointer just the reference is
         // dropped.
         if (this.swigCMemOwnDerived) {
            UpgradeShapeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Runs the same wrapper the cleaner holds, so its cleared ownership flag prevents a
               // second deletion when the object is later collected.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Runs after this class has released its pointer, letting the base class release the upcast
      // pointer it holds.
      super.delete();
   }

   public Draft getTarget_draft() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 275013);
         if (result.a) {
            return (Draft)result.b;
         }
      }

      long draftCPtr = UpgradeShapeModuleJNI.UpgradeShapeReqStruct_target_draft_get(this.swigCPtr, this);
      Draft draft;
      if (draftCPtr == 0L) {
         draft = null;
      } else {
         // The returned pointer is wrapped with the ownership flag true; a 0 pointer yields null
         // instead of a wrapper.
         draft = new Draft(draftCPtr, true);
      }

      return draft;
   }

   public void setTarget_draft(Draft draft) {
      if (changeQuickRedirect != null && PatchProxy.a(draft, this, changeQuickRedirect, false, 275007).a) {
         return;
      }
      // A null draft is passed as pointer 0 via Draft.getCPtr; the Draft object travels with its
      // pointer, which keeps it reachable during the native call.
      UpgradeShapeModuleJNI.UpgradeShapeReqStruct_target_draft_set(this.swigCPtr, this, Draft.getCPtr(draft), draft);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 275005).a) {
         return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      UpgradeShapeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         // Keeps the wrapper in step, so releasing ownership here stops the cleaner from freeing
         // the memory; no wrapper is created here when none exists.
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   // Frees the native object at most once, on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275003).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275004).a) {
            return;
         }
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               UpgradeShapeReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
