/*
 * Wraps a native SetOnBindTasksTypeProgressCallbackRespStruct and decides whether Java frees it.
 * When built as owner, it pairs the address with a CustomCleanupWrapper registered with a Cleaner.
 * An explicit delete() and the cleaner run that same object. The first run frees the struct and
 * zeroes the stored address, so whichever path comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnBindTasksTypeProgressCallbackRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Null for non-owning instances; otherwise it is the one cleanup shared by delete() and the
    * cleaner.
    */
   private transient SetOnBindTasksTypeProgressCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Reset to 0 by delete(), so later calls do not try to free again.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;

   public SetOnBindTasksTypeProgressCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built from the upcast address, while cPtr is kept here for freeing the
      // derived struct.
      super(SetOnBindTasksTypeProgressCallbackModuleJNI.SetOnBindTasksTypeProgressCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // When the redirect reports the call handled, the instance keeps address 0, is not owning,
      // and has no cleaner.
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 257055).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // Because the cleanup is a static nested class that stores only the address and the flag,
         // it does not pin this instance in memory.
         this.cleanupWrapper = new SetOnBindTasksTypeProgressCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         SetOnBindTasksTypeProgressCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Static, so freeing needs only the address and can happen after the wrapper is gone.
    */
   public static void deleteNative(final long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 257059).a) {
         SetOnBindTasksTypeProgressCallbackModuleJNI.delete_SetOnBindTasksTypeProgressCallbackRespStruct(cPtr);
      }
   }

   public SetOnBindTasksTypeProgressCallbackRespStruct() {
      // Allocates a native struct and owns it, so the cleaner is registered unless the redirect
      // intervenes.
      this(SetOnBindTasksTypeProgressCallbackModuleJNI.new_SetOnBindTasksTypeProgressCallbackRespStruct(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 257061).a) {
      }
   }

   /**
    * Synchronized so concurrent delete() calls on one instance do not both free the struct. Trace
    * with owned address A: delete() runs the cleanup (A freed, stored address 0), then swigCPtr
    * becomes 0. A later cleaner run sees 0 and returns without touching A.
    */
   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257057).a) {
         if (this.swigCPtr != 0L) {
            // Without ownership the struct is never freed here; the wrapper just forgets the
            // address.
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper;
               if ((wrapper = this.cleanupWrapper) != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached on every delete() the redirect does not handle, including repeats where
         // swigCPtr is already 0.
         super.delete();
      }
   }

   /**
    * Frees the native struct from its stored address without needing the Java wrapper, so it can
    * run after the wrapper is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257053).a) {
            long ptr;
            if ((ptr = this.nativePtr) != 0L) {
               if (this.owned) {
                  // Clearing owned first keeps any repeated run from freeing the same address.
                  this.owned = false;
                  SetOnBindTasksTypeProgressCallbackRespStruct.deleteNative(ptr);
               }

               // Zeroed whether or not the struct was owned, so all later runs stop at the address
               // check.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         // If the redirect reports the call handled, nativePtr stays 0 and owned stays false,
         // making run() a no-op.
         if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 257052).a) {
            return;
         }
         this.owned = owned;
         this.nativePtr = nativePtr;
      }
   }
}
