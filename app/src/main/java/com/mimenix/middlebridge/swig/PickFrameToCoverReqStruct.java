/*
 * Wraps a native pick-frame-to-cover request struct for Java and reads or writes its params
 * through static native calls in PickFrameToCoverModuleJNI. It keeps the struct's own pointer and
 * gives DraftReqStruct the upcast base pointer. When an instance owns its native memory, the
 * constructor builds a CustomCleanupWrapper that holds only the pointer and registers it through
 * PickFrameToCoverModuleJNI.registerCleaner. The memory is then freed by an explicit delete() or
 * by that registered cleanup, and the wrapper's flags keep it from being freed twice. Most methods
 * first ask PatchProxy whether a patch handles the call, and if so they skip their own body or
 * return the patch's result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PickFrameToCoverReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public volatile transient Object robustFieldMap;
   /**
    * Derived-class pointer, zeroed by delete(); kept apart from the upcast pointer that
    * DraftReqStruct receives.
    */
   private transient long swigCPtr;
   /**
    * True while this Java object must free the native struct; swigSetCMemOwn copies changes into
    * cleanupWrap.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owning instances. As a static nested class it holds no reference back to
    * this object, so registering it for cleanup does not keep this object reachable.
    */
   private transient PickFrameToCoverReqStruct.CustomCleanupWrapper cleanupWrap;

   public PickFrameToCoverReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class gets the pointer converted by SWIGSmartPtrUpcast, not the raw pointer, with
      // the same ownership flag.
      super(PickFrameToCoverModuleJNI.PickFrameToCoverReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      // If a patch handles construction, none of the fields below are set, so the pointer stays 0
      // and no cleanup is registered.
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 238546).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only owning instances get a cleanup wrapper; a non-owning view must never free the
         // memory it points at.
         if (swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            PickFrameToCoverModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public PickFrameToCoverReqStruct(long swigCPtr) {
      // Takes ownership, so the pointer will be freed by delete() or by the registered cleanup.
      this(swigCPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 238549).a) {
         ;
      }
   }

   public PickFrameToCoverReqStruct() {
      // Allocates a new native struct and owns it.
      this(PickFrameToCoverModuleJNI.new_PickFrameToCoverReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238552).a) {
         ;
      }
   }

   /**
    * Frees the native struct at most once, because the wrapper's run() zeroes its own pointer and
    * owner flag, so a second delete() or the later cleanup finds nothing to free. Synchronized so
    * that two threads deleting the same instance cannot both enter the branch. Unless a patch
    * handles the call, super.delete() is reached even for a non-owning or already deleted
    * instance, so the base class can release its own part.
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238548).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
            // Cleared after the free so that later calls see the object as no longer owning.
            this.swigCMemOwnDerived = false;
         }
         this.swigCPtr = 0L;
      }
      super.delete();
   }

   /**
    * Prefers the wrapper's pointer because run() zeroes it. For example, an owning instance built
    * with pointer p returns p until delete() or cleanup, and 0 after. Non-owning instances have no
    * wrapper and return swigCPtr, which delete() zeroes. A null argument yields 0.
    */
   public static long getCPtr(PickFrameToCoverReqStruct struct) {
      if (struct == null) {
         return 0L;
      }
      CustomCleanupWrapper wrapper = struct.cleanupWrap;
      return wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
   }

   /**
    * The ownership change must also reach the wrapper, or the registered cleanup would act on a
    * stale flag. false (ownership handed to native code) stops the later free, and true turns it
    * back on. The base class is updated last.
    */
   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 238545).a) {
         return;
      }
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsNative = swigCMemOwnDerived;
      }
      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   /**
    * Static and taking only the pointer, so the wrapper can free memory without holding the Java
    * object.
    */
   public static void deleteInner(long swigCPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 238550).a) {
         return;
      }
      PickFrameToCoverModuleJNI.delete_PickFrameToCoverReqStruct(swigCPtr);
   }

   /**
    * Same value as getCPtr(this) unless a patch supplies one.
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238551);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public void setParams(PickFrameToCoverParam param) {
      if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 238553).a) {
         return;
      }
      // Sends the native pointer together with the Java object for both this struct and the param;
      // a null param goes over as pointer 0 through getCPtr.
      PickFrameToCoverModuleJNI.PickFrameToCoverReqStruct_params_set(this.swigCPtr, this, PickFrameToCoverParam.getCPtr(param), param);
   }

   public PickFrameToCoverParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238547);
         if (result.a) {
            return (PickFrameToCoverParam) result.b;
         }
      }
      long paramPtr = PickFrameToCoverModuleJNI.PickFrameToCoverReqStruct_params_get(this.swigCPtr, this);
      // Wraps the result as a non-owning view (false), so deleting or cleaning up the returned
      // object never frees memory held by this struct; pointer 0 maps to null.
      return paramPtr == 0L ? null : new PickFrameToCoverParam(paramPtr, false);
   }

   /**
    * Carries its own copy of the pointer and owner flag, so it can still run once the outer object
    * is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         if (CustomCleanupWrapper.quickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, CustomCleanupWrapper.quickRedirect, false, 238543).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }

      @Override
      public final void run() {
         // Clears ownsNative before freeing and zeroes nativePtr afterwards. Repeated runs from
         // delete() and the registered cleanup therefore free the memory only once, and a
         // non-owning wrapper just drops the pointer.
         if (CustomCleanupWrapper.quickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.quickRedirect, false, 238544).a) {
            if (this.nativePtr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  PickFrameToCoverReqStruct.deleteInner(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
