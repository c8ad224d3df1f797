/*
 * Java handle for a native string-input command parameter; its ActionParam base sees the same
 * object through an upcast address. An owned handle registers a CustomCleanupWrapper with a
 * cleaner, so the native object is freed after the handle is collected. delete() frees it sooner
 * by running that same wrapper. Because the wrapper zeroes its address once it has freed the
 * object, whichever path runs first does the work and the other finds nothing left.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateInputStrCmdParam extends ActionParam {
   // Set by the hotfix framework to let a patch take over method calls.
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient TextTemplateInputStrCmdParam.CustomCleanupWrapper cleanupWrapper;

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 266033).a) {
         TextTemplateInputStrCmdParamModuleJNI.delete_TextTemplateInputStrCmdParam(cPtr);
      }
   }

   public TextTemplateInputStrCmdParam() {
      this(TextTemplateInputStrCmdParamModuleJNI.new_TextTemplateInputStrCmdParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 266051).a) {
         ;
      }
   }

   public TextTemplateInputStrCmdParam(long cPtr, boolean cMemoryOwn) {
      // The base class gets the address converted to its ActionParam view, not cPtr itself.
      super(TextTemplateInputStrCmdParamModuleJNI.TextTemplateInputStrCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 266028).a) {
         this.nativePtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrapper = new TextTemplateInputStrCmdParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper keeps only the address and the flag, so it does not keep this handle
            // reachable, and the cleaner can fire once the handle is collected.
            TextTemplateInputStrCmdParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPtr(TextTemplateInputStrCmdParam param) {
      long ptr;
      // A null handle maps to address 0.
      if (param == null) {
         ptr = 0L;
      } else {
         TextTemplateInputStrCmdParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
         // An owned handle reports the wrapper's address, which drops to 0 after freeing. A
         // borrowed handle has no wrapper and reports the field set at construction.
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = param.nativePtr;
         }
      }

      return ptr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 266044).a) {
         if (this.nativePtr != 0L) {
            // swigCMemOwn is cleared before freeing, so a repeated delete() cannot free twice. A
            // borrowed handle only forgets its address.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               TextTemplateInputStrCmdParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         // The base class's delete runs whether or not this handle owned the native object.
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
         if (redirect == null || !PatchProxy.a(this, redirect, false, 266027).a) {
            if (this.nativePtr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  TextTemplateInputStrCmdParam.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 266026).a) {
            this.ownsNative = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
