/*
 * Wraps a native frame-PTS response struct, whose long result field is reached through the
 * module's native accessors, and frees it at most once. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper. Explicit deletion and
 * garbage collection therefore share one path, which clears the owner flag before freeing. A
 * non-owning instance never frees the native struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrentFramePtsRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient GetCurrentFramePtsRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetCurrentFramePtsRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is handed the pointer upcast to its type; nativePtr keeps the derived one.
      super(GetCurrentFramePtsModuleJNI.GetCurrentFramePtsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215419).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         CustomCleanupWrapper wrapper;
         if (cMemoryOwn) {
            // The wrapper holds only the pointer and flag, not this object, so registering it does
            // not keep this object reachable.
            wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            GetCurrentFramePtsModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void destroyNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 215423).a) {
         GetCurrentFramePtsModuleJNI.delete_GetCurrentFramePtsRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215421).a) {
         if (this.nativePtr != 0L) {
            // After the wrapper runs, its ptr is 0 and a later cleaner run does nothing; zeroing
            // nativePtr makes a repeated delete() skip straight to super.delete().
            if (this.swigCMemOwn) {
               GetCurrentFramePtsRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public GetCurrentFramePtsRespStruct() {
      // Allocates a new native struct and owns it.
      this(GetCurrentFramePtsModuleJNI.new_GetCurrentFramePtsRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215425).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long ptr;
      protected transient boolean owner;

      public CustomCleanupWrapper(long ptr, boolean owner) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owner, this, redirect, false, 215416).a) {
            this.owner = owner;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215417).a) {
            long pointer = this.ptr;
            if (pointer != 0L) {
               // Clearing owner before the free means a second run cannot delete the same pointer
               // again.
               if (this.owner) {
                  this.owner = false;
                  GetCurrentFramePtsRespStruct.destroyNative(pointer);
               }

               this.ptr = 0L;
            }
         }
      }
   }
}
