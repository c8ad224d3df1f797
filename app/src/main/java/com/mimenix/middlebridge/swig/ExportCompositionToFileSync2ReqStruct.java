/*
 * Wraps a native request struct and ties the struct's lifetime to this Java object. The
 * constructor stores the raw pointer. When Java owns the memory, it also builds a cleanup wrapper
 * and registers it, so the struct is freed once this object is collected. delete() frees early
 * through that same wrapper. getCPointer reads the wrapper's pointer, so callers see 0 after
 * either path has run. Every method first checks the static hotfix redirect and skips its own body
 * when the redirect reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportCompositionToFileSync2ReqStruct extends ReqStruct {
   // Set by the hotfix framework when a patch redirects this class's methods.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Present only when this object owns the native memory, and null otherwise.
    */
   private transient ExportCompositionToFileSync2ReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw pointer as passed to the constructor. The base class holds the upcast pointer instead.
    */
   private transient long swigCPtr;
   /**
    * True when Java must free the struct. swigSetCMemOwn keeps it in step with the wrapper's own
    * flag.
    */
   private transient boolean ownsCMemory;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // Each redirect check passes this method's own id, and a handled result carries the
         // pointer in its long field.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 211275);
         if (result.a) {
            return result.h;
         }
      }
      // Without a redirect, the pointer comes from the same lookup external callers use.
      return getCPointer(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 211277).a) {
         return;
      }
      // A zero pointer means the struct was already deleted, so a repeated delete() only reaches
      // super.delete().
      if (this.swigCPtr != 0L) {
         if (this.ownsCMemory) {
            ExportCompositionToFileSync2ReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Running the wrapper frees the struct and zeroes the wrapper's pointer, so the
               // Cleaner's later run finds 0 and does nothing.
               wrapper.run();
            }

            this.ownsCMemory = false;
         }

         // Zeroed even for a struct this object never owned, so that getCPointer returns 0
         // afterwards.
         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public ExportCompositionToFileSync2ReqStruct() {
      // The pointer from the no-argument native constructor is claimed as owned, so a Cleaner is
      // always registered for it.
      this(ExportCompositionToFileSync2ModuleJNI.new_ExportCompositionToFileSync2ReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 211280);
      }
   }

   // Prefers the cleanup wrapper's pointer, which is cleared once the native struct is freed.
   public static long getCPointer(ExportCompositionToFileSync2ReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         ExportCompositionToFileSync2ReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // For an owned struct the result is wrapper.cPointer, which drops to 0 after freeing. For
         // an unowned struct it is swigCPtr, which delete() sets to 0.
         pointer = wrapper != null ? wrapper.cPointer : struct.swigCPtr;
      }

      return pointer;
   }

   public static void deleteStruct(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 211273).a) {
         ExportCompositionToFileSync2ModuleJNI.delete_ExportCompositionToFileSync2ReqStruct(cPtr);
      }
   }

   /**
    * Only updates an existing wrapper. A struct built with cMemoryOwn false has none, so passing
    * true here registers no cleanup.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 211276).a) {
         this.ownsCMemory = own;
         ExportCompositionToFileSync2ReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public ExportCompositionToFileSync2ReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer from the native upcast, while this class keeps cPtr
      // for its own calls.
      super(ExportCompositionToFileSync2ModuleJNI.ExportCompositionToFileSync2ReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 211269).a) {
         this.swigCPtr = cPtr;
         this.ownsCMemory = cMemoryOwn;
         if (cMemoryOwn) {
            ExportCompositionToFileSync2ReqStruct.CustomCleanupWrapper wrapper = new ExportCompositionToFileSync2ReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            // The Cleaner runs the wrapper once this struct becomes unreachable.
            ExportCompositionToFileSync2ModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static, so it holds no reference back to the struct that would keep it alive and stop the
    * Cleaner from firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 211268).a) {
            long pointer = this.cPointer;
            if (pointer != 0L) {
               if (this.owned) {
                  // Cleared before the free, so a second run (delete() and then the Cleaner) frees
                  // the struct only once.
                  this.owned = false;
                  ExportCompositionToFileSync2ReqStruct.deleteStruct(pointer);
               }

               // Zeroed whether or not a free happened, which marks the wrapper as spent.
               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPointer, owned, this, redirect, false, 211267).a) {
            this.owned = owned;
            this.cPointer = cPointer;
         }

      }
   }
}
