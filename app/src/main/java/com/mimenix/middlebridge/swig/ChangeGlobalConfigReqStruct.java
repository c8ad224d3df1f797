/*
 * Wraps a native global-config request struct, letting Java code create it, get and set its
 * GlobalConfigParam, and release it. Constructors keep the native pointer and, for owned memory,
 * build a CustomCleanupWrapper and register it through
 * ChangeGlobalConfigModuleJNI.registerCleaner, which uses Cleaner.create. delete() runs that
 * wrapper, zeroes the pointer and then calls the base delete, while the wrapper's cleared flag and
 * pointer stop the cleaner from freeing the struct again. Before doing their own work, methods
 * hand the call to PatchProxy when changeQuickRedirect is non-null and may return from there.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChangeGlobalConfigReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Original pointer used for params access; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Separate from the base class's flag; decides whether delete() runs the wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owned objects; getCPtr prefers its pointer over swigCPtr.
    */
   private transient ChangeGlobalConfigReqStruct.CustomCleanupWrapper cleanupWrap;

   public ChangeGlobalConfigReqStruct() {
      // New native struct, owned by this object.
      this(ChangeGlobalConfigModuleJNI.new_ChangeGlobalConfigReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 200811);
      }

   }

   public ChangeGlobalConfigReqStruct(long cPtr) {
      // Treats the given pointer as owned and will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 200807);
      }

   }

   public ChangeGlobalConfigReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is given the upcast pointer while cPtr is kept here.
      super(ChangeGlobalConfigModuleJNI.ChangeGlobalConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200804);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // Static nested wrapper keeps no reference to this object, so Cleaner.create can still
         // see it become unreachable.
         ChangeGlobalConfigReqStruct.CustomCleanupWrapper wrapper = new ChangeGlobalConfigReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         ChangeGlobalConfigModuleJNI.registerCleaner(this, wrapper);
      } else {
         // Non-owning objects have no wrapper and are never freed by this class.
         this.cleanupWrap = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200810);
         if (result.a) {
            return result.h;
         }
      }

      // Returns 0 once delete() has run, because the wrapper's pointer has been zeroed.
      return getCPtr(this);
   }

   public static long getCPtr(ChangeGlobalConfigReqStruct struct) {
      long cPtr;
      if (struct == null) {
         // Null maps to 0, which setParams-style native calls receive for a missing struct.
         cPtr = 0L;
      } else {
         // The cleanup wrapper, when present, holds the live native pointer.
         ChangeGlobalConfigReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200806);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         // Example: owned pointer P; the wrapper frees P and zeroes itself, the flag is cleared,
         // and the cleaner's later run() finds 0 and returns.
         if (this.swigCMemOwnDerived) {
            ChangeGlobalConfigReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base delete always runs, even when nothing was left to free here.
      super.delete();
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 200809);
         if (result.a) {
            return;
         }
      }

      // Static so the cleanup wrapper can free by pointer alone.
      ChangeGlobalConfigModuleJNI.delete_ChangeGlobalConfigReqStruct(cPtr);
   }

   public GlobalConfigParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200808);
         if (result.a) {
            return (GlobalConfigParam)result.b;
         }
      }

      // Uses this.swigCPtr, so after delete() the native getter receives 0.
      long paramPtr = ChangeGlobalConfigModuleJNI.ChangeGlobalConfigReqStruct_params_get(this.swigCPtr, this);
      GlobalConfigParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         // Non-owning wrapper: it registers no cleaner and never frees the params.
         param = new GlobalConfigParam(paramPtr, false);
      }

      return param;
   }

   public void setParams(GlobalConfigParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 200805);
         if (result.a) {
            return;
         }
      }

      // GlobalConfigParam.getCPtr supplies the raw pointer, with the Java object passed alongside.
      ChangeGlobalConfigModuleJNI.ChangeGlobalConfigReqStruct_params_set(this.swigCPtr, this, GlobalConfigParam.getCPtr(param), param);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cMemoryOwn, this, redirect, false, 200803);
         if (result.a) {
            return;
         }
      }

      // The wrapper's flag is updated too, since only it decides whether the cleaner frees; false
      // leaves the memory to native code.
      this.swigCMemOwnDerived = cMemoryOwn;
      ChangeGlobalConfigReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   // Frees the native object at most once, either on explicit delete or through the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Reset before freeing so run() frees at most once.
       */
      protected transient boolean swigCMemOwn;
      /**
       * Zeroed after run(), which is what getCPtr then reports.
       */
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200801);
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
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 200802);
            if (result.a) {
               return;
            }
         }

         // Also reached from delete(); the pointer is zeroed whether or not the object owned it.
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               ChangeGlobalConfigReqStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
