/*
 * Wraps a native selection-handle object by its address and frees it through
 * RichTextEditorParamsModuleJNI rather than the selection-define JNI class. An owning instance
 * registers a CustomCleanupWrapper, which passes the address to deleteNative at most once. A
 * non-owning instance never frees the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextSelectHandle {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   /**
    * Null whenever the wrapper does not own its native object, so no cleanup is registered in that
    * case.
    */
   private transient RichTextSelectHandle.CustomCleanupWrapper cleanupWrapper;

   public static void deleteNative(long cPtr) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 248877).a) {
         RichTextEditorParamsModuleJNI.delete_RichTextSelectHandle(cPtr);
      }
   }

   /**
    * Passing true for cMemoryOwn transfers ownership: the native object is freed after this
    * wrapper becomes unreachable.
    */
   public RichTextSelectHandle(long cPtr, boolean cMemoryOwn) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248875).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if(cMemoryOwn) {
            this.cleanupWrapper = new RichTextSelectHandle.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextEditorParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RichTextSelectHandle() {
      // Allocates a fresh native handle and always takes ownership of it.
      this(RichTextEditorParamsModuleJNI.new_RichTextSelectHandle__SWIG_0(), true);
      if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248888).a) {
         ;
      }

   }

   /**
    * Declared static so that it holds no reference to the outer wrapper; otherwise the cleaner
    * could never see that wrapper become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248874).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  // The flag is cleared before the delete call and the address is zeroed
                  // afterwards, so running the cleanup a second time does nothing.
                  this.swigCMemOwn = false;
                  RichTextSelectHandle.deleteNative(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248873).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
