/*
 * Wraps a native pause request in a Java object that tracks ownership of the native memory and
 * exposes its raw pointer to callers. The constructor stores the pointer, gives the ReqStruct base
 * an upcast copy and, when owning, registers a CustomCleanupWrapper with a Cleaner. getCPointer
 * and getObjPointer report the wrapper's pointer when a wrapper exists, so they return 0 once the
 * memory is freed. swigSetCMemOwn keeps the struct's flag and the wrapper's flag in step, so
 * delete() and the Cleaner agree on whether to free. Each method returns early when the static
 * quickRedirect hook is set and its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Local ownership flag; swigSetCMemOwn updates it together with the wrapper's owned flag.
    */
   private transient boolean ownsMemory;
   private transient PauseReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw pointer of this derived type; delete() resets it to 0.
    */
   private transient long nativeHandle;

   public PauseReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer upcast to its own type; this class keeps the
      // underlying cPtr.
      super(PauseModuleJNI.PauseReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238395).a) {
         return;
      }

      this.ownsMemory = cMemoryOwn;
      this.nativeHandle = cPtr;
      // A cleaner is registered only when this object owns the memory, so a non-owning struct is
      // never freed by garbage collection.
      if (cMemoryOwn) {
         this.cleanupWrapper = new PauseReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         PauseModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Null gives 0. Otherwise the pointer comes from the cleanup wrapper when one exists: for
    * example, an owning struct built on pointer p returns p until run() zeroes the pointer, then
    * returns 0. A non-owning struct returns nativeHandle.
    */
   public static long getCPointer(PauseReqStruct struct) {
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
    * Static so the cleanup wrapper can free memory through it using only the pointer value.
    */
   public static void deletePointer(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 238398).a) {
         return;
      }

      PauseModuleJNI.delete_PauseReqStruct(cPtr);
   }

   public PauseReqStruct() {
      // Allocates a new native request and owns it. The hook check after this(...) runs only once
      // all the setup is already done.
      this(PauseModuleJNI.new_PauseReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238400).a) {
         return;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238396).a) {
         return;
      }

      if (this.nativeHandle != 0L) {
         if (this.ownsMemory) {
            if (this.cleanupWrapper != null) {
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
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 238394).a) {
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
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 238399);
         if (result.a) {
            return result.h;
         }
      }

      return getCPointer(this);
   }

   /**
    * Static nested, so the Cleaner's Runnable holds no reference back to the struct and does not
    * keep it alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238392).a) {
            return;
         }

         this.owned = cMemoryOwn;
         this.pointer = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 238393).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.owned) {
               // Clearing owned before the native call means a repeated run() finds owned false
               // and does not free the pointer again.
               this.owned = false;
               PauseReqStruct.deletePointer(this.pointer);
            }

            this.pointer = 0L;
         }
      }
   }
}
