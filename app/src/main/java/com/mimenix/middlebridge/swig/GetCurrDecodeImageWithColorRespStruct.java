/*
 * Wraps one native response object and ties its release to either an explicit delete() or the
 * Cleaner registered at construction. An owning wrapper builds a CustomCleanupWrapper that holds
 * the pointer. Both release paths run that runnable, which clears its pointer and flag on the
 * first run, so the module's delete_ function is called at most once. This class does not override
 * swigSetCMemOwn, so nothing here changes the runnable's flag after construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrDecodeImageWithColorRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient GetCurrDecodeImageWithColorRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetCurrDecodeImageWithColorRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass constructor must run first, so the upcast is computed from cPtr before this
      // class stores anything.
      super(GetCurrDecodeImageWithColorModuleJNI.GetCurrDecodeImageWithColorRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215364).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only owning wrappers register a release. A borrowed pointer is left for its real owner
         // to free.
         if (cMemoryOwn) {
            GetCurrDecodeImageWithColorModuleJNI.registerCleaner(
               this, this.cleanupWrapper = new GetCurrDecodeImageWithColorRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215365).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            GetCurrDecodeImageWithColorRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.swigCMemOwn = false;
         }
         this.swigCPtr = 0L;
      }
      // Runs after this class's own release, so the subclass object is gone before the base part
      // is released.
      super.delete();
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 215369).a) {
         GetCurrDecodeImageWithColorModuleJNI.delete_GetCurrDecodeImageWithColorRespStruct(cPtr);
      }
   }

   public GetCurrDecodeImageWithColorRespStruct() {
      // Builds a new native response and owns it; the Cleaner frees it if delete() is never
      // called.
      this(GetCurrDecodeImageWithColorModuleJNI.new_GetCurrDecodeImageWithColorRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215371).a) {
      }
   }

   // Releases the native object at most once; shared by the cleaner and delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 215361).a) {
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215362).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               // Reached once per pointer: the flag is reset before the native delete_ call.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  GetCurrDecodeImageWithColorRespStruct.deleteNative(cPtr);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
