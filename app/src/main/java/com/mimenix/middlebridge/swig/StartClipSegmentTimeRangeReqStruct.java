/*
 * Wraps one native start-clip segment time range request struct so it can be handed to native code
 * as a ReqStruct and released either explicitly or after garbage collection. An owning instance is
 * paired with a CustomCleanupWrapper registered through the module's registerCleaner. delete() and
 * the Cleaner both free memory by running that same runnable, whose flags limit the native free to
 * one. swigSetCMemOwn keeps the instance's and the runnable's ownership flags in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartClipSegmentTimeRangeReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean memOwned;
   private transient StartClipSegmentTimeRangeReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public StartClipSegmentTimeRangeReqStruct() {
      // Allocates a fresh native struct and takes ownership of it, so delete() or the Cleaner
      // frees it.
      this(StartClipSegmentTimeRangeModuleJNI.new_StartClipSegmentTimeRangeReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 261376);
      }

   }

   public StartClipSegmentTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast address, while this class keeps the unconverted one for its
      // own delete path.
      super(StartClipSegmentTimeRangeModuleJNI.StartClipSegmentTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261355).a) {
         this.nativePtr = cPtr;
         this.memOwned = cMemoryOwn;
         if (cMemoryOwn) {
            // The runnable keeps its own copies of the pointer and the flag. Being a static nested
            // class, it holds no reference to this object, which the Cleaner needs before it can
            // ever run it.
            StartClipSegmentTimeRangeReqStruct.CustomCleanupWrapper wrapper = new StartClipSegmentTimeRangeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            StartClipSegmentTimeRangeModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrapper = wrapper;
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPtr(StartClipSegmentTimeRangeReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         StartClipSegmentTimeRangeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // For an owning instance the runnable's copy is read, and run() zeroes that copy once it
         // frees the memory.
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = struct.nativePtr;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 261364);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 261361).a) {
         StartClipSegmentTimeRangeModuleJNI.delete_StartClipSegmentTimeRangeReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261373).a) {
         // Calling delete() twice does no harm: the second call finds nativePtr at 0 and only
         // reaches super.delete(), and a later Cleaner run finds the runnable already cleared.
         if (this.nativePtr != 0L) {
            if (this.memOwned) {
               StartClipSegmentTimeRangeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwned = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 261368).a) {
         this.memOwned = own;
         StartClipSegmentTimeRangeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Passing false here stops the registered runnable from freeing memory that is now
            // owned elsewhere.
            wrapper.memOwned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261352).a) {
            this.memOwned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 261353).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.memOwned) {
                  // The flag is cleared before the native free, so a second run, explicit or from
                  // the Cleaner, cannot free the same address again.
                  this.memOwned = false;
                  StartClipSegmentTimeRangeReqStruct.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
