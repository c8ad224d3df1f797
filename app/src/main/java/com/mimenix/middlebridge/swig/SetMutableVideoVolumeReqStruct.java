/*
 * Wraps a native mutable-video-volume request on top of ReqStruct. The no-argument constructor
 * allocates through SetMutableVideoVolumeModuleJNI, and the two-argument constructor adopts a
 * pointer with or without ownership. An owning instance registers a CustomCleanupWrapper as a
 * cleaner, so the native object is freed by delete() or on collection, whichever comes first.
 * swigSetCMemOwn propagates ownership changes to the wrapper and the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMutableVideoVolumeReqStruct extends ReqStruct {
   /**
    * Each method consults PatchProxy through this field when it is set, and returns early if the
    * proxy result's flag a is true.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances; getCPtr prefers its pointer over swigCPtr.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   /**
    * Synchronized against concurrent frees. If owned, the wrapper frees the object and ownership
    * is dropped. The pointer is then zeroed, so a repeated call skips straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256185);
         if (proxy.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Reads through getCPtr, giving 0 once the owned object has been freed.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256181);
         if (proxy.a) {
            return proxy.h;
         }
      }

      return getCPtr(this);
   }

   // Frees the native object once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before freeing so the free happens at most once.
       */
      protected transient boolean ownsNative;
      public transient long nativePtr;

      /**
       * Called by delete() and by the cleaner. Whichever runs second sees nativePtr at 0 and
       * returns.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256174);
            if (proxy.a) {
               return;
            }
         }

         long ptr = this.nativePtr;
         if (ptr != 0L) {
            if (this.ownsNative) {
               this.ownsNative = false;
               SetMutableVideoVolumeReqStruct.deleteInner(ptr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 256173);
            if (proxy.a) {
               return;
            }
         }

         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }

   /**
    * Creates a new native request and owns it.
    */
   public SetMutableVideoVolumeReqStruct() {
      this(SetMutableVideoVolumeModuleJNI.new_SetMutableVideoVolumeReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256187);
         if (proxy.a) {
            return;
         }
      }
   }

   /**
    * Passes the upcast pointer to ReqStruct, and keeps the original for freeing and for getCPtr.
    */
   public SetMutableVideoVolumeReqStruct(long cPtr, boolean cMemoryOwn) {
      super(SetMutableVideoVolumeModuleJNI.SetMutableVideoVolumeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 256175);
         if (proxy.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The registered object is the static nested wrapper, which holds no reference to this
         // struct and so lets the struct be collected.
         SetMutableVideoVolumeModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Example: null gives 0; an owning instance after delete() also gives 0, because the wrapper's
    * pointer was zeroed.
    */
   public static long getCPtr(SetMutableVideoVolumeReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            ptr = cleanupWrap.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static so the cleaner can free by pointer without touching the struct.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 256179);
         if (proxy.a) {
            return;
         }
      }

      SetMutableVideoVolumeModuleJNI.delete_SetMutableVideoVolumeReqStruct(ptr);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 256183);
         if (proxy.a) {
            return;
         }
      }

      // Keeps the flags of this class, its wrapper and the base in agreement, so delete() and the
      // cleaner reach the same decision.
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.ownsNative = own;
      }

      super.swigSetCMemOwn(own);
   }
}
