/*
 * Manages the lifetime of a native add-part-to-draft response; this class declares no field
 * accessors of its own. An owning instance registers a CustomCleanupWrapper as a cleaner, and
 * delete() and that cleaner both end in the wrapper's run(), which frees the struct through
 * delete_AddPartToDraftRespStruct at most once. The superclass receives the upcast address with
 * the same ownership flag, while this class keeps the original one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPartToDraftRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient AddPartToDraftRespStruct.CustomCleanupWrapper cleanupWrap;

   public AddPartToDraftRespStruct(long cPtr, boolean memOwn) {
      // The original address is stored here and the upcast one goes to the superclass; the wrapper
      // exists only when memOwn is true.
      super(AddPartToDraftModuleJNI.AddPartToDraftRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, memOwn, this, redirect, false, 185908).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = memOwn;
      if (memOwn) {
         AddPartToDraftRespStruct.CustomCleanupWrapper wrapper = new AddPartToDraftRespStruct.CustomCleanupWrapper(cPtr, memOwn);
         this.cleanupWrap = wrapper;
         AddPartToDraftModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 185911).a) {
         return;
      }

      AddPartToDraftModuleJNI.delete_AddPartToDraftRespStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185909).a) {
         return;
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public AddPartToDraftRespStruct() {
      // Allocates a new native response and takes ownership of it.
      this(AddPartToDraftModuleJNI.new_AddPartToDraftRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185914).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwn;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 185906).a) {
            return;
         }

         // Frees only when the address is nonzero and ownership is held; either way the address
         // ends at 0, so a second run() does nothing.
         if (this.pointer != 0L) {
            if (this.memOwn) {
               this.memOwn = false;
               AddPartToDraftRespStruct.deleteInner(this.pointer);
            }

            this.pointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean memOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(pointer, memOwn, this, redirect, false, 185905).a) {
            return;
         }

         this.memOwn = memOwn;
         this.pointer = pointer;
      }
   }
}
