/*
 * Owns or borrows a native request-finish struct through a raw pointer. An owning construction
 * registers a CustomCleanupWrapper with NotifyRequestFinishModuleJNI.registerCleaner, which frees
 * the struct once this object is unreachable. delete() runs the wrapper early, and swigSetCMemOwn
 * mirrors ownership into it, so the wrapper frees the struct at most once. Bodies are skipped when
 * quickRedirect is non-null and the PatchProxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyRequestFinishReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Pointer used by getCPtr when there is no wrapper; zeroed by delete().
    */
   private transient long nativePtr;
   private transient boolean memOwn;
   /**
    * Only owners get a wrapper. It must not reference this object, or the Cleaner would never run.
    */
   private transient NotifyRequestFinishReqStruct.CustomCleanupWrapper cleanupWrapper;

   public NotifyRequestFinishReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, while nativePtr keeps cPtr.
      super(NotifyRequestFinishModuleJNI.NotifyRequestFinishReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, redirect, false, 237099).a) {
         this.nativePtr = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            NotifyRequestFinishReqStruct.CustomCleanupWrapper wrapper = new NotifyRequestFinishReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            NotifyRequestFinishModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 237108).a) {
         // A second delete() finds 0 and skips native work, but still calls super.delete().
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               NotifyRequestFinishReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Frees the owned struct and zeroes the wrapper's pointer, leaving nothing for
                  // the Cleaner.
                  wrapper.run();
               }

               // If no wrapper exists despite memOwn, nothing native is freed here.
               this.memOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * After delete() on an owned instance built at 0x30, the wrapper's pointer is 0, so this
    * returns 0. A null argument gives 0.
    */
   public static long getCPtr(NotifyRequestFinishReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         NotifyRequestFinishReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.nativePtr;
         }
      }

      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{new Boolean(cMemoryOwn)}, this, redirect, false, 237105).a) {
         // False on an owner disables freeing by delete() and by the Cleaner. True on an instance
         // built unowned registers no cleaner.
         this.memOwn = cMemoryOwn;
         NotifyRequestFinishReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static so the wrapper can free the struct from the pointer alone.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 237102).a) {
         NotifyRequestFinishModuleJNI.delete_NotifyRequestFinishReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 237104);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public NotifyRequestFinishReqStruct() {
      // Allocates a fresh native struct and claims ownership, so a cleaner is registered.
      this(NotifyRequestFinishModuleJNI.new_NotifyRequestFinishReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(new Object[0], this, redirect, false, 237113);
      }

   }

   /**
    * Cleanup action run by delete() or the Cleaner; stores only the pointer and the owned flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(new Object[]{new Long(pointer), new Boolean(owned)}, this, redirect, false, 237097).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 237098).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Flag cleared before deleting, so repeated runs never free twice.
                  this.owned = false;
                  NotifyRequestFinishReqStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
