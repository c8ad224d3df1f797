/*
 * Wraps a native update-online-cover-asset request so Java code can read and replace its params
 * member and decide when the native memory is freed. The constructors keep the raw pointer. When
 * the object owns that memory, they also create a CustomCleanupWrapper and pass it, with this
 * object, to the module's register. That wrapper is the one place here where the native struct is
 * deleted, whether delete() runs it or a later cleanup does. Each method first checks the static
 * changeQuickRedirect, and when the PatchProxy result has a set to true, the method skips its own
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateOnlineCoverAssetReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * Ownership flag for this class's own pointer, kept apart from the base class's flag; delete()
    * runs the wrapper only while it is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the constructor received cMemoryOwn true; swigSetCMemOwn never creates a
    * wrapper later.
    */
   private transient UpdateOnlineCoverAssetReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateOnlineCoverAssetReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer as converted by the native upcast, while this class stores
      // the unconverted cPtr in swigCPtr.
      super(UpdateOnlineCoverAssetModuleJNI.UpdateOnlineCoverAssetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271413);
         // When the redirect takes over construction, the fields below keep their defaults of 0,
         // false and null, so no cleanup is registered.
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         UpdateOnlineCoverAssetReqStruct.CustomCleanupWrapper wrapper = new UpdateOnlineCoverAssetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         UpdateOnlineCoverAssetModuleJNI.register((Object)this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdateOnlineCoverAssetReqStruct() {
      // Allocates a fresh native struct and takes ownership of it, so the wrapper frees it later.
      this(UpdateOnlineCoverAssetModuleJNI.new_UpdateOnlineCoverAssetReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 271419);
      }
   }

   public UpdateOnlineCoverAssetReqStruct(long cPtr) {
      // Treats the given pointer as owned, so the wrapper will delete it and the caller must not
      // free it elsewhere.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 271415);
      }
   }

   /**
    * Reads the wrapper's pointer first, because run() zeroes it. Example: an owned struct built on
    * pointer P returns P until delete() runs the wrapper, then returns 0. A non-owning struct
    * returns its own field, and a null struct gives 0.
    */
   public static long getCPtr(UpdateOnlineCoverAssetReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         UpdateOnlineCoverAssetReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 271416).a) {
         return;
      }

      UpdateOnlineCoverAssetModuleJNI.delete_UpdateOnlineCoverAssetReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 271418);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean memoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(memoryOwn, this, redirect, false, 271411).a) {
         return;
      }

      // Sets both flags so that delete() and the registered cleanup agree on whether to free. The
      // base class is told last.
      this.swigCMemOwnDerived = memoryOwn;
      UpdateOnlineCoverAssetReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = memoryOwn;
      }

      super.swigSetCMemOwn(memoryOwn);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 271414).a) {
         return;
      } else {
         // Once swigCPtr is zero, repeated calls skip this block but still reach super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateOnlineCoverAssetReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // run() frees the native struct and zeroes the wrapper's pointer, so getCPtr
                  // then returns 0 and a later cleanup finds nothing to free.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public UpdateWebCoverAssetParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271412);
         if (result.a) {
            UpdateWebCoverAssetParam patched = (UpdateWebCoverAssetParam)result.b;
            return patched;
         }
      }

      // Passing this with the pointer keeps this object reachable while the native read runs.
      long paramPtr = UpdateOnlineCoverAssetModuleJNI.UpdateOnlineCoverAssetReqStruct_params_get(this.swigCPtr, this);
      UpdateWebCoverAssetParam params;
      if (paramPtr == 0L) {
         params = null;
      } else {
         // Built with ownership false; a zero pointer from native yields null instead of a
         // wrapper.
         params = new UpdateWebCoverAssetParam(paramPtr, false);
      }

      return params;
   }

   public void setParams(UpdateWebCoverAssetParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(params, this, redirect, false, 271417).a) {
         return;
      }

      // A null params reaches native as pointer 0 through getCPtr.
      UpdateOnlineCoverAssetModuleJNI.UpdateOnlineCoverAssetReqStruct_params_set(this.swigCPtr, this, UpdateWebCoverAssetParam.getCPtr(params), params);
   }

   /**
    * Keeps its own copy of the pointer and flag, so cleanup works from the wrapper alone, without
    * the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271409);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 271410);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before the delete and the pointer is zeroed after it, so a
               // second run cannot free the same memory again, for example delete() followed by
               // the registered cleanup.
               this.swigCMemOwn = false;
               UpdateOnlineCoverAssetReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
