/*
 * Wraps a native request struct by pointer and exposes its params field as a VideoReplaceParam.
 * The constructor gives the DraftReqStruct base an upcast pointer. When it owns the native object,
 * it also registers a CustomCleanupWrapper with the cleaner, so the object is freed once, either
 * by delete() or after this wrapper becomes unreachable. While changeQuickRedirect is set, each
 * method first offers its call to PatchProxy and skips its own body if the result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateSetGameplayPathReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwnDerived;
   /**
    * Pointer as this class sees it, while the base holds the upcast one; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Null for a borrowed pointer. As a static nested class, the wrapper holds no reference back
    * here, so the cleaner registration cannot keep this object reachable.
    */
   private transient TemplateSetGameplayPathReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public TemplateSetGameplayPathReqStruct(long cPtr, boolean ownsMemory) {
      // If PatchProxy handles construction, the fields below keep their defaults of 0, false and
      // null.
      super(TemplateSetGameplayPathModuleJNI.TemplateSetGameplayPathReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 264657).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = ownsMemory;
         if (ownsMemory) {
            // the native object is released when this wrapper becomes unreachable
            TemplateSetGameplayPathReqStruct.CustomCleanupWrapper wrapper = new TemplateSetGameplayPathReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
            this.cleanupWrap = wrapper;
            TemplateSetGameplayPathModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Returns 0 for null. An owned object reads the wrapper's pointer, which run() zeroes, so after
    * delete() this returns 0; a borrowed one reads the stored field.
    */
   public static long getCPtr(TemplateSetGameplayPathReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         TemplateSetGameplayPathReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      long pointer;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264663);
         if (result.a) {
            pointer = result.h;
            return pointer;
         }
      }

      pointer = getCPtr(this);
      return pointer;
   }

   /**
    * Static so the cleanup wrapper can free the native object from its pointer alone.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 264662).a) {
         TemplateSetGameplayPathModuleJNI.delete_TemplateSetGameplayPathReqStruct(cPtr);
      }
   }

   public TemplateSetGameplayPathReqStruct() {
      // Allocates a native struct and owns it.
      this(TemplateSetGameplayPathModuleJNI.new_TemplateSetGameplayPathReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264664).a) {
         return;
      }
   }

   public TemplateSetGameplayPathReqStruct(long cPtr) {
      // Assumes ownership of the given pointer; a borrowed pointer needs the two-argument
      // constructor with false.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 264661).a) {
         return;
      }
   }

   public VideoReplaceParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264659);
         if (result.a) {
            return (VideoReplaceParam)result.b;
         }
      }

      // Reads through the raw field, which is 0 after delete(). A 0 result gives null; any other
      // is wrapped without ownership, so dropping it frees nothing.
      long paramsPtr = TemplateSetGameplayPathModuleJNI.TemplateSetGameplayPathReqStruct_params_get(this.swigCPtr, this);
      VideoReplaceParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new VideoReplaceParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(VideoReplaceParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 264658).a) {
         TemplateSetGameplayPathModuleJNI.TemplateSetGameplayPathReqStruct_params_set(this.swigCPtr, this, VideoReplaceParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 264656).a) {
         // The wrapper's flag governs what the cleaner frees and this one what delete() frees, so
         // both change together; setting false before handing the object elsewhere stops either
         // path from freeing it.
         this.swigCMemOwnDerived = ownsMemory;
         TemplateSetGameplayPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 264660).a) {
         // The pointer guard makes repeat calls go straight to super.delete(). Example: the first
         // delete() of an owned struct runs the wrapper, which calls deleteInner and zeroes its
         // pointer, so a later cleaner run finds 0 and frees nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               TemplateSetGameplayPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object at most once, if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 264654).a) {
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 264655).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  TemplateSetGameplayPathReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
