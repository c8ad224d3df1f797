/*
 * Wraps a native request struct held as a raw long pointer, and ties freeing that struct to
 * whether Java owns it. When the constructor owns the memory, it stores a CustomCleanupWrapper and
 * registers it through NotifyPipelineProcessUpdateModuleJNI.registerCleaner, so the struct is
 * freed after this object becomes unreachable. delete() frees it earlier through the same wrapper,
 * and swigSetCMemOwn keeps the wrapper's owned flag equal to memOwn. Whichever path runs first,
 * the wrapper calls deleteNative at most once. Every method body here runs only when quickRedirect
 * is null or the PatchProxy result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyPipelineProcessUpdateReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Raw pointer that getCPtr returns when no wrapper exists; delete() resets it to 0.
    */
   private transient long nativePtr;
   private transient boolean memOwn;
   /**
    * Set only for owned instances. It holds no reference back to this object, which the Cleaner
    * needs, or this object could never become unreachable.
    */
   private transient NotifyPipelineProcessUpdateReqStruct.CustomCleanupWrapper cleanupWrapper;

   public NotifyPipelineProcessUpdateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer returned by the upcast call, while this class keeps cPtr
      // itself.
      super(NotifyPipelineProcessUpdateModuleJNI.NotifyPipelineProcessUpdateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, redirect, false, 237043).a) {
         this.nativePtr = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            NotifyPipelineProcessUpdateReqStruct.CustomCleanupWrapper wrapper = new NotifyPipelineProcessUpdateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            NotifyPipelineProcessUpdateModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 237044).a) {
         // A zero pointer means the struct was already deleted, so a repeated delete() skips the
         // native work but still reaches super.delete().
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               NotifyPipelineProcessUpdateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // run() frees the native struct only while the wrapper still owns it, then
                  // zeroes its pointer, so the registered Cleaner later finds nothing to do.
                  wrapper.run();
               }

               // If memOwn is true but no wrapper exists (built unowned, then set owned), nothing
               // native is freed in this method.
               this.memOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * For example, an owned struct built at pointer 0x10 returns 0x10 until delete(); after that
    * the wrapper's pointer is 0 and so is the result. A null argument gives 0.
    */
   public static long getCPtr(NotifyPipelineProcessUpdateReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         NotifyPipelineProcessUpdateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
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
      if (redirect == null || !PatchProxy.a(new Object[]{new Boolean(cMemoryOwn)}, this, redirect, false, 237041).a) {
         this.memOwn = cMemoryOwn;
         NotifyPipelineProcessUpdateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * This method is static so the wrapper can free the struct without keeping a reference to it.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 237047).a) {
         NotifyPipelineProcessUpdateModuleJNI.delete_NotifyPipelineProcessUpdateReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 237048);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public NotifyPipelineProcessUpdateReqStruct() {
      // Passes true, so the two-argument constructor takes ownership of the newly created native
      // struct and registers its cleaner.
      this(NotifyPipelineProcessUpdateModuleJNI.new_NotifyPipelineProcessUpdateReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(new Object[0], this, redirect, false, 237049);
      }

   }

   /**
    * Cleanup action shared by delete() and the Cleaner. It keeps only the pointer and the
    * ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(new Object[]{new Long(pointer), new Boolean(owned)}, this, redirect, false, 237039).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 237040).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Clearing owned before the native call stops a second run() from deleting the
                  // same pointer again.
                  this.owned = false;
                  NotifyPipelineProcessUpdateReqStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
