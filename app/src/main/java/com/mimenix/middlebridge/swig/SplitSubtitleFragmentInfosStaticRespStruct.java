/*
 * Wraps a native response struct that exposes no fields of its own here, so the class only manages
 * lifetime: construction, ownership and deletion. The base class receives the upcast pointer,
 * while this class keeps the derived pointer and, when it owns the memory, a CustomCleanupWrapper
 * registered as a cleaner. An explicit delete() and the cleaner both go through that wrapper,
 * whose cleared flag and pointer let the native delete happen at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitSubtitleFragmentInfosStaticRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient SplitSubtitleFragmentInfosStaticRespStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Derived native pointer; it is 0 once delete() has run.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   public SplitSubtitleFragmentInfosStaticRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The ownership flag goes to both levels; the base gets the upcast pointer, and this class
      // keeps swigCPtr exactly as given.
      super(SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 261086).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // When this object does not own the memory, cleanupWrap stays null and nothing in this
         // class ever deletes the native struct.
         if (swigCMemOwnDerived) {
            // Native memory is released by the cleaner once this object becomes unreachable
            SplitSubtitleFragmentInfosStaticModuleJNI.registerCleaner(this, this.cleanupWrap = new SplitSubtitleFragmentInfosStaticRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public SplitSubtitleFragmentInfosStaticRespStruct() {
      // Allocates a new native response struct and owns it; there is no one-argument constructor
      // here, so wrapping an existing pointer needs the ownership flag passed explicitly.
      this(SplitSubtitleFragmentInfosStaticModuleJNI.new_SplitSubtitleFragmentInfosStaticRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261092).a) {
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 261089).a) {
         SplitSubtitleFragmentInfosStaticModuleJNI.delete_SplitSubtitleFragmentInfosStaticRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261087).a) {
         // After the first call swigCPtr is 0, so repeated calls reach only super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SplitSubtitleFragmentInfosStaticRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Going through the wrapper zeroes its pointer, so a later cleaner run frees
                  // nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Deletes the native object at most once, and only when it is owned
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 261084).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before the native delete, so each wrapper frees its struct
                  // at most once.
                  this.swigCMemOwn = false;
                  SplitSubtitleFragmentInfosStaticRespStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 261083).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
