/*
 * Wraps a native slow-motion conversion response so its fields can be reached through the module's
 * accessors by pointer. The no-argument constructor allocates and owns a new struct. The
 * two-argument one adopts an existing pointer. An owned struct is freed by a cleanup Runnable,
 * either when the cleaner finds the wrapper unreachable or earlier through delete(); the Runnable
 * clears its state, so the struct is freed once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertSlowMotionRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient StartConvertSlowMotionRespStruct.CustomCleanupWrapper cleanupWrapper;

   public StartConvertSlowMotionRespStruct() {
      // Ownership is true here, so this wrapper is responsible for freeing the struct it just
      // allocated.
      this(StartConvertSlowMotionModuleJNI.new_StartConvertSlowMotionRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 261783);
      }
   }

   /**
    * Takes only the pointer, so the cleanup Runnable can call it without referring to a wrapper.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 261768).a) {
         return;
      }

      StartConvertSlowMotionModuleJNI.delete_StartConvertSlowMotionRespStruct(cPtr);
   }

   public StartConvertSlowMotionRespStruct(long cPtr, boolean cMemOwn) {
      // The native upcast result goes to the RespStruct base; the untouched cPtr stays in this
      // class's fields.
      super(StartConvertSlowMotionModuleJNI.StartConvertSlowMotionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 261763).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemOwn;
      if (cMemOwn) {
         // the native object is freed by the cleaner once this wrapper is unreachable
         this.cleanupWrapper = new StartConvertSlowMotionRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
         StartConvertSlowMotionModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         // Not owned: no cleaner is registered and delete() only drops the pointer.
         this.cleanupWrapper = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 261778).a) {
         return;
      }

      // After the first delete() the pointer is 0, so later calls skip straight to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            StartConvertSlowMotionRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Going through the wrapper zeroes the wrapper's copy, so the cleaner's later run
               // does nothing.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * A static class holds no link to the response, which the cleaner needs so the response can
    * become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 261762).a) {
            return;
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Flag cleared before deleteNative and pointer zeroed after, so a second run never
               // frees again.
               this.swigCMemOwn = false;
               StartConvertSlowMotionRespStruct.deleteNative(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 261761).a) {
            return;
         }

         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
      }
   }
}
