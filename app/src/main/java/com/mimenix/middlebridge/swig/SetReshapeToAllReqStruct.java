/*
 * Wraps a native reshape-to-all request through a raw pointer, with SegmentIdParam as its params
 * type. An owning instance gets a CustomCleanupWrapper registered as a cleaner, and delete()
 * invokes the same wrapper. Because the wrapper zeroes its state after the first run, the native
 * delete happens once whichever path fires first. Accessors pass the stored pointer to native
 * calls. Every method is guarded by the hotfix redirect, which can take over the call and supply
 * the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetReshapeToAllReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Null when the instance does not own its native object. getCPtr reads the pointer from here
    * when it is present.
    */
   private transient SetReshapeToAllReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public SetReshapeToAllReqStruct() {
      this(SetReshapeToAllModuleJNI.new_SetReshapeToAllReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 257832).a) {
      }
   }

   /**
    * The upcast result goes to the base class, while swigCPtr keeps the pointer as passed. The
    * setup below is skipped when a patch handles the constructor.
    */
   public SetReshapeToAllReqStruct(long cPtr, boolean cMemoryOwn) {
      super(SetReshapeToAllModuleJNI.SetReshapeToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      boolean register = true;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 257825).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (!cMemoryOwn) {
            register = false;
         }

         // An owning instance frees its native object through a cleaner once it becomes unreachable.
         if (register) {
            SetReshapeToAllReqStruct.CustomCleanupWrapper wrap = new SetReshapeToAllReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrap;
            SetReshapeToAllModuleJNI.registerCleaner(this, wrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public SetReshapeToAllReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 257829).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 257831);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Returns null for a zero native pointer. Otherwise it returns a SegmentIdParam over the same
    * native memory, built with ownership false.
    */
   public SegmentIdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 257826);
         if (result.a) {
            return (SegmentIdParam)result.b;
         }
      }

      long ptr = SetReshapeToAllModuleJNI.SetReshapeToAllReqStruct_params_get(this.swigCPtr, this);
      SegmentIdParam params;
      if (ptr == 0L) {
         params = null;
      } else {
         params = new SegmentIdParam(ptr, false);
      }

      return params;
   }

   /**
    * For an owning instance, reads the wrapper's pointer, which becomes 0 once freed by delete()
    * or the cleaner. Otherwise it reads swigCPtr, and a null struct gives 0.
    */
   public static long getCPtr(SetReshapeToAllReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetReshapeToAllReqStruct.CustomCleanupWrapper wrap = struct.cleanupWrap;
         if (wrap != null) {
            ptr = wrap.cPointer;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Deletes without any ownership check. The check is done in CustomCleanupWrapper.run before
    * this is called.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 257830).a) {
         SetReshapeToAllModuleJNI.delete_SetReshapeToAllReqStruct(ptr);
      }
   }

   public void setParams(SegmentIdParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 257827).a) {
         // The param's pointer comes from SegmentIdParam.getCPointer.
         SetReshapeToAllModuleJNI.SetReshapeToAllReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 257828).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetReshapeToAllReqStruct.CustomCleanupWrapper wrap = this.cleanupWrap;
               if (wrap != null) {
                  wrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 257824).a) {
         this.swigCMemOwnDerived = own;
         SetReshapeToAllReqStruct.CustomCleanupWrapper wrap = this.cleanupWrap;
         if (wrap != null) {
            wrap.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Carries its own copies of the pointer and flag, because a cleaner action must not reference
    * the object it watches or that object would never become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 257823).a) {
            long ptr = this.cPointer;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  SetReshapeToAllReqStruct.deleteInner(ptr);
               }

               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, own, this, redirect, false, 257822).a) {
            this.ownsMemory = own;
            this.cPointer = cPtr;
         }
      }
   }
}
