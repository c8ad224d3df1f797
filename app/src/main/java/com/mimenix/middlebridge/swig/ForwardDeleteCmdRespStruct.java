/*
 * Wraps a native forward-delete response struct. The upcast pointer goes to DraftRespStruct and
 * the derived pointer stays here. An owned object gets a CustomCleanupWrapper registered with a
 * Cleaner, and delete() runs that wrapper at most once before handing off to the base class. When
 * a redirect is installed and the proxy result's a flag is set, the method body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ForwardDeleteCmdRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient ForwardDeleteCmdRespStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   /**
    * Frees with no checks of its own. CustomCleanupWrapper.run clears its flag before calling
    * this, so each pointer is freed once.
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 212593).a) {
         ForwardDeleteCmdModuleJNI.delete_ForwardDeleteCmdRespStruct(ptr);
      }
   }

   public ForwardDeleteCmdRespStruct() {
      // Allocates a new native struct and takes ownership of it, so a cleaner is registered for
      // it.
      this(ForwardDeleteCmdModuleJNI.new_ForwardDeleteCmdRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 212596);
      }

   }

   public ForwardDeleteCmdRespStruct(long cPtr, boolean ownsMemory) {
      super(ForwardDeleteCmdModuleJNI.ForwardDeleteCmdRespStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 212589).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = ownsMemory;
         ForwardDeleteCmdRespStruct.CustomCleanupWrapper wrapper;
         // A borrowed pointer gets no cleaner, which leaves cleanupWrap null, so nothing in this
         // class frees it.
         if (ownsMemory) {
            wrapper = new ForwardDeleteCmdRespStruct.CustomCleanupWrapper(cPtr, ownsMemory);
            ForwardDeleteCmdModuleJNI.registerCleaner(this, wrapper);
         } else {
            wrapper = null;
         }

         this.cleanupWrap = wrapper;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212591).a) {
         return;
      }

      // A second delete() finds swigCPtr at 0 and goes straight to the base class.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            ForwardDeleteCmdRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Static, and holds only the pointer and flag. This way the Cleaner action keeps no path back
    * to the struct that would stop it from becoming unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212587).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // Clearing the flag first means a later run from the other path, delete() or the
                  // Cleaner, only zeroes the pointer.
                  this.ownsMemory = false;
                  ForwardDeleteCmdRespStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 212586).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
