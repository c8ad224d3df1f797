/*
 * Wraps a native response object with the same ownership scheme as the request type. An owning
 * instance registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper
 * earlier, so the native object is freed once at most through this path. Apart from construction
 * and teardown, no members are defined at this level.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCombinationRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;

   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient CustomCleanupWrapper cleanupWrap;

   public RemoveCombinationRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base object gets the upcast pointer before the patch check. If a patch takes over,
      // swigCPtr stays 0 and no wrapper is made.
      super(RemoveCombinationModuleJNI.RemoveCombinationRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243555).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            // The wrapper carries only the pointer and the flag, so the Cleaner can fire once this
            // object is unreachable.
            RemoveCombinationModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243557).a) {
         if (this.swigCPtr != 0L) {
            // Frees early only when owning. The wrapper then zeroes its pointer, so the Cleaner's
            // later run does nothing.
            if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            // Cleared whether or not anything was freed, so a second delete() skips straight to
            // super.delete().
            this.swigCMemOwnDerived = false;
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 243559).a) {
         RemoveCombinationModuleJNI.delete_RemoveCombinationRespStruct(ptr);
      }
   }

   /**
    * Creates a new native response and owns it.
    */
   public RemoveCombinationRespStruct() {
      this(RemoveCombinationModuleJNI.new_RemoveCombinationRespStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243562);
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243552).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243553).a) {
            // Example: an owned pointer p is freed on the first call and set to 0. Any later call,
            // whether from delete() or the Cleaner, sees 0 and returns.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveCombinationRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
