/*
 * Wraps a native magnifier-size request struct so Java code can create, hand over and free it.
 * Construction allocates or adopts a native pointer, passes the upcast pointer to ReqStruct and,
 * when it takes ownership, registers a CustomCleanupWrapper with a Cleaner so the struct is freed
 * after collection. delete() runs that same wrapper early, and getCPtr reads the wrapper's pointer
 * first, so both paths agree once the struct is gone. Each method first checks the static
 * changeQuickRedirect and returns early when the PatchProxy result's flag reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMagnifierSizeReqStruct extends ReqStruct {
   /**
    * Raw pointer to the native struct; zero means none or already released.
    */
   private transient long swigCPtr;
   /**
    * Whether this instance owns the native struct; kept in step with the cleanup wrapper's own
    * flag.
    */
   private transient boolean swigCMemOwnDerived;
   private transient SetMagnifierSizeReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect chageQuickRedirect = changeQuickRedirect;
      if (chageQuickRedirect != null) {
         // With a redirect installed and the result flag set, proxy.h is returned in place of the
         // pointer.
         PatchProxyResult proxy = PatchProxy.a(this, chageQuickRedirect, false, 255623);
         if (proxy.a) {
            return proxy.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 255618);
         if (result.a) {
            return;
         }
      }

      // A repeated call finds the pointer already zero and goes straight to super.delete(), so
      // nothing is freed twice.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            SetMagnifierSizeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Running the wrapper here zeroes its pointer and ownership, so the later Cleaner
               // run finds nothing left to free.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base class releases its own upcast pointer only after this class has cleared its
      // state.
      super.delete();
   }

   /**
    * Null gives 0; an owning instance reports the wrapper's pointer, a non-owning one its own
    * field.
    */
   public static long getCPtr(SetMagnifierSizeReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // The cleanup wrapper's pointer is zeroed once the native object is freed
         SetMagnifierSizeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         ptr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Frees the native struct at a raw pointer; in this class only the cleanup wrapper calls it,
    * after clearing its ownership flag.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 255621).a) {
            return;
         }
      }

      SetMagnifierSizeModuleJNI.delete_SetMagnifierSizeReqStruct(cPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cMemoryOwn, this, redirect, false, 255615).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      SetMagnifierSizeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   public SetMagnifierSizeReqStruct() {
      // Allocates a fresh native struct and takes ownership, so a Cleaner is registered for it.
      this(SetMagnifierSizeModuleJNI.new_SetMagnifierSizeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 255624).a) {
            return;
         }
      }

   }

   public SetMagnifierSizeReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer converted by the native upcast, while this class keeps the
      // unconverted cPtr.
      super(SetMagnifierSizeModuleJNI.SetMagnifierSizeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255616).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // Frees the native object once this instance becomes unreachable
         SetMagnifierSizeReqStruct.CustomCleanupWrapper wrapper = new SetMagnifierSizeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         SetMagnifierSizeModuleJNI.registerCleaner(this, wrapper);
      } else {
         // A non-owning instance gets no wrapper, so nothing on this side ever frees the native
         // struct.
         this.cleanupWrap = null;
      }

   }

   /**
    * Static and holding only a pointer and a flag, never the outer instance; a reference back
    * would keep the tracked object reachable and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 255614);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before the native delete so a second run() cannot free the
               // same pointer.
               this.swigCMemOwn = false;
               SetMagnifierSizeReqStruct.deleteInner(this.swigCPtr);
            }

            // Zeroed even when not owned, so getCPtr reports 0 from then on.
            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255613).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
