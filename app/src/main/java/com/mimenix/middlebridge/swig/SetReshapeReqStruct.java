/*
 * Wraps a native reshape request object held by a raw pointer and controls when that object is
 * freed. Construction stores the pointer and, for an owning instance, builds a
 * CustomCleanupWrapper that the module registers as a cleaner. delete() runs that same wrapper, so
 * whichever path comes first frees the object and the other finds nothing left to free. getParams
 * and setParams reach the native params member through module calls on the stored pointer. Each
 * method first offers the call to the hotfix redirect and skips its own body when the proxy
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetReshapeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Shared with the registered cleaner. It is null for a non-owning instance, and getCPtr then
    * falls back to swigCPtr.
    */
   private transient SetReshapeReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public SetReshapeReqStruct() {
      this(SetReshapeModuleJNI.new_SetReshapeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 257807).a) {
      }
   }

   /**
    * The base class receives the upcast pointer, while this class keeps cPtr as given. The fields
    * below are set only when no patch takes over.
    */
   public SetReshapeReqStruct(long cPtr, boolean cMemoryOwn) {
      super(SetReshapeModuleJNI.SetReshapeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      boolean register = true;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 257800).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (!cMemoryOwn) {
            register = false;
         }

         // An owning instance frees its native object through a cleaner once it becomes unreachable.
         if (register) {
            SetReshapeReqStruct.CustomCleanupWrapper wrap = new SetReshapeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrap;
            SetReshapeModuleJNI.registerCleaner(this, wrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public SetReshapeReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 257803).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 257806);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * A zero native pointer yields null. Otherwise the result wraps the same native memory with
    * ownership false, so that wrapper is not asked to free it.
    */
   public ApplyEffectParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 257804);
         if (result.a) {
            return (ApplyEffectParam)result.b;
         }
      }

      long ptr = SetReshapeModuleJNI.SetReshapeReqStruct_params_get(this.swigCPtr, this);
      ApplyEffectParam params;
      if (ptr == 0L) {
         params = null;
      } else {
         params = new ApplyEffectParam(ptr, false);
      }

      return params;
   }

   /**
    * Prefers the wrapper's pointer, which run() zeroes once the object is freed, and falls back to
    * swigCPtr when there is no wrapper; null gives 0. Example: an owning instance reports 0 here
    * after delete().
    */
   public static long getCPtr(SetReshapeReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetReshapeReqStruct.CustomCleanupWrapper wrap = struct.cleanupWrap;
         if (wrap != null) {
            ptr = wrap.cPointer;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees unconditionally; here its caller, CustomCleanupWrapper.run, makes the ownership check.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 257805).a) {
         SetReshapeModuleJNI.delete_SetReshapeReqStruct(ptr);
      }
   }

   public void setParams(ApplyEffectParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 257801).a) {
         SetReshapeModuleJNI.SetReshapeReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(params), params);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 257802).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetReshapeReqStruct.CustomCleanupWrapper wrap = this.cleanupWrap;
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
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 257799).a) {
         this.swigCMemOwnDerived = own;
         SetReshapeReqStruct.CustomCleanupWrapper wrap = this.cleanupWrap;
         if (wrap != null) {
            wrap.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Holds copies of the pointer and flag rather than a reference to the struct. A cleaner action
    * that reached its referent would keep it reachable, and the action would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 257798).a) {
            long ptr = this.cPointer;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  SetReshapeReqStruct.deleteInner(ptr);
               }

               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, own, this, redirect, false, 257797).a) {
            this.ownsMemory = own;
            this.cPointer = cPtr;
         }
      }
   }
}
