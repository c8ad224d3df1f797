/*
 * Wraps a native multi-text response object behind a raw pointer and frees it either through an
 * explicit delete call or after garbage collection. An owning instance creates a
 * CustomCleanupWrapper that holds only the pointer and an ownership flag, and registers that
 * wrapper with a Cleaner. delete runs the same wrapper early. The wrapper then clears its flag and
 * zeroes its pointer, so the later Cleaner run finds nothing to free. The base class gets the
 * upcast pointer and the same ownership flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMultiTextRespStruct extends DraftRespStruct {
   /**
    * Native pointer seen as this type; delete resets it to zero, which turns later delete calls
    * into plain base-class calls.
    */
   private transient long swigCPtr;
   /**
    * True only while this object is responsible for freeing the native memory.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning instances, so neither delete nor a Cleaner ever frees memory this object
    * does not own.
    */
   private transient AddMultiTextRespStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public AddMultiTextRespStruct() {
      // Allocates a fresh native response and takes ownership, so the two-argument constructor
      // registers a cleaner for it.
      this(AddMultiTextModuleJNI.new_AddMultiTextRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185630).a) {
         ;
      }
   }

   /**
    * Synchronized so that concurrent delete calls run one after another. A second call sees a zero
    * pointer and skips straight to the base delete.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185624).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AddMultiTextRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               // Cleared so that ownership is not reported after the native memory is gone.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 185626).a) {
         AddMultiTextModuleJNI.delete_AddMultiTextRespStruct(cPtr);
      }
   }

   public AddMultiTextRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The upcast runs before this class stores anything, because super must come first in a Java
      // constructor.
      super(AddMultiTextModuleJNI.AddMultiTextRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 185623).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The wrapper is a static nested class with no link back to this object. If it held
            // one, the object would never become unreachable and the cleaner would never fire.
            AddMultiTextModuleJNI.registerCleaner(this, this.cleanupWrap = new AddMultiTextRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // Frees the native object at most once, when it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 185621).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before freeing, so a second run, from delete and then from
                  // the Cleaner, cannot free the same pointer twice.
                  this.swigCMemOwn = false;
                  AddMultiTextRespStruct.deleteInner(ptr);
               }

               // Zeroed even when not owned, so any later run returns at once.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 185620).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
