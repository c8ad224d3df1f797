/*
 * Wraps a native target-feature request and tracks who must free it. The constructors either
 * create a pointer or adopt one. When this wrapper owns the pointer, a CustomCleanupWrapper
 * holding the same pointer is registered through GetTargetFeatureModuleJNI.registerCleaner, so
 * release happens through delete() or once the object is collected. delete(), swigSetCMemOwn and
 * getCPtr read the ownership flag and pointer, which are kept both here and in the wrapper; the
 * two copies must change together. All methods except getCPtr first consult the static redirector
 * via PatchProxy and skip their body when it reports true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTargetFeatureReqStruct extends ReqStruct {
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient GetTargetFeatureReqStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect redirector;

   public GetTargetFeatureReqStruct(long cPtr, boolean cMemoryOwn) {
      super(GetTargetFeatureModuleJNI.GetTargetFeatureReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      // An early return here leaves nativePtr at 0 and cleanupWrapper null, so getCPtr reports 0
      // and delete() only calls super.delete().
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220219).a) {
         return;
      }
      this.nativePtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         GetTargetFeatureModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Frees the native object at most once, on delete or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long peer;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect redirector;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220217).a) {
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.peer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(this, redirect, false, 220218).a) {
         } else {
            long ptr = this.peer;
            // Example: peer 42 with ownership true is freed once and reset to 0. A later run,
            // whether from delete() or the Cleaner, finds 0 and does nothing.
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GetTargetFeatureReqStruct.releaseNative(ptr);
               }

               this.peer = 0L;
            }

         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220231).a) {
      } else {
         // A repeated delete() sees nativePtr 0 and skips straight to super.delete().
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's peer, which run() zeroes after
    * freeing, and falls back to nativePtr for instances built without ownership. Example: an
    * owning struct at 42 reports 42 before delete() and 0 after it.
    */
   public static long getCPtr(GetTargetFeatureReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.peer;
         } else {
            ptr = struct.nativePtr;
         }
      }

      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 220227).a) {
      } else {
         // Both copies of the flag are updated because the registered wrapper decides on its own
         // whether run() calls releaseNative. After setting false, a later cleanup clears peer
         // without freeing the native object.
         this.swigCMemOwn = cMemoryOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 220223).a) {
      } else {
         GetTargetFeatureModuleJNI.delete_GetTargetFeatureReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         // When the call is intercepted, the pointer comes from the result's h field instead of
         // from getCPtr.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 220224);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public GetTargetFeatureReqStruct() {
      // The native object made here is owned, so the two-argument constructor creates and
      // registers its cleanup wrapper.
      this(GetTargetFeatureModuleJNI.new_GetTargetFeatureReqStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220235).a) {
      }

   }
}
