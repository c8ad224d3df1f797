/*
 * Holds the address of a native info record that is created and freed through TemplateModuleJNI.
 * When constructed as owner, it registers a CustomCleanupWrapper through
 * TemplateModuleJNI.setupCleanup. That wrapper frees the record once and then zeroes its own copy
 * of the address. This class has no delete(), so owned memory is released when that registered
 * cleanup runs or when deleteNative is called directly.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AigcInfo {
   public static ChangeQuickRedirect patchRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   private transient boolean ownsMemory;
   private transient long swigCPtr;

   public AigcInfo() {
      this(TemplateModuleJNI.new_AigcInfo(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188490).a) {
         
      }
   }

   public AigcInfo(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 188476).a) {
         this.ownsMemory = cMemoryOwn;
         this.swigCPtr = cPtr;
         // A borrowed address (cMemoryOwn false) gets no wrapper, so getCPtr falls back to
         // swigCPtr for it.
         if (cMemoryOwn) {
            TemplateModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Returns 0 for null. When a cleanup wrapper exists, its address takes precedence, so once
    * cleanup has run this reports 0 even though swigCPtr still holds the old value.
    */
   public static long getCPtr(AigcInfo info) {
      long cPtr;
      if (info == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = info.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePtr;
         } else {
            cPtr = info.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 188467).a) {
         TemplateModuleJNI.delete_AigcInfo(cPtr);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188460).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  AigcInfo.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         if (patchRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, patchRedirect, false, 188459).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = ptr;
         }
      }
   }
}
