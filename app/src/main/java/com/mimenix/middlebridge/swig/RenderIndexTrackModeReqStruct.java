/*
 * Wraps a native RenderIndexTrackModeReqStruct for Java callers and manages who frees it.
 * Construction either allocates a new native struct or adopts a given pointer. For owned pointers
 * it registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper, so
 * explicit deletion and garbage collection share one release path. swigSetCMemOwn keeps the
 * wrapper's ownership flag in step with this object's, and getParams/setParams read and write the
 * params field through the live pointer. Each method first offers the call to PatchProxy when
 * changeQuickRedirect is set, and returns early if its result's a flag reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RenderIndexTrackModeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native object; the superclass is given the upcast pointer instead.
    * delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Whether this instance must free swigCPtr; delete() clears it once the wrapper has run.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for instances constructed as owners; getCPtr reads its cPtr in preference to
    * swigCPtr.
    */
   private transient RenderIndexTrackModeReqStruct.CustomCleanupWrapper cleanupWrap;

   public RenderIndexTrackModeReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer converted to its own type by the native upcast,
      // together with the same ownership flag.
      super(RenderIndexTrackModeModuleJNI.RenderIndexTrackModeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 245440).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only owning instances get a cleaner, so a borrowed pointer is never freed when this
      // wrapper is collected.
      if (cMemoryOwn) {
         RenderIndexTrackModeModuleJNI.registerCleaner(this, this.cleanupWrap = new RenderIndexTrackModeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Adopts cPtr as owned, so the native struct is freed on delete() or when this object is
    * collected.
    */
   public RenderIndexTrackModeReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 245442).a) {
      }
   }

   /**
    * Returns 0 for null. For an owner it reports the wrapper's pointer, which run() zeroes, so
    * after delete() this returns 0 rather than the old address.
    */
   public static long getCPtr(RenderIndexTrackModeReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         RenderIndexTrackModeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245441).a) {
         return;
      }
      // A zero pointer means already deleted, so a second delete() skips straight to the base
      // class.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            RenderIndexTrackModeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Running the wrapper rather than calling deleteInner directly clears its owned
               // flag and pointer, so a later Cleaner run frees nothing a second time.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base class's delete() runs in every case, even when this part was already cleared.
      super.delete();
   }

   /**
    * Setting false also disarms the registered cleaner through the shared wrapper. A non-owning
    * instance has no wrapper, so setting true on it registers no cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 245439).a) {
         return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      RenderIndexTrackModeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.owned = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Frees the native struct at cPtr with no ownership check; the cleanup wrapper calls it only
    * while it still owns the pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 245443).a) {
         return;
      }
      RenderIndexTrackModeModuleJNI.delete_RenderIndexTrackModeReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245445);
         if (result.a) {
            return result.h;
         }
      }

      // Same result as getCPtr(this), so 0 once deleted.
      return getCPtr(this);
   }

   /**
    * Allocates a fresh native struct and takes ownership of it.
    */
   public RenderIndexTrackModeReqStruct() {
      this(RenderIndexTrackModeModuleJNI.new_RenderIndexTrackModeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245446);
         if (result.a) {
         }
      }
   }

   public void setParams(RenderIndexTrackModeParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 245444).a) {
         return;
      }

      // Passes both the raw pointer and the Java object; a null param is sent as pointer 0.
      RenderIndexTrackModeModuleJNI.RenderIndexTrackModeReqStruct_params_set(this.swigCPtr, this, RenderIndexTrackModeParam.getCPtr(param), param);
   }

   public RenderIndexTrackModeParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245447);
         if (result.a) {
            return (RenderIndexTrackModeParam)result.b;
         }
      }

      long paramPtr = RenderIndexTrackModeModuleJNI.RenderIndexTrackModeReqStruct_params_get(this.swigCPtr, this);
      RenderIndexTrackModeParam param;
      // A 0 result from the native getter becomes null instead of a wrapper.
      if (paramPtr == 0L) {
         param = null;
      } else {
         // Built with ownership false, so no cleaner is registered and dropping this wrapper never
         // frees the params memory.
         param = new RenderIndexTrackModeParam(paramPtr, false);
      }

      return param;
   }

   // Frees the native object at most once, whether run by delete() or by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before freeing, so a second run() skips deleteInner.
       */
      protected transient boolean owned;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 245437).a) {
            return;
         }
         this.owned = owned;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 245438).a) {
            return;
         }
         long pointer = this.cPtr;
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               RenderIndexTrackModeReqStruct.deleteInner(pointer);
            }

            // Zeroed even when not owned, so getCPtr also reports 0 after delete() for a disowned
            // instance.
            this.cPtr = 0L;
         }
      }
   }
}
