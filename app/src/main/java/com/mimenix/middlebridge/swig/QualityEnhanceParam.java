/*
 * Wraps a native parameter object whose accessors live in QualityEnhanceParamModuleJNI. When the
 * wrapper owns the native memory, the constructor registers a CustomCleanupWrapper with a Cleaner,
 * and delete() can run that same wrapper early. Both paths reach deleteNative, and the wrapper
 * zeroes its pointer, so whichever runs second does nothing. getCPointer reads the wrapper's
 * pointer first, so callers see 0 after cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QualityEnhanceParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Non-null only when this object owns the native memory; it holds the pointer that the Cleaner
    * frees.
    */
   private transient QualityEnhanceParam.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;

   public QualityEnhanceParam(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while this class keeps the raw one in
      // nativePointer.
      super(QualityEnhanceParamModuleJNI.QualityEnhanceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240299).a) {
         this.nativePointer = cPtr;
         if (cMemoryOwn) {
            QualityEnhanceParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new QualityEnhanceParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Returns 0 for null, otherwise the wrapper's pointer when a wrapper exists, else
    * nativePointer. For an owned object after delete(), run() has already set the wrapper's
    * pointer to 0, so this returns 0.
    */
   public static long getCPointer(QualityEnhanceParam param) {
      long pointer;
      if (param == null) {
         pointer = 0L;
      } else if (param.cleanupWrapper != null) {
         pointer = param.cleanupWrapper.pointer;
      } else {
         pointer = param.nativePointer;
      }

      return pointer;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240302).a) {
         QualityEnhanceParamModuleJNI.delete_QualityEnhanceParam(cPtr);
      }
   }

   public QualityEnhanceParam() {
      this(QualityEnhanceParamModuleJNI.new_QualityEnhanceParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240310).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240308).a) {
         // A second delete() finds nativePointer already 0 and goes straight to super.delete().
         if (this.nativePointer != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is dropped before freeing. When the inherited flag is already false,
               // the native object is left alone and only the pointer is cleared.
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object at most once, whether run by delete() or by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240297).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 240298).a) {
            long ptr = this.pointer;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  QualityEnhanceParam.deleteNative(ptr);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
