package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Wraps a native keyframe-selection parameter object for ActionParam and frees it once. The
 * default constructor creates the native object via SelectedCommonKeyframesParamModuleJNI as
 * owner. The two-argument constructor gives the superclass the upcast handle, keeps the raw one,
 * and for owners registers a CustomCleanupWrapper as a Cleaner action. delete() checks the
 * inherited swigCMemOwn flag instead of a field of its own. The wrapper's ownsPointer is set only
 * when the wrapper is constructed.
 */
public class SelectedCommonKeyframesParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw handle; delete() zeroes it, so repeat calls skip freeing.
    */
   private transient long nativePointer;
   /**
    * Present only for instances built as owner.
    */
   private transient SelectedCommonKeyframesParam.CustomCleanupWrapper cleanupWrapper;

   public SelectedCommonKeyframesParam() {
      this(SelectedCommonKeyframesParamModuleJNI.new_SelectedCommonKeyframesParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252631).a) {
            return;
         }
      }

   }

   /**
    * Synchronized, so concurrent calls cannot run the wrapper twice.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252629).a) {
            return;
         }
      }

      if (this.nativePointer != 0L) {
         if (this.swigCMemOwn) {
            // The inherited flag is cleared before the wrapper runs, so this instance stops
            // reporting ownership even if freeing throws.
            this.swigCMemOwn = false;
            SelectedCommonKeyframesParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Frees the native object if the wrapper still owns it and zeroes its pointer, so
               // the later Cleaner run does nothing.
               wrapper.run();
            }
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   /**
    * Null yields 0; with a wrapper, 0 once the object is freed.
    */
   public static long getCPointer(SelectedCommonKeyframesParam param) {
      long pointer;
      if (param == null) {
         pointer = 0L;
      } else {
         SelectedCommonKeyframesParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
         pointer = wrapper != null ? wrapper.pointer : param.nativePointer;
      }

      return pointer;
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(pointer, null, redirect, true, 252622).a) {
            return;
         }
      }

      SelectedCommonKeyframesParamModuleJNI.delete_SelectedCommonKeyframesParam(pointer);
   }

   public SelectedCommonKeyframesParam(long pointer, boolean ownsPointer) {
      // SWIGUpcast, not a smart-pointer upcast, produces the superclass handle.
      super(SelectedCommonKeyframesParamModuleJNI.SelectedCommonKeyframesParam_SWIGUpcast(pointer), ownsPointer, false);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(pointer, ownsPointer, this, redirect, false, 252619).a) {
            return;
         }
      }

      this.nativePointer = pointer;
      if (ownsPointer) {
         // Holds only the handle and flag, never this object, so the Cleaner can fire after
         // collection.
         this.cleanupWrapper = new SelectedCommonKeyframesParam.CustomCleanupWrapper(pointer, ownsPointer);
         SelectedCommonKeyframesParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Frees the native object at most once, on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean ownsPointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 252618).a) {
               return;
            }
         }

         // Zero pointer means already run. Ownership is cleared before deleteNative so no object
         // is freed twice.
         long current = this.pointer;
         if (current != 0L) {
            if (this.ownsPointer) {
               this.ownsPointer = false;
               SelectedCommonKeyframesParam.deleteNative(current);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            if (PatchProxy.a(pointer, ownsPointer, this, redirect, false, 252617).a) {
               return;
            }
         }

         this.ownsPointer = ownsPointer;
         this.pointer = pointer;
      }
   }
}
