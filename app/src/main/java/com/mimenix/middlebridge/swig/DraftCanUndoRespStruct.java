/*
 * Wraps a native undo-availability response object for Java callers. Construction allocates or
 * adopts a native pointer and hands its upcast form to the base class. When it owns the memory, it
 * also registers a cleanup wrapper with the cleaner. delete() runs that same wrapper early, zeroes
 * this class's pointer and then lets the base release its part. getCanUndo() reads through the
 * derived pointer, so it is meant to be called before delete() zeroes that pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCanUndoRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived-class native pointer, kept apart from the upcast pointer the base holds; delete()
    * sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * True while this object owns the native memory; cleared once delete() has run the cleanup.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when the object was built without ownership, so delete() then has nothing to run.
    */
   private transient DraftCanUndoRespStruct.CustomCleanupWrapper cleanupWrap;

   public DraftCanUndoRespStruct() {
      // Allocates a fresh native object and takes ownership, so a cleaner is registered for it.
      this(DraftCanUndoStructModuleJNI.new_DraftCanUndoRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 208216).a) {
      }
   }

   /**
    * Reads the flag straight from native memory through the derived pointer; when a redirect is
    * installed and its result is flagged as handled, that result's value is returned instead.
    */
   public boolean getCanUndo() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208214);
         if (result.a) {
            return result.e;
         }
      }

      return DraftCanUndoStructModuleJNI.DraftCanUndoRespStruct_canUndo_get(this.swigCPtr, this);
   }

   /**
    * Synchronized so concurrent calls cannot both see a nonzero pointer and both run the wrapper.
    * Running the wrapper here frees the native object now, and the wrapper zeroes its own pointer,
    * so the cleaner's later run of it does nothing. super.delete() is reached even when this
    * pointer is already 0, letting the base release its own state.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208211).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               DraftCanUndoRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static and taking only the raw pointer, so the wrapper can free the object without holding a
    * reference to this proxy.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 208213).a) {
         DraftCanUndoStructModuleJNI.delete_DraftCanUndoRespStruct(cPtr);
      }
   }

   /**
    * Adopts an existing native pointer, passing ownership true.
    */
   public DraftCanUndoRespStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 208212).a) {
      }
   }

   /**
    * The base receives the upcast pointer while this class keeps the original one. Only an owning
    * instance gets a wrapper and a cleaner registered with this object as owner.
    */
   public DraftCanUndoRespStruct(long cPtr, boolean cMemoryOwn) {
      super(DraftCanUndoStructModuleJNI.DraftCanUndoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208210).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper is a static nested class that captures only pointer and flag, never this
            // proxy; a cleanup action that referenced its owner would keep it reachable, and the
            // cleaner would never fire.
            this.cleanupWrap = new DraftCanUndoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            DraftCanUndoStructModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Deletes the owned native object at most once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Example: delete() runs it with pointer p and ownership true, so ownership is cleared, p is
       * freed and the pointer becomes 0; when the cleaner runs it later, the zero check makes it a
       * no-op.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 208208).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DraftCanUndoRespStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208207).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
