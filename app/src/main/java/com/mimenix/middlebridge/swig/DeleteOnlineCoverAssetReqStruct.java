/*
 * Wraps a native delete-online-cover-asset request that carries a params object, on top of
 * DraftReqStruct. Constructors create or adopt a native pointer, and an owning proxy registers a
 * CustomCleanupWrapper with the cleaner. delete() runs that wrapper early, and the wrapper's
 * zeroed pointer then stops the cleaner from freeing again. getParams and setParams pass this
 * object's pointer through the JNI module, and getParams wraps the result without taking
 * ownership. swigSetCMemOwn keeps the ownership flags of this class, its wrapper and the base
 * class in agreement.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteOnlineCoverAssetReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient DeleteOnlineCoverAssetReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public DeleteOnlineCoverAssetReqStruct() {
      this(DeleteOnlineCoverAssetModuleJNI.new_DeleteOnlineCoverAssetReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206731).a) {
         return;
      }
   }

   public DeleteOnlineCoverAssetReqStruct(long cPtr) {
      // Adopting a pointer through this constructor makes Java its owner, so the native object is
      // freed by delete() or by the cleaner.
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 206727).a) {
         return;
      }
   }

   public DeleteOnlineCoverAssetReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while this class keeps cPtr as given.
      super(DeleteOnlineCoverAssetModuleJNI.DeleteOnlineCoverAssetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206724).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            // The static wrapper holds no reference to this proxy, so the proxy can become
            // unreachable and trigger the cleaner.
            DeleteOnlineCoverAssetReqStruct.CustomCleanupWrapper wrapper = new DeleteOnlineCoverAssetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            DeleteOnlineCoverAssetModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // Prefers the pointer held by the cleanup wrapper when there is one.
   public static long getCPtr(DeleteOnlineCoverAssetReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrap != null) {
         // After delete() this pointer is 0, so an owned object that has been deleted reports 0.
         pointer = struct.cleanupWrap.swigCPtr;
      } else {
         pointer = struct.swigCPtr;
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206730);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206728).a) {
         DeleteOnlineCoverAssetModuleJNI.delete_DeleteOnlineCoverAssetReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 206723).a) {
         // With false, a later run() of the wrapper zeroes the pointer without freeing the native
         // request.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206726).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               // run() frees the native object and zeroes the wrapper's pointer, so the cleaner's
               // later run() frees nothing.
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

   public void setParams(DeleteWebCoverAssetParam params) {
      if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 206729).a) {
         // Writes into the native request at swigCPtr; after delete() that pointer is 0.
         DeleteOnlineCoverAssetModuleJNI.DeleteOnlineCoverAssetReqStruct_params_set(this.swigCPtr, this, DeleteWebCoverAssetParam.getCPtr(params), params);
      }
   }

   public DeleteWebCoverAssetParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206725);
         if (result.a) {
            return (DeleteWebCoverAssetParam) result.b;
         }
      }

      // A returned pointer of 0 means there are no params, and the method then returns null.
      long paramsPtr = DeleteOnlineCoverAssetModuleJNI.DeleteOnlineCoverAssetReqStruct_params_get(this.swigCPtr, this);
      DeleteWebCoverAssetParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // The pointer is wrapped with the ownership flag false, so each call yields a new proxy
         // that does not own the native params.
         params = new DeleteWebCoverAssetParam(paramsPtr, false);
      }

      return params;
   }

   // Frees the native object once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206721).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206722).a) {
            // A zero pointer is skipped; an unowned pointer is only zeroed, not freed.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DeleteOnlineCoverAssetReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
