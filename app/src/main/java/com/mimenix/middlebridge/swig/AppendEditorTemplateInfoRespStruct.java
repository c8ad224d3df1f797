/*
 * Wraps a native editor template info response struct and frees it either on delete() or through a
 * Cleaner once the Java object is unreachable. The adopting constructor passes the upcast pointer
 * to RespStruct and keeps the raw one. When it owns the memory, it registers a
 * CustomCleanupWrapper. delete() runs that same wrapper, whose run() frees once and zeroes the
 * pointer. Each method yields to patchRedirect when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AppendEditorTemplateInfoRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient boolean memOwn;
   private transient AppendEditorTemplateInfoRespStruct.CustomCleanupWrapper cleanupWrapper;

   public AppendEditorTemplateInfoRespStruct() {
      // Allocated here, so this instance owns the native response and registers a cleaner.
      this(AppendEditorTemplateInfoModuleJNI.new_AppendEditorTemplateInfoRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189415).a) {
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189411).a) {
      } else {
         // A second delete() sees nativePtr at 0 and only reaches super.delete().
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               AppendEditorTemplateInfoRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 189413).a) {
      } else {
         AppendEditorTemplateInfoModuleJNI.delete_AppendEditorTemplateInfoRespStruct(cPtr);
      }
   }

   public AppendEditorTemplateInfoRespStruct(long cPtr, boolean cMemoryOwn) {
      super(AppendEditorTemplateInfoModuleJNI.AppendEditorTemplateInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 189409).a) {
      } else {
         this.nativePtr = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper stores cPtr itself, so cleanup frees the raw pointer through
            // deleteNative rather than the upcast one.
            AppendEditorTemplateInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new AppendEditorTemplateInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static nested class: it carries no reference to the response object, so that object can
    * become unreachable and trigger cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 189407).a) {
         } else {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.owned) {
                  // owned is cleared before the free, so a run from the other release path skips
                  // deleteNative.
                  this.owned = false;
                  AppendEditorTemplateInfoRespStruct.deleteNative(pointer);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 189406).a) {
         } else {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
