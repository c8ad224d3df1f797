/*
 * Wraps a native response struct for the composition-to-file export and frees it on delete() or,
 * when owned, once the object is garbage collected. The constructor stores the raw pointer and,
 * for owned memory, registers a cleanup wrapper with a Cleaner. delete() runs that same wrapper
 * early, and the wrapper's flags guarantee at most one free. Each method first checks the static
 * hotfix redirect and skips its body when the redirect handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportCompositionToFileSyncRespStruct extends RespStruct {
   // Set by the hotfix framework when a patch redirects this class's methods.
   public static ChangeQuickRedirect quickRedirect;
   private transient ExportCompositionToFileSyncRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw pointer, kept apart from the upcast pointer given to the base class.
    */
   private transient long swigCPtr;
   private transient boolean ownsCMemory;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 211338).a) {
         return;
      }
      // Already 0 after an earlier delete(), so only super.delete() runs.
      if (this.swigCPtr != 0L) {
         if (this.ownsCMemory) {
            ExportCompositionToFileSyncRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Frees the struct now. The wrapper's pointer becomes 0, so the Cleaner's later run
               // does nothing.
               wrapper.run();
            }

            this.ownsCMemory = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public ExportCompositionToFileSyncRespStruct() {
      // The no-argument form claims ownership of the newly created native struct, so a Cleaner is
      // registered.
      this(ExportCompositionToFileSyncModuleJNI.new_ExportCompositionToFileSyncRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 211339);
      }
   }

   public static void deleteStruct(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 211331).a) {
         ExportCompositionToFileSyncModuleJNI.delete_ExportCompositionToFileSyncRespStruct(cPtr);
      }
   }

   public ExportCompositionToFileSyncRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to the base class, and cPtr is stored below for this class.
      super(ExportCompositionToFileSyncModuleJNI.ExportCompositionToFileSyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 211327).a) {
         this.swigCPtr = cPtr;
         this.ownsCMemory = cMemoryOwn;
         // When unowned, no wrapper exists and nothing in this class frees the struct.
         if (cMemoryOwn) {
            ExportCompositionToFileSyncRespStruct.CustomCleanupWrapper wrapper = new ExportCompositionToFileSyncRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            ExportCompositionToFileSyncModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static, so it holds no reference to the struct and the Cleaner can still fire once the struct
    * is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 211326).a) {
            long pointer = this.cPointer;
            if (pointer != 0L) {
               if (this.owned) {
                  // Cleared before deleteStruct, so a second run cannot free twice. cPointer is
                  // zeroed afterwards in either case.
                  this.owned = false;
                  ExportCompositionToFileSyncRespStruct.deleteStruct(pointer);
               }

               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPointer, owned, this, redirect, false, 211325).a) {
            this.owned = owned;
            this.cPointer = cPointer;
         }

      }
   }
}
