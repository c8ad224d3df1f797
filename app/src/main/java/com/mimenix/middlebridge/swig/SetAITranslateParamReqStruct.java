/*
 * Wraps a native request that carries an AiTranslateParam, extending DraftReqStruct. Its
 * constructors either allocate through SetAITranslateParamModuleJNI or adopt a pointer, and a lone
 * pointer is owned by default. Owned instances register a CustomCleanupWrapper so the native
 * object is freed once. getParams and setParams pass swigCPtr to the native accessors, while
 * getCPtr and getObjPointer report the wrapper's pointer whenever a wrapper exists. delete(),
 * swigSetCMemOwn and the cleanup share one ownership flag, mirrored between this object and the
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAITranslateParamReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Ownership flag at this level; swigSetCMemOwn updates it, then the wrapper's copy, then the
    * base class.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   private transient SetAITranslateParamReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252940);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252936);
         if (result.a) {
            return;
         }
      }

      // Repeat calls find swigCPtr zero and skip straight to the base class. Running the wrapper
      // clears its flag, so the registered cleanup frees nothing afterwards.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            SetAITranslateParamReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * The returned wrapper is built with ownership false, so it never frees the params it points
    * to. A zero pointer from the native side yields null rather than an empty object.
    */
   public AiTranslateParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252935);
         if (result.a) {
            return (AiTranslateParam)result.b;
         }
      }

      // Reads through swigCPtr, not getCPtr, so it uses this object's own field.
      long paramPtr = SetAITranslateParamModuleJNI.SetAITranslateParamReqStruct_params_get(this.swigCPtr, this);
      AiTranslateParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new AiTranslateParam(paramPtr, false);
      }

      return param;
   }

   /**
    * Null gives 0, and a wrapper's pointer wins over swigCPtr. For example, a struct adopted as
    * (800, false) has no wrapper and returns 800. An owned one returns 800 until delete() runs the
    * wrapper and it drops to 0.
    */
   public static long getCPtr(SetAITranslateParamReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetAITranslateParamReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, changeQuickRedirect, true, 252939);
         if (result.a) {
            return;
         }
      }

      SetAITranslateParamModuleJNI.delete_SetAITranslateParamReqStruct(ptr);
   }

   public void setParams(AiTranslateParam param) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, changeQuickRedirect, false, 252938);
         if (result.a) {
            return;
         }
      }

      // Passes the param's address together with the param itself, so the param stays reachable
      // during the native call.
      SetAITranslateParamModuleJNI.SetAITranslateParamReqStruct_params_set(this.swigCPtr, this, AiTranslateParam.getCPtr(param), param);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 252933);
         if (result.a) {
            return;
         }
      }

      // Mirroring the flag into the wrapper means that handing ownership away with false stops the
      // Cleaner from freeing the native object later.
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      SetAITranslateParamReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.memOwned = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public SetAITranslateParamReqStruct() {
      this(SetAITranslateParamModuleJNI.new_SetAITranslateParamReqStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252941);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Takes ownership of the given pointer. Use the two-argument form with false for a pointer this
    * object must not free.
    */
   public SetAITranslateParamReqStruct(long swigCPtr) {
      this(swigCPtr, true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 252937);
         if (result.a) {
            return;
         }
      }

   }

   public SetAITranslateParamReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the upcast value, while swigCPtr keeps the original for this
      // class's native accessors.
      super(SetAITranslateParamModuleJNI.SetAITranslateParamReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 252934);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // A cleanup is registered only when owned; if a redirect returned early above, neither field
      // is set and no cleanup exists.
      if (swigCMemOwnDerived) {
         this.cleanupWrap = new SetAITranslateParamReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         SetAITranslateParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Holds only the pointer and the flag, so the Cleaner's reference to it does not keep the outer
    * object alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean memOwned;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252932);
            if (result.a) {
               return;
            }
         }

         if (this.nativePtr != 0L) {
            if (this.memOwned) {
               // Clearing the flag before deleteInner ensures that delete() and the Cleaner
               // together free the pointer only once.
               this.memOwned = false;
               SetAITranslateParamReqStruct.deleteInner(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long nativePtr, boolean memOwned) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(nativePtr, memOwned, this, quickRedirect, false, 252931);
            if (result.a) {
               return;
            }
         }

         this.memOwned = memOwned;
         this.nativePtr = nativePtr;
      }
   }
}
