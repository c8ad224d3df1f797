/*
 * Wraps a native translation parameter struct in a Java object that extends ActionParam. An
 * instance either owns its native memory or only borrows an address. An owning instance registers
 * a CustomCleanupWrapper with a Cleaner, which frees the struct once the object becomes
 * unreachable. delete() frees owned memory early through that same wrapper, and because the
 * wrapper zeroes its address after the first run, the later Cleaner run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiTranslateParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient AiTranslateParam.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public AiTranslateParam() {
      this(AiTranslateParamModuleJNI.new_AiTranslateParam(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188435).a) {
         
      }
   }

   /**
    * Returns 0 for null. Otherwise the cleanup wrapper's address takes precedence, so after
    * delete() on an owning instance this yields 0 rather than the freed address.
    */
   public static long getCPtr(AiTranslateParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         AiTranslateParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 188410).a) {
         AiTranslateParamModuleJNI.delete_AiTranslateParam(cPtr);
      }
   }

   public AiTranslateParam(long cPtr, boolean cMemoryOwn) {
      super(AiTranslateParamModuleJNI.AiTranslateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 188418).a) {
         this.swigCPtr = cPtr;
         // Only owning instances register a cleaner; a borrowed address is never freed from this
         // class.
         if (cMemoryOwn) {
            AiTranslateParamModuleJNI.registerCleanup(this, this.cleanupWrapper = new AiTranslateParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188429).a) {
         // The method is synchronized, so two callers cannot both see swigCMemOwn as true here and
         // both reach the wrapper.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Clearing swigCMemOwn before running the wrapper keeps a repeated delete() from
               // reaching the wrapper again.
               this.swigCMemOwn = false;
               AiTranslateParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // The superclass delete() is reached whatever this class's own address was, including 0.
         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188406).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  AiTranslateParam.deleteNative(ptr);
               }

               // Zeroing nativePtr after freeing makes any later run, whether from delete() or
               // from the Cleaner, skip the free.
               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         if (patchRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, patchRedirect, false, 188405).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = ptr;
         }
      }
   }
}
