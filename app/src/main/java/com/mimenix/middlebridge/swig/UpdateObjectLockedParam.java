/*
 * Wraps a native object-lock update parameter behind a raw pointer and ties freeing it to a
 * cleanup runnable. The two-argument constructor passes the upcast pointer and ownership to
 * ActionParam and keeps the raw pointer itself. When it owns the memory, it registers a
 * CustomCleanupWrapper through sun.misc.Cleaner. delete() runs the same wrapper, which zeroes
 * itself after freeing, so the native delete happens once. The swigCMemOwn flag used in delete()
 * is inherited from ActionParam, and no override copies later ownership changes into the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateObjectLockedParam extends ActionParam {
   /**
    * Null for non-owning instances, in which case delete() never frees native memory from this
    * class.
    */
   private transient UpdateObjectLockedParam.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;

   public UpdateObjectLockedParam() {
      // Allocates a new native parameter and owns it, so a cleaner is registered for it.
      this(UpdateObjectLockedParamModuleJNI.new_UpdateObjectLockedParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 271398).a) {
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 271394).a) {
         return;
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            // The inherited flag is cleared before the wrapper runs. The wrapper has its own
            // ownsMemory, so it still frees on this call.
            this.swigCMemOwn = false;
            UpdateObjectLockedParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         // Zeroed in every case, so a second delete() only reaches ActionParam.delete().
         this.swigCPtr = 0L;
      }

      super.delete();
   }

   // The cleanup wrapper's pointer takes precedence while the wrapper exists.
   public static long getCPtr(UpdateObjectLockedParam param) {
      long pointer;
      if (param == null) {
         pointer = 0L;
      } else {
         UpdateObjectLockedParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.pointer;
         } else {
            pointer = param.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Frees unconditionally; reached through the wrapper only while it still owns a non-zero
    * pointer.
    */
   public static void deletePointer(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 271383).a) {
         return;
      }

      UpdateObjectLockedParamModuleJNI.delete_UpdateObjectLockedParam(cPtr);
   }

   public UpdateObjectLockedParam(long cPtr, boolean cMemoryOwn) {
      // ActionParam receives the pointer converted by the native upcast call, not cPtr itself.
      super(UpdateObjectLockedParamModuleJNI.UpdateObjectLockedParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271380).a) {
         return;
      }

      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         this.cleanupWrapper = new UpdateObjectLockedParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         UpdateObjectLockedParamModuleJNI.register(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Static, so it keeps no reference to the outer parameter, which the cleaner needs in order to
    * ever fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 271379).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.ownsMemory) {
               // Example: owned pointer 300 is freed once, then the fields become false and 0. A
               // later cleaner run skips the delete.
               this.ownsMemory = false;
               UpdateObjectLockedParam.deletePointer(this.pointer);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271378).a) {
            return;
         }

         this.ownsMemory = cMemoryOwn;
         this.pointer = cPtr;
      }
   }
}
