/*
 * Wraps a native live-photo time-range request struct as a Java object whose native memory is
 * freed at most once, either by an explicit delete() or by a cleanup task registered when the
 * object owns that memory. The constructor keeps the derived pointer here and passes an upcast
 * pointer to DraftReqStruct. A private CustomCleanupWrapper holds the pointer and ownership flag
 * that deleteInner acts on. Every method first checks changeQuickRedirect; when it is set and
 * PatchProxy.a reports a handled call, the normal body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoAlignCombineImagesTimeRangeReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   private transient LivePhotoAlignCombineImagesTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public LivePhotoAlignCombineImagesTimeRangeReqStruct(long cPtr, boolean cMemOwn) {
      // The base class receives the pointer converted by the upcast native call, while this class
      // keeps the original cPtr for its own native calls.
      super(LivePhotoAlignCombineImagesTimeRangeModuleJNI.LivePhotoAlignCombineImagesTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 228592).a) {
         this.swigCMemOwnDerived = cMemOwn;
         this.swigCPtr = cPtr;
         // Only an owning instance gets a wrapper. With cMemOwn false, getCPtr falls back to
         // swigCPtr and nothing in this class ever frees the native struct.
         if (cMemOwn) {
            LivePhotoAlignCombineImagesTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrap = new LivePhotoAlignCombineImagesTimeRangeReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228593).a) {
         // Zeroing swigCPtr and clearing the flag make a second delete() skip straight to
         // super.delete(). The wrapper's own guards stop a second native free if the registered
         // cleanup later runs too.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(LivePhotoAlignCombineImagesTimeRangeReqStruct obj) {
      // When a wrapper exists its cPtr is preferred; after run() it reads 0, so a deleted owning
      // object reports 0. A null argument also yields 0.
      return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 228591).a) {
         // All three ownership flags (this field, the wrapper's and the base's) are kept in step.
         // Setting false makes a later run() zero the pointer without calling deleteInner.
         this.swigCMemOwnDerived = cMemOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.cMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 228595).a) {
         LivePhotoAlignCombineImagesTimeRangeModuleJNI.delete_LivePhotoAlignCombineImagesTimeRangeReqStruct(cPtr);
      }
   }

   public LivePhotoAlignCombineImagesTimeRangeReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 228594).a) {
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228596);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public LivePhotoAlignCombineImagesTimeRangeReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(LivePhotoAlignCombineImagesTimeRangeModuleJNI.new_LivePhotoAlignCombineImagesTimeRangeReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228597).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean cMemOwn;
      public transient long cPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 228589).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228590).a) {
            // cMemOwn is cleared before the native delete, so even if deleteInner throws, a repeat
            // call cannot free the same pointer again.
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  LivePhotoAlignCombineImagesTimeRangeReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
