/*
 * Wraps a native SetOnBindTasksProgressCallbackRespStruct and controls whether Java frees it. An
 * owning instance builds a CustomCleanupWrapper with the address and registers it with a Cleaner.
 * The struct is then freed by an explicit delete() or, failing that, after the instance becomes
 * unreachable. Both paths run the same cleanup object, whose stored address is zeroed on its first
 * run, so the second run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnBindTasksProgressCallbackRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Set only for owning instances; it is the cleanup shared by delete() and the cleaner.
    */
   private transient SetOnBindTasksProgressCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Becomes 0 after delete(), which makes any later delete() skip straight to the base class.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;

   public SetOnBindTasksProgressCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast address, while this class keeps cPtr to free the derived
      // struct.
      super(SetOnBindTasksProgressCallbackModuleJNI.SetOnBindTasksProgressCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // If the redirect reports the call handled, the fields keep their defaults (address 0, not
      // owned) and no cleaner is registered.
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 257031).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // The cleanup is a static nested class holding only the address and the flag, so the
         // cleaner does not keep this instance reachable.
         this.cleanupWrapper = new SetOnBindTasksProgressCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         SetOnBindTasksProgressCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Static so it needs only the address, which lets the cleanup run after the wrapper has been
    * collected.
    */
   public static void deleteNative(final long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 257035).a) {
         SetOnBindTasksProgressCallbackModuleJNI.delete_SetOnBindTasksProgressCallbackRespStruct(cPtr);
      }
   }

   public SetOnBindTasksProgressCallbackRespStruct() {
      // Allocates a new native struct and owns it, setting up the cleaner unless the redirect
      // intervenes.
      this(SetOnBindTasksProgressCallbackModuleJNI.new_SetOnBindTasksProgressCallbackRespStruct(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 257037).a) {
      }
   }

   /**
    * Synchronized so two threads calling delete() on one instance cannot both free the struct.
    * Example with owned address A: delete() runs the cleanup, freeing A and zeroing its copy, then
    * sets swigCPtr to 0. When the cleaner later runs the cleanup, it sees 0 and returns.
    */
   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257033).a) {
         if (this.swigCPtr != 0L) {
            // Non-owning instances only drop the address and never free the native struct.
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper;
               if ((wrapper = this.cleanupWrapper) != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Called on every delete() that the redirect does not handle, even when swigCPtr was
         // already 0.
         super.delete();
      }
   }

   /**
    * Frees the native struct from the stored address alone, so it works after the Java wrapper is
    * unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257028).a) {
            long ptr;
            if ((ptr = this.nativePtr) != 0L) {
               if (this.owned) {
                  // owned is cleared before the free, so a repeated run cannot reach deleteNative
                  // for the same address.
                  this.owned = false;
                  SetOnBindTasksProgressCallbackRespStruct.deleteNative(ptr);
               }

               // Zeroed in both the owned and non-owned cases, so every later run stops at the
               // address check.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         // A redirect that reports the call handled leaves nativePtr 0 and owned false, which
         // makes run() a no-op.
         if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 257027).a) {
            return;
         }
         this.owned = owned;
         this.nativePtr = nativePtr;
      }
   }
}
