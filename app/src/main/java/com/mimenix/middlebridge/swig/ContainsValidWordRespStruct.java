/*
 * Wraps a native response record for the word-validity check in the same way as the request
 * wrapper. The base class gets the upcast pointer, this class keeps the raw one, and an owned
 * instance gets a nested Runnable passed to registerCleaner. delete() and that Runnable share the
 * Runnable's pointer and owned flag, so whichever runs first frees the native object and the other
 * finds a zero pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ContainsValidWordRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient ContainsValidWordRespStruct.CustomCleanupWrapper cleanupWrapper;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 203962).a) {
         // Only an instance still holding a nonzero address does any freeing. Afterwards
         // nativePointer stays 0, so repeated calls only reach super.delete().
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               ContainsValidWordRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 203964).a) {
         ContainsValidWordModuleJNI.delete_ContainsValidWordRespStruct(cPtr);
      }
   }

   public ContainsValidWordRespStruct() {
      // Default construction allocates a new native response and claims ownership of it.
      this(ContainsValidWordModuleJNI.new_ContainsValidWordRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203967).a) {
      }

   }

   public ContainsValidWordRespStruct(long cPtr, boolean cMemoryOwn) {
      super(ContainsValidWordModuleJNI.ContainsValidWordRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 203961).a) {
         this.nativePointer = cPtr;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new ContainsValidWordRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ContainsValidWordModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            // A borrowed pointer gets no wrapper, so nothing in this class frees it.
            this.cleanupWrapper = null;
         }
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 203959).a) {
            long current = this.pointer;
            if (current != 0L) {
               // Example: delete() calls run() with pointer p and owned true, which frees p and
               // leaves pointer 0 and owned false. A later run by the cleanup path then does
               // nothing.
               if (this.owned) {
                  this.owned = false;
                  ContainsValidWordRespStruct.deleteNative(current);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, own, this, redirect, false, 203958).a) {
            this.owned = own;
            this.pointer = cPtr;
         }

      }
   }
}
