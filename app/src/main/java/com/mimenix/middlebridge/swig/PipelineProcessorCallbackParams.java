/*
 * Wraps a native callback-parameter object in a Java handle with no Java base class, so it holds
 * the only pointer itself. An owning instance hands a CustomCleanupWrapper to the module's
 * registerCleaner. When that wrapper runs, it frees the native object through deleteInner. It
 * clears its ownership flag and its pointer as it does so, which makes any repeated run do
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PipelineProcessorCallbackParams {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * This field is protected, unlike in the struct handles, and only the constructor sets it here.
    */
   protected transient boolean swigCMemOwnDerived;
   private transient PipelineProcessorCallbackParams.CustomCleanupWrapper cleanupWrap;

   public PipelineProcessorCallbackParams(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238635).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Borrowed pointers (cMemoryOwn false) get no wrapper, so nothing in this class frees
         // them.
         if (cMemoryOwn) {
            this.cleanupWrap = new PipelineProcessorCallbackParams.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            AlgorithmPipelineProcessorDefineModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238638).a) {
         // Frees the native object outright; the wrapper calls it only while it still owns the
         // pointer.
         AlgorithmPipelineProcessorDefineModuleJNI.delete_PipelineProcessorCallbackParams(cPtr);
      }
   }

   public PipelineProcessorCallbackParams() {
      // A freshly allocated native object is owned by this handle, so this path always registers a
      // wrapper.
      this(AlgorithmPipelineProcessorDefineModuleJNI.new_PipelineProcessorCallbackParams(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238648).a) {
         ;
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238633).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238634).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before the delete keeps a second run from freeing the same
                  // pointer twice; once the flag is false, a run only zeroes the pointer.
                  this.swigCMemOwn = false;
                  PipelineProcessorCallbackParams.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
