/*
 * Owns a native response struct for the remote task detail listener, built on RespStruct. The
 * constructor keeps the raw pointer and, for owned memory, registers a CustomCleanupWrapper whose
 * run() calls deleteNative. delete() runs that same run() early, so the later Cleaner pass finds a
 * zero pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGlobalRemoteTaskDetailListenerRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient SetGlobalRemoteTaskDetailListenerRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;
   private transient boolean cMemOwn;

   /**
    * Synchronized so that two explicit deletes cannot both see a nonzero pointer. For a non-owning
    * instance only the local pointer is cleared, and native memory is left alone.
    */
   @Override
   public synchronized void delete() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255213).a) {
         return;
      } else {
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               SetGlobalRemoteTaskDetailListenerRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

   /**
    * Frees memory through the module's delete_ function. The pointer must be one this class owns
    * and must not be freed twice; the wrapper's zeroing makes sure of this.
    */
   public static void deleteNative(long pointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 255193).a) {
         return;
      } else {
         SetGlobalRemoteTaskDetailListenerModuleJNI.delete_SetGlobalRemoteTaskDetailListenerRespStruct(pointer);
      }
   }

   /**
    * Allocates a new native response struct and owns it.
    */
   public SetGlobalRemoteTaskDetailListenerRespStruct() {
      this(SetGlobalRemoteTaskDetailListenerModuleJNI.new_SetGlobalRemoteTaskDetailListenerRespStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255215).a) {
      }
   }

   public SetGlobalRemoteTaskDetailListenerRespStruct(long pointer, boolean own) {
      // The base class gets the upcast pointer, and this class keeps the original pointer for
      // deleteNative.
      super(SetGlobalRemoteTaskDetailListenerModuleJNI.SetGlobalRemoteTaskDetailListenerRespStruct_SWIGSmartPtrUpcast(pointer), own);
      if (patchRedirect == null || !PatchProxy.a(pointer, own, this, patchRedirect, false, 255205).a) {
         this.nativePointer = pointer;
         this.cMemOwn = own;
         if (own) {
            // The wrapper holds its own copy of the pointer and flag and no reference to this
            // object, so registering it does not keep the struct alive.
            this.cleanupWrapper = new SetGlobalRemoteTaskDetailListenerRespStruct.CustomCleanupWrapper(pointer, own);
            SetGlobalRemoteTaskDetailListenerModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePointer;
      protected transient boolean cMemOwn;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255188).a) {
            return;
         } else {
            // Example: delete() runs this first, which sets the flag to false and the pointer to
            // 0. When the Cleaner later calls run(), the zero check skips deleteNative.
            if (this.nativePointer != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  SetGlobalRemoteTaskDetailListenerRespStruct.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean own) {
         if (patchRedirect == null || !PatchProxy.a(pointer, own, this, patchRedirect, false, 255187).a) {
            this.cMemOwn = own;
            this.nativePointer = pointer;
         }
      }
   }
}
