/*
 * Java handle for a native text-animation update request whose one field is an
 * UpdateTextAnimParam. It keeps the raw pointer for its own native calls and passes a
 * smart-pointer-upcast pointer to DraftReqStruct. An owning request registers a static cleanup
 * runnable with a Cleaner, and ownership can later be turned off through swigSetCMemOwn so the
 * cleaner frees nothing. The params accessors go through UpdateTextAnimModuleJNI and hand back
 * non-owning param handles. Every method first offers the call to PatchProxy and skips its body
 * when that reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextAnimReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * This class's own ownership flag, kept apart from the base class's flag and read by delete().
    */
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;
   private transient CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      // All three ownership flags are changed together: this class, the cleanup wrapper and the
      // base class. Passing false, for example, stops the Cleaner from freeing memory that now
      // belongs elsewhere.
      if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 273145).a) {
         swigCMemOwnDerived = memOwn;
         CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
         if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273148).a) {
         if (swigCPtr != 0L) {
            // Clearing swigCMemOwnDerived after running the wrapper, and zeroing swigCPtr below,
            // makes a repeated delete() a no-op here.
            if (swigCMemOwnDerived) {
               CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
               if (customCleanupWrapper != null) {
                  // Frees the native request only if the wrapper's own flag is still true, so an
                  // ownership handed off through swigSetCMemOwn(false) is respected.
                  customCleanupWrapper.run();
               }

               swigCMemOwnDerived = false;
            }

            swigCPtr = 0L;
         }

         // The base class then drops its upcast pointer.
         super.delete();
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273152);
         if (result.a) {
            // A patched implementation supplies the pointer through the result's h field.
            return result.h;
         }
      }

      // Goes through getCPtr, so an owning request that has been deleted reports 0.
      return getCPtr(this);
   }

   public UpdateTextAnimReqStruct() {
      // Allocates a fresh native request and takes ownership of it.
      this(UpdateTextAnimModuleJNI.new_UpdateTextAnimReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 273153);
      }
   }

   public UpdateTextAnimReqStruct(long cPtr) {
      // Takes ownership of an existing pointer, so the Cleaner will free it unless ownership is
      // later turned off.
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273149);
      }
   }

   /**
    * A wrapper, when present, supplies the pointer, so the result follows cleanup: an owning
    * request at p returns p, then 0 once deleted. A non-owning request returns its stored field,
    * and null returns 0.
    */
   public static long getCPtr(UpdateTextAnimReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273151).a) {
         UpdateTextAnimModuleJNI.delete_UpdateTextAnimReqStruct(cPtr);
      }
   }

   public UpdateTextAnimReqStruct(long cPtr, boolean cMemOwn) {
      // DraftReqStruct receives the upcast pointer, while this class stores cPtr as given.
      super(UpdateTextAnimModuleJNI.UpdateTextAnimReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273146).a) {
         swigCPtr = cPtr;
         swigCMemOwnDerived = cMemOwn;
         // A cleaner is registered only when this object owns the native memory.
         if (cMemOwn) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            cleanupWrap = wrapper;
            UpdateTextAnimModuleJNI.registerCleaner(this, wrapper);
         } else {
            cleanupWrap = null;
         }
      }
   }

   public UpdateTextAnimParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273147);
         if (result.a) {
            return (UpdateTextAnimParam)result.b;
         }
      }

      // Uses the stored swigCPtr directly, not getCPtr.
      long paramsPtr = UpdateTextAnimModuleJNI.UpdateTextAnimReqStruct_params_get(swigCPtr, this);
      UpdateTextAnimParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // The handle is built with cMemOwn false, so it gets no cleaner and collecting it frees
         // nothing; the native params stay with the request.
         params = new UpdateTextAnimParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(UpdateTextAnimParam params) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 273150).a) {
         // A null param is passed as pointer 0 together with a null wrapper.
         UpdateTextAnimModuleJNI.UpdateTextAnimReqStruct_params_set(swigCPtr, this, UpdateTextAnimParam.getCPtr(params), params);
      }
   }

   /**
    * Static and holding only the pointer and flag, so it never keeps the request itself reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273144).a) {
            long cPtr = swigCPtr;
            // Checking and zeroing the pointer means a run from delete() and a later run from the
            // Cleaner free the object no more than once between them.
            if (cPtr != 0L) {
               if (swigCMemOwn) {
                  swigCMemOwn = false;
                  UpdateTextAnimReqStruct.deleteInner(cPtr);
               }

               swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273143).a) {
            swigCMemOwn = cMemOwn;
            swigCPtr = cPtr;
         }
      }
   }
}
