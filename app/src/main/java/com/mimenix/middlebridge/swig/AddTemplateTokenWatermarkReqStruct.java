/*
 * Wraps the native request that carries a template token watermark and controls when its memory is
 * freed. Owned pointers get a CustomCleanupWrapper registered through
 * AddTemplateTokenWatermarkModuleJNI.registerCleaner. delete, swigSetCMemOwn and the Cleaner all
 * act on that wrapper's owner flag and pointer. The wrapper zeroes its pointer after its first
 * run, so whichever of delete or the Cleaner comes first performs the only release. After that
 * release, getObjPointer and getCPointer report 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTemplateTokenWatermarkReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient AddTemplateTokenWatermarkReqStruct.CustomCleanupWrapper cleanupWrapper;

   public AddTemplateTokenWatermarkReqStruct(long pointer, boolean cMemoryOwn) {
      // ReqStruct is built on the upcast address, while the raw address stays here for
      // releasePointer.
      super(AddTemplateTokenWatermarkModuleJNI.AddTemplateTokenWatermarkReqStruct_SWIGSmartPtrUpcast(pointer), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // A hotfix patch may take over this constructor
      if (redirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, redirect, false, 186664).a) {
         this.nativePointer = pointer;
         this.cMemOwn = cMemoryOwn;
         // Without ownership there is no wrapper and no cleaner, so the native struct's lifetime
         // is left to whoever passed the pointer.
         if (cMemoryOwn) {
            this.cleanupWrapper = new AddTemplateTokenWatermarkReqStruct.CustomCleanupWrapper(pointer, cMemoryOwn);
            AddTemplateTokenWatermarkModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 186668);
         if (result.a) {
            // A patch can supply the pointer value in place of the lookup below.
            return result.h;
         }
      }
      return getCPointer(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186665).a) {
         // Order matters: ownership is cleared, the wrapper frees and zeroes its pointer, and then
         // nativePointer is zeroed, so a second delete skips straight to super.delete.
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               this.cMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static long getCPointer(AddTemplateTokenWatermarkReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         // Prefers the wrapper's pointer because the wrapper's pointer is what gets zeroed on
         // release; for a borrowed struct, which has no wrapper, the field itself is returned.
         pointer = struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer;
      }

      return pointer;
   }

   public static void releasePointer(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 186667).a) {
         AddTemplateTokenWatermarkModuleJNI.delete_AddTemplateTokenWatermarkReqStruct(pointer);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownMemory) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ownMemory, this, redirect, false, 186663).a) {
         // Passing true later sets the owner flag only on an existing wrapper; a struct built
         // without ownership has none, so no cleaner is added.
         this.cMemOwn = ownMemory;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owner = ownMemory;
         }

         super.swigSetCMemOwn(ownMemory);
      }
   }

   public AddTemplateTokenWatermarkReqStruct() {
      // Creates the native struct and owns it.
      this(AddTemplateTokenWatermarkModuleJNI.new_AddTemplateTokenWatermarkReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186669).a) {
      }

   }

   /**
    * Keeps only primitive state, so the cleanup registered for the struct holds no path back to
    * it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owner;
      public transient long nativePointer;

      public CustomCleanupWrapper(long pointer, boolean ownMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownMemory, this, redirect, false, 186661).a) {
            this.owner = ownMemory;
            this.nativePointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186662).a) {
            if (this.nativePointer != 0L) {
               if (this.owner) {
                  this.owner = false;
                  AddTemplateTokenWatermarkReqStruct.releasePointer(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
