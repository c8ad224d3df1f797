/*
 * Wraps a native pick-image-to-cover request struct and reads or writes its PickImageToCoverParam
 * through PickImageToCoverModuleJNI. The struct's own pointer stays here, and DraftReqStruct
 * receives the smart-pointer upcast. An owning instance gets a CustomCleanupWrapper registered for
 * cleanup, so delete() and the Cleaner share one pointer and one owner flag, and the native struct
 * is freed at most once. Most methods defer to PatchProxy first and skip their body when a patch
 * handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PickImageToCoverReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public volatile transient Object robustFieldMap;
   /**
    * Derived pointer, separate from the upcast one held by DraftReqStruct; zeroed by delete().
    */
   private transient long swigCPtr;
   /**
    * Owner flag for this level; swigSetCMemOwn keeps it and the wrapper's flag in step.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances. It holds just the pointer, so the Cleaner can run after
    * this object is gone.
    */
   private transient PickImageToCoverReqStruct.CustomCleanupWrapper cleanupWrap;

   public PickImageToCoverReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The upcast runs before any field here is set and gives the base class its own pointer.
      super(PickImageToCoverModuleJNI.PickImageToCoverReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      // When a patch handles construction, the fields stay at their defaults: pointer 0, not
      // owning, no wrapper.
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 238591).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Non-owning instances skip cleanup registration entirely, so dropping them never frees
         // native memory.
         if (swigCMemOwnDerived) {
            PickImageToCoverReqStruct.CustomCleanupWrapper wrapper = new PickImageToCoverReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            PickImageToCoverModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public PickImageToCoverReqStruct(long swigCPtr) {
      // Defaults to owning the given pointer.
      this(swigCPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 238594).a) {
         ;
      }
   }

   public PickImageToCoverReqStruct() {
      // Creates a new native struct that this object owns.
      this(PickImageToCoverModuleJNI.new_PickImageToCoverReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238598).a) {
         ;
      }
   }

   /**
    * Order matters: the wrapper frees the memory and zeroes its pointer, then the owner flag and
    * swigCPtr are cleared, then the base class releases its part. A repeated call sees swigCPtr 0
    * and only reaches super.delete(). Synchronized against concurrent delete() on the same
    * instance.
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238593).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            PickImageToCoverReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
            this.swigCMemOwnDerived = false;
         }
         this.swigCPtr = 0L;
      }
      super.delete();
   }

   /**
    * For an owning instance the wrapper's pointer is authoritative. It reads p before any free and
    * 0 after run(), so callers never see a freed address. Without a wrapper it returns swigCPtr;
    * null gives 0.
    */
   public static long getCPtr(PickImageToCoverReqStruct struct) {
      if (struct == null) {
         return 0L;
      }
      PickImageToCoverReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      return wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
   }

   /**
    * Mirrors the flag into the wrapper so the pending cleanup follows the new ownership. For
    * example, after swigSetCMemOwn(false) neither delete() nor the Cleaner frees the struct.
    */
   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 238590).a) {
         return;
      }
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      PickImageToCoverReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsNative = swigCMemOwnDerived;
      }
      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   /**
    * Takes only a pointer, which lets the static wrapper free memory without the Java object.
    */
   public static void deleteInner(long swigCPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 238596).a) {
         return;
      }
      PickImageToCoverModuleJNI.delete_PickImageToCoverReqStruct(swigCPtr);
   }

   /**
    * Delegates to getCPtr(this) unless a patch returns its own value.
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238597);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public void setParams(PickImageToCoverParam param) {
      if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 238595).a) {
         return;
      }
      // A null param becomes pointer 0 through PickImageToCoverParam.getCPtr; both Java objects go
      // along with their pointers.
      PickImageToCoverModuleJNI.PickImageToCoverReqStruct_params_set(this.swigCPtr, this, PickImageToCoverParam.getCPtr(param), param);
   }

   public PickImageToCoverParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238592);
         if (result.a) {
            return (PickImageToCoverParam) result.b;
         }
      }
      long paramPtr = PickImageToCoverModuleJNI.PickImageToCoverReqStruct_params_get(this.swigCPtr, this);
      // The returned param is a non-owning view (false): it registers no cleanup and never frees
      // the params inside this struct. A 0 pointer gives null.
      return paramPtr == 0L ? null : new PickImageToCoverParam(paramPtr, false);
   }

   /**
    * Kept free of any reference to the outer struct, which is why it is static and copies the
    * pointer and flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         if (CustomCleanupWrapper.quickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, CustomCleanupWrapper.quickRedirect, false, 238588).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }

      @Override
      public final void run() {
         // Idempotent: the owner flag is cleared before deleteInner and the pointer zeroed after,
         // so a second run from delete() or the Cleaner does nothing.
         if (CustomCleanupWrapper.quickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.quickRedirect, false, 238589).a) {
            if (this.nativePtr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  PickImageToCoverReqStruct.deleteInner(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
