/*
 * Wraps a native smart-relight pause request in a Java object that tracks ownership, frees the
 * memory once, and exposes the raw pointer. The constructor stores the pointer, passes an upcast
 * copy to ReqStruct and, only when owning, registers a CustomCleanupWrapper with the module's
 * Cleaner. getCPointer reads through the wrapper, so an owned, freed struct reports 0.
 * swigSetCMemOwn keeps the struct and wrapper flags in step, so delete() and the Cleaner make the
 * same decision. Every method first checks the static quickRedirect hook and returns early when
 * its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseSmartRelightReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Present only for owning instances; it shares the pointer with nativeHandle and performs the
    * native delete.
    */
   private transient PauseSmartRelightReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativeHandle;
   /**
    * Local ownership flag, updated by delete() and swigSetCMemOwn.
    */
   private transient boolean ownsMemory;

   public PauseSmartRelightReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class keeps the upcast pointer; this class keeps the original cPtr.
      super(PauseSmartRelightModuleJNI.PauseSmartRelightReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238418).a) {
         return;
      }

      this.ownsMemory = cMemoryOwn;
      this.nativeHandle = cPtr;
      // Non-owning instances get no wrapper and no cleaner, so their native object is never freed
      // from Java.
      if (cMemoryOwn) {
         this.cleanupWrapper = new PauseSmartRelightReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         PauseSmartRelightModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Null maps to 0. An owning struct reports the wrapper's pointer, which run() resets to 0 after
    * freeing; for example, a struct on pointer p returns p, then 0 after delete(). A non-owning
    * struct returns nativeHandle.
    */
   public static long getCPointer(PauseSmartRelightReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         if (struct.cleanupWrapper != null) {
            cPtr = struct.cleanupWrapper.pointer;
         } else {
            cPtr = struct.nativeHandle;
         }
      }

      return cPtr;
   }

   /**
    * Static so the cleanup Runnable can free memory through it by pointer alone.
    */
   public static void deletePointer(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 238421).a) {
         return;
      }

      PauseSmartRelightModuleJNI.delete_PauseSmartRelightReqStruct(cPtr);
   }

   public PauseSmartRelightReqStruct() {
      // Allocates a new native request and owns it; all the setup is done inside this(...) before
      // the hook check.
      this(PauseSmartRelightModuleJNI.new_PauseSmartRelightReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238425).a) {
         return;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238419).a) {
         return;
      }

      if (this.nativeHandle != 0L) {
         if (this.ownsMemory) {
            if (this.cleanupWrapper != null) {
               // Runs the same wrapper the Cleaner holds, so after this explicit free the later
               // Cleaner call finds a zero pointer.
               this.cleanupWrapper.run();
            }
            this.ownsMemory = false;
         }

         this.nativeHandle = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 238417).a) {
         return;
      }

      this.ownsMemory = cMemoryOwn;
      if (this.cleanupWrapper != null) {
         this.cleanupWrapper.owned = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 238424);
         if (result.a) {
            return result.h;
         }
      }

      return getCPointer(this);
   }

   /**
    * Static nested, so the Runnable holds no reference to the outer struct and cleanup can still
    * run after collection.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238415).a) {
            return;
         }

         this.owned = cMemoryOwn;
         this.pointer = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 238416).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.owned) {
               // owned is cleared before deletePointer, so a repeated run() cannot free the same
               // pointer twice.
               this.owned = false;
               PauseSmartRelightReqStruct.deletePointer(this.pointer);
            }

            this.pointer = 0L;
         }
      }
   }
}
