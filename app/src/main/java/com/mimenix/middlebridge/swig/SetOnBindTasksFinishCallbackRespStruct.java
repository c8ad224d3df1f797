/*
 * Wraps a native SetOnBindTasksFinishCallbackRespStruct and decides whether Java frees its memory.
 * When it is built as owner, it creates a CustomCleanupWrapper holding the address and registers
 * it with a Cleaner. The native struct is then freed either by an explicit delete() or after the
 * wrapper becomes unreachable. delete() runs that same cleanup object, which zeroes its stored
 * address on the first run, so a later run by the cleaner finds 0 and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnBindTasksFinishCallbackRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Non-null only when this instance owns the native memory; it is the single object both
    * delete() and the cleaner run.
    */
   private transient SetOnBindTasksFinishCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Holds the derived struct's address, and it is set to 0 by delete() so that a second delete()
    * skips the freeing step.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;

   public SetOnBindTasksFinishCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the address returned by the upcast call, while this class keeps
      // the original cPtr for its own freeing.
      super(SetOnBindTasksFinishCallbackModuleJNI.SetOnBindTasksFinishCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // When the redirect reports the call handled, the fields keep their defaults: address 0, not
      // owned, no cleaner registered.
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 257000).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // CustomCleanupWrapper is a static nested class holding only the address and the flag,
         // not this, so registering it does not keep the wrapper alive.
         this.cleanupWrapper = new SetOnBindTasksFinishCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         SetOnBindTasksFinishCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Static, so the cleanup can free the struct from the address alone, without a reference to any
    * wrapper instance.
    */
   public static void deleteNative(final long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 257002).a) {
         SetOnBindTasksFinishCallbackModuleJNI.delete_SetOnBindTasksFinishCallbackRespStruct(cPtr);
      }
   }

   public SetOnBindTasksFinishCallbackRespStruct() {
      // Allocates a fresh native struct and takes ownership, so the cleaner path is always set up
      // on this route unless the redirect intervenes.
      this(SetOnBindTasksFinishCallbackModuleJNI.new_SetOnBindTasksFinishCallbackRespStruct(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 257012).a) {
      }
   }

   /**
    * Synchronized so concurrent delete() calls on one instance do not both pass the address check.
    * Example: created owning address A, delete() runs the cleanup (frees A, cleanup address
    * becomes 0) and sets swigCPtr to 0. Later the cleaner runs the same cleanup, sees 0, and
    * returns without freeing A again.
    */
   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257009).a) {
         if (this.swigCPtr != 0L) {
            // A non-owning wrapper never frees the struct; it only forgets the address.
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper;
               if ((wrapper = this.cleanupWrapper) != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call that the redirect does not handle, including repeated calls where
         // swigCPtr is already 0.
         super.delete();
      }
   }

   /**
    * Holds what is needed to free the native struct, without reaching back to the Java wrapper, so
    * it can run after the wrapper is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 256999).a) {
            long ptr;
            if ((ptr = this.nativePtr) != 0L) {
               if (this.owned) {
                  // Clearing owned before the native free means any later run skips the free even
                  // if nativePtr were still set.
                  this.owned = false;
                  SetOnBindTasksFinishCallbackRespStruct.deleteNative(ptr);
               }

               // Zeroed whether or not the struct was owned, so every later run returns at the
               // address check.
               this.nativePtr = 0L;
            }
         }
      }

      /**
       * If the redirect reports the call handled, nativePtr stays 0 and owned stays false, so
       * run() does nothing.
       */
      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 256998).a) {
            return;
         }
         this.owned = owned;
         this.nativePtr = nativePtr;
      }
   }
}
