/*
 * Wraps a pointer to a native request struct and decides who frees it. The base class gets the
 * upcast pointer while this class keeps the raw one. When it owns the memory, a Cleaner holding a
 * CustomCleanupWrapper frees the struct on an explicit delete() or after the object is collected.
 * swigSetCMemOwn keeps the ownership flag in step across this class, the wrapper and the base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCoverReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for an instance built owning its memory; getCPtr prefers its pointer because
    * run() zeroes it after freeing.
    */
   private transient RemoveCoverReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveCoverReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The superclass receives the upcast pointer, the address as seen through the base type,
      // while this class keeps the original in swigCPtr.
      super(RemoveCoverModuleJNI.RemoveCoverReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      // A hotfix patch may take over this call and skip the original body
      if(changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 243727).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if(swigCMemOwnDerived) {
         // The wrapper is a static nested class that holds only the pointer, so the Cleaner does
         // not keep this object reachable and can fire once it is collected.
         RemoveCoverModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveCoverReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243729).a) {
         return;
      }
      // Clearing the flag before run() and zeroing the pointer make a second delete() do nothing
      // here, and run() also zeroes the wrapper's copy so a later Cleaner run frees nothing.
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwnDerived) {
            this.swigCMemOwnDerived = false;
            if(this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public static long getCPtr(RemoveCoverReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         // Example: after delete() on an owning instance, the wrapper's cPtr is 0, so 0 is
         // returned; a null struct also yields 0.
         cPtr = struct.cleanupWrap != null ? struct.cleanupWrap.cPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if(changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 243726).a) {
         return;
      }
      // The flag is copied into the wrapper so that a Cleaner run frees the memory only while this
      // side still owns it. An instance built without ownership has no wrapper, so passing true
      // later registers no Cleaner.
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if(this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   /**
    * Static so that the wrapper can free the native struct from the pointer alone, without a
    * reference to the Java object.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243732).a) {
         return;
      }
      RemoveCoverModuleJNI.delete_RemoveCoverReqStruct(cPtr);
   }

   public RemoveCoverReqStruct(long cPtr) {
      this(cPtr, true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243730);
      }

   }

   @Override
   public long getObjPointer() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243733);
         if(result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public RemoveCoverReqStruct() {
      this(RemoveCoverModuleJNI.new_RemoveCoverReqStruct(), true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243734);
      }

   }

   public void setParams(RemoveCoverParam param) {
      if(changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 243731).a) {
         return;
      }
      RemoveCoverModuleJNI.RemoveCoverReqStruct_params_set(this.swigCPtr, this, RemoveCoverParam.getCPtr(param), param);
   }

   public RemoveCoverParam getParams() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243728);
         if(result.a) {
            return (RemoveCoverParam)result.b;
         }
      }
      long paramsCPtr = RemoveCoverModuleJNI.RemoveCoverReqStruct_params_get(this.swigCPtr, this);
      // A 0 pointer maps to null; otherwise each call builds a new RemoveCoverParam with ownership
      // false, so it does not take over freeing the params.
      return paramsCPtr == 0L ? null : new RemoveCoverParam(paramsCPtr, false);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if(changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 243724).a) {
            return;
         }
         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243725).a) {
            return;
         }
         if(this.cPtr != 0L) {
            if(this.ownsMemory) {
               this.ownsMemory = false;
               RemoveCoverReqStruct.deleteInner(this.cPtr);
            }

            this.cPtr = 0L;
         }

      }
   }
}
