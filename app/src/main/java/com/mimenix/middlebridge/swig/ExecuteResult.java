/*
 * Wraps a native execution-result object, with no superclass. Its allocation, deletion and Cleaner
 * registration go through ClipFlowNodeInfoModuleJNI. An owning instance registers a
 * CustomCleanupWrapper, which frees the native memory once through deleteInner after the wrapper
 * is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExecuteResult {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient ExecuteResult.CustomCleanupWrapper cleanupWrap;

   public ExecuteResult() {
      // Allocates a fresh native object and takes ownership of it.
      this(ClipFlowNodeInfoModuleJNI.new_ExecuteResult(), true);
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211055).a) {
         ;
      }
   }

   public ExecuteResult(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211045).a) {
         ;
      } else {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Cleanup is registered only when this wrapper owns the pointer; a borrowed pointer keeps
         // cleanupWrap null and is never freed here.
         if(cMemoryOwn) {
            ClipFlowNodeInfoModuleJNI.registerCleaner(this, this.cleanupWrap = new ExecuteResult.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Takes only the address, so the cleanup wrapper can call it without referencing an
    * ExecuteResult.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211050).a) {
         ClipFlowNodeInfoModuleJNI.delete_ExecuteResult(cPtr);
      }
   }

   /**
    * Static nested class, so the Cleaner's Runnable holds no reference to the ExecuteResult and
    * cannot keep it alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211043).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211044).a) {
            long ptr = this.swigCPtr;
            if(ptr != 0L) {
               // Ownership is cleared before deleting and the pointer is zeroed afterward, so
               // repeated runs free the address at most once.
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ExecuteResult.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
