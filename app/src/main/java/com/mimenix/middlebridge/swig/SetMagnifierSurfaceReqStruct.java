/*
 * Wraps a native magnifier-surface request struct for use from Java. Its constructors either
 * allocate a struct through SetMagnifierSurfaceModuleJNI or adopt a given pointer, hand the upcast
 * pointer to ReqStruct, and, when owning, register a CustomCleanupWrapper with a Cleaner. Freeing
 * happens once, either eagerly through delete() or at collection through the Cleaner, because both
 * go through the same wrapper, which zeroes its pointer. Each method first checks
 * changeQuickRedirect and returns early when the PatchProxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMagnifierSurfaceReqStruct extends ReqStruct {
   /**
    * Pointer to the native struct; zero once released or when none was given.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for this level of the hierarchy, mirrored into the cleanup wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   private transient SetMagnifierSurfaceReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect chageQuickRedirect = changeQuickRedirect;
      if (chageQuickRedirect != null) {
         // If a redirect is installed and the result flag is set, proxy.h is returned in place of
         // the real pointer.
         PatchProxyResult proxy = PatchProxy.a(this, chageQuickRedirect, false, 255649);
         if (proxy.a) {
            return proxy.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 255645);
         if (result.a) {
            return;
         }
      }

      // After a first delete the pointer is zero, so later calls only reach super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            SetMagnifierSurfaceReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Frees eagerly through the wrapper; it then holds zero, so the Cleaner's later run
               // is a no-op.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Base-class cleanup runs last, after this level's pointer is cleared.
      super.delete();
   }

   /**
    * Returns 0 for null; otherwise prefers the wrapper's pointer, which reads 0 once the native
    * struct has been freed.
    */
   public static long getCPtr(SetMagnifierSurfaceReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // The cleanup wrapper's pointer is zeroed once the native object is freed
         SetMagnifierSurfaceReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         ptr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Frees the native struct at cPtr; reached from the wrapper's run() only.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 255647).a) {
            return;
         }
      }

      SetMagnifierSurfaceModuleJNI.delete_SetMagnifierSurfaceReqStruct(cPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cMemoryOwn, this, redirect, false, 255642).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      SetMagnifierSurfaceReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   public SetMagnifierSurfaceReqStruct() {
      // Allocates a new native struct and owns it.
      this(SetMagnifierSurfaceModuleJNI.new_SetMagnifierSurfaceReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 255650).a) {
            return;
         }
      }

   }

   public SetMagnifierSurfaceReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base wrapper stores the upcast pointer; this class keeps cPtr as given.
      super(SetMagnifierSurfaceModuleJNI.SetMagnifierSurfaceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255643).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // Frees the native object once this instance becomes unreachable
         SetMagnifierSurfaceReqStruct.CustomCleanupWrapper wrapper = new SetMagnifierSurfaceReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         SetMagnifierSurfaceModuleJNI.registerCleaner(this, wrapper);
      } else {
         // Without ownership there is no wrapper, and getCPtr falls back to the swigCPtr field.
         this.cleanupWrap = null;
      }

   }

   /**
    * Static, with no reference to the outer instance, so the tracked object can still become
    * unreachable and trigger the Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 255641);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Cleared before freeing so a repeated run() does not free the same pointer.
               this.swigCMemOwn = false;
               SetMagnifierSurfaceReqStruct.deleteInner(this.swigCPtr);
            }

            // The pointer is zeroed whether or not it was owned.
            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255640).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
