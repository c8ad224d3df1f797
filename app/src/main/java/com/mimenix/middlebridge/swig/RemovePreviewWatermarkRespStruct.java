/*
 * Wraps a native response object in a Java handle with the same ownership scheme. An owning handle
 * gets a CustomCleanupWrapper, which is passed to RemovePreviewWatermarkModuleJNI.registerCleaner.
 * delete() frees the native object through that wrapper's run(), which zeroes its pointer so the
 * object is freed at most once. No getCPtr, swigSetCMemOwn or getObjPointer is declared in this
 * class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemovePreviewWatermarkRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Holds cPtr as passed in; delete() sets it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient RemovePreviewWatermarkRespStruct.CustomCleanupWrapper cleanupWrapper;

   /**
    * The base class receives the result of RemovePreviewWatermarkRespStruct_SWIGSmartPtrUpcast,
    * while swigCPtr keeps the pointer unchanged. If the redirect result's a flag is true, the
    * fields keep their defaults.
    */
   public RemovePreviewWatermarkRespStruct(long cPtr, boolean cMemoryOwn) {
      super(RemovePreviewWatermarkModuleJNI.RemovePreviewWatermarkRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244248).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // A wrapper exists only for owned pointers; an unowned handle leaves cleanupWrapper null,
         // and delete() never frees its object.
         if (cMemoryOwn) {
            RemovePreviewWatermarkRespStruct.CustomCleanupWrapper wrapper = new RemovePreviewWatermarkRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            RemovePreviewWatermarkModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Frees only when swigCPtr is non-zero and owned. For a handle built with no arguments, the
    * first call destroys the object through the wrapper and zeroes both pointers. Later calls only
    * reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244249).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               RemovePreviewWatermarkRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call, including after the pointer has been cleared.
         super.delete();
      }
   }

   /**
    * Deletes the native object at cPtr with no check for 0; the wrapper guards that before
    * calling.
    */
   public static void destroy(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, (Object)null, redirect, true, 244251).a) {
         RemovePreviewWatermarkModuleJNI.delete_RemovePreviewWatermarkRespStruct(cPtr);
      }
   }

   /**
    * Takes ownership of an existing native pointer, so it is freed on delete().
    */
   public RemovePreviewWatermarkRespStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, this, redirect, false, 244250).a) {
         ;
      }
   }

   /**
    * Creates a new native response object owned by this handle.
    */
   public RemovePreviewWatermarkRespStruct() {
      this(RemovePreviewWatermarkModuleJNI.new_RemovePreviewWatermarkRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244253).a) {
         ;
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244245).a) {
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244246).a) {
            if (this.nativePointer != 0L) {
               if (this.owned) {
                  // Cleared before destroy so this wrapper cannot free the pointer a second time.
                  this.owned = false;
                  RemovePreviewWatermarkRespStruct.destroy(this.nativePointer);
               }

               // Zeroing the pointer even when it is unowned turns every later run() into a no-op.
               this.nativePointer = 0L;
            }
         }
      }
   }
}
