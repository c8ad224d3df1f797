/*
 * Wraps a native response struct for adding template text and ties its release to either an
 * explicit delete or a Cleaner. The constructor registers a CustomCleanupWrapper only for owned
 * memory. delete and the wrapper share the wrapper's owner flag and pointer, so the native delete
 * runs once. Hotfix redirects can replace each method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTemplateTextRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient AddTemplateTextRespStruct.CustomCleanupWrapper cleanupWrapper;

   public AddTemplateTextRespStruct(long pointer, boolean cMemoryOwn) {
      // The upcast pointer goes to RespStruct, while nativePointer keeps the raw one used for
      // release.
      super(AddTemplateTextModuleJNI.AddTemplateTextRespStruct_SWIGSmartPtrUpcast(pointer), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // A hotfix patch may take over this constructor
      if (redirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, redirect, false, 186648).a) {
         this.nativePointer = pointer;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new AddTemplateTextRespStruct.CustomCleanupWrapper(pointer, cMemoryOwn);
            AddTemplateTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186651).a) {
         // Runs only while a pointer is held; after the first delete nativePointer is 0, so later
         // calls skip straight to super.delete.
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               this.cMemOwn = false;
               if (this.cleanupWrapper != null) {
                  // The wrapper, not this method, calls releasePointer, and it clears its own
                  // pointer so the Cleaner cannot free the struct a second time.
                  this.cleanupWrapper.run();
               }
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static void releasePointer(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 186653).a) {
         AddTemplateTextModuleJNI.delete_AddTemplateTextRespStruct(pointer);
      }
   }

   public AddTemplateTextRespStruct() {
      // A no-argument instance owns a newly created native struct, so it gets a registered cleaner
      // unless a patch takes over the two-argument constructor.
      this(AddTemplateTextModuleJNI.new_AddTemplateTextRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186655).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owner;
      public transient long nativePointer;

      public CustomCleanupWrapper(long pointer, boolean ownMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownMemory, this, redirect, false, 186645).a) {
            this.owner = ownMemory;
            this.nativePointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186646).a) {
            if (this.nativePointer != 0L) {
               // Wrappers in this class are only made for owned memory, so owner turns false only
               // through an earlier run.
               if (this.owner) {
                  this.owner = false;
                  AddTemplateTextRespStruct.releasePointer(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
