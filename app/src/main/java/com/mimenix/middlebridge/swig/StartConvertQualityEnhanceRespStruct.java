/*
 * Wraps a native quality-enhance response struct so Java code can hold it by its raw pointer. The
 * no-argument constructor allocates a new struct through the JNI module and takes ownership. The
 * two-argument constructor adopts an existing pointer with whatever ownership it is given. For an
 * owned struct, a nested Runnable holding its own copy of the pointer is registered with the
 * module's cleaner, and delete() runs that same Runnable, so the struct is freed at most once
 * whichever comes first. Most methods first offer the call to the patch redirect and return early
 * when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertQualityEnhanceRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient StartConvertQualityEnhanceRespStruct.CustomCleanupWrapper cleanupWrapper;

   public StartConvertQualityEnhanceRespStruct() {
      // Passing true makes this wrapper own the fresh native struct and register it with the
      // cleaner. The redirect call after this() cannot skip construction, because the object is
      // already built by then.
      this(StartConvertQualityEnhanceModuleJNI.new_StartConvertQualityEnhanceRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 261723);
      }
   }

   /**
    * Static and pointer-only, so the cleanup Runnable can free the struct without holding a
    * reference to the wrapper.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 261699).a) {
         return;
      }

      StartConvertQualityEnhanceModuleJNI.delete_StartConvertQualityEnhanceRespStruct(cPtr);
   }

   public StartConvertQualityEnhanceRespStruct(long cPtr, boolean cMemOwn) {
      // The base class receives the pointer after the native upcast, while this class keeps the
      // original cPtr in its own fields; both levels get the same cMemOwn.
      super(StartConvertQualityEnhanceModuleJNI.StartConvertQualityEnhanceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 261708).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemOwn;
      if (cMemOwn) {
         // the native object is freed by the cleaner once this wrapper is unreachable
         this.cleanupWrapper = new StartConvertQualityEnhanceRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
         StartConvertQualityEnhanceModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         // Without ownership no cleaner is registered, so this wrapper never frees the native
         // struct.
         this.cleanupWrapper = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 261719).a) {
         return;
      }

      // A zero pointer means this level already released the struct, so repeated delete() calls do
      // nothing here, though super.delete() still runs every time.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            StartConvertQualityEnhanceRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Running the wrapper, rather than calling deleteNative directly, zeroes the
               // wrapper's own pointer and flag. When the cleaner fires later it finds 0 and frees
               // nothing.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Static nested class, so it holds no reference to the owning struct. Such a reference would
    * keep the owner reachable and the cleaner would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 261697).a) {
            return;
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Clearing the flag and then zeroing the pointer makes run idempotent: a second
               // call, such as the cleaner after an explicit delete(), skips deleteNative.
               this.swigCMemOwn = false;
               StartConvertQualityEnhanceRespStruct.deleteNative(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 261696).a) {
            return;
         }

         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
      }
   }
}
