/*
 * Wraps a native back-delete response. Apart from creation and release it exposes nothing of its
 * own. The constructor gives the superclass an upcast pointer and keeps the derived one. When it
 * owns the object, it creates a CustomCleanupWrapper and registers it through
 * BackDeleteCmdModuleJNI.createCleaner. delete() and that registration both end in the wrapper's
 * run(), which frees the native object at most once. Each method defers to PatchProxy first when
 * changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BackDeleteCmdRespStruct extends DraftRespStruct {
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient BackDeleteCmdRespStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public synchronized void delete() {
      // A second call finds swigCPtr zero and only repeats super.delete(). A non-owning instance
      // just zeroes its pointer without freeing anything.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197894).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               BackDeleteCmdRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Must receive a pointer that has not been freed; the wrapper, the caller here, clears its flag
    * before calling.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197896).a) {
         BackDeleteCmdModuleJNI.delete_BackDeleteCmdRespStruct(cPtr);
      }
   }

   public BackDeleteCmdRespStruct(long cPtr, boolean cMemoryOwn) {
      // super() must come first, so the base class gets the upcast view of cPtr before this class
      // stores the derived pointer.
      super(BackDeleteCmdModuleJNI.BackDeleteCmdRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197892).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Owned native objects are freed when this wrapper becomes unreachable
            BackDeleteCmdRespStruct.CustomCleanupWrapper wrapper = new BackDeleteCmdRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            BackDeleteCmdModuleJNI.createCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public BackDeleteCmdRespStruct() {
      // Allocates a new native response and marks it owned, so a cleaner is registered for it.
      this(BackDeleteCmdModuleJNI.new_BackDeleteCmdRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197899).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean ownsPointer;
      public transient long pointer;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197890).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               // Free the native object only once and only if it is owned
               if (this.ownsPointer) {
                  // Example: owned pointer P is deleted on the first run, then pointer becomes 0,
                  // so a later run from delete() or the cleaner skips the block.
                  this.ownsPointer = false;
                  BackDeleteCmdRespStruct.deleteInner(cPtr);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 197889).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }
   }
}
