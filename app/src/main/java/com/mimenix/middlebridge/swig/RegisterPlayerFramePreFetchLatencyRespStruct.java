/*
 * Owns or borrows one native prefetch-latency response struct through a raw pointer. Construction
 * with cMemoryOwn true creates a CustomCleanupWrapper and registers it with this object. As a
 * result, the struct is freed either by an explicit delete() or by the cleanup, whichever comes
 * first. The no-argument form allocates the struct natively and always owns it. Both release paths
 * end in the wrapper's run(), which deletes only while its own flag is set and then zeroes its
 * pointer. When redirect is set, each method lets PatchProxy handle the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerFramePreFetchLatencyRespStruct extends RespStruct {
   public static ChangeQuickRedirect redirect;
   private transient boolean swigCMemOwn;
   private transient RegisterPlayerFramePreFetchLatencyRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public RegisterPlayerFramePreFetchLatencyRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast result goes to the base class only, and cPtr itself is stored in swigCPtr.
      super(RegisterPlayerFramePreFetchLatencyModuleJNI.RegisterPlayerFramePreFetchLatencyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242043).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // Only owned structs get a wrapper, and a borrowed pointer is never freed from this
            // side.
            RegisterPlayerFramePreFetchLatencyModuleJNI.registerCleaner(this, this.cleanupWrapper = new RegisterPlayerFramePreFetchLatencyRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RegisterPlayerFramePreFetchLatencyRespStruct() {
      this(RegisterPlayerFramePreFetchLatencyModuleJNI.new_RegisterPlayerFramePreFetchLatencyRespStruct(), true);
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242055).a) {
      }
   }

   public static void deleteStruct(long cPtr) {
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 242046).a) {
         RegisterPlayerFramePreFetchLatencyModuleJNI.delete_RegisterPlayerFramePreFetchLatencyRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242054).a) {
         // Zeroing swigCPtr below makes a second delete() skip the native release.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  // The wrapper clears its own pointer here, so the later cleanup finds it zero
                  // and returns.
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
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242041).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         if (redirect == null || !PatchProxy.a(this, redirect, false, 242042).a) {
            if (this.pointer != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before calling deleteStruct keeps a repeated run from
                  // deleting the same pointer twice.
                  this.swigCMemOwn = false;
                  RegisterPlayerFramePreFetchLatencyRespStruct.deleteStruct(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
