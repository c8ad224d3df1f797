/*
 * Wraps a native response struct and frees it either on delete() or, when this object owns it,
 * once the object is garbage collected. The constructor keeps the raw pointer and, for owned
 * memory, registers a cleanup wrapper with a Cleaner. delete() runs that same wrapper early and
 * zeroes the pointer, and the wrapper's own flags prevent a second free. Each method first checks
 * the static hotfix redirect and skips its body when the redirect reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportCompositionToFileSync2RespStruct extends RespStruct {
   // Set by the hotfix framework when a patch redirects this class's methods.
   public static ChangeQuickRedirect quickRedirect;
   private transient ExportCompositionToFileSync2RespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw pointer kept here, separate from the upcast pointer handed to the base class.
    */
   private transient long swigCPtr;
   private transient boolean ownsCMemory;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 211299).a) {
         return;
      }
      // Once the pointer is already 0, as after an earlier delete(), control goes straight to
      // super.delete().
      if (this.swigCPtr != 0L) {
         if (this.ownsCMemory) {
            ExportCompositionToFileSync2RespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Frees the struct now. The wrapper then holds 0, so the later Cleaner run is a
               // no-op.
               wrapper.run();
            }

            this.ownsCMemory = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public ExportCompositionToFileSync2RespStruct() {
      // The no-argument form always claims ownership of the freshly created native struct, so a
      // Cleaner is registered for it.
      this(ExportCompositionToFileSync2ModuleJNI.new_ExportCompositionToFileSync2RespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 211302);
      }
   }

   /**
    * Called by the cleanup wrapper with the pointer it stored.
    */
   public static void deleteStruct(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 211290).a) {
         ExportCompositionToFileSync2ModuleJNI.delete_ExportCompositionToFileSync2RespStruct(cPtr);
      }
   }

   public ExportCompositionToFileSync2RespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to the base class, and cPtr itself is stored below.
      super(ExportCompositionToFileSync2ModuleJNI.ExportCompositionToFileSync2RespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 211285).a) {
         this.swigCPtr = cPtr;
         this.ownsCMemory = cMemoryOwn;
         // With cMemoryOwn false no wrapper is made, and nothing in this class ever frees the
         // struct.
         if (cMemoryOwn) {
            ExportCompositionToFileSync2RespStruct.CustomCleanupWrapper wrapper = new ExportCompositionToFileSync2RespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            ExportCompositionToFileSync2ModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static, so it keeps no reference to the struct and the Cleaner can still fire once the struct
    * is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 211283).a) {
            long pointer = this.cPointer;
            if (pointer != 0L) {
               // Cleared before deleteStruct, so running twice frees at most once. cPointer is
               // zeroed afterwards either way.
               if (this.owned) {
                  this.owned = false;
                  ExportCompositionToFileSync2RespStruct.deleteStruct(pointer);
               }

               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPointer, owned, this, redirect, false, 211282).a) {
            this.owned = owned;
            this.cPointer = cPointer;
         }

      }
   }
}
