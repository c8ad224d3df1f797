/*
 * Wraps a native task-info struct that has no base class and no delete() method. An owning
 * instance's native memory is released through the Cleaner registered in the constructor. The
 * cleanup action is a CustomCleanupWrapper that holds its own copy of the pointer and ownership
 * flag. It calls deleteNative, which forwards to the JNI destructor in
 * QualityEnhanceDefinesModuleJNI. Non-owning wrappers register no cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QualityEnhanceTaskInfo {
   public static ChangeQuickRedirect quickRedirect;
   private transient QualityEnhanceTaskInfo.CustomCleanupWrapper cleanupWrapper;
   protected transient boolean owned;
   private transient long nativePointer;

   public QualityEnhanceTaskInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240317).a) {
         this.nativePointer = cPtr;
         this.owned = cMemoryOwn;
         // Only an owning wrapper registers a cleanup; with cMemoryOwn false, this class leaves
         // the native struct's lifetime to whoever created it.
         if (cMemoryOwn) {
            QualityEnhanceDefinesModuleJNI.registerCleaner(this, this.cleanupWrapper = new QualityEnhanceTaskInfo.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240319).a) {
         QualityEnhanceDefinesModuleJNI.delete_QualityEnhanceTaskInfo(cPtr);
      }
   }

   public QualityEnhanceTaskInfo() {
      // The no-argument constructor allocates a fresh native struct and takes ownership of it, so
      // it is registered for cleanup.
      this(QualityEnhanceDefinesModuleJNI.new_QualityEnhanceTaskInfo(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240332).a) {
         ;
      }
   }

   // Frees the native object at most once when run by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240315).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 240316).a) {
            long ptr = this.pointer;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  QualityEnhanceTaskInfo.deleteNative(ptr);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
