/*
 * Wraps a native request struct for the composition-to-file export and manages when it is freed.
 * Construction stores the raw pointer and, for owned memory, registers a cleanup wrapper with a
 * Cleaner through the module's registerCleaner. delete() runs that wrapper early and zeroes the
 * pointer, and getCPointer prefers the wrapper's pointer, so both paths end with callers reading
 * 0. Every method checks the static hotfix redirect first and returns early when the redirect
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportCompositionToFileSyncReqStruct extends ReqStruct {
   // Set by the hotfix framework when a patch redirects this class's methods.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Non-null only for a struct built with cMemoryOwn true.
    */
   private transient ExportCompositionToFileSyncReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * The pointer as received. The base class keeps the upcast pointer instead.
    */
   private transient long swigCPtr;
   /**
    * Whether Java must free the struct. swigSetCMemOwn mirrors it into the wrapper.
    */
   private transient boolean ownsCMemory;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // A handled redirect returns the pointer in its long result field.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 211318);
         if (result.a) {
            return result.h;
         }
      }
      return getCPointer(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 211320).a) {
         return;
      }
      // Zero means already deleted, so a repeated delete() skips straight to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.ownsCMemory) {
            ExportCompositionToFileSyncReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Frees the struct and zeroes the wrapper's pointer, so the later Cleaner run does
               // nothing.
               wrapper.run();
            }

            this.ownsCMemory = false;
         }

         // Zeroed even when unowned, so getCPointer reports 0 after delete().
         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public ExportCompositionToFileSyncReqStruct() {
      // A freshly created native struct is always taken as owned, so a Cleaner is registered.
      this(ExportCompositionToFileSyncModuleJNI.new_ExportCompositionToFileSyncReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 211323);
      }
   }

   // Prefers the cleanup wrapper's pointer, which is cleared once the native struct is freed.
   public static long getCPointer(ExportCompositionToFileSyncReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         ExportCompositionToFileSyncReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // Owned struct: wrapper.cPointer, for example cPtr until freed and 0 afterwards. Unowned
         // struct: swigCPtr, which delete() zeroes.
         pointer = wrapper != null ? wrapper.cPointer : struct.swigCPtr;
      }

      return pointer;
   }

   public static void deleteStruct(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 211316).a) {
         ExportCompositionToFileSyncModuleJNI.delete_ExportCompositionToFileSyncReqStruct(cPtr);
      }
   }

   /**
    * Touches the wrapper only if one exists. A struct constructed without ownership has none, so
    * passing true registers no cleanup.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 211319).a) {
         this.ownsCMemory = own;
         ExportCompositionToFileSyncReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public ExportCompositionToFileSyncReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the native upcast of cPtr, while this class stores cPtr itself for its
      // own calls.
      super(ExportCompositionToFileSyncModuleJNI.ExportCompositionToFileSyncReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 211312).a) {
         this.swigCPtr = cPtr;
         this.ownsCMemory = cMemoryOwn;
         if (cMemoryOwn) {
            ExportCompositionToFileSyncReqStruct.CustomCleanupWrapper wrapper = new ExportCompositionToFileSyncReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            // The wrapper runs once this struct is phantom reachable.
            ExportCompositionToFileSyncModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static and holding only the pointer and flag, so it never keeps the struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 211311).a) {
            long pointer = this.cPointer;
            if (pointer != 0L) {
               if (this.owned) {
                  // Cleared before the free, so delete() followed by the Cleaner frees the struct
                  // only once.
                  this.owned = false;
                  ExportCompositionToFileSyncReqStruct.deleteStruct(pointer);
               }

               // Zeroed after either branch, which marks the wrapper as spent.
               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPointer, owned, this, redirect, false, 211310).a) {
            this.owned = owned;
            this.cPointer = cPointer;
         }

      }
   }
}
