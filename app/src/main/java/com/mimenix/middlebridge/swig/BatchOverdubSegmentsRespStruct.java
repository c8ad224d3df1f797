/*
 * Wraps a native batch-overdub response struct and controls when its native memory is freed. An
 * owning instance builds a cleanup wrapper holding the address and registers it with a cleaner.
 * The struct is then freed either by an explicit delete or once the Java object becomes
 * unreachable, whichever happens first. The wrapper zeroes its address after freeing, which keeps
 * the two paths from freeing the same struct twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchOverdubSegmentsRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Present only for owning instances; it is the one object that can free the native struct.
    */
   private transient BatchOverdubSegmentsRespStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Ownership flag for this class's own address, kept here because the base class is built from
    * the upcast address instead.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public BatchOverdubSegmentsRespStruct() {
      // The native allocation is passed with ownership true, so this instance registers a cleaner
      // and is responsible for freeing the struct.
      this(BatchOverdubSegmentsModuleJNI.new_BatchOverdubSegmentsRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198148);
         if (result.a) {
            ;
         }

      }
   }

   /**
    * Frees unconditionally; the cleanup wrapper's run method calls it only when its address is
    * non-zero and its ownership flag is still set.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 198144).a) {
         BatchOverdubSegmentsModuleJNI.delete_BatchOverdubSegmentsRespStruct(cPtr);
      }
   }

   public BatchOverdubSegmentsRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast address, while this class keeps the original one for freeing.
      super(BatchOverdubSegmentsModuleJNI.BatchOverdubSegmentsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198141).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // With cMemoryOwn false, no wrapper or cleaner exists, so this instance never frees the
         // struct.
         if (cMemoryOwn) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            BatchOverdubSegmentsModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Synchronized so two threads cannot both see a non-zero address. The first call runs the
    * wrapper, which frees the struct and zeroes its address, then clears the flag and the address.
    * A second call goes straight to super.delete(), and a later cleaner run finds the wrapper's
    * address at zero and does nothing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198142).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call, whether or not this class freed anything, so the base class can
         // release its own state too.
         super.delete();
      }
   }

   /**
    * Static, so it holds no reference to the outer object; otherwise the cleaner's referent would
    * stay reachable and the cleanup would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 198139).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // The flag is cleared before freeing, so a repeated run cannot free the same
               // address again.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  BatchOverdubSegmentsRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198138).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
