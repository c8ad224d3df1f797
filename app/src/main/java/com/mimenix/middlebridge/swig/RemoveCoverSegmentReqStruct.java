/*
 * Gives Java code a handle on a native request whose params are a SegmentIdsParam. The raw pointer
 * stays in this class and an upcast copy goes to DraftReqStruct. An owning instance registers a
 * Cleaner through RemoveCoverSegmentModuleJNI. delete(), the Cleaner and swigSetCMemOwn work on
 * shared ownership flags, and each flag is cleared before any freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCoverSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only for owning instances; once run() has freed the struct, its cPtr is 0, and getCPtr
    * then returns that 0.
    */
   private transient RemoveCoverSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveCoverSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class gets the pointer converted to its own type; swigCPtr keeps the unconverted
      // value for this class's native calls.
      super(RemoveCoverSegmentModuleJNI.RemoveCoverSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      // A hotfix patch may take over this call and skip the original body
      if(changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 243752).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // Only an owning instance gets a wrapper and a Cleaner; a pointer passed in with false is
      // left for whoever owns it to free.
      if(swigCMemOwnDerived) {
         RemoveCoverSegmentModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveCoverSegmentReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243754).a) {
         return;
      }
      // The flag is cleared before run(), and the pointer is zeroed afterwards, so repeating
      // delete() frees nothing; run() zeroes its own copy, so the Cleaner's later call is empty
      // too.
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

   public static long getCPtr(RemoveCoverSegmentReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         // A wrapper's pointer takes precedence; with no wrapper, as for an instance built with
         // (p, false), the stored swigCPtr p is returned.
         cPtr = struct.cleanupWrap != null ? struct.cleanupWrap.cPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if(changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 243751).a) {
         return;
      }
      // Passing false hands freeing to another owner: the wrapper stops deleting and delete()
      // skips run(). Without a wrapper, passing true frees nothing on collection.
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if(this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   /**
    * Static, so it can be reached from the wrapper with only the pointer.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243756).a) {
         return;
      }
      RemoveCoverSegmentModuleJNI.delete_RemoveCoverSegmentReqStruct(cPtr);
   }

   public RemoveCoverSegmentReqStruct(long cPtr) {
      this(cPtr, true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243755);
      }

   }

   @Override
   public long getObjPointer() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243757);
         if(result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Allocates a fresh native struct and owns it, so it is freed by delete() or by the Cleaner
    * once the object is unreachable.
    */
   public RemoveCoverSegmentReqStruct() {
      this(RemoveCoverSegmentModuleJNI.new_RemoveCoverSegmentReqStruct(), true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243758);
      }

   }

   public void setParams(SegmentIdsParam param) {
      if(changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 243759).a) {
         return;
      }
      // Uses the raw swigCPtr, so after delete() the native setter receives 0 as the struct
      // pointer.
      RemoveCoverSegmentModuleJNI.RemoveCoverSegmentReqStruct_params_set(this.swigCPtr, this, SegmentIdsParam.getCPtr(param), param);
   }

   public SegmentIdsParam getParams() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243753);
         if(result.a) {
            return (SegmentIdsParam)result.b;
         }
      }
      long paramsCPtr = RemoveCoverSegmentModuleJNI.RemoveCoverSegmentReqStruct_params_get(this.swigCPtr, this);
      // A 0 pointer gives null; otherwise a new SegmentIdsParam with ownership false is made on
      // every call, so freeing the params is not taken over.
      return paramsCPtr == 0L ? null : new SegmentIdsParam(paramsCPtr, false);
   }

   /**
    * A static nested class, so it holds no reference to the struct, and the Cleaner it is
    * registered with does not keep the struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if(changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 243749).a) {
            return;
         }
         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243750).a) {
            return;
         }
         // run() can be reached from delete() and again from the Cleaner; zeroing cPtr makes the
         // later call empty, and deleteInner runs only while ownsMemory is true.
         if(this.cPtr != 0L) {
            if(this.ownsMemory) {
               this.ownsMemory = false;
               RemoveCoverSegmentReqStruct.deleteInner(this.cPtr);
            }

            this.cPtr = 0L;
         }

      }
   }
}
