/*
 * Wraps a native request struct for the overlay-algorithm query so Java code can create it, pass
 * its pointer to native calls and free it. The no-argument constructor allocates the native struct
 * and owns it, while the two-argument constructor adopts an existing pointer. Only an owning
 * instance gets a CustomCleanupWrapper, which is registered with the module's cleaner. delete()
 * and the cleaner both end in the wrapper's run(), and that is where destroyNative is called.
 * getCPtr and getObjPointer read the wrapper's pointer when one exists, so they return 0 once the
 * struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryOverlayAlgorithmInfosReqStruct extends ReqStruct {
   /**
    * This is the raw pointer for this subclass; the base class is given the value returned by the
    * upcast call instead.
    */
   private transient long nativePtr;
   private transient boolean cMemOwn;
   /**
    * Set only for owning instances. It is a static nested class, so it keeps no reference to this
    * object; a reference would keep the object reachable, and the cleaner would never run.
    */
   private transient QueryOverlayAlgorithmInfosReqStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   public QueryOverlayAlgorithmInfosReqStruct(long cPtr, boolean cMemoryOwn) {
      super(QueryOverlayAlgorithmInfosModuleJNI.QueryOverlayAlgorithmInfosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // A hotfix patch may take over this method and skip the original body.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240557).a) {
         return;
      } else {
         this.nativePtr = cPtr;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            QueryOverlayAlgorithmInfosModuleJNI.registerCleaner(this, this.cleanupWrapper = new QueryOverlayAlgorithmInfosReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Returns 0 for null. An owning instance reports the wrapper's pointer, which run() sets to 0
    * after freeing, so a struct already released by delete() or the cleaner yields 0 instead of a
    * freed address.
    */
   public static long getCPtr(QueryOverlayAlgorithmInfosReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ptr = struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePtr : struct.nativePtr;
      }

      return ptr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240568).a) {
         return;
      } else {
         // Later calls skip this block because the pointer is zeroed below, and running the
         // wrapper here means a later cleaner run has nothing left to free.
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               QueryOverlayAlgorithmInfosReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Both flags change together so the cleaner cannot free memory this object no longer owns;
    * after passing false, the wrapper's run() only zeroes its pointer.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 240564).a) {
         return;
      } else {
         this.cMemOwn = cMemoryOwn;
         QueryOverlayAlgorithmInfosReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public static void destroyNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 240561).a) {
         return;
      } else {
         QueryOverlayAlgorithmInfosModuleJNI.delete_QueryOverlayAlgorithmInfosReqStruct(ptr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 240562);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public QueryOverlayAlgorithmInfosReqStruct() {
      this(QueryOverlayAlgorithmInfosModuleJNI.new_QueryOverlayAlgorithmInfosReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240570).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePtr;
      protected transient boolean ownsMemory;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240555).a) {
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 240556).a) {
            if (this.nativePtr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  QueryOverlayAlgorithmInfosReqStruct.destroyNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }
   }
}
