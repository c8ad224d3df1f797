/*
 * Wraps a native request struct that names an origin and a target segment, exposing them as string
 * properties that are read and written through native calls on the held pointer. For an owning
 * instance, construction also registers a CustomCleanupWrapper with a Cleaner, so the native
 * struct is freed on an explicit delete() or after the object becomes unreachable. delete(),
 * swigSetCMemOwn and the wrapper share the ownership flag and the pointer, and each zeroes what it
 * has released. Every method is guarded by changeQuickRedirect and PatchProxy.a, which can replace
 * the normal body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoExchangeSubDraftSegmentTransformReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   private transient LivePhotoExchangeSubDraftSegmentTransformReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public LivePhotoExchangeSubDraftSegmentTransformReqStruct(long cPtr, boolean cMemOwn) {
      // super gets the upcast pointer, while swigCPtr keeps the derived one used by the field
      // accessors below.
      super(LivePhotoExchangeSubDraftSegmentTransformModuleJNI.LivePhotoExchangeSubDraftSegmentTransformReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 228615).a) {
         this.swigCMemOwnDerived = cMemOwn;
         this.swigCPtr = cPtr;
         if (cMemOwn) {
            // The wrapper is created before the Cleaner is registered with it. It holds only the
            // pointer and flag, not this object, so this object stays collectable.
            LivePhotoExchangeSubDraftSegmentTransformModuleJNI.createCleaner(this, this.cleanupWrap = new LivePhotoExchangeSubDraftSegmentTransformReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228618).a) {
         // Only an owning object frees native memory; a non-owning one just forgets its pointer.
         // In both cases super.delete() still runs so the base releases its own state.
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

   public static long getCPtr(LivePhotoExchangeSubDraftSegmentTransformReqStruct obj) {
      // For an owning object the wrapper's pointer is returned, and run() sets it to 0, so a
      // deleted owning object yields 0. A null argument yields 0 as well.
      return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 228614).a) {
         // Turning ownership off, for example before native code takes over the struct, makes a
         // later delete() or Cleaner run drop the pointer without calling deleteInner.
         this.swigCMemOwnDerived = cMemOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.cMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 228620).a) {
         LivePhotoExchangeSubDraftSegmentTransformModuleJNI.delete_LivePhotoExchangeSubDraftSegmentTransformReqStruct(cPtr);
      }
   }

   public LivePhotoExchangeSubDraftSegmentTransformReqStruct(long cPtr) {
      // This form assumes ownership, so the struct is freed by delete() or by the Cleaner.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 228619).a) {
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228621);
         if (result.a) {
            // A patched result supplies the pointer through result.h instead of getCPtr.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public LivePhotoExchangeSubDraftSegmentTransformReqStruct() {
      this(LivePhotoExchangeSubDraftSegmentTransformModuleJNI.new_LivePhotoExchangeSubDraftSegmentTransformReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228622).a) {
      }
   }

   public void setOriginSegmentID(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 228617).a) {
         // Uses swigCPtr directly, so after delete() the native call receives 0.
         LivePhotoExchangeSubDraftSegmentTransformModuleJNI.LivePhotoExchangeSubDraftSegmentTransformReqStruct_originSegmentID_set(this.swigCPtr, this, value);
      }
   }

   public String getOriginSegmentID() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228616);
         if (result.a) {
            // A patched result supplies the string through result.b.
            return (String)result.b;
         }
      }

      return LivePhotoExchangeSubDraftSegmentTransformModuleJNI.LivePhotoExchangeSubDraftSegmentTransformReqStruct_originSegmentID_get(this.swigCPtr, this);
   }

   public void setTargetSegmentID(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 228623).a) {
         LivePhotoExchangeSubDraftSegmentTransformModuleJNI.LivePhotoExchangeSubDraftSegmentTransformReqStruct_targetSegmentID_set(this.swigCPtr, this, value);
      }
   }

   public String getTargetSegmentID() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228624);
         if (result.a) {
            return (String)result.b;
         }
      }

      return LivePhotoExchangeSubDraftSegmentTransformModuleJNI.LivePhotoExchangeSubDraftSegmentTransformReqStruct_targetSegmentID_get(this.swigCPtr, this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean cMemOwn;
      public transient long cPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 228612).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228613).a) {
            // The pointer is zeroed whether or not it was owned, so any later call, from delete()
            // or from the Cleaner, does nothing. This keeps the native free to at most one.
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  LivePhotoExchangeSubDraftSegmentTransformReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
