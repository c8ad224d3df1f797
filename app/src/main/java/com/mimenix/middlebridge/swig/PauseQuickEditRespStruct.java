/*
 * Wraps a native quick-edit pause response in a Java object that remembers whether it owns the
 * native memory and frees that memory at most once. The constructor passes an upcast pointer to
 * the RespStruct base and keeps the raw pointer. When the object owns the memory, it also
 * registers a CustomCleanupWrapper with a Cleaner. Both delete() and the Cleaner free memory
 * through the wrapper's run(), which zeroes its own flag and pointer so that a later call does
 * nothing. Every method first checks the static quickRedirect hook and returns early when the
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseQuickEditRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * True only while this object is responsible for freeing the native object; delete() sets it to
    * false once it has freed the memory.
    */
   private transient boolean ownsMemory;
   /**
    * Non-null only when the object was built as owner; it holds the same pointer and is the single
    * path to the native delete.
    */
   private transient PauseQuickEditRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw pointer of this derived type, kept apart from the upcast pointer the base class stores; 0
    * after delete().
    */
   private transient long nativeHandle;

   public PauseQuickEditRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer converted to its own type, while this class keeps the
      // original cPtr below.
      super(PauseQuickEditModuleJNI.PauseQuickEditRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238384).a) {
         return;
      }

      this.ownsMemory = cMemoryOwn;
      this.nativeHandle = cPtr;
      // Only an owning wrapper registers a cleaner; a borrowed pointer (cMemoryOwn false) is never
      // freed from Java.
      if (cMemoryOwn) {
         this.cleanupWrapper = new PauseQuickEditRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         PauseQuickEditModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Static and keyed only by the pointer, so the cleanup wrapper can free memory without holding
    * a reference to the struct.
    */
   public static void deletePointer(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 238389).a) {
         return;
      }

      PauseQuickEditModuleJNI.delete_PauseQuickEditRespStruct(cPtr);
   }

   public PauseQuickEditRespStruct() {
      // Allocates a fresh native object and takes ownership. By the time the hook check below
      // runs, this(...) has already finished all the setup.
      this(PauseQuickEditModuleJNI.new_PauseQuickEditRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238391).a) {
         return;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238386).a) {
         return;
      }

      if (this.nativeHandle != 0L) {
         if (this.ownsMemory) {
            if (this.cleanupWrapper != null) {
               // Runs the same Runnable the Cleaner holds. Because run() zeroes its pointer, the
               // Cleaner finds nothing left to free when it fires later.
               this.cleanupWrapper.run();
            }
            this.ownsMemory = false;
         }

         this.nativeHandle = 0L;
      }

      super.delete();
   }

   /**
    * Static nested class with no reference to the outer struct, so registering it with the Cleaner
    * does not keep the struct reachable and cleanup can still happen.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238381).a) {
            return;
         }

         this.owned = cMemoryOwn;
         this.pointer = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 238382).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.owned) {
               // The flag is cleared before the native delete, so even a re-entrant run() cannot
               // free the pointer a second time.
               this.owned = false;
               PauseQuickEditRespStruct.deletePointer(this.pointer);
            }

            this.pointer = 0L;
         }
      }
   }
}
