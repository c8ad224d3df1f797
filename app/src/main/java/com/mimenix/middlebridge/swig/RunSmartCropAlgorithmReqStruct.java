/*
 * Wraps a native smart crop request struct, optionally owning its memory, and gives callers its
 * address through getObjPointer and getCPtr. Ownership is tracked in two places: in this object
 * and in a nested cleanup Runnable registered with a Cleaner. swigSetCMemOwn keeps both flags in
 * step. Whichever of delete() or the cleaner runs the Runnable first frees the native struct. The
 * Runnable then zeroes its pointer, so the other path frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunSmartCropAlgorithmReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean cMemOwn;
   private transient RunSmartCropAlgorithmReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public RunSmartCropAlgorithmReqStruct() {
      // Allocates a new native request and takes ownership of it.
      this(RunSmartCropAlgorithmModuleJNI.new_RunSmartCropAlgorithmReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 249277);
      }
   }

   public static void deleteStruct(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 249275).a) {
         return;
      }
      RunSmartCropAlgorithmModuleJNI.delete_RunSmartCropAlgorithmReqStruct(cPtr);
   }

   public RunSmartCropAlgorithmReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built from the upcast pointer, while this class keeps the raw cPtr.
      super(RunSmartCropAlgorithmModuleJNI.RunSmartCropAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 249271).a) {
         return;
      }
      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      // Only an owning instance gets a cleanup Runnable. For a borrowed pointer, cleanupWrapper
      // stays null and nothing here frees the native struct.
      if (cMemoryOwn) {
         this.cleanupWrapper = new RunSmartCropAlgorithmReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         RunSmartCropAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         // When the result's a field is true, its h value is returned in place of the pointer.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 249276);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 249273).a) {
         return;
      }
      if (this.nativePtr != 0L) {
         if (this.cMemOwn) {
            RunSmartCropAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            this.cMemOwn = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() zeroes once the
    * memory is freed, so an owning struct reports 0 after delete(). A non-owning struct reports
    * its own nativePtr, which delete() also sets to 0.
    */
   public static long getCPtr(RunSmartCropAlgorithmReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         RunSmartCropAlgorithmReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePtr;
         } else {
            cPtr = struct.nativePtr;
         }
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 249269).a) {
         return;
      }
      this.cMemOwn = own;
      // The wrapper's flag is updated too, because run() checks only its own copy. Passing false
      // stops both delete() and the cleaner from freeing the struct.
      RunSmartCropAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.cMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 249268).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            // Clearing the flag before the free and zeroing the pointer afterwards make a second
            // run a no-op.
            if (this.cMemOwn) {
               this.cMemOwn = false;
               RunSmartCropAlgorithmReqStruct.deleteStruct(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 249267).a) {
            return;
         }
         this.cMemOwn = cMemoryOwn;
         this.nativePtr = cPtr;
      }
   }
}
