/*
 * Java handle for a native request struct that holds an UpdateSegmentsByTemplateIdParam, built on
 * top of DraftReqStruct. The handle stores the raw native pointer and a flag saying whether it
 * must free that memory. When it owns the memory, a CustomCleanupWrapper is registered with the
 * module's Cleaner so the native struct is freed once the handle becomes unreachable, and delete()
 * runs the same wrapper earlier on request. Each method first offers the call to the hotfix
 * redirect and returns the redirect's result when it handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentsTemplateIdReqStruct extends DraftReqStruct {
   /**
    * Raw pointer to the native struct as this class sees it; the superclass is given the upcast
    * form instead.
    */
   private transient long swigCPtr;
   /**
    * True while this handle must free the native struct; delete() clears it and swigSetCMemOwn
    * changes it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for borrowed pointers; for owned ones it is the same object the Cleaner holds, so both
    * paths share one cPtr and flag.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public UpdateSegmentsTemplateIdReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(UpdateSegmentsTemplateIdModuleJNI.new_UpdateSegmentsTemplateIdReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272315);
         if (!result.a) {
            return;
         }
      }

   }

   /**
    * Returns 0 for null. When a wrapper exists its cPtr wins, so once the wrapper has run this
    * reports 0 even before swigCPtr is cleared.
    */
   public static long getCPtr(UpdateSegmentsTemplateIdReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper;
         if ((wrapper = struct.cleanupWrap) != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct with no ownership check; within this class only
    * CustomCleanupWrapper.run calls it, after checking its own flag.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(cPtr, null, redirect, true, 272313);
         if (result.a) {
            return;
         }
      }

      UpdateSegmentsTemplateIdModuleJNI.delete_UpdateSegmentsTemplateIdReqStruct(cPtr);
   }

   // Frees the native object at most once, whether run by delete() or by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Being a static nested class, the wrapper keeps no reference to the outer handle, which the
       * Cleaner needs in order to see that handle become unreachable.
       */
      public transient long cPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, swigCMemOwn, this, redirect, false, 272305);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = swigCMemOwn;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result;
            result = PatchProxy.a(this, redirect, false, 272306);
            if (result.a) {
               return;
            }
         }

         // Example: the first run with cPtr X and ownership true clears the flag, frees X and
         // zeroes cPtr; a second run from delete() or the Cleaner finds 0 and does nothing.
         long ptr = this.cPtr;
         if (ptr != 0L) {
            // Without ownership the native struct is freed elsewhere, so only the pointer is
            // dropped.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               UpdateSegmentsTemplateIdReqStruct.deleteInner(ptr);
            }

            this.cPtr = 0L;
         }

      }
   }

   public UpdateSegmentsByTemplateIdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272310);
         if (result.a) {
            return (UpdateSegmentsByTemplateIdParam)result.b;
         }
      }

      long paramsPtr = UpdateSegmentsTemplateIdModuleJNI.UpdateSegmentsTemplateIdReqStruct_params_get(this.swigCPtr, this);
      if (paramsPtr == 0L) {
         return null;
      } else {
         // Created with ownership false, so deleting or collecting the returned wrapper frees
         // nothing native.
         UpdateSegmentsByTemplateIdParam params = new UpdateSegmentsByTemplateIdParam(paramsPtr, false);
         return params;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult patchResult;
         patchResult = PatchProxy.a(this, redirect, false, 272314);
         if (patchResult.a) {
            return patchResult.h;
         }
      }

      // Going through getCPtr makes this report 0 after the native struct has been freed.
      long result = getCPtr(this);
      return result;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(this, redirect, false, 272311);
         if (result.a) {
            return;
         }
      }

      // A second delete() finds swigCPtr already 0 and goes straight to super.delete(); the method
      // is synchronized so two callers cannot both pass this check.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Running the wrapper here also disarms the Cleaner, whose later run then sees cPtr
               // 0.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base-class handle is released only after this class's own state is cleared.
      super.delete();
   }

   public UpdateSegmentsTemplateIdReqStruct(long cPtr) {
      // Wraps an existing native pointer and takes ownership of it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 272312);
         if (!result.a) {
            return;
         }
      }

   }

   public UpdateSegmentsTemplateIdReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass is built from the pointer the native smart-pointer upcast returns, while
      // this class keeps the original cPtr.
      super(UpdateSegmentsTemplateIdModuleJNI.UpdateSegmentsTemplateIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 272308);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper wrapper;
      // Only owning handles get a cleaner; a borrowed pointer is never freed from Java.
      if (cMemoryOwn) {
         wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         UpdateSegmentsTemplateIdModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   public void setParams(UpdateSegmentsByTemplateIdParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(params, this, redirect, false, 272309);
         if (result.a) {
            return;
         }
      }

      // getCPtr(params) gives 0 when params is null; the Java object is passed along with its
      // pointer.
      UpdateSegmentsTemplateIdModuleJNI.UpdateSegmentsTemplateIdReqStruct_params_set(this.swigCPtr, this, UpdateSegmentsByTemplateIdParam.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cMemoryOwn, this, redirect, false, 272307);
         if (result.a) {
            return;
         }
      }

      // Keeping the wrapper's flag in step stops the Cleaner from freeing memory that has been
      // handed off: after swigSetCMemOwn(false), its run sees ownership false and only zeroes
      // cPtr.
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }
}
