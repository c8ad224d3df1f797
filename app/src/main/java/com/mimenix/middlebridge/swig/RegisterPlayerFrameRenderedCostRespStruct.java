/*
 * Holds one native rendered-cost response struct by raw pointer and releases it no more than once.
 * When the constructor is told it owns the memory, it builds a CustomCleanupWrapper and registers
 * it with this object. The no-argument constructor allocates the struct natively and passes
 * ownership true. Both explicit delete() and the registered cleanup call the wrapper's run(). That
 * method frees the struct only while its flag is set, then zeroes its pointer. Each method first
 * tries PatchProxy when redirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerFrameRenderedCostRespStruct extends RespStruct {
   public static ChangeQuickRedirect redirect;
   private transient boolean swigCMemOwn;
   private transient RegisterPlayerFrameRenderedCostRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public RegisterPlayerFrameRenderedCostRespStruct(long cPtr, boolean cMemoryOwn) {
      // super sees the upcast pointer, while swigCPtr stores the unconverted cPtr.
      super(RegisterPlayerFrameRenderedCostModuleJNI.RegisterPlayerFrameRenderedCostRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242072).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper captures only cPtr and the flag, never this, so registering it leaves
            // this object collectable.
            RegisterPlayerFrameRenderedCostModuleJNI.registerCleaner(this, this.cleanupWrapper = new RegisterPlayerFrameRenderedCostRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RegisterPlayerFrameRenderedCostRespStruct() {
      this(RegisterPlayerFrameRenderedCostModuleJNI.new_RegisterPlayerFrameRenderedCostRespStruct(), true);
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242084).a) {
      }
   }

   public static void deleteStruct(long cPtr) {
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 242075).a) {
         RegisterPlayerFrameRenderedCostModuleJNI.delete_RegisterPlayerFrameRenderedCostRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242083).a) {
         // After the first delete() swigCPtr is zero, so further calls only run super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  // This run clears the wrapper's pointer, so the registered cleanup later frees
                  // nothing.
                  this.cleanupWrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      public transient long pointer;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242070).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         if (redirect == null || !PatchProxy.a(this, redirect, false, 242071).a) {
            if (this.pointer != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is reset before the native delete, so a repeated run does nothing.
                  this.swigCMemOwn = false;
                  RegisterPlayerFrameRenderedCostRespStruct.deleteStruct(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
