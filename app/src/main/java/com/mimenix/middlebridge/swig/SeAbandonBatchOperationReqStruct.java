/*
 * Wraps a native request struct that also serves as a DraftReqStruct. The constructor passes an
 * upcast pointer to the superclass and keeps the original pointer in swigCPtr for its own field
 * accessors. Ownership is tracked in two places: in swigCMemOwnDerived and in a
 * CustomCleanupWrapper registered with a cleaner. swigSetCMemOwn keeps the two in step, and delete
 * runs the wrapper right away, so the cleaner later finds a zero pointer. When a redirect is set
 * and PatchProxy.a reports its a flag, a getter returns the result's b or h value instead of its
 * own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeAbandonBatchOperationReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   /**
    * Returns getCPtr(this). That is the cleanup wrapper's pointer when one exists, otherwise
    * swigCPtr, and 0 once delete has run.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 251090);
         if (proxy.a) {
            return proxy.h;
         }
      }
      return getCPtr(this);
   }

   public VectorOfString getHistory_node_ids() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 251092);
         if (proxy.a) {
            return (VectorOfString) proxy.b;
         }
      }
      // A zero pointer maps to null. Otherwise the pointer is wrapped with false as the ownership
      // flag.
      long vectorPtr = SeAbandonBatchOperationModuleJNI.SeAbandonBatchOperationReqStruct_history_node_ids_get(this.swigCPtr, this);
      if (vectorPtr == 0) {
         return null;
      }
      return new VectorOfString(vectorPtr, false);
   }

   public String getTarget_history_node_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 251085);
         if (proxy.a) {
            return (String) proxy.b;
         }
      }
      return SeAbandonBatchOperationModuleJNI.SeAbandonBatchOperationReqStruct_target_history_node_id_get(this.swigCPtr, this);
   }

   /**
    * For an owning struct on pointer p this returns p. After delete(), the wrapper's run has
    * zeroed nativePtr, so it returns 0.
    */
   public static long getCPtr(SeAbandonBatchOperationReqStruct seAbandonBatchOperationReqStruct) {
      if (seAbandonBatchOperationReqStruct == null) {
         return 0L;
      }
      CustomCleanupWrapper customCleanupWrapper = seAbandonBatchOperationReqStruct.cleanupWrap;
      return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : seAbandonBatchOperationReqStruct.swigCPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 251088).a) {
         SeAbandonBatchOperationModuleJNI.delete_SeAbandonBatchOperationReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 251086).a) {
         if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
               CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
               if (customCleanupWrapper != null) {
                  customCleanupWrapper.run();
               }
               this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
         }
         super.delete();
      }
   }

   public void setHistory_node_ids(VectorOfString vectorOfString) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(vectorOfString, this, redirect, false, 251083).a) {
         // VectorOfString.getCPtr supplies the raw pointer. The object itself is passed along so
         // it stays reachable until the native call returns.
         SeAbandonBatchOperationModuleJNI.SeAbandonBatchOperationReqStruct_history_node_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
      }
   }

   public void setTarget_history_node_id(String str) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(str, this, redirect, false, 251089).a) {
         SeAbandonBatchOperationModuleJNI.SeAbandonBatchOperationReqStruct_target_history_node_id_set(this.swigCPtr, this, str);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 251082).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
         if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = cMemoryOwn;
         }
         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * The single-argument form takes ownership, the same as passing true.
    */
   public SeAbandonBatchOperationReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 251087);
      }
   }

   public SeAbandonBatchOperationReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the pointer returned by SWIGSmartPtrUpcast(cPtr), while swigCPtr
      // below keeps cPtr itself.
      super(SeAbandonBatchOperationModuleJNI.SeAbandonBatchOperationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251084).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only an owning struct gets a cleanup wrapper. A non-owning struct leaves cleanupWrap
         // null, so getCPtr falls back to swigCPtr.
         if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            SeAbandonBatchOperationModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
         }
         this.cleanupWrap = null;
      }
   }

   public SeAbandonBatchOperationReqStruct() {
      this(SeAbandonBatchOperationModuleJNI.new_SeAbandonBatchOperationReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 251091).a) {
      }
   }

   /**
    * Static nested, so it keeps no reference to the struct it frees; such a reference would stop
    * the cleaner's referent from becoming unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 251081).a) {
            long nativePtr = this.nativePtr;
            if (nativePtr != 0) {
               // ownsMemory is cleared before the free and nativePtr is zeroed after it, so
               // whichever of delete and the cleaner runs second does nothing.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  SeAbandonBatchOperationReqStruct.deleteInner(nativePtr);
               }
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251080).a) {
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
