/*
 * Wraps one native update-common-mask request and forwards the maskId, param and parentInfo
 * accessors to UpdateCommonMaskModuleJNI with the stored native address. Ownership is tracked by
 * swigCMemOwnDerived on the object and by ownsPointer on a CustomCleanupWrapper registered with a
 * Cleaner. The base DraftReqStruct separately wraps the upcast address. Native memory is freed at
 * most once, by an explicit delete() or by the Cleaner after the object becomes unreachable,
 * whichever runs first. The wrapper zeroes its pointer so the other path becomes a no-op. When a
 * patch redirect is installed and reports handling a call, the body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCommonMaskReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Present only for owning instances. The Cleaner holds it, and it must never reference this
    * object, or the object could not be collected.
    */
   private transient UpdateCommonMaskReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   /**
    * Address of the derived native object, distinct from the upcast address the base class keeps;
    * it is zero once delete() has run.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;

   public UpdateCommonMaskReqStruct() {
      // Allocates a fresh native request and takes ownership, so it is freed by delete() or by the
      // Cleaner.
      this(UpdateCommonMaskModuleJNI.new_UpdateCommonMaskReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 269315);
      }
   }

   public UpdateCommonMaskReqStruct(long cPtr) {
      // Assumes ownership of cPtr, so the caller must not free that address itself.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 269307);
      }
   }

   public UpdateCommonMaskReqStruct(final long cPtr, boolean cMemoryOwn) {
      super(UpdateCommonMaskModuleJNI.UpdateCommonMaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the patch handles construction, no wrapper is set and swigCPtr stays zero, so the
      // accessors pass address 0 to native code.
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 269305).a) {
         this.cleanupWrap = null;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // A non-owning instance gets no wrapper and no Cleaner, so dropping it never frees the
         // native object.
         if(cMemoryOwn) {
            this.cleanupWrap = new UpdateCommonMaskReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateCommonMaskModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public static long getCPtr(UpdateCommonMaskReqStruct struct) {
      if(struct == null) {
         return 0L;
      } else {
         UpdateCommonMaskReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         long ptr;
         // When a wrapper exists, its pointer is read instead of swigCPtr, so this returns 0 after
         // the wrapper has run rather than a freed address.
         if(wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.swigCPtr;
         }

         return ptr;
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 269310).a) {
         UpdateCommonMaskModuleJNI.delete_UpdateCommonMaskReqStruct(cPtr);
      }
   }

   public String getMaskId() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269311);
         if(result.a) {
            return (String)result.b;
         }
      }
      // Reads through swigCPtr directly, so after delete() native code receives address 0.
      return UpdateCommonMaskModuleJNI.UpdateCommonMaskReqStruct_maskId_get(this.swigCPtr, this);
   }

   public void setMaskId(String maskId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(maskId, this, redirect, false, 269303).a) {
         UpdateCommonMaskModuleJNI.UpdateCommonMaskReqStruct_maskId_set(this.swigCPtr, this, maskId);
      }
   }

   public CommonMaskParam getParam() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269309);
         if(result.a) {
            return (CommonMaskParam)result.b;
         }
      }
      long paramPtr = UpdateCommonMaskModuleJNI.UpdateCommonMaskReqStruct_param_get(this.swigCPtr, this);
      // A zero address maps to null; otherwise the param is wrapped with its ownership flag set to
      // false.
      return paramPtr == 0L?null:new CommonMaskParam(paramPtr, false);
   }

   public void setParam(CommonMaskParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(param, this, redirect, false, 269304).a) {
         // Passes both the param address and the param proxy itself, keeping the proxy reachable
         // during the native call.
         UpdateCommonMaskModuleJNI.UpdateCommonMaskReqStruct_param_set(this.swigCPtr, this, CommonMaskParam.getCPtr(param), param);
      }
   }

   public MaskParentInfo getParentInfo() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269308);
         if(result.a) {
            return (MaskParentInfo)result.b;
         }
      }
      long parentInfoPtr = UpdateCommonMaskModuleJNI.UpdateCommonMaskReqStruct_parentInfo_get(this.swigCPtr, this);
      return parentInfoPtr == 0L?null:new MaskParentInfo(parentInfoPtr, false);
   }

   public void setParentInfo(MaskParentInfo parentInfo) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(parentInfo, this, redirect, false, 269306).a) {
         UpdateCommonMaskModuleJNI.UpdateCommonMaskReqStruct_parentInfo_set(this.swigCPtr, this, MaskParentInfo.getCPtr(parentInfo), parentInfo);
      }
   }

   /**
    * Synchronized so two callers cannot both see a non-zero swigCPtr and free twice. Only an
    * owning instance frees native memory, through the wrapper. A second call finds swigCPtr zero
    * and goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 269314).a) {
         long ptr = this.swigCPtr;
         if(ptr != 0L) {
            if(this.swigCMemOwnDerived) {
               UpdateCommonMaskReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Always reached, so the base proxy's delete runs even when this object had nothing to
         // free.
         super.delete();
      }
   }

   /**
    * Reports the derived address via getCPtr, not the upcast address held by the base class.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269312);
         if(result.a) {
            return result.h;
         }
      }
      long ptr = getCPtr(this);
      return ptr;
   }

   /**
    * Keeps the object flag, the wrapper flag and the base flag in step. An instance built without
    * ownership has no wrapper, so only the two flags change.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 269313).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateCommonMaskReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.ownsPointer = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static nested so it holds no reference to the outer proxy, which the Cleaner needs in order
    * to ever fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long pointer;
      protected transient boolean ownsPointer;
      public static ChangeQuickRedirect quickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 269302).a) {
            long ptr = this.pointer;
            // Idempotent: ownsPointer is cleared before deleteInner and pointer is zeroed
            // afterwards, so a second run from delete() or the Cleaner does nothing. A non-owning
            // wrapper only zeroes its pointer.
            if(ptr != 0L) {
               if(this.ownsPointer) {
                  this.ownsPointer = false;
                  UpdateCommonMaskReqStruct.deleteInner(ptr);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 269301).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }
   }
}
