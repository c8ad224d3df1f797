/*
 * Owns or borrows one native start-clip video request struct and exposes it to callers as a
 * ReqStruct. An owning instance registers a CustomCleanupWrapper with the Cleaner, and delete()
 * and garbage collection both release native memory through that runnable. The runnable's own
 * pointer and ownership flag allow at most one native free. getCPtr reads the runnable's pointer
 * when one exists, so it returns 0 once the memory is released. swigSetCMemOwn passes ownership
 * changes on to the runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartClipVideoReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean memOwned;
   private transient StartClipVideoReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public StartClipVideoReqStruct() {
      // The new native struct belongs to this object, and the PatchProxy call afterwards runs only
      // when a hook is installed, with its result ignored.
      this(StartClipVideoModuleJNI.new_StartClipVideoReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 261415);
      }

   }

   public StartClipVideoReqStruct(long cPtr, boolean cMemoryOwn) {
      // super is given the upcast address, while nativePtr keeps the original one for
      // deleteNative.
      super(StartClipVideoModuleJNI.StartClipVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261393).a) {
         this.nativePtr = cPtr;
         this.memOwned = cMemoryOwn;
         if (cMemoryOwn) {
            StartClipVideoReqStruct.CustomCleanupWrapper wrapper = new StartClipVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // this object is what the Cleaner tracks, and the static runnable holds no link back
            // to it, so the object can become phantom-reachable.
            StartClipVideoModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrapper = wrapper;
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPtr(StartClipVideoReqStruct struct) {
      long ptr;
      // A null struct maps to address 0.
      if (struct == null) {
         ptr = 0L;
      } else {
         StartClipVideoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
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
         // A hook that reports the call as handled supplies the address through result.h instead.
         result = PatchProxy.a(this, redirect, false, 261402);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 261399).a) {
         StartClipVideoModuleJNI.delete_StartClipVideoReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261410).a) {
         if (this.nativePtr != 0L) {
            if (this.memOwned) {
               StartClipVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Running the runnable here, rather than calling deleteNative directly, clears
                  // its flag, so a later Cleaner run finds nothing to free.
                  wrapper.run();
               }

               this.memOwned = false;
            }

            this.nativePtr = 0L;
         }

         // The base class's delete() runs even when this object had nothing left to free.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 261405).a) {
         this.memOwned = own;
         StartClipVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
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
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261391).a) {
            this.memOwned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 261392).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.memOwned) {
                  // Ownership is dropped before the free, so repeated run() calls free the address
                  // at most once.
                  this.memOwned = false;
                  StartClipVideoReqStruct.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
