/*
 * Java handle for a native text template material, seen by its ActionParam base through an upcast
 * address. An owned handle registers a CustomCleanupWrapper, so the native object is freed after
 * the handle is collected. delete() can free it sooner by running the same wrapper. Because the
 * wrapper zeroes its address once done, only the first of these frees anything. A borrowed handle
 * (cMemoryOwn false) has no wrapper and never frees the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateMaterialParam extends ActionParam {
   // Set by the hotfix framework to let a patch take over method calls.
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient TextTemplateMaterialParam.CustomCleanupWrapper cleanupWrapper;

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 266088).a) {
         TextTemplateMaterialParamModuleJNI.delete_TextTemplateMaterialParam(cPtr);
      }
   }

   public TextTemplateMaterialParam() {
      // A newly allocated object is owned, so the delegated constructor registers its cleanup.
      this(TextTemplateMaterialParamModuleJNI.new_TextTemplateMaterialParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 266083).a) {
         ;
      }
   }

   public TextTemplateMaterialParam(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast address, not cPtr.
      super(TextTemplateMaterialParamModuleJNI.TextTemplateMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 266102).a) {
         this.nativePtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrapper = new TextTemplateMaterialParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper is static and holds no reference back, so this handle can still be
            // collected and trigger it.
            TextTemplateMaterialParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 266121).a) {
         if (this.nativePtr != 0L) {
            // Ownership is dropped before freeing, so a second delete() does nothing. The
            // wrapper's own zeroed address also makes the later cleaner run do nothing.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               TextTemplateMaterialParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            // Reset even for a borrowed handle, so it stops pointing at the native object.
            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 266056).a) {
            // Both checks must pass before anything is freed: a zero address means the object is
            // already done, and a false flag means this wrapper does not own it.
            if (this.nativePtr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  TextTemplateMaterialParam.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 266055).a) {
            this.ownsNative = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
