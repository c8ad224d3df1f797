/*
 * Wraps a native response object in a Java handle, built the same way as the request handle. The
 * base class gets the upcast pointer, and an owning instance registers a CustomCleanupWrapper with
 * the module cleaner. delete() frees the object through that same wrapper and then calls
 * super.delete(). An explicit delete and the cleaner therefore share one pointer and one ownership
 * flag, and whichever runs second finds the pointer already 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PickQuickClipMusicRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient PickQuickClipMusicRespStruct.CustomCleanupWrapper cleanupWrap;

   public PickQuickClipMusicRespStruct(long cPtr, boolean cMemoryOwn) {
      // Evaluated before the hook check, so base construction is never skipped.
      super(PickQuickClipMusicModuleJNI.PickQuickClipMusicRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238626).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // A borrowed pointer gets no wrapper and is never freed from this class.
         if (cMemoryOwn) {
            this.cleanupWrap = new PickQuickClipMusicRespStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            PickQuickClipMusicModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238628).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Running the wrapper here, rather than calling deleteInner, zeroes the very
                  // pointer the cleaner will see later.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Always reached on a delete the hook does not take over, including when this handle's
         // pointer was already 0.
         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238630).a) {
         PickQuickClipMusicModuleJNI.delete_PickQuickClipMusicRespStruct(cPtr);
      }
   }

   public PickQuickClipMusicRespStruct() {
      // Takes ownership of a newly allocated native response, so a wrapper is always registered.
      this(PickQuickClipMusicModuleJNI.new_PickQuickClipMusicRespStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238632).a) {
         ;
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238622).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238623).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before the native delete, so repeated runs leave the object freed
                  // once.
                  this.swigCMemOwn = false;
                  PickQuickClipMusicRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
